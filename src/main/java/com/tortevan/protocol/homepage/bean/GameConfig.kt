package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct

/** 首页游戏配置信息 */
data class GameConfig(


  //游戏配置id
  @JvmField
  var configId: Long?,


  //游戏模式
  @JvmField
  var mode: String?,


  //游戏消耗门票
  @JvmField
  var cost: Int?,


  //配置bg
  @JvmField
  var bgImage: String?,


  //消耗的货币比重
  @JvmField
  var costShare: List<Int>?,


  //游戏子类型
  @JvmField
  var gameSubType: Int?,


  //赌注
  @JvmField
  var betAmount: Int?,


  //游戏对局消耗
  @JvmField
  var rightCost: Int?,


  //匹配等待超时时长
  @JvmField
  var matchExpireTime: Int?,


  //货币枚举值
  @JvmField
  var currency: Int?
) : Struct
