/*
 * Feeds a ListView with house-type rows, one per element of the list given to the constructor. The
 * adapter keeps that list by reference, so a caller that changes it must call
 * notifyDataSetChanged. Each row shows the house name and the area followed by ㎡. Recycled rows
 * are rebound rather than inflated again.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.NewHouseTypeBean;

import java.util.ArrayList;

/**
 * 户型切换弹窗的户型列表
 */
public class HouseSizeAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NewHouseTypeBean.ListBean> mList;

    public HouseSizeAdapter(Context context, ArrayList<NewHouseTypeBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before any data has
        // arrived.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false applies the row root's layout
            // params without adding the view to the list twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_house_size, parent, false);
        }
        NewHouseTypeBean.ListBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_house_name)).setText(bean.getHouseName());
        ((TextView) convertView.findViewById(R.id.tv_house_area)).setText(bean.getHouseArea() + "㎡");
        return convertView;
    }
}
