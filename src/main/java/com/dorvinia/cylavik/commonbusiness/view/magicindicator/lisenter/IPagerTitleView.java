package com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter;

/**
 * One tab title of a CommonNavigator: told when it is selected, and how far the pager has moved
 * onto it (enter) or off it (leave), as a share from 0 to 1.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
