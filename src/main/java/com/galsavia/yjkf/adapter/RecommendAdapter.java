/*
 * Shows a recommendation in the user-centre row. Each row has the related name, then the
 * recommended person's name and phone on one line and the creation time on the next, then the
 * status description.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galsavia.yjkf.bean.RecommendListBean;

import java.util.List;

public class RecommendAdapter extends UserCentreRowAdapter<RecommendListBean.ListBean> {

    public RecommendAdapter(Context context, List<RecommendListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String bind(RecommendListBean.ListBean item, TextView tvName, TextView tvTime, TextView tvStatus) {
        tvName.setText(item.getRelatedName());
        tvTime.setText("推荐：" + item.getRealname() + " " + item.getTel() + "\n" + item.getCreateTime());
        tvStatus.setText(item.getStatusDesc());
        // Returning null makes the base class hide the image, so these rows never show a picture.
        return null;
    }
}
