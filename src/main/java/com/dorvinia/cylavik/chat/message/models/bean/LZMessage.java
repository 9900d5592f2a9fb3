/*
 * Pairs an IMessage with an LZMessageType tag so it can serve as a multitype list Item. Both
 * fields can be replaced through setters, and neither is checked for null.
 */
package com.dorvinia.cylavik.chat.message.models.bean;

import com.zentezo.im5.sdk.message.IMessage;

import me.drakeet.multitype.Item;

/**
 * 自定义 包装消息, 用于扩展
 */
public class LZMessage implements Item {

    private LZMessageType messageType;

    private IMessage ryMessage;

    public LZMessage(IMessage ryMessage, LZMessageType lzMessageType) {
        this.ryMessage = ryMessage;
        this.messageType = lzMessageType;
    }

    /**
     * The two tags a wrapped message can carry; this class only stores and returns them.
     */
    public enum LZMessageType {
        RY_MESSAGE,
        LZ_RY_MESSAGE
    }

    public LZMessageType getMessageType() {
        return messageType;
    }

    public IMessage getRyMessage() {
        return ryMessage;
    }

    public void setMessageType(LZMessageType messageType) {
        this.messageType = messageType;
    }

    public void setRyMessage(IMessage ryMessage) {
        this.ryMessage = ryMessage;
    }

}
