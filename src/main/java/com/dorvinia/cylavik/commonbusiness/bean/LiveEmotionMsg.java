/*
 * Emotion payload of a live comment, converted from protobuf by from(), which leaves
 * isUseDefaultSize at its default.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

public class LiveEmotionMsg {
    public long emotionId;
    public int repeatStopImageIndex;
    /**
     * Starts true, and nothing in this class sets it false.
     */
    public boolean isUseDefaultSize = true;

    @Nullable
    public static LiveEmotionMsg from(LZModelsPtlbuf.liveEmotionMsg emotionMsg) {
        BlockTracer2.enter(72130);
        // A null message yields null, and absent fields in a present message stay 0.
        if (emotionMsg != null) {
            LiveEmotionMsg msg = new LiveEmotionMsg();
            if (emotionMsg.hasEmotionId()) {
                msg.emotionId = emotionMsg.getEmotionId();
            }
            if (emotionMsg.hasRepeatStopImageIndex()) {
                msg.repeatStopImageIndex = emotionMsg.getRepeatStopImageIndex();
            }
            BlockTracer2.exit(72130);
            return msg;
        }
        BlockTracer2.exit(72130);
        return null;
    }
}
