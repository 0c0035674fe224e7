/*
 * Shows favourited listings with an image, a name, the room type with area, and the average price,
 * and supports an edit mode for batch selection. The selection is a set of favoriteIds, not
 * positions, and getView, toggle, checkAll and getCheckedIds all read the same set. Entering or
 * leaving edit mode empties the selection. The caller routes row clicks to toggle and reads the
 * chosen ids as one comma-joined string.
 */
package com.galsavia.yjkf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavia.yjkf.R;
import com.galsavia.yjkf.bean.CollectionBean;
import com.galsavia.yjkf.utils.ImageUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 收藏的房源（户型、二手房、袋鼠有家、特惠房）；编辑模式下每行显示勾选框，勾选的按favoriteId记录
 */
public class CollectionHouseAdapter extends BaseAdapter {
    private Context mContext;
    private List<CollectionBean.ListBean> list;
    private boolean isEditMode;
    /**
     * Ids in this set need not still be in list, because getCheckedIds reports only ids found
     * while walking list.
     */
    private Set<String> checkedIds = new HashSet<>();

    public CollectionHouseAdapter(Context context, List<CollectionBean.ListBean> list) {
        mContext = context;
        this.list = list;
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Switching mode in either direction discards the selection, so every edit session starts
        // with nothing checked.
        checkedIds.clear();
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /** 编辑模式下点击一行：勾选/取消勾选 */
    public void toggle(int position) {
        String id = list.get(position).getFavoriteId();
        // Set.remove returns false when the id was not checked, so this one call unchecks a
        // checked row, and on false the id is added to check it.
        if (!checkedIds.remove(id)) {
            checkedIds.add(id);
        }
        notifyDataSetChanged();
    }

    public void checkAll(boolean isChecked) {
        checkedIds.clear();
        if (isChecked) {
            for (CollectionBean.ListBean bean : list) {
                // With isChecked true every row's id is added. After the clear above, false leaves
                // the set empty.
                checkedIds.add(bean.getFavoriteId());
            }
        }
        notifyDataSetChanged();
    }

    /** 勾选的favoriteId，逗号分隔 */
    public String getCheckedIds() {
        StringBuilder sb = new StringBuilder();
        // Walks list rather than the set, so ids come out in list order. Each id gets a trailing
        // comma: checked ids A and B give "A,B,".
        for (CollectionBean.ListBean bean : list) {
            if (checkedIds.contains(bean.getFavoriteId())) {
                sb.append(bean.getFavoriteId()).append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_collection_house, parent, false);
        }
        CollectionBean.ListBean bean = list.get(position);
        CheckBox cbCheck = (CheckBox) convertView.findViewById(R.id.cb_item);
        cbCheck.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        cbCheck.setChecked(checkedIds.contains(bean.getFavoriteId()));
        // The checkbox is not clickable, so taps reach the row and must go through toggle. Its
        // checked state is only ever drawn from the set.
        cbCheck.setClickable(false);
        // Without a building name only the house name shows. Otherwise, building "A" and house "B"
        // display as "A B".
        String name = bean.getBuildingName() == null ? bean.getHouseName() : bean.getBuildingName() + " " + bean.getHouseName();
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(name);
        ((TextView) convertView.findViewById(R.id.tv_type)).setText(bean.getRoomHallType() + "  " + bean.getHouseArea() + "㎡");
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("均价 " + bean.getAveragePrice() + "元/㎡");
        ImageUtils.loadImage((ImageView) convertView.findViewById(R.id.iv_house), bean.getFavoriteUrl(), R.drawable.ic_default_image);
        return convertView;
    }
}
