/*
 * Serializable configuration tree whose root holds two entrance objects; the first entrance nests
 * two TimeConfig windows and an Action. Each toString builds its text between a tracer enter and
 * exit that share one id. String concatenation calls the nested objects' toString, so printing the
 * root prints the whole tree, with "null" for any part that is unset.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;

import java.io.Serializable;

/**
 * 粉丝勋章配置信息
 */
public class FanMedalConfig implements Serializable {

    public Entrance1 entrance1;
    public Entrance2 entrance2;

    @Override
    public String toString() {
        BlockTracer2.enter(34499);
        String string = "FanMedalConfig{" +
                "entrance1=" + entrance1 +
                ", entrance2=" + entrance2 +
                '}';
        // The exit call pairs with the enter above through the same id, so any early return added
        // here needs its own exit call first.
        BlockTracer2.exit(34499);
        return string;
    }

    /**
     * Entrance1's fields are plain public values; a non-null action serializes only if its runtime
     * class is Serializable, otherwise Java serialization throws NotSerializableException.
     */
    public static class Entrance1 implements Serializable {

        /**
         * 是否有粉丝勋榜
         */
        public boolean enable;
        /**
         * 入口图片
         */
        public String image;
        /**
         * 入口图片尺寸宽高比
         */
        public double imageAspect;
        /**
         * 图片显示时间
         */
        public TimeConfig imageTime;
        /**
         * 弹框触发的配置动作
         */
        public Action action;
        /**
         * 弹框呈现的时间
         */
        public TimeConfig actionTime;

        @Override
        public String toString() {
            BlockTracer2.enter(34432);
            String string = "Entrance1{" +
                    "enable=" + enable +
                    ", image='" + image + '\'' +
                    ", imageAspect=" + imageAspect +
                    ", imageTime=" + imageTime +
                    ", action=" + action +
                    ", actionTime=" + actionTime +
                    '}';
            BlockTracer2.exit(34432);
            return string;
        }
    }

    public static class Entrance2 implements Serializable {

        /**
         * 新功能开始时间点（视为从此时间开始才有排行榜）
         */
        public long enableTime;

        @Override
        public String toString() {
            BlockTracer2.enter(34441);
            String string = "Entrance2{" +
                    "enableTime=" + enableTime +
                    '}';
            BlockTracer2.exit(34441);
            return string;
        }
    }

    /**
     * One time window, used for both imageTime and actionTime; begin and end default to 0 when
     * unset, and no order between them is enforced here.
     */
    public static class TimeConfig implements Serializable {

        /**
         * 显示或者设置开始时间
         */
        public long begin;
        /**
         * 显示或者设置结束时间
         */
        public long end;

        @Override
        public String toString() {
            BlockTracer2.enter(34445);
            String string = "TimeConfig{" +
                    "begin=" + begin +
                    ", end=" + end +
                    '}';
            BlockTracer2.exit(34445);
            return string;
        }
    }
}
