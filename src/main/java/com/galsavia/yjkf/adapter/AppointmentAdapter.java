/*
 * Fills one user-centre row with an appointment: the related name, the appointment time with a
 * label, and an empty status. The logo URL goes back to UserCentreRowAdapter as the return value.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galsavia.yjkf.bean.AppointmentBean;

import java.util.List;

public class AppointmentAdapter extends UserCentreRowAdapter<AppointmentBean.ListBean> {

    public AppointmentAdapter(Context context, List<AppointmentBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String bind(AppointmentBean.ListBean item, TextView tvName, TextView tvTime, TextView tvStatus) {
        tvName.setText(item.getRelatedName());
        tvTime.setText("预约时间：" + item.getPreorderTime());
        // Appointments show no status here, so the status view is always set to empty text.
        tvStatus.setText("");
        return item.getLogo();
    }
}
