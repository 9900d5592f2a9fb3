/*
 * Receives the tab type when an unselected bottom navigation tab is tapped.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum

/**
 * 底部导航栏item的点击事件
 */
interface OnNavItemClickListener {
    fun onItemClick(type:SocialTabEnum)
}
