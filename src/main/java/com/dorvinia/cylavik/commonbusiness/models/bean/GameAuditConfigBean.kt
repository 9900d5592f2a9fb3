package com.dorvinia.cylavik.commonbusiness.models.bean

import java.util.ArrayList

/**
 *  function ： 游戏时公屏提频配置bean
 */
data class GameAuditConfigBean (
    val globalLoadGameType: Int,
    val gameTypeEffectGameIds: List<String> = ArrayList()
)
