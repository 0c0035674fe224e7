/*
 * Holds only the row view holder. Its constructor calls ButterKnife.bind, which fills tvProvince
 * from the given row view through SecondHandOptAdapter$ViewHolder_ViewBinding.
 */
package com.galsavia.yjkf.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavia.yjkf.R;

/**
 * 二手房筛选条件的列表行（item_second_hand_opt），AreaAdapter 也用它的 ViewHolder
 */
public class SecondHandOptAdapter {

    static class ViewHolder {
        @BindView(R.id.tv_province)
        TextView tvProvince;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
