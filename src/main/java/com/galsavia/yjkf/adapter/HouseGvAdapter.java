/*
 * Fills a developer's property grid. Each cell shows the building name, the average price, and the
 * first picture from a comma-separated URL list. getView inflates a cell only when no recycled one
 * is offered, and rebinds every field each time.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.NewPropertyListBean;
import com.galsavia.yjkf.utils.ImageUtils;

import java.util.ArrayList;

/**
 * 开发商楼盘宫格
 */
public class HouseGvAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NewPropertyListBean.ListBean> mList;

    public HouseGvAdapter(Context context, ArrayList<NewPropertyListBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, but getItem and getView still index mList directly.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_house_gv, parent, false);
        }
        NewPropertyListBean.ListBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getBuildingName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("均价 " + bean.getAveragePrice() + " 元/㎡");
        // Only the first URL is loaded: "a.jpg,b.jpg" yields "a.jpg". When the field is null, null
        // is passed to loadImage instead of splitting, since split on null would throw.
        String pics = bean.getAllPicUrl();
        ImageUtils.loadImage((ImageView) convertView.findViewById(R.id.iv_house), pics == null ? null : pics.split(",")[0]);
        return convertView;
    }
}
