/*
 * Shows a two-level list of provinces and their cities loaded from the server, and saves the
 * chosen city to the user's profile. onCreate binds the views and then requests the city list;
 * onRefresh receives both kinds of response, keyed by the task tag, either filling citiList and
 * attaching the adapter or closing the screen with RESULT_OK after a save. A city can be saved by
 * tapping a child row or by typing a name and pressing the top-right button, and both paths go
 * through setUserInfo. The adapter reads citiList directly and is attached only after the list has
 * been filled.
 */
package com.galsavia.yjkf.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CityListBean;
import com.galsavia.yjkf.bean.CommonResponseBean;
import com.galsavia.yjkf.model.RequestParams;
import com.galsavia.yjkf.model.ResultData;
import com.galsavia.yjkf.model.Task;
import com.galsavia.yjkf.utils.IConfig;
import com.galsavia.yjkf.utils.StringUtils;
import com.galsavia.yjkf.view.ClearableEditText;

import java.util.ArrayList;

import okhttp3.Call;

public class ChangeLivingCityActivity extends BaseActivity implements ExpandableListView.OnChildClickListener {


    @BindView(R.id.et_city)
    ClearableEditText etCity;
    @BindView(R.id.list)
    ExpandableListView list;
    /**
     * Province groups, each holding its cities; the adapter and onChildClick both index it with
     * the same group and child positions.
     */
    private ArrayList<CityListBean.ProListBean> citiList = new ArrayList<>();


    /**
     * An inner class, so it can read citiList and call getSystemService on the activity.
     */
    class MyAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return citiList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Requires every province to carry a non-null city list.
            return citiList.get(groupPosition).getCityList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return citiList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return citiList.get(groupPosition).getCityList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are the positions themselves, so a group id is unique only among groups and a
            // child id only within its group.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * @param groupPosition 组别位置
         * @param isExpanded    是否被打开
         * @param convertView
         * @param parent        父控件
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            CityListBean.ProListBean proListBean = citiList.get(groupPosition);
            // Inflates only when no recycled view is passed in; otherwise the passed view is
            // searched for the text view.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // 将资源转换为View对象
                convertView = inflater.inflate(R.layout.item_provice, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.parent_textview);
            textView.setText(proListBean.getProName());
            return textView;
        }

        /**
         * @param groupPosition 父位置
         * @param childPosition 子位置
         * @param convertView
         * @param parent        父控件
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Child rows use the same item layout and text view as provinces, showing the city
            // name instead.
            CityListBean.ProListBean.CityListBean1 cityListBean1 = citiList.get(groupPosition).getCityList().get(childPosition);
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // 将资源转换为View对象
                convertView = inflater.inflate(R.layout.item_provice, null);
            }
            TextView viewById = (TextView) convertView.findViewById(R.id.parent_textview);
            viewById.setText(cityListBean1.getCityName());
            return viewById;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_living_city);
        ButterKnife.bind(this);
        initView();
        getCityList();
    }

    @Override
    public void initView() {
        setTitle("修改城市");
        setTopBarRightText("完成");
        list.setOnChildClickListener(this);
    }

    /**
     * The request carries only the city name; cityId is always the fixed value -1, whichever row
     * was picked.
     */
    private void setUserInfo(String city) {
        RequestParams params = new RequestParams(IConfig.URL_EDIT_USER_INFO);
        params.add("houseCity", city);
        params.add("cityId", "-1");
        // SET_USER_INFO selects the matching branch in onRefresh. The two must change together.
        startRequest(Task.SET_USER_INFO, params, CommonResponseBean.class);
    }

    private void getCityList() {
        // Sends no parameters beyond the URL; the response is parsed into CityListBean.
        RequestParams params = new RequestParams(IConfig.URL_GET_CITY_LIST);
        // GET_CITY_LIST selects the city-list branch in onRefresh.
        startRequest(Task.GET_CITY_LIST, params, CityListBean.class);
    }

    @Override
    public void onTopRightClick() {
        super.onTopRightClick();
        // Empty input does nothing here; a tapped row saves on its own through onChildClick.
        String city = etCity.getText().toString();
        if (!StringUtils.isEmpty(city)) {
            setUserInfo(city);
        }
    }

    @Override
    public void onRefresh(Call call, int tag, ResultData resultData) {
        super.onRefresh(call, tag, resultData);
        switch (tag) {
            case Task.SET_USER_INFO:
                if (handlerRequestErr(resultData)) {
                    toast("修改完成");
                    // RESULT_OK tells the calling screen the city was changed before this one
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case Task.GET_CITY_LIST:
                if (handlerRequestErr(resultData)) {
                    CityListBean data = (CityListBean) resultData.getData();
                    if (data != null) {
                        // Appends to citiList rather than replacing it; the list is requested only
                        // once, from onCreate.
                        citiList.addAll(data.getProList());
                        setListUi();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void setListUi() {
        // The adapter is attached only after citiList is filled, so the list sees the loaded
        // provinces on its first draw.
        list.setAdapter(new MyAdapter());
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Uses the same positions the adapter built the row from, so the saved name matches the
        // tapped row.
        String city = citiList.get(groupPosition).getCityList().get(childPosition).getCityName();
        setUserInfo(city);
        // Returns false, reporting the click to the ExpandableListView as not handled.
        return false;
    }
}
