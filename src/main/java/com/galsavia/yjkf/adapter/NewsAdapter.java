/*
 * Lists news items for a ListView, reading the title, creation time and read flag from each
 * element of the caller's list. Read and unread items get different title colours. The colour is
 * set on every bind, so a recycled row never keeps the colour of the item it showed before.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.NewsListBean;

import java.util.ArrayList;

/**
 * 房产资讯列表，已读的标题变灰
 */
public class NewsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NewsListBean.ListBean> mList;

    public NewsAdapter(Context context, ArrayList<NewsListBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        }
        NewsListBean.ListBean bean = mList.get(position);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        tvTitle.setText(bean.getTitle());
        // Read items get the first colour constant and unread items the second. Both branches set
        // a colour because convertView may come from a row in the other state.
        tvTitle.setTextColor(bean.isRead() ? 0xff999999 : 0xff333333);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
