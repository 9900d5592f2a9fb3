/*
 * Holds one user's chat-room widget, built from either a protobuf message or a protocol bean, and
 * can check whether it has expired. The widget part is converted through GameEmotion.copyFrom with
 * a fixed type code. Neither factory sets addTime, so the caller has to stamp it before isExpire()
 * gives a meaningful answer.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import android.text.TextUtils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;

import java.io.Serializable;

public class ChatRoomUserWidget implements Serializable {

    public long userId;
    public String preAnimation;

    public GameEmotion widget;

    /**
     * Length in seconds. isExpire multiplies it by 1000 to compare it with the millisecond clock.
     */
    public long expireDuration;

    public String dissappearMsg;

    /**
     * 添加时间，用于判断是否过期
     */
    public long addTime;

    /**
     * The isExpire() method computes its result from the clock and never reads or writes this
     * field.
     */
    public boolean isExpire;

    public static ChatRoomUserWidget copyFrom(LZGamePtlbuf.chatRoomUserWidget v) {
        BlockTracer2.enter(72003);
        ChatRoomUserWidget chatRoomUserWidget = new ChatRoomUserWidget();
        // Any field the message lacks keeps its Java default of 0 or null.
        if (v.hasUserId()) {
            chatRoomUserWidget.userId = v.getUserId();
        }

        if (v.hasPreAnimation()) {
            chatRoomUserWidget.preAnimation = v.getPreAnimation();
        }
        if (v.hasWidget()) {
            chatRoomUserWidget.widget = GameEmotion.copyFrom(v.getWidget(), 4172);
        }
        if (v.hasExpireDuration()) {
            chatRoomUserWidget.expireDuration = v.getExpireDuration();
        }
        if (v.hasDisappearMsg()) {
            chatRoomUserWidget.dissappearMsg = v.getDisappearMsg();
        }
        BlockTracer2.exit(72003);
        return chatRoomUserWidget;
    }

    public static ChatRoomUserWidget copyFrom(com.tortevan.protocol.user.bean.ChatRoomUserWidget bean) {
        BlockTracer2.enter(72008);
        if (bean == null) {
            BlockTracer2.exit(72008);
            return null;
        }
        ChatRoomUserWidget chatRoomUserWidget = new ChatRoomUserWidget();
        // A null userId gives 0. A non-numeric string makes Long.parseLong throw
        // NumberFormatException, which is not caught.
        chatRoomUserWidget.userId = bean.userId == null ? 0 : Long.parseLong(bean.userId);

        // An empty preAnimation is skipped, so the field stays null rather than "".
        if (!TextUtils.isEmpty(bean.preAnimation)) {
            chatRoomUserWidget.preAnimation = bean.preAnimation;
        }
        if (bean.widget != null) {
            chatRoomUserWidget.widget = GameEmotion.copyFrom(bean.widget, 4172);
        }

        // expirationTime is boxed, and the null check avoids an unboxing exception. dissappearMsg
        // is never copied in this overload.
        if (bean.expirationTime != null) {
            chatRoomUserWidget.expireDuration = bean.expirationTime;
        }
        BlockTracer2.exit(72008);
        return chatRoomUserWidget;
    }

    public boolean isExpire() {
        BlockTracer2.enter(72011);
        // With expireDuration 30 and addTime 1000000, the result turns true once the clock reaches
        // 1030000 ms. With expireDuration 0 it is true at once.
        boolean expired = System.currentTimeMillis() - addTime >= (expireDuration * 1000);
        BlockTracer2.exit(72011);
        return expired;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(72010);
        // dissappearMsg and the isExpire field are left out of the text.
        String text = "ChatRoomUserWidget{" +
                "userId=" + userId +
                ", preAnimation='" + preAnimation + '\'' +
                ", widget='" + widget + '\'' +
                ", expireDuration=" + expireDuration +
                ", addTime=" + addTime +"}";
        BlockTracer2.exit(72010);
        return text;
    }
}
