/*
 * Shows a red-packet pickup in the user-centre row: building and title, the amount in 元 with the
 * pick time, and the status text. The status is coloured through the base class's setStatus.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galsavia.yjkf.bean.RedPacketBean;

import java.util.List;

public class RedPacketAdapter extends UserCentreRowAdapter<RedPacketBean.ListBean> {

    public RedPacketAdapter(Context context, List<RedPacketBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String bind(RedPacketBean.ListBean item, TextView tvName, TextView tvTime, TextView tvStatus) {
        tvName.setText(item.getBuildingName() + " " + item.getTitle());
        tvTime.setText(item.getMoney() + "元  领取时间 " + item.getPickTime());
        // setStatus turns the text red only for status 0; other values keep the default colour
        // that getView set before calling bind.
        setStatus(tvStatus, item.getStatusDesc(), item.getStatus());
        // The logo URL becomes the row image; null hides it.
        return item.getLogo();
    }
}
