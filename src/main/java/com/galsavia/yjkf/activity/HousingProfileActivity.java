/*
 * Fills a read-only second-hand house profile screen from the SecondDetailBean passed in the
 * intent. Each getter's value goes into its own bound TextView, with units appended where needed.
 * Nothing is requested or edited here.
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
 * 房源概况（二手房），数据为房源详情页已加载的SecondDetailBean
 */
public class HousingProfileActivity extends BaseActivity {
    @BindView(R.id.tv_house_profile)
    TextView tvHouseProfile;
    @BindView(R.id.tv_leibie)
    TextView tvLeibie;
    @BindView(R.id.tv_woshi)
    TextView tvWoshi;
    @BindView(R.id.tv_keting)
    TextView tvKeting;
    @BindView(R.id.tv_chufang)
    TextView tvChufang;
    @BindView(R.id.tv_cesuo)
    TextView tvCesuo;
    @BindView(R.id.tv_yangtai)
    TextView tvYangtai;
    @BindView(R.id.tv_huayuan)
    TextView tvHuayuan;
    @BindView(R.id.tv_jianzhumianji)
    TextView tvJianzhumianji;
    @BindView(R.id.tv_taoneimianji)
    TextView tvTaoneimianji;
    @BindView(R.id.tv_louceng)
    TextView tvLouceng;
    @BindView(R.id.tv_junjia)
    TextView tvJunjia;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_zhuangxiubiaozhun)
    TextView tvZhuangxiubiaozhun;
    @BindView(R.id.tv_chanquannianxian)
    TextView tvChanquannianxian;
    @BindView(R.id.tv_youwudianti)
    TextView tvYouwudianti;
    @BindView(R.id.tv_chaoxiang)
    TextView tvChaoxiang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_profile);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitle("房源概况");
        // The caller must pass the bean under UnitDescriptionFragment.KEY_SECOD_DETAIL; every line
        // below dereferences it.
        SecondDetailBean bean = (SecondDetailBean) getIntentData().getSerializable(UnitDescriptionFragment.KEY_SECOD_DETAIL);
        // Plain values go straight to setText, which shows an empty field for null.
        tvHouseProfile.setText(bean.getHouseDescription());
        tvLeibie.setText(bean.getHouseType());
        tvWoshi.setText(bean.getRoomType());
        tvKeting.setText(bean.getHallType());
        tvChufang.setText(bean.getCookroomType());
        tvCesuo.setText(bean.getWashroomType());
        tvYangtai.setText(bean.getShineroomType());
        tvHuayuan.setText(bean.getGardenType());
        // Concatenation turns a null value into the text "null" followed by the unit, unlike the
        // plain fields above.
        tvJianzhumianji.setText(bean.getHouseArea() + "㎡");
        tvTaoneimianji.setText(bean.getRoomArea() + "㎡");
        // Floor and total floors are joined with a slash, e.g. 5 and 18 show as 5/18层.
        tvLouceng.setText(bean.getFloorNum() + "/" + bean.getTotalFloor() + "层");
        tvJunjia.setText(bean.getAveragePrice() + "元/㎡");
        // The total price is shown in 万元 per set, while the average price above is per square
        // metre.
        tvZongjia.setText(bean.getHouseMoney() + "万元/套");
        tvZhuangxiubiaozhun.setText(bean.getDesignStandard());
        tvChanquannianxian.setText(bean.getOwnYear() + "年");
        tvYouwudianti.setText(bean.getLiftType());
        tvChaoxiang.setText(bean.getDirection());
    }
}
