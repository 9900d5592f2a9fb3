package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct

/** 首页游戏模式配置项 */
data class GameGroupConfig(


  //游戏配置列表
  @JvmField
  var gameSectionList: List<GameModeSection>?,


  //默认选中的游戏section的type
  @JvmField
  var defaultSelectedSectionType: Int?
) : Struct
