/*
 * Fills the shared user-centre row with a lease pre-order: the related name and house name joined
 * by a space, the pre-order time, and a status label. The developer logo URL is returned to the
 * base class, which uses it as the row image.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galsavia.yjkf.bean.LeaseHousePreorderListBean;

import java.util.List;

public class LeaseHousePreorderAdapter extends UserCentreRowAdapter<LeaseHousePreorderListBean.ListBean> {

    public LeaseHousePreorderAdapter(Context context, List<LeaseHousePreorderListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String bind(LeaseHousePreorderListBean.ListBean item, TextView tvName, TextView tvTime, TextView tvStatus) {
        tvName.setText(item.getRelatedName() + " " + item.getHouseName());
        tvTime.setText(item.getLeaseHousePreorderTime());
        // status为1时点击打开费用明细
        tvStatus.setText(item.getStatus() == 1 ? "费用明细" : "");
        // A null logo makes getView in the base class hide the image for this row.
        return item.getDevelopeLogo();
    }
}
