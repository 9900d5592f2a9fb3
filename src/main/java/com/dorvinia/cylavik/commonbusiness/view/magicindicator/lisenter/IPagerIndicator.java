package com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter;

import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData;

import java.util.List;

/**
 * The mark under the tab titles of a CommonNavigator. It gets each title's position once the
 * titles are laid out, then follows the pager.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
