/*
 * Lists property consultants or agents, each with a name, a phone number and two actions, message
 * and call. getView inflates or reuses a row, fills it from the bean at that position, and
 * forwards taps on the two actions to an OnCounselorClickListener by position. setCounselor picks
 * which name field the rows show. The change only appears on the next getView call, so the list
 * must be refreshed after changing it.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.ChooseCounselorBean;

import java.util.List;

/**
 * 置业顾问 / 经纪人列表：发消息、打电话
 */
public class ChooseCounselorAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChooseCounselorBean.ListBean> mList;
    private OnCounselorClickListener onCounselorClickListener;
    /**
     * true显示置业顾问的名字，false显示经纪人的名字
     */
    private boolean isCounselor = true;

    public ChooseCounselorAdapter(Context context, List<ChooseCounselorBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnCounselorClickListener(OnCounselorClickListener onCounselorClickListener) {
        this.onCounselorClickListener = onCounselorClickListener;
    }

    public void setCounselor(boolean counselor) {
        isCounselor = counselor;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can exist before data arrives. getItem and
        // getView still index the list directly.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered. Each bind overwrites the name,
        // the phone number and both listeners, so nothing from the previous position carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_counselor, parent, false);
        }
        ChooseCounselorBean.ListBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(isCounselor ? bean.getConsultantName() : bean.getOperatorName());
        ((TextView) convertView.findViewById(R.id.tv_tel)).setText(bean.getTel());
        convertView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set or replaced after rows are
                // shown. With none set, taps do nothing.
                if (onCounselorClickListener != null) {
                    onCounselorClickListener.onMessageClick(position);
                }
            }
        });
        convertView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCounselorClickListener != null) {
                    onCounselorClickListener.onCallClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Callbacks receive the row position, not the bean, so the receiver looks the item up in its
     * own list.
     */
    public interface OnCounselorClickListener {
        void onMessageClick(int position);

        void onCallClick(int position);
    }
}
