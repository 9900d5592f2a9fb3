/*
 * Text color and bubble id for a comment's effect, copied from a protobuf message or a protocol
 * bean.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

/**
 * 弹幕消息列表特效实体
 */
public class LiveCommentEffect  {

    /**
     * 文本颜色dec
     */
    public long textColor;

    /**
     * 气泡id
     */
    public long bubbleEffectId;



    public LiveCommentEffect() {
    }

    public LiveCommentEffect(LZModelsPtlbuf.liveCommentEffect liveCommentEffect) {
        if (liveCommentEffect.hasTextColor()) {
            // The bubble id is copied only when a text color is present, so a message with a
            // bubble id but no color leaves both at 0.
            textColor = liveCommentEffect.getTextColor();
            bubbleEffectId = liveCommentEffect.getBubbleEffectId();
        }
    }

    public LiveCommentEffect(com.tortevan.protocol.live.bean.LiveCommentEffect bean) {
        // A null bean leaves both fields 0, and each boxed field is copied only when it is
        // non-null.
        if (bean != null) {
            if (bean.textColor != null) {
                textColor = bean.textColor;
            }
            if (bean.bubbleEffectId != null) {
                bubbleEffectId = bean.bubbleEffectId;
            }
        }
    }
}
