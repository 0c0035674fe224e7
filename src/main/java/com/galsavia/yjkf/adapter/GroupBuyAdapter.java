/*
 * Fills one user-centre row with a group-buy entry: building name plus title, the creation time as
 * given, and the status description.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galsavia.yjkf.bean.GroupBuyBean;

import java.util.List;

public class GroupBuyAdapter extends UserCentreRowAdapter<GroupBuyBean.ListBean> {

    public GroupBuyAdapter(Context context, List<GroupBuyBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String bind(GroupBuyBean.ListBean item, TextView tvName, TextView tvTime, TextView tvStatus) {
        tvName.setText(item.getBuildingName() + " " + item.getTitle());
        tvTime.setText(item.getCreateTime());
        // The status text is written directly instead of through setStatus, so no status code is
        // involved for group buys.
        tvStatus.setText(item.getStatusDesc());
        return item.getLogo();
    }
}
