package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 服装商场子分类
 */
data class DressMallSubCategory(
    @JvmField var goodsType:Int?,//商品类型
    @JvmField var title:String?,//标题
    @JvmField var feature:String?,//特性描述
    @JvmField var icon:String?,//图标
    @JvmField var tabIcon:String?,//未选中tab的图标
    @JvmField var activeTabIcon:String?,//tab图标
    @JvmField var badge:Int?//角标
):Struct
