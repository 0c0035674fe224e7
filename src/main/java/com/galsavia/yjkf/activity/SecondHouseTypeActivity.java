/*
 * Shows one second-hand listing by id. onCreate reads key_house_id, builds the static screen and
 * requests the detail. When the reply arrives, onRefresh stores detailBean and setUi fills the
 * photo banner, texts, favorite icon and the two info tabs. The top-bar heart and share icons need
 * detailBean, so they do nothing until that reply. Successful favorite toggles update the bean's
 * flag locally. onActivityResult forwards to UMShareAPI for share results.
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
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.bean.SecondDetailBean;
import com.galsavia.yjkf.fragment.SecondUnitInfoFragment;
import com.galsavia.yjkf.fragment.UnitDescriptionFragment;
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
import java.util.Arrays;

import okhttp3.Call;

/**
 * 二手房房源详情（key_house_id = secondHouseId）
 */
public class SecondHouseTypeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles in the same order as mFragments; their count also sets the adapter's page count.
     */
    private String[] TITLE = {"房源信息", "房源描述"};
    /**
     * Filled only in setUi: the info tab first, then the description, matching TITLE.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String secondHouseId;
    private SecondDetailBean detailBean;
    /**
     * Comma-joined photo URLs with a trailing comma, reused by banner clicks and as the share
     * image source.
     */
    private String allImageUrl;
    private TextView tvImageNum;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_house_type);
        secondHouseId = getBundleStr("key_house_id");
        initView();
        getSecondHouseDetail();
    }

    @Override
    public void initView() {
        setTitle("二手房");
        // Starts as the empty heart; setUi switches it once the favorite flag is known.
        topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
        topBar.setTitleRightImg(R.mipmap.ic_share);
        tvImageNum = (TextView) findViewById(R.id.tv_image_num);
        viewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
        findViewById(R.id.btn_broker).setOnClickListener(this);
    }

    private void getSecondHouseDetail() {
        RequestParams params = new RequestParams(IConfig.URL_GET_SECOND_DETAIL);
        params.add("secondHouseId", secondHouseId);
        startRequest(Task.GET_SECOND_DETAL, params, SecondDetailBean.class);
    }

    private void setUi() {
        allImageUrl = getAllImagUrl();
        // String.split drops the trailing empty piece, so "a,b," gives the two images a and b.
        final String[] images = allImageUrl.split(",");
        Banner banner = (Banner) findViewById(R.id.banner);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bd = new Bundle();
                // The viewer gets the whole joined string plus the tapped index, not the split
                // array.
                bd.putSerializable("key_image_url", allImageUrl);
                bd.putInt("key_image_position", position);
                goPage(PhotoViewActivity.class, bd);
            }
        });
        banner.setBannerStyle(0);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(Arrays.asList(images));
        banner.setBannerTitles(Arrays.asList(images));
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the first of three photos shows 1/3.
                tvImageNum.setText((position + 1) + "/" + images.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Set directly because ViewPager sends no page-selected event for the initial page.
        tvImageNum.setText("1/" + images.length);
        ((TextView) findViewById(R.id.tv_name)).setText(detailBean.getHouseName());
        ((TextView) findViewById(R.id.tv_building)).setText(detailBean.getBuildingName());
        ((TextView) findViewById(R.id.tv_size)).setText("单价:" + detailBean.getAveragePrice() + "元/㎡");
        ((TextView) findViewById(R.id.tv_total_money)).setText(detailBean.getHouseMoney() + "万");
        ((TextView) findViewById(R.id.tv_total_area)).setText(detailBean.getHouseArea() + "㎡");
        ((TextView) findViewById(R.id.tv_unit)).setText(detailBean.getRoomType() + detailBean.getHallType());
        topBar.setRightSecondImg(string2Boolean(detailBean.getIsFavorited()) ? R.mipmap.ic_heart : R.mipmap.ic_empty_heart);

        // Both fragments share one Bundle holding the whole detail bean under
        // UnitDescriptionFragment's key.
        Bundle bd = new Bundle();
        bd.putSerializable(UnitDescriptionFragment.KEY_SECOD_DETAIL, detailBean);
        Fragment info = new SecondUnitInfoFragment();
        info.setArguments(bd);
        Fragment description = new UnitDescriptionFragment();
        description.setArguments(bd);
        mFragments.add(info);
        mFragments.add(description);
        // With two tabs, a limit of 1 keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        // The adapter is attached only here, after data arrives, because mFragments is empty
        // before setUi.
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        ((SlidingTabLayout) findViewById(R.id.id_stickynavlayout_indicator)).setViewPager(viewPager, TITLE);
    }

    /**
     * 1.户型图，2虚拟看房，3样板房，4实景图
     */
    private String getAllImagUrl() {
        // Null or empty URLs are skipped; with only a plan image p and a real image r, the result
        // is "p,r,".
        StringBuilder sb = new StringBuilder();
        for (String url : new String[]{detailBean.getHousePicUrl(), detailBean.getVirtualPicUrl(), detailBean.getDemoPicUrl(), detailBean.getRealPicUrl()}) {
            if (!TextUtils.isEmpty(url)) {
                sb.append(url).append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.GET_SECOND_DETAL:
                if (handlerRequestErr(data)) {
                    detailBean = (SecondDetailBean) data.getData();
                    // A successful reply with no body leaves the screen unfilled and detailBean
                    // null, so top-bar taps stay inert.
                    if (detailBean != null) {
                        setUi();
                    }
                }
                break;
            case Task.ADD_FAVORITE:
                if (handlerRequestErr(data)) {
                    topBar.setRightSecondImg(R.mipmap.ic_heart);
                    // Updates the local flag so the next heart tap sends the delete request
                    // instead of the add.
                    detailBean.setIsFavorited("1");
                    toast("收藏成功");
                }
                break;
            case Task.DEL_FAVORITE:
                if (handlerRequestErr(data)) {
                    topBar.setRightSecondImg(R.mipmap.ic_empty_heart);
                    // Resets the flag so the next tap adds the favorite again.
                    detailBean.setIsFavorited("0");
                    toast("取消收藏成功");
                }
                break;
        }
    }

    @Override
    public void onTopRightSecondClick() {
        // Guests are sent to login, and logged-in taps before the detail arrives do nothing.
        if (!UserUtils.isLogin()) {
            goPage(LoginActivity.class);
        } else if (detailBean != null) {
            boolean favorited = string2Boolean(detailBean.getIsFavorited());
            // The current flag picks the endpoint: a favorited listing goes to delete, otherwise
            // to add.
            RequestParams params = new RequestParams(favorited ? IConfig.URL_DELETE_COLLECTION_DETAIL
                    : IConfig.URL_ADD_FAVORITE);
            params.add("relatedFlag", "2");
            params.add("relatedId", detailBean.getSecondHouseId());
            startRequest(favorited ? 48 : 29, params, CommonResponseBean.class);
        }
    }

    @Override
    public void onTopRightClick() {
        if (detailBean == null) {
            return;
        }
        // The link stays null when the bean has no share URL; otherwise houseId is appended as a
        // query, e.g. base?houseId=7.
        String url = null;
        if (!TextUtils.isEmpty(detailBean.getShareUrl())) {
            url = detailBean.getShareUrl() + "?houseId=" + detailBean.getSecondHouseId();
        }
        // The first banner image becomes the share picture.
        new ShareDialog(this, detailBean.getBuildingName(), detailBean.getHouseName(), url, allImageUrl.split(",")[0]).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_broker) {
            Bundle bd = new Bundle();
            // The broker chooser gets the same id this screen was opened with.
            bd.putString("key_house_id", secondHouseId);
            goPage(ChooseBrokerActivity.class, bd);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so UMShareAPI can complete share callbacks that return through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves the prebuilt fragments from mFragments, while getCount uses TITLE's length, so both
     * must hold two entries.
     */
    private class MyFragmentAdapter extends FragmentPagerAdapter {

        MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLE[position];
        }

        @Override
        public int getCount() {
            return TITLE.length;
        }
    }
}
