/*
 * Shows a paged list of new-house projects for the current city, ten per page, and opens
 * EstateActivity for a tapped project. The list can be narrowed by search conditions passed in the
 * intent. CommonListView drives paging: its pull callbacks call getPropertyList with the page
 * number, and onRefresh hands each checked reply back to it. mDatas is shared by the list view and
 * the adapter, and the item click handler reads from it.
 */
package com.galsavia.yjkf.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.adapter.RecommendHouseLvAdapter;
import com.galsavia.yjkf.bean.HomeMapSearchBean;
import com.galsavia.yjkf.bean.NewPropertyListBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.HandlerRequestErr;
import com.galsavia.yjkf.utils.HomeUtils;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.view.CommonListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 新房列表：当前城市的楼盘，分页加载
 */
public class SearchNewHouseActivity extends BaseActivity implements CommonListView.OnRefreshListener {

    private CommonListView mLvList;
    private RecommendHouseLvAdapter mAdapter;
    private ArrayList<NewPropertyListBean.ListBean> mDatas = new ArrayList<>();
    /** The conditions chosen in SearchActivity, if it opened this list. */
    private HomeMapSearchBean searchBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_new_house);
        // Opened without extras, searchBean stays null and no search conditions are added to
        // requests.
        if (getIntentData() != null) {
            searchBean = (HomeMapSearchBean) getIntentData().getSerializable("data");
        }
        initView();
    }

    @Override
    public void initView() {
        setTitle("新房");
        mLvList = (CommonListView) findViewById(R.id.lv_list);
        mAdapter = new RecommendHouseLvAdapter(mContext, mDatas);
        mAdapter.setShowAll(true);
        mLvList.setListener(this);
        mLvList.setAdapter(mAdapter);
        mLvList.setList(mDatas);
        // Kept equal to the numPerPage of 10 sent with each request.
        mLvList.setPageSize(10);
        mLvList.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions include header rows, so the header count is subtracted before indexing
                // mDatas; with one header, position 1 is mDatas.get(0).
                NewPropertyListBean.ListBean item = mDatas.get(position - mLvList.getListView().getHeaderViewsCount());
                Bundle bd = new Bundle();
                // EstateActivity receives the building id as text under key_house_id.
                bd.putString("key_house_id", item.getBuildingId() + "");
                goPage(EstateActivity.class, bd);
            }
        });
        // No request is sent from onCreate itself; getPropertyList runs only from the pull
        // callbacks below.
        mLvList.refresh(false);
    }

    private void getPropertyList(int page) {
        RequestParams params = new RequestParams(IConfig.URL_GET_PROPERTYL_BY_CITY);
        // Marks the request as POST, with the page values and conditions added as parameters.
        params.setIsPost(true);
        params.add("pageNum", page + "");
        params.add("numPerPage", "10");
        // cityId is left out entirely when no city is chosen, rather than being sent empty.
        if (!TextUtils.isEmpty(HomeUtils.getCityId())) {
            params.add("cityId", HomeUtils.getCityId());
        }
        if (searchBean != null) {
            // Conditions are added after the page and city values, through the bean's own addTo.
            searchBean.addTo(params);
        }
        startRequest(Task.GET_PROPERTYL_BY_CITY, params, NewPropertyListBean.class);
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData data) {
        super.onRefresh(call, tag, data);
        switch (tag) {
            case Task.GET_PROPERTYL_BY_CITY:
                if (HandlerRequestErr.handlerListViewErr(this, mLvList, data)) {
                    NewPropertyListBean bean = (NewPropertyListBean) data.getData();
                    // A reply without a body is passed on as a null list instead of being
                    // dereferenced.
                    mLvList.notifyDataSetChanged(bean == null ? null : bean.getList());
                }
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(int currentPage) {
        getPropertyList(currentPage);
    }

    @Override
    public void onPullUpToRefresh(int currentPage) {
        getPropertyList(currentPage);
    }
}
