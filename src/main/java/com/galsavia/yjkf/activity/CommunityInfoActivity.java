/*
 * Fills a read-only screen of community details from a SecondDetailBean passed in the intent
 * bundle under UnitDescriptionFragment.KEY_SECOD_DETAIL. initView copies each value into its
 * TextView, adding a unit suffix to some. Nothing is fetched and nothing can be edited.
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
 * 小区信息（二手房所在小区），数据为房源详情页已加载的SecondDetailBean
 */
public class CommunityInfoActivity extends BaseActivity {
    /**
     * Each field name matches the view id it is bound to.
     */
    @BindView(R.id.tv_comminity_info)
    TextView tvComminityInfo;
    @BindView(R.id.tv_kaifashang)
    TextView tvKaifashang;
    @BindView(R.id.tv_wuye)
    TextView tvWuye;
    @BindView(R.id.tv_loupanmingcheng)
    TextView tvLoupanmingcheng;
    @BindView(R.id.tv_junjia)
    TextView tvJunjia;
    @BindView(R.id.tv_kaipanshijian)
    TextView tvKaipanshijian;
    @BindView(R.id.tv_jiaofangshijian)
    TextView tvJiaofangshijian;
    @BindView(R.id.tv_zhuangxiubiaozhun)
    TextView tvZhuangxiubiaozhun;
    @BindView(R.id.tv_jianzhuleixing)
    TextView tvJianzhuleixing;
    @BindView(R.id.tv_wuyeleixing)
    TextView tvWuyeleixing;
    @BindView(R.id.tv_chanquannianxian)
    TextView tvChanquannianxian;
    @BindView(R.id.tv_jianzhumianji)
    TextView tvJianzhumianji;
    @BindView(R.id.tv_zhandimianji)
    TextView tvZhandimianji;
    @BindView(R.id.tv_lvhualv)
    TextView tvLvhualv;
    @BindView(R.id.tv_rongjilv)
    TextView tvRongjilv;
    @BindView(R.id.tv_cheweishu)
    TextView tvCheweishu;
    @BindView(R.id.tv_hushu)
    TextView tvHushu;
    @BindView(R.id.tv_wuyefei)
    TextView tvWuyefei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        // ButterKnife.bind must follow setContentView and come before initView, which writes into
        // the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Throws if the intent has no bundle or the bundle holds no bean under that key.
        SecondDetailBean bean = (SecondDetailBean) getIntentData().getSerializable(UnitDescriptionFragment.KEY_SECOD_DETAIL);
        // The community name is used both as the screen title and in the name row below.
        setTitle(bean.getSubdistrictName());
        tvComminityInfo.setText(bean.getSubdistrictDescription());
        tvKaifashang.setText(bean.getDevelopeName());
        tvWuye.setText(bean.getHouseCorp());
        tvLoupanmingcheng.setText(bean.getSubdistrictName());
        // The unit is yuan per square metre; a price of 12000 shows "12000元/㎡", and a null value
        // would show "null元/㎡".
        tvJunjia.setText(bean.getSubdistrictPrice() + "元/㎡");
        tvKaipanshijian.setText(bean.getOpenTime());
        tvJiaofangshijian.setText(bean.getInTime());
        tvZhuangxiubiaozhun.setText(bean.getDesignStandard());
        tvJianzhuleixing.setText(bean.getBuildingType());
        tvWuyeleixing.setText(bean.getPropertyType());
        // The suffix 年 marks years; the area rows use ㎡ and the two rate rows use %.
        tvChanquannianxian.setText(bean.getOwnYear() + "年");
        tvJianzhumianji.setText(bean.getBuildingArea() + "㎡");
        tvZhandimianji.setText(bean.getLandArea() + "㎡");
        tvLvhualv.setText(bean.getGreenPercent() + "%");
        tvRongjilv.setText(bean.getVolumeRatio() + "%");
        // The car and household counts are set with no suffix, unlike the rows above.
        tvCheweishu.setText(bean.getCarNum());
        tvHushu.setText(bean.getPeopleNum());
        // The fee unit is yuan per square metre per month.
        tvWuyefei.setText(bean.getPropertyFee() + "元/㎡/月");
    }
}
