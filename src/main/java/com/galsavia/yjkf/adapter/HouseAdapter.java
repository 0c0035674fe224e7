/*
 * Shows a list of plain strings, with one bare TextView per row and no layout file. A null list
 * counts as empty in getCount.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 楼盘信息的简单文字列表
 */
public class HouseAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;

    public HouseAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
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
        // A recycled view is cast straight to TextView, which holds because this adapter only ever
        // creates TextViews. A new one is built from mContext with default styling.
        TextView textView = convertView == null ? new TextView(mContext) : (TextView) convertView;
        textView.setText(mList.get(position));
        return textView;
    }
}
