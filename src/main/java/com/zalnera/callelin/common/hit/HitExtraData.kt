/*
 * Holds mutable counters and multipliers for a repeated-tap effect; def() returns a fresh instance
 * with every field at its declared default.
 */
package com.zalnera.callelin.common.hit

/**
 *  多次点击次数的扩展数据
 */
class HitExtraData {
  companion object {
    fun def(): HitExtraData {
      return HitExtraData()
    }
  }
  //最大点击数量（首次）
  var hitMaxCount = 1
  //追加递增步长
  var propStep = 1
  //道具初始数量(初次时数量)
  var propCount = 0
  //当前道具数量(每次连击时保存余量)
  var currCount = 0
  //道具倍数(对应礼物价格)
  var propBase = 1

  override fun toString(): String {
    return "HitExtraData(hitMaxCount=$hitMaxCount, propStep=$propStep, propCount=$propCount, currCount=$currCount, propBase=$propBase)"
  }


}
