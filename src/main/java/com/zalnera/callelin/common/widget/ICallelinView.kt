/*
 * View contract exposing a replaceable animation listener that may be absent, plus the playback
 * scale factor and an integer scale type.
 */
package com.zalnera.callelin.common.widget

import com.zalnera.callelin.common.CallelinAnimListenter

interface ICallelinView {

  fun getListenter(): CallelinAnimListenter?

  fun setListenter(listenter: CallelinAnimListenter)

  /**
   * 获取播放的缩放比例
   */
  fun getScale(): Float

  /**
   * 获取动画ScaleType(参见ScaleType)
   */
  fun getScaleType(): Int
}
