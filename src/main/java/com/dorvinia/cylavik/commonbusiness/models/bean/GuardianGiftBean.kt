package com.dorvinia.cylavik.commonbusiness.models.bean

/**
 *  function ：守护团配置信息
 */
data class GuardianGiftBean (
    val guardPageUrl: String?,  //普通守护页H5链接
    val actionForNoGuarded: String? //非守护点击礼物面板的守护icon事件类型[open_guard_page展示普通守护页, show_newer_guard_dialog展示神秘团弹窗]
)
