/*
 * Value object of five int fields, built from the matching protobuf message by the static from
 * method and read through getters. from copies each field only when the message has it, so unset
 * fields stay 0, and it returns null for null input. toString prints all five fields between
 * tracer enter and exit calls.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

public class LiveGiftRepeatEffect {
    private int type;
    private int base;
    private int step;
    private int count;
    private int sum;

    /**
     * Every path calls the tracer exit before returning, whether or not an object is built.
     */
    public static LiveGiftRepeatEffect from(LZModelsPtlbuf.liveGiftRepeatEffect liveGiftRepeatEffect) {
        BlockTracer2.enter(35438);
        if (liveGiftRepeatEffect != null) {
            LiveGiftRepeatEffect effect = new LiveGiftRepeatEffect();
            // Each setter runs behind its has-check; e.g. a message with only base 3 and count 5
            // set yields type, step and sum of 0.
            if(liveGiftRepeatEffect.hasBase()) effect.setBase(liveGiftRepeatEffect.getBase());
            if(liveGiftRepeatEffect.hasType()) effect.setType(liveGiftRepeatEffect.getType());
            if(liveGiftRepeatEffect.hasCount()) effect.setCount(liveGiftRepeatEffect.getCount());
            if(liveGiftRepeatEffect.hasStep()) effect.setStep(liveGiftRepeatEffect.getStep());
            if(liveGiftRepeatEffect.hasSum()) effect.setSum(liveGiftRepeatEffect.getSum());
            BlockTracer2.exit(35438);
            return effect;
        }
        BlockTracer2.exit(35438);
        return null;
    }

    public int getBase() {
        return base;
    }

    public int getCount() {
        return count;
    }

    public int getStep() {
        return step;
    }

    public int getSum() {
        return sum;
    }

    public int getType() {
        return type;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(35439);
        String string = "LiveGiftRepeatEffect{" +
                "type=" + type +
                ", base=" + base +
                ", step=" + step +
                ", count=" + count +
                ", sum=" + sum +
                '}';
        BlockTracer2.exit(35439);
        return string;
    }
}
