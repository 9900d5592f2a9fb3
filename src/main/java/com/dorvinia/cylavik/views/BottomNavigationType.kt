/*
 * Lists the four bottom tabs that BottomNavItemView.setData maps to an icon and label.
 */
package com.dorvinia.cylavik.views

enum class BottomNavigationType {
    //活动
    BOTTOM_NAV_TAB_ACTIVITIES,

    //游戏
    BOTTOM_NAV_TAB_BATTLE,

    //电台
    BOTTOM_NAV_TAB_ROOM_HOME,

    //社交
    BOTTOM_NAV_TAB_SOCIAL
}
