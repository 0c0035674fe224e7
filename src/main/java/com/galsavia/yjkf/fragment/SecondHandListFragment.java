/*
 * Shows a paged list of second-hand listings for the current city, with an optional area filter
 * chosen from a drop-down list. A reload starts from lazyLoad, from onVisible when the city name
 * has changed, or from a tab-change broadcast. Each of these calls getData, which resets the
 * filter and resolves the city id: it either reuses the stored id or asks the server for it by
 * name. loadCity then saves currentCityId, refreshes the list and requests the city's areas. The
 * list's page callbacks call secondHouseList, and onRefresh sends each response to the right place
 * by its task tag.
 */
package com.galsavia.yjkf.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.activity.SecondHouseTypeActivity;
import com.galsavia.yjkf.adapter.AreaAdapter;
import com.galsavia.yjkf.adapter.SecondHouseListAdapter;
import com.galsavia.yjkf.bean.AreaBean;
import com.galsavia.yjkf.bean.CityIdBean;
import com.galsavia.yjkf.bean.SecondHouseListBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.BroadcastUtils;
import com.galsavia.yjkf.utils.HandlerRequestErr;
import com.galsavia.yjkf.utils.HomeUtils;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.view.CommonListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 二手房：当前城市的二手房源分页列表，可按区域筛选
 */
public class SecondHandListFragment extends BaseFragment implements CommonListView.OnRefreshListener {

    private CommonListView mLvList;
    private ListView lvArea;
    private TextView tvArea;
    /**
     * The same list instance is given to both the adapter and mLvList, and the list view fills it
     * page by page.
     */
    private List<SecondHouseListBean.ListBean> list = new ArrayList<>();
    /**
     * After loading, index 0 holds null, which stands for "all areas". The real areas of the city
     * follow it.
     */
    private List<AreaBean.ListBean> areas = new ArrayList<>();
    private AreaAdapter areaAdapter;
    private HomeBroadcastReceiver mHomeBroadcastReceiver;
    /**
     * City name at the last load, compared in onVisible to skip reloads when the city has not
     * changed.
     */
    private String lastCityName;
    /**
     * While this is empty, listing requests are skipped and an empty result is reported instead.
     */
    private String currentCityId;
    /**
     * Null means no area filter, and then the areaId parameter is left out of the request.
     */
    private String areaId;

