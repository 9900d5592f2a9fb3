/*
 * Declares how notch detection is queried per Activity: a synchronous hasNotch check, an
 * asynchronous getNotchRect that reports notch rectangles through NotchSizeCallback, and
 * setDisplayInNotch, which lays content out into the notch area.
 */
package com.dorvinia.cylavik.commonbusiness.utils.notclib;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

public interface INotchScreen {
    /**
     * 画面是否有刘海
     */
    interface HasNotchCallback {
        void onResult(boolean hasNotch);
    }

    /**
     * 返回刘海尺寸，如果{@link List<Rect>}的size>1，说明是有多个刘海
     */
    interface NotchSizeCallback {
        void onResult(List<Rect> notchSizes);
    }

    /**
     * Result handed to NotchScreenCallback; when no notch is found the fields keep their defaults,
     * false and null.
     */
    class NotchInfo {
        /**
         * 是否有刘海
         */
        public boolean hasNotch;

        /**
         * 刘海位置
         */
        public List<Rect> notchRects;
    }

    interface NotchScreenCallback {
        void onResult(NotchInfo notchInfo);
    }


    /**
     * 判断Activity是否有刘海
     */
    boolean hasNotch(Activity activity);

    /**
     * 获取 Activity 刘海信息，通过矩形区域的形式返回
     */
    void getNotchRect(Activity activity,NotchSizeCallback callback);

    /**
     * 是否将内容区域展示到刘海区域
     */
    void setDisplayInNotch(Activity activity);

}
