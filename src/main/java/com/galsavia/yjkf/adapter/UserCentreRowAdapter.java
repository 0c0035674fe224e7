/*
 * Base class for the user-centre lists. It owns the list, recycles item_user_centre rows and finds
 * the image, name, time and status views. It then hands the item and the three text views to the
 * subclass's bind. bind fills the text and returns an image URL; getView hides the image when that
 * URL is null and loads it otherwise.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.utils.ImageUtils;

import java.util.List;

/**
 * 用户中心列表的通用行（图片、名称、时间、状态），子类只负责填数据
 */
abstract class UserCentreRowAdapter<T> extends BaseAdapter {
    /**
     * Used by getView and setStatus to look up colours, and visible to subclasses.
     */
    protected Context mContext;
    private List<T> list;

    UserCentreRowAdapter(Context context, List<T> list) {
        mContext = context;
        this.list = list;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_user_centre, parent, false);
        }
        ImageView ivLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
        TextView tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
        // The status colour is reset before every bind because a recycled row may still be red
        // from setStatus on its previous item. Without this reset, a row with another status could
        // show red.
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_common_color));
        String logo = bind(list.get(position), (TextView) convertView.findViewById(R.id.tv_name),
                (TextView) convertView.findViewById(R.id.tv_time), tvStatus);
        // Visibility is set both ways so that a recycled row with an image can turn into one
        // without.
        ivLogo.setVisibility(logo == null ? View.GONE : View.VISIBLE);
        if (logo != null) {
            ImageUtils.loadImage(ivLogo, logo, R.drawable.ic_default_image);
        }
        return convertView;
    }

    /** status为0时状态显示为红色（同详情页） */
    void setStatus(TextView tvStatus, String desc, int status) {
        tvStatus.setText(desc);
        if (status == 0) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
        }
    }

    /**
     * 填一行的文字
     *
     * @return 图片地址，null表示这一行没有图片
     */
    abstract String bind(T item, TextView tvName, TextView tvTime, TextView tvStatus);
}
