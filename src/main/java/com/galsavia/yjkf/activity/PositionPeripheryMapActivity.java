/*
 * Shows a full-screen map centered on one location, with a single location marker. The latitude
 * and longitude come from the intent extras. The MapView must receive the activity's lifecycle
 * calls, so onCreate, onResume, onPause and onDestroy each forward to it.
 */
package com.galsavia.yjkf.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.galsavia.yjkf.R;

/**
 * 位置及周边：楼盘位置的大地图
 */
public class PositionPeripheryMapActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_periphery_map);
        ButterKnife.bind(this);
        // The map view needs its own onCreate, with the saved state, before initView calls getMap.
        map.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        setTitle("位置及周边");
        Bundle bd = getIntentData();
        // Bundle.getDouble returns 0.0 for a missing key, so absent coordinates put the marker at
        // 0,0 instead of failing.
        LatLng latLng = new LatLng(bd.getDouble("key_latitude"), bd.getDouble("key_longitude"));
        AMap aMap = map.getMap();
        aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location))));
        // Jumps without animation to zoom level 15 centered on the marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super so the map resumes with the activity.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources once the activity is destroyed.
        map.onDestroy();
    }
}
