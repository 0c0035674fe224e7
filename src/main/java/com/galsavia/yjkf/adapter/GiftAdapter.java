/*
 * Fills one user-centre row with a gift. The row shows the building name and title joined by a
 * space and the validity as begin time - end time. It hands both the status description and the
 * status code to the base class's setStatus.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galsavia.yjkf.bean.GiftBean;

import java.util.List;

public class GiftAdapter extends UserCentreRowAdapter<GiftBean.ListBean> {

    public GiftAdapter(Context context, List<GiftBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String bind(GiftBean.ListBean item, TextView tvName, TextView tvTime, TextView tvStatus) {
        tvName.setText(item.getBuildingName() + " " + item.getTitle());
        tvTime.setText("有效期限：" + item.getBeginTime() + " - " + item.getEndTime());
        setStatus(tvStatus, item.getStatusDesc(), item.getStatus());
        // The logo URL is returned to UserCentreRowAdapter instead of being bound here.
        return item.getLogo();
    }
}
