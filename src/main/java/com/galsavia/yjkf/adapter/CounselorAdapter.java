/*
 * Lists the user's consultants or agents, each with an avatar, a name, a building, message and
 * call actions, and an optional checkbox. Checkbox visibility and checked state live on each bean:
 * getView reads isVisible and isChecked, and a checkbox tap writes back into the same bean.
 * Message and call taps go to an OnCounselorClickListener by position. setCounselor chooses which
 * name field shows on the next redraw.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.ChooseCounselorBean;
import com.galsavia.yjkf.utils.ImageUtils;

import java.util.List;

/**
 * 我的置业顾问/经纪人列表；编辑模式（bean.isVisible）下每行显示勾选框
 */
public class CounselorAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChooseCounselorBean.ListBean> list;
    private boolean isCounselor = true;
    private OnCounselorClickListener listener;

    /** type：111置业顾问，112经纪人；显示哪种名字由setCounselor决定 */
    public CounselorAdapter(Context context, List<ChooseCounselorBean.ListBean> list, int type) {
        mContext = context;
        this.list = list;
    }

    public void setOnCounselorClickListener(OnCounselorClickListener listener) {
        this.listener = listener;
    }

    /** true显示置业顾问的名字，false显示经纪人的名字 */
    public void setCounselor(boolean isCounselor) {
        this.isCounselor = isCounselor;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_counselor, parent, false);
        }
        final ChooseCounselorBean.ListBean bean = list.get(position);
        final CheckBox cbCheck = (CheckBox) convertView.findViewById(R.id.cb_item);
        // Visibility is set per bean, so the caller shows the boxes by setting isVisible on each
        // bean and refreshing the list.
        cbCheck.setVisibility(bean.isVisible() ? View.VISIBLE : View.GONE);
        // setChecked does not fire an OnClickListener, so restoring the state here never writes
        // back into any bean, even on a recycled row.
        cbCheck.setChecked(bean.isChecked());
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the checkbox has already toggled itself. Reading
                // isChecked therefore gives the new state, which is stored in the bean captured
                // for this row.
                bean.setChecked(cbCheck.isChecked());
            }
        });
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(isCounselor ? bean.getConsultantName() : bean.getOperatorName());
        ((TextView) convertView.findViewById(R.id.tv_building)).setText(bean.getBuildingName());
        ImageUtils.loadImage((ImageView) convertView.findViewById(R.id.iv_logo), bean.getLogo(), R.drawable.ic_default_image);
        convertView.findViewById(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the view is tapped, so it may be attached later. With
                // none attached, the tap is ignored.
                if (listener != null) {
                    listener.onMessageClick(position);
                }
            }
        });
        convertView.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * This interface is separate from the identically shaped one in ChooseCounselorAdapter, so a
     * class must implement each interface to serve both adapters.
     */
    public interface OnCounselorClickListener {
        void onMessageClick(int position);

        void onCallClick(int position);
    }
}
