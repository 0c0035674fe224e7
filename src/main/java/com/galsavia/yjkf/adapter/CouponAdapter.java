/*
 * Fills one user-centre row with a coupon. The building name and title are joined by a space, and
 * the validity shows as begin time - end time. The status description and status code are both
 * passed to setStatus in UserCentreRowAdapter.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galsavia.yjkf.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends UserCentreRowAdapter<CouponBean.ListBean> {

    public CouponAdapter(Context context, List<CouponBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String bind(CouponBean.ListBean item, TextView tvName, TextView tvTime, TextView tvStatus) {
        tvName.setText(item.getBuildingName() + " " + item.getTitle());
        tvTime.setText("有效期限：" + item.getBeginTime() + " - " + item.getEndTime());
        setStatus(tvStatus, item.getStatusDesc(), item.getStatus());
        // The logo URL is returned to the base adapter rather than bound here.
        return item.getLogo();
    }
}
