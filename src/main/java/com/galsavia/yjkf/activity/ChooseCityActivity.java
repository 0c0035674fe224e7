/*
 * Shows a flat list of city names fetched from the city-list endpoint and returns the tapped name.
 * Cities from all provinces are appended in server order to the one list that backs the adapter. A
 * tap sets the home search type to 3 and returns the name under key_location with RESULT_OK.
 */
package com.galsavia.yjkf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CityListBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.HomeUtils;
import com.galsavia.yjkf.utils.IConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择城市：点击一个城市，以 key_location 返回城市名（MainActivity、MapActivity、PanoramicActivity 用 111 打开）
 */
public class ChooseCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The adapter wraps this same list, so appending to it and calling notifyDataSetChanged
     * refreshes the rows.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        initView();
        // The request starts after initView, so the adapter exists when the response arrives.
        startRequest(Task.GET_CITY_LIST, new RequestParams(IConfig.URL_GET_CITY_LIST), CityListBean.class);
    }

    @Override
    public void initView() {
        setTitle("选择城市");
        ListView lvCity = (ListView) findViewById(R.id.lv_city);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvCity.setAdapter(adapter);
        lvCity.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        if (tag == Task.GET_CITY_LIST && handlerRequestErr(data)) {
            // Cities are appended, not replaced; two provinces with 2 and 3 cities give five rows
            // at positions 0 to 4.
            for (CityListBean.ProListBean pro : ((CityListBean) data.getData()).getProList()) {
                for (CityListBean.ProListBean.CityListBean1 city : pro.getCityList()) {
                    names.add(city.getCityName());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 选择城市回首页：各页按新城市名重新查城市id
        HomeUtils.setType_search_house(3);
        // position indexes names directly, because the list shows exactly that list.
        Intent intent = new Intent();
        intent.putExtra("key_location", names.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
