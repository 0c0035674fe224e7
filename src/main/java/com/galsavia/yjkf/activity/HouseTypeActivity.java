/*
 * Shows the detail of one house type from a list handed over in the intent, together with data
 * about the building it belongs to. onCreate reads the extras and then requests the selected
 * type's detail and the building's counselor list; the detail response drives setUi, which fills
 * the header, the image banner and the three tabbed fragments. Choosing another type from the
 * title drop-down requests a new detail, and setUi pushes it into the existing fragments. The
 * heart icon toggles the favorite state through add and delete requests, kept in step with the
 * local isFavorited flag. Other buttons open order, group-buy, recommend, chat, share and
 * calculator screens, most of them behind a login check.
 */
package com.galsavia.yjkf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.adapter.HouseSizeAdapter;
import com.galsavia.yjkf.bean.ChooseCounselorBean;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.bean.NewHouseTypeBean;
import com.galsavia.yjkf.bean.NewHouseTypeDetailBean;
import com.galsavia.yjkf.bean.NewhouseDetailBean;
import com.galsavia.yjkf.fragment.HouseTypeInfoFragment;
import com.galsavia.yjkf.fragment.ImageFragment;
import com.galsavia.yjkf.fragment.OverallHrefFragment;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.BannerImageLoader;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.utils.UserUtils;
import com.galsavia.yjkf.view.dialog.ShareDialog;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HouseTypeActivity extends BaseActivity {
    @BindView(R.id.btn_order_watch)
    LinearLayout btnOrderWatch;
    @BindView(R.id.btn_group_buy)
    LinearLayout btnGroupBuy;
    @BindView(R.id.btn_recommend)
    LinearLayout btnRecommend;
    @BindView(R.id.ll_house_type_bottom)
    LinearLayout llHouseTypeBottom;
    @BindView(R.id.calculator)
    ImageView calculator;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager idStickynavlayoutViewpager;
    @BindView(R.id.id_stickynavlayout_indicator)
    SlidingTabLayout id_stickynavlayout_indicator;
    @BindView(R.id.id_stickynavlayout_topview)
    RelativeLayout idStickynavlayoutTopview;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.iv_chat)
    ImageView mIvChat;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Building-level data from the "key_new_detail" extra; it may be null, so every use is
     * guarded.
     */
    private NewhouseDetailBean houseDetailBean;
    /**
     * Null until the first detail response arrives, and replaced on every later one; favorite,
     * share and group-buy actions check it first.
     */
    private NewHouseTypeDetailBean houseTypeDetailBean;
    /**
     * The currently selected entry of mList; it changes when the user picks another type in the
     * drop-down.
     */
    private NewHouseTypeBean.ListBean houseTypeListBean;
    private PopupWindow typePopupWindow;
    private ArrayList<NewHouseTypeBean.ListBean> mList;
    /**
     * The tab titles; their count also fixes the adapter's page count, so it has to match the
     * three fragments added to mFragments.
     */
    private String[] TITLE = {"简介", "全景看房", "图片"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyFragmentAdapter mAdapter;
    private HouseTypeInfoFragment houseTypeInfoFragment;
    private OverallHrefFragment overallHrefFragment;
    private ImageFragment imageFragment;
    /**
     * Comma-joined image URLs built by getAllImagUrl; the banner, the image tab, the share dialog
     * and the photo viewer all read this one string.
     */
    private String allImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_type);
        ButterKnife.bind(this);
        // Order matters: getData has to fill houseTypeListBean and houseDetailBean before the two
        // requests, because each request is skipped when its bean is null.
        initView();
        getData();
        getHoustTypeDetail();
        getCounselorList();
    }

    private void getHoustTypeDetail() {
        // With no selected entry (missing list or out-of-range position), no detail is requested
        // and the screen keeps its initial state.
        if (houseTypeListBean != null) {
            RequestParams requestParams = new RequestParams(IConfig.URL_GET_NEW_HOUSE_TYPE_DETAIL);
            requestParams.add("houseId", houseTypeListBean.getHouseId() + "");
            startRequest(Task.GET_NEW_HOUSE_TYPE_DETAL, requestParams, NewHouseTypeDetailBean.class);
        }
    }

    private void addFavorite() {
        RequestParams params = new RequestParams(IConfig.URL_ADD_FAVORITE);
        // relatedFlag 1 is sent with the house id in both the add and the delete request, so both
        // target the same favorite record.
        params.add("relatedFlag", "1");
        params.add("relatedId", houseTypeDetailBean.getHouseId() + "");
        startRequest(Task.ADD_FAVORITE, params, CommonResponseBean.class);
    }

    private void delFavorite() {
        RequestParams params = new RequestParams(IConfig.URL_DELETE_COLLECTION_DETAIL);
        params.add("relatedFlag", "1");
        params.add("relatedId", houseTypeDetailBean.getHouseId() + "");
        startRequest(Task.DEL_FAVORITE, params, CommonResponseBean.class);
    }

    /**
     * Runs on every successful detail response, including those after a drop-down change, so it
     * must tolerate existing fragments and banner state.
     */
    private void setUi() {
        // setFragment has to run first, because it computes allImageUrl, which the split below
        // depends on.
        setFragment();
        topBar.setTitleText(houseTypeListBean.getHouseName());
        // Java's split drops trailing empty strings, so the trailing comma left by getAllImagUrl
        // adds no extra entry; for example "a,b," gives 2 images and the counter starts at "1/2".
        String[] imageUrl = allImageUrl.split(",");
        tvImageNum.setText("1/" + imageUrl.length);
        tvName.setText(houseDetailBean.getBuildingName());
        tvSize.setText("单价:" + houseDetailBean.getAveragePrice() + "元/㎡");
        tvTotalMoney.setText(houseTypeDetailBean.getHouseMoney() + "万");
        tvTotalArea.setText(houseTypeDetailBean.getHouseArea() + "㎡");
        tvUnit.setText(houseTypeDetailBean.getRoomType() + houseTypeDetailBean.getHallType());
        // The heart icon reflects the server's favorite flag each time new detail data arrives.
        if (string2Boolean(houseTypeDetailBean.getIsFavorited())) {
            topBar.setRightSecondImg(R.mipmap.ic_heart);
        } else {
            topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
        }
        final List<String> images = new ArrayList<>();
        for (String pic : imageUrl) {
            images.add(pic);
        }
        final List<String> titles = new ArrayList<>();
        // The banner titles are copies of the image URLs, so the title list always has the same
        // size as the image list, and the page counter below uses it.
        titles.addAll(images);
        Banner banner = findViewById(R.id.banner);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The viewer gets the whole comma-joined string plus the tapped index rather than
                // a single URL.
                Bundle bd = new Bundle();
                bd.putSerializable("key_image_url", allImageUrl);
                bd.putInt("key_image_position", position);
                goPage(PhotoViewActivity.class, bd);
            }
        });
        banner.setBannerStyle(0);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(images);
        banner.setBannerTitles(titles);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are 0-based, so selecting index 2 of 3 images shows "3/3".
                tvImageNum.setText((i + 1) + "/" + titles.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setFragment() {
        allImageUrl = getAllImagUrl();
        // One bundle carries everything all three fragments need; it is only used when a fragment
        // is created for the first time.
        Bundle bd = new Bundle();
        bd.putSerializable("data", houseTypeDetailBean);
        bd.putString("KEY_OverallHref_image_url", houseTypeDetailBean.getOverallFileUrl());
        bd.putString("KEY_OverallHref_h5_url", houseTypeDetailBean.getOverallHrefUrl());
        bd.putString("key_image_url", allImageUrl);
        // On later calls each existing fragment receives the new values through a setter instead
        // of being recreated, so the ViewPager keeps the same instances.
        if (houseTypeInfoFragment == null) {
            houseTypeInfoFragment = HouseTypeInfoFragment.newInstance(bd);
        } else {
            houseTypeInfoFragment.setNewHouseTypeDetailBean(houseTypeDetailBean);
        }
        if (overallHrefFragment == null) {
            overallHrefFragment = OverallHrefFragment.newInstance(bd);
        } else {
            overallHrefFragment.setUrl(houseTypeDetailBean.getOverallFileUrl(), houseTypeDetailBean.getOverallHrefUrl());
        }
        if (imageFragment == null) {
            imageFragment = ImageFragment.newInstance(bd);
        } else {
            imageFragment.setImageUrl(allImageUrl);
        }
        // The fragments are added and the adapter is attached only once; without this guard, each
        // new detail would append three more fragments to mFragments.
        if (mAdapter == null) {
            mFragments.add(houseTypeInfoFragment);
            mFragments.add(overallHrefFragment);
            mFragments.add(imageFragment);
            mAdapter = new MyFragmentAdapter(getSupportFragmentManager());
            idStickynavlayoutViewpager.setAdapter(mAdapter);
            id_stickynavlayout_indicator.setViewPager(idStickynavlayoutViewpager, TITLE);
        }
        // Every new detail resets the view to the first tab.
        id_stickynavlayout_indicator.setCurrentTab(0);
    }


    /**
     * Pages come from the shared mFragments list. Instead of being destroyed, pages are hidden and
     * shown again, so fragment instances and their state survive paging.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {
        FragmentManager fm;

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLE[position % TITLE.length];
        }

        @Override
        public int getCount() {
            // The count follows TITLE, not mFragments; both hold three entries once setFragment
            // has run.
            return TITLE.length;
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The superclass may reattach a fragment that destroyItem hid earlier, so it is
            // explicitly shown again; commitAllowingStateLoss avoids an exception if this happens
            // after state has been saved.
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Hiding takes the place of the superclass's detach, so the fragment stays added to
            // the manager.
            Fragment fragment = mFragments.get(position);
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Joins the house, virtual, demo and real picture fields in that fixed order, skipping empty
     * ones. Every part except the last gets a trailing comma, so with only house and demo pictures
     * the result is "house,demo,".
     */
    private String getAllImagUrl() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(houseTypeDetailBean.getHousePicUrl())) {
            sb.append(houseTypeDetailBean.getHousePicUrl() + ",");
        }
        if (!TextUtils.isEmpty(houseTypeDetailBean.getVirtualPicUrl())) {
            sb.append(houseTypeDetailBean.getVirtualPicUrl() + ",");
        }
        if (!TextUtils.isEmpty(houseTypeDetailBean.getDemoPicUrl())) {
            sb.append(houseTypeDetailBean.getDemoPicUrl() + ",");
        }
        if (!TextUtils.isEmpty(houseTypeDetailBean.getRealPicUrl())) {
            sb.append(houseTypeDetailBean.getRealPicUrl());
        }
        return sb.toString();
    }

    private void getData() {
        Bundle bd = getIntentData();
        mList = (ArrayList<NewHouseTypeBean.ListBean>) bd.getSerializable("data");
        // getInt returns 0 when the key is missing, so the first list entry is used by default.
        int position = bd.getInt("key_position");
        if (mList != null && position < mList.size()) {
            houseTypeListBean = mList.get(position);
        }
        houseDetailBean = (NewhouseDetailBean) bd.getSerializable("key_new_detail");
    }

    private void getCounselorList() {
        if (houseDetailBean != null) {
            RequestParams params = new RequestParams(IConfig.URL_GET_COUNSELOR_LIST_BY_ESTATE);
            // Only one counselor is requested, because the response is only used to decide whether
            // the chat icon appears.
            params.add("pageNum", "1");
            params.add("numPerPage", "1");
            params.add("buildingId", houseDetailBean.getBuildingId());
            startRequest(Task.COUNSELOR_LIST_BY_ESTATE, params, ChooseCounselorBean.class, true);
        }
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.ADD_FAVORITE:
                if (handlerRequestErr(data)) {
                    topBar.setRightSecondImg(R.mipmap.ic_heart);
                    // The local flag is updated together with the icon, so the next heart tap
                    // sends a delete request instead of another add.
                    houseTypeDetailBean.setIsFavorited("1");
                    toast("收藏成功");
                }
                break;
            case Task.GET_NEW_HOUSE_TYPE_DETAL:
                if (handlerRequestErr(data)) {
                    // A successful response with null data leaves the old detail out of the UI,
                    // because setUi is only called for a non-null bean.
                    houseTypeDetailBean = (NewHouseTypeDetailBean) data.getData();
                    if (houseTypeDetailBean != null) {
                        setUi();
                    }

                }
                break;
            case Task.COUNSELOR_LIST_BY_ESTATE:
                if (handlerRequestErr(data)) {
                    ChooseCounselorBean bean = (ChooseCounselorBean) data.getData();
                    // The chat icon starts out as set in the layout and is made visible only when
                    // at least one counselor exists; it is never hidden again here.
                    if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
                        mIvChat.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case Task.DEL_FAVORITE:
                if (handlerRequestErr(data)) {
                    topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
                    toast("取消收藏成功");
                    // Resetting the flag to "0" makes the next heart tap send an add request
                    // again.
                    houseTypeDetailBean.setIsFavorited("0");
                }
                break;
        }
    }

    @Override
    public void initView() {
        // Until the detail arrives the heart shows as empty; setUi later replaces it with the
        // server's value.
        topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
        topBar.setTitleRightImg(R.mipmap.ic_share);
        // The down arrow under the title hints at the type drop-down; showPopupWindow flips it up
        // while the popup is open.
        topBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_arrow_down_small);
        // A limit of 2 with three pages keeps every tab's fragment alive whatever page is current.
        idStickynavlayoutViewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void onTopRightSecondClick() {
        if (!UserUtils.isLogin()) {
            goPage(LoginActivity.class);
        } else {
            if (houseTypeDetailBean != null) {
                // Taps before the detail arrives do nothing; otherwise the request sent depends on
                // the current local flag.
                if (!string2Boolean(houseTypeDetailBean.getIsFavorited())) {
                    addFavorite();
                } else {
                    delFavorite();
                }
            }
        }
    }

    @OnClick({R.id.btn_order_watch, R.id.btn_group_buy, R.id.btn_recommend, R.id.iv_chat, R.id.calculator})
    public void onClick(View view) {
        Bundle bd = new Bundle();
        switch (view.getId()) {
            case R.id.btn_order_watch:
                if (houseDetailBean != null) {
                    if (!UserUtils.isLogin()) {
                        goPage(LoginActivity.class);
                    } else {
                        bd.putString("key_house_id", houseDetailBean.getBuildingId() + "");
                        bd.putString("key_house_flag", "0");
                        bd.putString("key_house_name", houseDetailBean.getBuildingName());
                        goPage(OrderWatchActivity.class, bd);
                    }
                }
                break;
            case R.id.btn_group_buy:
                if (!UserUtils.isLogin()) {
                    goPage(LoginActivity.class);
                } else if (houseTypeDetailBean != null) {
                    bd.putString("key_title", "团购买房");
                    // The group-buy content is passed to the web screen as an HTML string from the
                    // detail, not as a URL.
                    bd.putString("data", houseTypeDetailBean.getBuildingGroupPurchaseHtml());
                    goPage(CommonWebActivity.class, bd);
                }
                break;
            case R.id.btn_recommend:
                if (houseDetailBean != null) {
                    if (!UserUtils.isLogin()) {
                        goPage(LoginActivity.class);
                    } else {
                        bd.putString("key_house_id", houseDetailBean.getBuildingId() + "");
                        bd.putString("key_house_flag", "0");
                        bd.putString("key_house_name", houseDetailBean.getBuildingName());
                        // The recommend link is the building's share URL with the building id
                        // appended as a query parameter.
                        bd.putString("key_house_url", houseDetailBean.getShareUrl() + "?buildingId=" + houseDetailBean.getBuildingId());
                        goPage(RecommendActivity.class, bd);
                    }
                }
                break;
            case R.id.iv_chat:
                if (houseDetailBean != null) {
                    if (!UserUtils.isLogin()) {
                        goPage(LoginActivity.class);
                    } else {
                        // Only the building id is passed; the counselor screen does its own lookup
                        // for that building.
                        bd.putString("key_house_id", houseDetailBean.getBuildingId() + "");
                        goPage(ChooseCounselorActivity.class, bd);
                    }
                }
                break;
            case R.id.calculator:
                goPage(CalculatorActivity.class);
                break;
        }

    }

    @Override
    public void onTopCenterClick() {
        showPopupWindow(topBar.getTitleView());
    }

    @Override
    public void onTopRightClick() {
        shareHouse();
    }

    private void shareHouse() {
        // the detail and its images are not loaded yet
        if (houseTypeDetailBean == null) {
            return;
        }
        // url stays null when the detail has no share URL, and the dialog is then created without
        // a link.
        String url = null;
        if (!TextUtils.isEmpty(houseTypeDetailBean.getShareUrl())) {
            url = houseTypeDetailBean.getShareUrl() + "?houseId=" + houseTypeDetailBean.getHouseId();
        }
        // The first image in the joined list serves as the share thumbnail.
        String picture = allImageUrl.split(",")[0];
        ShareDialog dialog = new ShareDialog(this, houseTypeDetailBean.getBuildingName(), houseTypeDetailBean.getHouseName(), url, picture);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so that share flows started from ShareDialog receive
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showPopupWindow(View view) {
        // The popup and its list are built once and reused; the adapter is bound to mList as it
        // was at that moment.
        if (typePopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_house_size, null);
            ListView lvSize = (ListView) contentView.findViewById(R.id.lv_size);
            HouseSizeAdapter adapter = new HouseSizeAdapter(this, mList);
            lvSize.setAdapter(adapter);
            lvSize.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a type only changes the selection and requests its detail; the
                    // screen itself updates later, when the response reaches setUi.
                    houseTypeListBean = mList.get(position);
                    getHoustTypeDetail();
                    typePopupWindow.dismiss();
                }
            });
            // The last argument makes the popup focusable, so it takes touches and dismisses on
            // outside taps or back.
            typePopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            typePopupWindow.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.bg_transparent));
            // Restoring the down arrow on dismiss covers every way the popup can close, including
            // item selection and outside taps.
            typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    topBar.getTitleView().
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_arrow_down_small);
                }
            });
        }
        typePopupWindow.showAsDropDown(topBar);
        topBar.getTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.ic_arrow_up_small);
    }
}
