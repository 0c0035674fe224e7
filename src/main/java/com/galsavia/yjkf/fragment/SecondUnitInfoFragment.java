/*
 * Shows the details of one second-hand listing, taken from a SecondDetailBean passed in the
 * arguments. It fills the house, community and nearby-facility text fields and shows a fixed map
 * centred on the listing. onCreateView must bind the views before map.onCreate, and read the bean
 * before setUi, which uses both. Tapping the map opens a nearby-area map. Each "more" row opens a
 * detail activity that receives the same bean. The MapView's lifecycle calls are forwarded from
 * the fragment's resume, pause and view-destroy callbacks.
 */
package com.galsavia.yjkf.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.galsavia.yjkf.R;
import com.galsavia.yjkf.activity.CommunityInfoActivity;
import com.galsavia.yjkf.activity.HousingProfileActivity;
import com.galsavia.yjkf.activity.PeripheryFacilityActivity;
import com.galsavia.yjkf.activity.PositionPeripheryMapActivity;
import com.galsavia.yjkf.bean.SecondDetailBean;
import com.galsavia.yjkf.utils.StringUtils;
import com.galsavia.yjkf.view.UnitDescriptionLayout;

/**
 * 二手房房源信息：地图、房源、小区、周边配套，各有“更多”页。参数同UnitDescriptionFragment（key_secod_detail）
 */
public class SecondUnitInfoFragment extends BaseFragment {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.udlt_house_more)
    UnitDescriptionLayout udltHouseMore;
    @BindView(R.id.tv_house_jianzhuianji)
    TextView tvHouseJianzhuianji;
    @BindView(R.id.tv_taoneimianji)
    TextView tvTaoneimianji;
    @BindView(R.id.tv_junjia)
    TextView tvJunjia;
    @BindView(R.id.tv_cenggao)
    TextView tvCenggao;
    @BindView(R.id.tv_zhuangxiubiaozhun)
    TextView tvZhuangxiubiaozhun;
    @BindView(R.id.tv_chanquannianxian)
    TextView tvChanquannianxian;
    @BindView(R.id.tv_chaoxiang)
    TextView tvChaoxiang;
    @BindView(R.id.udlt_community_more)
    UnitDescriptionLayout udltCommunityMore;
    @BindView(R.id.tv_kaifashang)
    TextView tvKaifashang;
    @BindView(R.id.tv_wuye)
    TextView tvWuye;
    @BindView(R.id.tv_jiaofangshijian)
    TextView tvJiaofangshijian;
    @BindView(R.id.tv_community_jianzhumianji)
    TextView tvCommunityJianzhumianji;
    @BindView(R.id.tv_zhandimianji)
    TextView tvZhandimianji;
    @BindView(R.id.tv_lvhualv)
    TextView tvLvhualv;
    @BindView(R.id.tv_rongjilv)
    TextView tvRongjilv;
    @BindView(R.id.udlt_periphery_more)
    UnitDescriptionLayout udltPeripheryMore;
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
    @BindView(R.id.tv_community_info)
    TextView tvCommunityInfo;
    @BindView(R.id.tv_community_tip)
    TextView tvCommunityTip;
    @BindView(R.id.tv_periphery_tip)
    TextView tvPeripheryTip;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    ScrollView idStickynavlayoutInnerscrollview;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;

    /**
     * Read once in onCreateView and reused by onClick to pass the whole record on.
     */
    private SecondDetailBean bean;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout parameters set on the layout's top-level element are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_second_unit_info, null);
        // Binding must run first, because map and every TextView used below are null until
        // ButterKnife fills them.
        initView(view);
        // The MapView must receive onCreate before getMap is used in setUi.
        map.onCreate(savedInstanceState);
        // The arguments must hold a SecondDetailBean under KEY_SECOD_DETAIL. Without it, bean is
        // null and setUi fails on its first call.
        bean = (SecondDetailBean) getArguments().getSerializable(UnitDescriptionFragment.KEY_SECOD_DETAIL);
        setUi();
        return view;
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
    }

    private void setUi() {
        tvHouseAddress.setText(bean.getHouseAddress());
        tvHouseJianzhuianji.setText(bean.getHouseArea() + "㎡");
        tvTaoneimianji.setText(bean.getRoomArea() + "㎡");
        tvJunjia.setText(bean.getAveragePrice() + "元/㎡");
        // The floor shows as current over total floors. For example, 5 and 18 give "5/18层".
        tvCenggao.setText(bean.getFloorNum() + "/" + bean.getTotalFloor() + "层");
        tvZhuangxiubiaozhun.setText(bean.getDesignStandard());
        tvChanquannianxian.setText(bean.getOwnYear() + "年");
        tvChaoxiang.setText(bean.getDirection());
        tvCommunityTip.setText(bean.getSubdistrictName());
        tvCommunityInfo.setText(bean.getSubdistrictDescription());
        tvKaifashang.setText(bean.getDevelopeName());
        tvWuye.setText(bean.getHouseCorp());
        tvJiaofangshijian.setText(bean.getInTime());
        tvCommunityJianzhumianji.setText(bean.getBuildingArea() + "㎡");
        tvZhandimianji.setText(bean.getLandArea() + "㎡");
        tvLvhualv.setText(bean.getGreenPercent() + "%");
        tvRongjilv.setText(bean.getVolumeRatio() + "%");
        tvPeripheryTip.setText(bean.getSubdistrictName() + "周边");
        tvJiaotongsheshi.setText(bean.getTraffic());
        tvXuexiao.setText(bean.getSchool());
        tvChaoshicaichang.setText(bean.getMarket());
        tvYiyuanyaofang.setText(bean.getHospital());
        tvYinhang.setText(bean.getBank());

        // LatLng takes latitude first, so ProjectAddressY becomes the latitude and ProjectAddressX
        // the longitude.
        final LatLng latLng = new LatLng(StringUtils.string2Double(bean.getProjectAddressY()), StringUtils.string2Double(bean.getProjectAddressX()));
        AMap aMap = map.getMap();
        // With gestures and zoom controls off, the map stays fixed at the listing, but taps still
        // reach onMapClick.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location))));
        // changeLatLng only recentres the camera and keeps the current zoom level.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                Bundle bd = new Bundle();
                // The tapped point is ignored. The listing's own coordinates are always passed on.
                bd.putDouble("key_latitude", latLng.latitude);
                bd.putDouble("key_longitude", latLng.longitude);
                goPage(PositionPeripheryMapActivity.class, bd);
            }
        });
    }

    /**
     * All three "more" rows share one handler, and each receives a bundle that holds the same
     * bean.
     */
    @OnClick({R.id.udlt_house_more, R.id.udlt_community_more, R.id.udlt_periphery_more})
    public void onClick(View view) {
        Bundle bd = new Bundle();
        bd.putSerializable(UnitDescriptionFragment.KEY_SECOD_DETAIL, bean);
        switch (view.getId()) {
            case R.id.udlt_house_more:
                goPage(HousingProfileActivity.class, bd);
                break;
            case R.id.udlt_community_more:
                goPage(CommunityInfoActivity.class, bd);
                break;
            case R.id.udlt_periphery_more:
                goPage(PeripheryFacilityActivity.class, bd);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs its own resume and pause calls, matched to the fragment's, to run its map
        // rendering correctly.
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map belongs to the view, so it is destroyed along with the view and not in
        // onDestroy.
        map.onDestroy();
    }
}
