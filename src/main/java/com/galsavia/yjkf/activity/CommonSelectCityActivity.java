/*
 * Lists every city as "province city" from the city-list endpoint and returns the tapped city's
 * and province's ids and names. Three lists are filled in step, one entry per city, so a single
 * position picks the matching province, city and label.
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
import com.galsavia.yjkf.utils.IConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择省份和城市：点击一个城市，返回 city_id、city_name、province_id、province_name
 */
public class CommonSelectCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Stores the province once per city rather than once per province, so its indexes line up with
     * cities and names.
     */
    private List<CityListBean.ProListBean> provinces = new ArrayList<>();
    private List<CityListBean.ProListBean.CityListBean1> cities = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_select_city);
        initView();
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
            for (CityListBean.ProListBean pro : ((CityListBean) data.getData()).getProList()) {
                for (CityListBean.ProListBean.CityListBean1 city : pro.getCityList()) {
                    // All three adds happen together for each city; adding to one list without the
                    // others would misalign positions. Example: province A with cities X and Y
                    // gives provinces [A, A], cities [X, Y], names ["A X", "A Y"].
                    provinces.add(pro);
                    cities.add(city);
                    // The label joins the province and city names with one space.
                    names.add(pro.getProName() + " " + city.getCityName());
                }
            }
            // The adapter wraps names, so this shows the appended rows.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In the example above, tapping position 1 returns Y's id and name together with A's id
        // and name.
        Intent intent = new Intent();
        intent.putExtra("city_id", cities.get(position).getCityId());
        intent.putExtra("city_name", cities.get(position).getCityName());
        intent.putExtra("province_id", provinces.get(position).getProId());
        intent.putExtra("province_name", provinces.get(position).getProName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
