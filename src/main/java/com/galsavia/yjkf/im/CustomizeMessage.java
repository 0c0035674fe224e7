/*
 * Wraps one SendHouseType as chat message content. obtain is the only way to set it, and
 * MessageListAdapterEx reads it back to draw a house card.
 */
package com.galsavia.yjkf.im;

import io.rong.imlib.model.MessageContent;

/**
 * 自定义消息：发送收藏的户型/二手房（SendHouseType）
 */
public class CustomizeMessage extends MessageContent {
    private SendHouseType sendHouseType;

    public static CustomizeMessage obtain(SendHouseType sendHouseType) {
        CustomizeMessage message = new CustomizeMessage();
        message.sendHouseType = sendHouseType;
        return message;
    }

    public SendHouseType getSendHouseType() {
        return sendHouseType;
    }
}
