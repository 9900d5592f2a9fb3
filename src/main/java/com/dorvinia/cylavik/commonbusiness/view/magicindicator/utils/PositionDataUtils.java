package com.dorvinia.cylavik.commonbusiness.view.magicindicator.utils;

import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData;

import java.util.List;

/**
 * The position of the tab at an index; an index past either end gets a tab of the nearest
 * tab's size placed beyond it, so an indicator can move on smoothly past the first or last tab.
 */
public final class PositionDataUtils {

    private PositionDataUtils() {
    }

    public static PositionData getPositionData(List<PositionData> list, int index) {
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        }
        PositionData result = new PositionData();
        PositionData reference;
        int offset;
        if (index < 0) {
            reference = list.get(0);
            offset = index;
        } else {
            reference = list.get(list.size() - 1);
            offset = index - list.size() + 1;
        }
        int shift = offset * reference.width();
        result.mLeft = reference.mLeft + shift;
        result.mTop = reference.mTop;
        result.mRight = reference.mRight + shift;
        result.mBottom = reference.mBottom;
        result.mContentLeft = reference.mContentLeft + shift;
        result.mContentTop = reference.mContentTop;
        result.mContentRight = reference.mContentRight + shift;
        result.mContentBottom = reference.mContentBottom;
        return result;
    }
}
