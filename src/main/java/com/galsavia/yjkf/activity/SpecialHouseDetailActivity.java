/*
 * Detail screen for a discounted house. It loads the house by the promotionHouseId intent extra,
 * then fills an image banner, the price and area fields, and a three-tab pager of info, panorama
 * and image fragments. Every request goes through startRequest and comes back in onRefresh, where
 * the tag chooses between the detail load and the add or remove favorite calls. The loaded
 * SpecialDetailBean is shared state: setUi, the favorite toggle, sharing and the booking and
 * estate buttons all read it, and most of them return early while it is null. setFragment must run
 * before the banner code, because it builds allImageUrl, the comma-joined list that every image
 * consumer splits.
 */
package com.galsavia.yjkf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.bean.NewHouseTypeDetailBean;
import com.galsavia.yjkf.bean.SpecialDetailBean;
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

public class SpecialHouseDetailActivity extends BaseActivity {

    /**
     * Comma-joined image URLs built by getAllImagUrl; null until the detail has loaded.
     */
    private String allImageUrl;
    private String promotionHouseId;
    /**
     * Detail returned by the server, null until the detail request succeeds. onRefresh keeps its
     * isFavorited value in step with the favorite calls.
     */
    private SpecialDetailBean houseTypeDetailBean;

    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.tv_decrease_rate)
    TextView mTvDecreaseRate;
    @BindView(R.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_total_area)
    TextView tvTotalArea;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.calculator)
    ImageView calculator;
    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;
    @BindView(R.id.id_stickynavlayout_topview)
    RelativeLayout idStickynavlayoutTopview;
    @BindView(R.id.id_stickynavlayout_indicator)
    SlidingTabLayout id_stickynavlayout_indicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager idStickynavlayoutViewpager;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    private HouseTypeInfoFragment houseTypeInfoFragment;
    private OverallHrefFragment overallHrefFragment;
    private ImageFragment imageFragment;
    private MyFragmentAdapter mAdapter;

    /**
     * Tab titles. Their count, 3, sets the adapter's page count, so mFragments must hold exactly
     * as many fragments in the same order.
     */
    private String[] TITLE = {"简介", "全景看房", "图片",};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_special);
        ButterKnife.bind(this);
        // Null if the extra is missing; it is sent to the server unchanged.
        promotionHouseId = getIntent().getStringExtra("promotionHouseId");
        initView();
        getHoustTypeDetail();
    }

    private void getHoustTypeDetail() {
        RequestParams requestParams = new RequestParams(IConfig.URL_GET_SPECIAL_HOUSE_DETAIL);
        requestParams.add("promotionHouseId", promotionHouseId);
        // The tag routes the reply to the case in onRefresh that stores the bean and calls setUi.
        startRequest(Task.GET_SPECIAL_HOUSE__DETAL, requestParams, SpecialDetailBean.class);
    }


    //收藏
    private void addFavorite() {
        RequestParams requestParams = new RequestParams(IConfig.URL_ADD_FAVORITE);
        requestParams.add("relatedFlag", "4");
        // Needs the loaded detail; onTopRightSecondClick calls this only when houseTypeDetailBean
        // is non-null.
        requestParams.add("relatedId", houseTypeDetailBean.getPromotionHouseId());
        startRequest(Task.ADD_FAVORITE, requestParams, CommonResponseBean.class);
    }

    //删除收藏
    private void delFavorite() {
        RequestParams requestParams = new RequestParams(IConfig.URL_DELETE_COLLECTION_DETAIL);
        requestParams.add("relatedFlag", "4");
        requestParams.add("relatedId", houseTypeDetailBean.getPromotionHouseId());
        startRequest(Task.DEL_FAVORITE, requestParams, CommonResponseBean.class);
    }


    private void setUi() {
        // Runs first because it assigns allImageUrl, which the split below reads.
        setFragment();
        // String.split drops trailing empty strings, so a list ending in a comma, such as "a,b,",
        // gives two images, not three.
        String[] imageUrl = allImageUrl.split(",");
        List<String> images = new ArrayList<>();
        for (String pic : imageUrl) {
            images.add(pic);
        }
        final List<String> titles = new ArrayList<>();
        // The titles are the URLs themselves; only their count is read, by the page counter below.
        titles.addAll(images);

        final Banner banner = (Banner) findViewById(R.id.banner);
        //设置banner样式
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bd = new Bundle();
                bd.putSerializable("key_image_url", allImageUrl);
                bd.putInt("key_image_position", position);
                // Tapping an image opens the full-screen viewer with the whole list and the tapped
                // index.
                goPage(PhotoViewActivity.class, bd);
            }
        });
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        banner.setImages(images);
        banner.setBannerTitles(titles);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置indicator位置
        banner.setIndicatorGravity(6);

        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Set after start; it only updates the counter text.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the second of three images shows "2/3".
                tvImageNum.setText((position + 1) + "/" + titles.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The counter starts at the first image. imageUrl.length equals images.size() because both
        // come from the same split.
        tvImageNum.setText((1 + "/" + imageUrl.length));
        tvName.setText(houseTypeDetailBean.getHouseName());
        mTvBuilding.setText(houseTypeDetailBean.getBuildingName());
        tvSize.setText("单价:" + houseTypeDetailBean.getAveragePrice() + "元/㎡");
        tvTotalMoney.setText(houseTypeDetailBean.getHouseMoney() + "万");
        tvTotalArea.setText(houseTypeDetailBean.getHouseArea() + "㎡");
        mTvDecreaseRate.setText(houseTypeDetailBean.getDecreaseRate() + "%");
        tvUnit.setText(houseTypeDetailBean.getRoomType() + houseTypeDetailBean.getHallType());

        // The heart shows the server's favorite flag at load time; onRefresh changes it after each
        // toggle.
        if (string2Boolean(houseTypeDetailBean.getIsFavorited())) {
            topBar.setRightSecondImg(R.mipmap.ic_heart);
        } else {
            topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
        }

    }

    /**
     * Copies the fields the info tab needs from the special-offer bean into a
     * NewHouseTypeDetailBean, then hands it to the fragments in one bundle together with the
     * panorama URLs and the image list.
     */
    private void setFragment() {
        allImageUrl = getAllImagUrl();
        NewHouseTypeDetailBean bean = new NewHouseTypeDetailBean();
        bean.setHouseDescription(houseTypeDetailBean.getHouseDescription());
        bean.setHouseType(houseTypeDetailBean.getHouseType());
        bean.setRoomType(houseTypeDetailBean.getRoomType());
        bean.setHallType(houseTypeDetailBean.getHallType());
        bean.setCookroomType(houseTypeDetailBean.getCookroomType());
        bean.setWashroomType(houseTypeDetailBean.getWashroomType());
        bean.setShineroomType(houseTypeDetailBean.getShineroomType());
        bean.setGardenType(houseTypeDetailBean.getGardenType());
        bean.setHouseArea(houseTypeDetailBean.getHouseArea());
        bean.setRoomArea(houseTypeDetailBean.getRoomArea());
        bean.setAveragePrice(houseTypeDetailBean.getAveragePrice());
        bean.setHouseMoney(houseTypeDetailBean.getHouseMoney());
        bean.setDesignStandard(houseTypeDetailBean.getDesignStandard());
        bean.setOwnYear(houseTypeDetailBean.getOwnYear());
        bean.setLiftType(houseTypeDetailBean.getLiftType());
        bean.setDirection(houseTypeDetailBean.getDirection());

        Bundle bd = new Bundle();
        bd.putSerializable("data", bean);
        bd.putString("KEY_OverallHref_image_url", houseTypeDetailBean.getOverallFileUrl());
        bd.putString("KEY_OverallHref_h5_url", houseTypeDetailBean.getOverallHrefUrl());
        bd.putString("key_image_url", allImageUrl);
        // On the first load each fragment is created from the bundle. On a later load the existing
        // instances are updated through their setters instead, so the pager keeps the same
        // fragments.
        if (houseTypeInfoFragment == null) {
            houseTypeInfoFragment = HouseTypeInfoFragment.newInstance(bd);
        } else {
            houseTypeInfoFragment.setNewHouseTypeDetailBean(bean);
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
        // Fragments are added and the adapter attached only once. The order in mFragments must
        // match TITLE: info, panorama, images.
        if (mAdapter == null) {
            mFragments.add(houseTypeInfoFragment);
            mFragments.add(overallHrefFragment);
            mFragments.add(imageFragment);
            mAdapter = new MyFragmentAdapter(getSupportFragmentManager());
            idStickynavlayoutViewpager.setAdapter(mAdapter);
            id_stickynavlayout_indicator.setViewPager(idStickynavlayoutViewpager, TITLE);
        }
        // Every load returns the pager to the first tab.
        id_stickynavlayout_indicator.setCurrentTab(0);
    }


    /**
     * Pager adapter over the fixed mFragments list. It hides and shows fragments instead of
     * letting the base class remove them.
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
            // The modulo keeps the index inside TITLE.
            return TITLE[position % TITLE.length];
        }

        @Override
        public int getCount() {
            return TITLE.length;
        }

        @Override
        public Fragment instantiateItem(ViewGroup container, int position) {
            // The super call either reuses a fragment already in the FragmentManager or adds the
            // one from getItem. Showing it undoes the hide done in destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Hides the fragment instead of calling the base class, so it and its state stay in
            // the FragmentManager and instantiateItem only has to show it again.
            Fragment fragment = mFragments.get(position);
            fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

    }


    /**
     * Joins the non-empty picture URLs with commas in a fixed order: house, virtual, demo, real.
     * For example, house "a", virtual empty, demo "b" and real empty gives "a,b,", and split later
     * drops the trailing comma.
     */
    private String getAllImagUrl() {
        //        1.户型图，2虚拟看房，3样板房，4实景图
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
            // The last part gets no comma after it.
            sb.append(houseTypeDetailBean.getRealPicUrl());
        }
        return sb.toString();
    }


    @Override
    public void onRefresh(Call call, int tag, ResultData result) {
        super.onRefresh(call, tag, result);
        switch (tag) {
            case Task.ADD_FAVORITE:
                if (handlerRequestErr(result)) {
                    topBar.setRightSecondImg(R.mipmap.ic_heart);
                    // Updates the local flag so the next tap on the heart sends a delete.
                    houseTypeDetailBean.setIsFavorited("1");
                    toast("收藏成功");
                }
                break;
            case Task.DEL_FAVORITE:
                if (handlerRequestErr(result)) {
                    topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
                    toast("取消收藏成功");

                    // Clears the local flag so the next tap on the heart sends an add.
                    houseTypeDetailBean.setIsFavorited("0");
                }
                break;

            case Task.GET_SPECIAL_HOUSE__DETAL:
                if (handlerRequestErr(result)) {
                    // The data is cast only after handlerRequestErr accepts it; a null bean leaves
                    // the screen unfilled.
                    houseTypeDetailBean = (SpecialDetailBean) result.getData();
                    if (houseTypeDetailBean != null) {
                        setUi();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("特惠房");
        topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
        topBar.setTitleRightImg(R.mipmap.ic_share);
        // Keeps up to two pages on each side alive, which with three tabs keeps all of them in
        // memory.
        idStickynavlayoutViewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void onTopRightSecondClick() {
        // Favorites need a login; without one the tap opens the login page.
        if (!UserUtils.isLogin()) {
            goPage(LoginActivity.class);
        } else {
            if (houseTypeDetailBean != null) {
                // The current flag picks the request, and the reply flips the flag in onRefresh.
                if (!string2Boolean(houseTypeDetailBean.getIsFavorited())) {
                    addFavorite();
                } else {
                    delFavorite();
                }
            }
        }
    }

    @OnClick({R.id.btn_loupan, R.id.btn_order_watch, R.id.calculator})
    public void onClick(View view) {
        Bundle bd = new Bundle();
        switch (view.getId()) {
            case R.id.btn_order_watch:
                if (houseTypeDetailBean != null) {
                    if (!UserUtils.isLogin()) {
                        goPage(LoginActivity.class);
                    } else {
                        // Booking needs both the loaded detail and a login. It passes the building
                        // id as a string, the flag "0" and the building name.
                        bd.putString("key_house_id", houseTypeDetailBean.getBuildingId() + "");
                        bd.putString("key_house_flag", "0");
                        bd.putString("key_house_name", houseTypeDetailBean.getBuildingName());
                        goPage(OrderWatchActivity.class, bd);
                    }
                }
                break;
            case R.id.btn_loupan:
                if (houseTypeDetailBean != null) {
                    // Opens the estate page for this house's building.
                    bd.putString("key_house_id", houseTypeDetailBean.getBuildingId());
                    goPage(EstateActivity.class, bd);
                }
                break;
            case R.id.calculator:
                // The calculator opens whether or not the detail has loaded.
                goPage(CalculatorActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public void onTopCenterClick() {

    }

    @Override
    public void onTopRightClick() {
        shareHouse();
    }

    private void shareHouse() {
        // details not loaded yet
        if (houseTypeDetailBean == null) {
            return;
        }
        // url stays null when the server gives no share URL. Otherwise it is the share URL with
        // the promotionHouseId appended as the houseId query parameter.
        String url = null;
        if (!TextUtils.isEmpty(houseTypeDetailBean.getShareUrl())) {
            url = houseTypeDetailBean.getShareUrl() + "?houseId=" + houseTypeDetailBean.getPromotionHouseId();
        }
        // The first entry of the joined list becomes the share picture.
        String picture = allImageUrl.split(",")[0];
        ShareDialog sd = new ShareDialog(this, houseTypeDetailBean.getBuildingName(), houseTypeDetailBean.getHouseName(), url, picture);
        sd.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so it receives the results of screens opened while
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
