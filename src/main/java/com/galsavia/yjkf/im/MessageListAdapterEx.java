/*
 * Draws chat messages whose content is a CustomizeMessage as a house card showing name, room
 * layout, area, price and picture, and hands every other message to the base adapter. Tapping a
 * card passes its SendHouseType to the hosting ChatActivity and opens the card's panorama address
 * there.
 */
package com.galsavia.yjkf.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsavia.yjkf.R;

import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * 消息列表：CustomizeMessage 显示为户型卡片，点击在 ChatActivity 中打开全景户型
 */
public class MessageListAdapterEx extends MessageListAdapter {

    public MessageListAdapterEx(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Content of any other type gets the base adapter's view unchanged, so only this one
        // message type is customised.
        if (!(getItem(position).getContent() instanceof CustomizeMessage)) {
            return super.getView(position, convertView, parent);
        }
        // A recycled view is reused only when its id is R.id.ll_house_card, so a view left over
        // from another message type is replaced by a freshly inflated card.
        if (convertView == null || convertView.getId() != R.id.ll_house_card) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_customize_message, parent, false);
        }
        // The fields are joined into display text: for example "3室2厅", area 89 and price 12000
        // give "3室2厅  89㎡" and "均价 12000元/㎡".
        final SendHouseType bean = ((CustomizeMessage) getItem(position).getContent()).getSendHouseType();
        ((TextView) convertView.findViewById(R.id.tv_house_name)).setText(bean.getHouseName());
        ((TextView) convertView.findViewById(R.id.tv_house_type)).setText(bean.getRoomHallType() + "  " + bean.getHouseArea() + "㎡");
        ((TextView) convertView.findViewById(R.id.tv_house_price)).setText("均价 " + bean.getAveragePrice() + "元/㎡");
        Glide.with(mContext).load(bean.getHousePictupe()).into((ImageView) convertView.findViewById(R.id.iv_house_picture));
        // The listener is set again on every bind, so a recycled card always opens the bean it now
        // shows. Nothing happens when the context is not a ChatActivity.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof ChatActivity) {
                    ((ChatActivity) mContext).setSendHouseType(bean);
                    ((ChatActivity) mContext).showWebview(bean.getOverallHrefUrl());
                }
            }
        });
        return convertView;
    }
}
