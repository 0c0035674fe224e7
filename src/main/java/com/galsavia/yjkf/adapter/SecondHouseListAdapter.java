/*
 * Binds second-hand house listings to item_second_house rows, using a LayoutInflater created once
 * from the constructor context. Each row shows the name; room type and hall type joined to the
 * area; area name and building; total price in 万; and unit price per ㎡. Only the first of the
 * comma-separated picture URLs is loaded, with a default drawable as the fallback image.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.SecondHouseListBean;
import com.galsavia.yjkf.utils.ImageUtils;

import java.util.List;

/**
 * 二手房列表的行：图片、名称、户型面积、区域楼盘、总价和单价
 */
public class SecondHouseListAdapter extends BaseAdapter {
    private List<SecondHouseListBean.ListBean> list;
    private LayoutInflater mInflater;

    public SecondHouseListAdapter(Context context, List<SecondHouseListBean.ListBean> list) {
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null, because size() is called on it directly.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_second_house, parent, false);
        }
        // Concatenating fields turns any null into the text "null". For example, roomType "3室",
        // hallType "2厅" and area "89" give "3室2厅 89㎡".
        SecondHouseListBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getHouseName());
        ((TextView) convertView.findViewById(R.id.tv_size)).setText(bean.getRoomType() + bean.getHallType() + " " + bean.getHouseArea() + "㎡");
        ((TextView) convertView.findViewById(R.id.tv_building)).setText(bean.getAreaName() + " " + bean.getBuildingName());
        ((TextView) convertView.findViewById(R.id.tv_total_money)).setText(bean.getHouseMoney() + "万");
        ((TextView) convertView.findViewById(R.id.tv_unit_price)).setText(bean.getAveragePrice() + "元/㎡");
        String pic = bean.getHousePicUrl();
        // For example, "a.jpg,b.jpg" becomes "a.jpg", and a value with no comma stays whole. A
        // null or empty value skips the split and is passed unchanged to loadImage.
        if (!TextUtils.isEmpty(pic)) {
            pic = pic.split(",")[0];
        }
        ImageUtils.loadImage((ImageView) convertView.findViewById(R.id.iv_logo), pic, R.drawable.ic_default_image);
        return convertView;
    }
}
