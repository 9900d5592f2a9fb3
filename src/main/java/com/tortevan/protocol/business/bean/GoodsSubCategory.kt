/*
 * Carries display data for one goods sub-category: its type, title, description, icons for the
 * normal and selected tab, badge and count of newly obtained goods.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class GoodsSubCategory(
    /**
     * 类型
     */
    @JvmField var propType: Int?,
    /**
     * 标题文字
     */
    @JvmField var title: String?,
    /**
     * 描述信息
     */
    @JvmField var feature: String?,
    /**
     * 图标
     */
    @JvmField var icon: String?,
    /**
     * 子栏目icon
     */
    @JvmField var tabIcon: String?,
    /**
     * 子栏目选中icon
     */
    @JvmField var activeTabIcon: String?,
    /**
     * 角标
     */
    @JvmField var badge: Int?,
    /**
     * 新获得的道具数量
     */
    @JvmField var newlyObtainedGoodsCount: Int?,
) : Struct
