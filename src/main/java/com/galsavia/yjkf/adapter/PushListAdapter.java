/*
 * Binds push messages to item_push_list rows: title, time, content, and an unread marker. The
 * marker is shown only when the status string equals "0". Otherwise it is set to GONE, so it takes
 * no space on other rows. The list is held by reference, and a null list gives an empty view.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.PushListBean;

import java.util.List;

/**
 * 推送消息列表，未读（status "0"）的显示"未读"
 */
public class PushListAdapter extends BaseAdapter {
    private Context mContext;
    private List<PushListBean.ListBean> mList;

    public PushListAdapter(Context context, List<PushListBean.ListBean> list) {
        mContext = context;
        mList = list;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_push_list, parent, false);
        }
        PushListBean.ListBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_push_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_push_time)).setText(bean.getCreateTime());
        ((TextView) convertView.findViewById(R.id.tv_push_content)).setText(bean.getPushContent());
        // Calling equals on the literal means a null status does not throw; null falls to GONE
        // like any value other than "0". Visibility is set in both branches so that a recycled row
        // drops a marker left by its previous item.
        convertView.findViewById(R.id.tv_push_status).setVisibility("0".equals(bean.getStatus()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