    public static Fragment newInstance() {
        return new SecondHandListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_hand_list, container, false);
        initView(view);
        // Registered only once per view. onDestroyView unregisters the receiver and nulls it, so a
        // recreated view registers a new one.
        if (mHomeBroadcastReceiver == null) {
            mHomeBroadcastReceiver = new HomeBroadcastReceiver();
            getActivity().registerReceiver(mHomeBroadcastReceiver, new IntentFilter(BroadcastUtils.ACTION_HOME_CHEAGE_TAB));
        }
        return view;
    }

    @Override
    public void initView(View view) {
        mLvList = (CommonListView) view.findViewById(R.id.lv_second);
        mLvList.setListener(this);
        mLvList.setAdapter(new SecondHouseListAdapter(mContext, list));
        mLvList.setList(list);
        mLvList.setPageSize(pageSize);
        mLvList.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Tap positions include header rows, so the header count is subtracted. The bounds
                // check ignores taps on headers and footers.
                int index = position - mLvList.getListView().getHeaderViewsCount();
                if (index >= 0 && index < list.size()) {
                    Bundle bd = new Bundle();
                    bd.putString("key_house_id", list.get(index).getSecondHouseId());
                    goPage(SecondHouseTypeActivity.class, bd);
                }
            }
        });
        tvArea = (TextView) view.findViewById(R.id.tv_area);
        lvArea = (ListView) view.findViewById(R.id.lv_area);
        areaAdapter = new AreaAdapter(mContext, areas);
        lvArea.setAdapter(areaAdapter);
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvArea.setVisibility(lvArea.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        lvArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is the null "all areas" entry, which clears areaId and restores the
                // default label.
                AreaBean.ListBean area = areas.get(position);
                areaId = area == null ? null : area.getAreaId();
                tvArea.setText(area == null ? "区域" : area.getAreaName());
                lvArea.setVisibility(View.GONE);
                // Asks the list to load again, so the next page request uses the new areaId.
                mLvList.refresh(false);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        lastCityName = HomeUtils.getCityName();
        getData();
    }

    @Override
    protected void onVisible() {
        // Reloads only when the city name differs from the last one loaded. This catches city
        // changes made while the fragment was hidden.
        if (!HomeUtils.getCityName().equals(lastCityName)) {
            lastCityName = HomeUtils.getCityName();
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mHomeBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mHomeBroadcastReceiver);
            mHomeBroadcastReceiver = null;
        }
    }

    /**
     * 城市变了：清空区域筛选，定位得到的城市直接用已有的城市id，其余按城市名查id
     */
    private void getData() {
        // Area ids belong to the previous city, so the filter, its label and the area list are
        // cleared before any new city is resolved.
        areaId = null;
        tvArea.setText("区域");
        areas.clear();
        areaAdapter.notifyDataSetChanged();
        // When getType_search_house() returns 4, the id already in HomeUtils is used and no name
        // lookup is made.
        if (HomeUtils.getType_search_house() == 4) {
            loadCity(HomeUtils.getCityId());
        } else if (TextUtils.isEmpty(HomeUtils.getCityName())) {
            // With no city name, the list shows the no-city empty state and no request is sent.
            mLvList.setEmptyType(CommonListView.EMPTY_TYPE_NO_CITY);
        } else {
            RequestParams params = new RequestParams(IConfig.URL_GET_CITY_ID);
            params.setIsPost(true);
            params.add("cityName", HomeUtils.getCityName());
            // The result arrives in onRefresh under GET_CITY_ID, which stores the id and continues
            // with loadCity.
            startRequest(Task.GET_CITY_ID, params, CityIdBean.class);
        }
    }

    private void loadCity(String cityId) {
        currentCityId = cityId;
        // The list is refreshed even for an empty id, and secondHouseList then reports an empty
        // page.
        mLvList.refresh(false);
        if (!TextUtils.isEmpty(cityId)) {
            RequestParams params = new RequestParams(IConfig.URL_GET_AREA_BY_CITY_ID);
            params.add("cityId", cityId);
            startRequest(Task.GET_AREA_BY_CITY_ID, params, AreaBean.class, false);
        }
    }

    @Override
    public void onPullDownToRefresh(int currentPage) {
        secondHouseList(currentPage);
    }

    @Override
    public void onPullUpToRefresh(int currentPage) {
        secondHouseList(currentPage);
    }

    private void secondHouseList(int page) {
        if (TextUtils.isEmpty(currentCityId)) {
            mLvList.notifyDataSetChanged(null);
            return;
        }
        RequestParams params = new RequestParams(IConfig.URL_GET_SECOND_LIST);
        // For example, page 2 in city c filtered by area a sends pageNum=2, numPerPage=10,
        // cityId=c and areaId=a.
        params.add("pageNum", "" + page);
        params.add("numPerPage", "10");
        params.add("cityId", currentCityId);
        if (areaId != null) {
            params.add("areaId", areaId);
        }
        startRequest(Task.GET_SECOND_LIST, params, SecondHouseListBean.class, true);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.GET_CITY_ID:
                if (handlerRequestErr(data)) {
                    String cityId = ((CityIdBean) data.getData()).getCityId();
                    HomeUtils.setCityId(cityId);
                    loadCity(cityId);
                }
                break;
            case Task.GET_AREA_BY_CITY_ID:
                if (handlerRequestErr(data, false)) {
                    areas.clear();
                    // The null placeholder goes in first so that it sits at index 0. This matches
                    // the click handling that treats that position as "all areas".
                    areas.add(null);
                    areas.addAll(((AreaBean) data.getData()).getList());
                    areaAdapter.notifyDataSetChanged();
                }
                break;
            case Task.GET_SECOND_LIST:
                // The helper deals with failed list responses itself. Rows are handed to the list
                // only on success.
                if (HandlerRequestErr.handlerListViewErr(getActivity(), mLvList, data)) {
                    mLvList.notifyDataSetChanged(((SecondHouseListBean) data.getData()).getList());
                }
                break;
        }
    }

    class HomeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isVisible limits broadcast reloads to the visible fragment. A hidden one catches up
            // in onVisible through the lastCityName check.
            if (isVisible) {
                lastCityName = HomeUtils.getCityName();
                getData();
            }
        }
    }
}
