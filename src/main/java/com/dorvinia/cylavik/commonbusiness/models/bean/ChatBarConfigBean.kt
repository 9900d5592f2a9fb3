package com.dorvinia.cylavik.commonbusiness.models.bean

/**
 *  function ： IM房tab是否展示
 */
data class ChatBarConfigBean (
    var showTab: Int = 0    //0-不展示，1-展示
)
