/*
 * Binds discounted houses to item_special_house rows and makes each row open
 * SpecialHouseDetailActivity with that row's promotionHouseId. The title joins the name, room and
 * hall type, and area. Other views show the building, the unit price, the total price in 万, and
 * the decrease rate between 降 and %. As in the second-hand list, only the first comma-separated
 * picture URL is loaded.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.activity.SpecialHouseDetailActivity;
import com.galsavia.yjkf.bean.SpecialHouseListBean;
import com.galsavia.yjkf.utils.ImageUtils;

import java.util.List;

/**
 * 特惠房列表行，点击打开特惠房详情（extra "promotionHouseId"）
 */
public class SpecialHouseAdapter extends BaseAdapter {

    private Context mContext;
    private List<SpecialHouseListBean.ListBean> list;
    /**
     * 首页(HomeFragment)设为true；代码中没有说明首页的行有何不同，行的内容不变
     */
    private boolean isHome;

    public SpecialHouseAdapter(Context context, List<SpecialHouseListBean.ListBean> datas) {
        this.mContext = context;
        this.list = datas;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_special_house, null);
        }
        // Declared final so the click listener below can capture the item for this position.
        final SpecialHouseListBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getHouseName() + " " + bean.getRoomType() + bean.getHallType() + " " + bean.getHouseArea() + "㎡");
        ((TextView) convertView.findViewById(R.id.tv_building)).setText(bean.getBuildingName());
        ((TextView) convertView.findViewById(R.id.tv_average_price)).setText("单价:" + bean.getAveragePrice() + "元/㎡");
        ((TextView) convertView.findViewById(R.id.tv_total_price)).setText(bean.getHouseMoney() + "万");
        ((TextView) convertView.findViewById(R.id.tv_decrease_rate)).setText("降" + bean.getDecreaseRate() + "%");
        // Only the first URL before a comma is loaded; a null or empty value goes to loadImage as
        // is.
        String pic = bean.getHousePicUrl();
        if (!TextUtils.isEmpty(pic)) {
            pic = pic.split(",")[0];
        }
        ImageUtils.loadImage((ImageView) convertView.findViewById(R.id.iv_special), pic, R.drawable.ic_default_image);
        // A new listener is set on every bind and replaces the one left on a recycled row. A click
        // therefore always opens the item now shown, not the one first bound to this view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SpecialHouseDetailActivity.class);
                intent.putExtra("promotionHouseId", bean.getPromotionHouseId());
                // The intent carries no new-task flag, so mContext should be an Activity context
                // for this call to start the screen.
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
