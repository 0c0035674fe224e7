/*
 * Shows the surroundings of a second-hand listing as plain text: traffic, schools, markets,
 * hospitals and banks. The values come from a SecondDetailBean passed in the intent extras, and no
 * request is made.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.SecondDetailBean;
import com.galsavia.yjkf.fragment.UnitDescriptionFragment;

/**
 * 周边配套（二手房），数据为房源详情页已加载的SecondDetailBean
 */
public class PeripheryFacilityActivity extends BaseActivity {
    @BindView(R.id.tv_jiaotongsheshi)
    TextView tvJiaotongsheshi;
    @BindView(R.id.tv_xuexiao)
    TextView tvXuexiao;
    @BindView(R.id.tv_chaoshicaichang)
    TextView tvChaoshicaichang;
    @BindView(R.id.tv_yiyuanyaofang)
    TextView tvYiyuanyaofang;
    @BindView(R.id.tv_yinhang)
    TextView tvYinhang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periphery_facility);
        // Must run before initView, which writes to the bound text views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitle("周边配套");
        // The bean must be present under KEY_SECOD_DETAIL; it is read without a null check.
        SecondDetailBean bean = (SecondDetailBean) getIntentData().getSerializable(UnitDescriptionFragment.KEY_SECOD_DETAIL);
        tvJiaotongsheshi.setText(bean.getTraffic());
        tvXuexiao.setText(bean.getSchool());
        tvChaoshicaichang.setText(bean.getMarket());
        tvYiyuanyaofang.setText(bean.getHospital());
        tvYinhang.setText(bean.getBank());
    }
}
