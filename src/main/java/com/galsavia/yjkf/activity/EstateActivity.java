/*
 * Shows one new-house project. onCreate reads the building id and requests the detail, and only a
 * non-null detail triggers the house-type request. The house-type response, successful or not,
 * calls setUi. setUi fills the header and builds four tab fragments that share one Bundle holding
 * the detail bean and the type list. mBean stays null until the detail arrives, and the three
 * bottom buttons ignore taps until then.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.NewHouseTypeBean;
import com.galsavia.yjkf.bean.NewhouseDetailBean;
import com.galsavia.yjkf.fragment.EstateInfoFragment;
import com.galsavia.yjkf.fragment.EstatePanoramicFragment;
import com.galsavia.yjkf.fragment.EstateSurroundingFragment;
import com.galsavia.yjkf.fragment.EstateTypeFragment;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.utils.UserUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 楼盘详情：项目详情、户型、周边配套、实景图
 */
public class EstateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles; their order must match the order in which setUi adds fragments, since
     * getPageTitle indexes this array by page position.
     */
    private String[] TITLE = {"项目详情", "户型", "周边配套", "实景图"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String buildingId;
    /**
     * Set only by a successful detail response; onClick and setUi rely on it being non-null.
     */
    private NewhouseDetailBean mBean;
    /**
     * Filled from the house-type response and handed to the fragments under "data".
     */
    private ArrayList<NewHouseTypeBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate);
        buildingId = getBundleStr("key_house_id");
        initView();
        requestHouseDetail();
    }

    @Override
    public void initView() {
        setTitle("楼盘详情");
        findViewById(R.id.btn_counselor).setOnClickListener(this);
        findViewById(R.id.btn_order_watch).setOnClickListener(this);
        findViewById(R.id.btn_calculator).setOnClickListener(this);
    }

    private void requestHouseDetail() {
        RequestParams params = new RequestParams(IConfig.URL_GET_NEW_HOUSE_DETAIL);
        // The detail request is sent as POST; the type-list request uses the RequestParams
        // default.
        params.setIsPost(true);
        params.add("buildingId", buildingId);
        startRequest(Task.GET_NEW_HOUST_DETAIL, params, NewhouseDetailBean.class);
    }

    private void getHouseTypeList() {
        RequestParams params = new RequestParams(IConfig.URL_GET_NEW_HOUSE_TYPE);
        params.add("buildingId", buildingId);
        startRequest(Task.GET_NEW_HOUSE_TYPE, params, NewHouseTypeBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.GET_NEW_HOUST_DETAIL:
                if (handlerRequestErr(data)) {
                    mBean = (NewhouseDetailBean) data.getData();
                    if (mBean != null) {
                        // If the detail request fails or returns null, no type list is requested
                        // and setUi never runs, leaving the page without tabs.
                        getHouseTypeList();
                    }
                }
                break;
            case Task.GET_NEW_HOUSE_TYPE:
                if (handlerRequestErr(data)) {
                    NewHouseTypeBean bean = (NewHouseTypeBean) data.getData();
                    if (bean != null && bean.getList() != null) {
                        mList.addAll(bean.getList());
                    }
                }
                // Runs even when the type-list request failed, so the tabs still appear with an
                // empty list. mBean is non-null here because this request is only made after it
                // was set.
                setUi();
                break;
        }
    }

    private void setUi() {
        setTitle(mBean.getBuildingName());
        ((TextView) findViewById(R.id.tv_name)).setText(mBean.getBuildingName());
        ((TextView) findViewById(R.id.tv_price)).setText("均价 " + mBean.getAveragePrice() + " 元/㎡");
        // One Bundle serves all four fragments, so each gets the same detail bean under
        // "key_new_detail" and the same list under "data".
        Bundle bd = new Bundle();
        bd.putSerializable("key_new_detail", mBean);
        bd.putSerializable("data", mList);
        mFragments.add(EstateInfoFragment.newInstance(bd));
        mFragments.add(EstateTypeFragment.newInstance(bd));
        mFragments.add(EstateSurroundingFragment.newInstance(bd));
        mFragments.add(EstatePanoramicFragment.newInstance(bd));
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_estate);
        // With four pages, a limit of 3 keeps every other page alive next to the current one, so
        // switching tabs does not tear down a page's view.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLE[position];
            }
        });
        ((SlidingTabLayout) findViewById(R.id.tab_estate)).setViewPager(viewPager, TITLE);
    }

    @Override
    public void onClick(View v) {
        // Until the detail has loaded there is no building id to pass on, so every button is
        // ignored.
        if (mBean == null) {
            return;
        }
        Bundle bd = new Bundle();
        switch (v.getId()) {
            case R.id.btn_counselor:
                // Counselor and viewing requests need a logged-in user; otherwise only
                // LoginActivity opens.
                if (!UserUtils.isLogin()) {
                    goPage(LoginActivity.class);
                } else {
                    bd.putString("key_house_id", mBean.getBuildingId());
                    goPage(ChooseCounselorActivity.class, bd);
                }
                break;
            case R.id.btn_order_watch:
                if (!UserUtils.isLogin()) {
                    goPage(LoginActivity.class);
                } else {
                    bd.putString("key_house_id", mBean.getBuildingId());
                    bd.putString("key_house_flag", "0");
                    bd.putString("key_house_name", mBean.getBuildingName());
                    goPage(OrderWatchActivity.class, bd);
                }
                break;
            case R.id.btn_calculator:
                // The calculator opens without a login check and without any building data.
                goPage(CalculatorActivity.class);
                break;
        }
    }
}
