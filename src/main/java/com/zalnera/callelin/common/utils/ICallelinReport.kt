/*
 * Reporting hooks for an animation's prepare, start, complete, failure and cancel steps, each
 * receiving an untyped report payload.
 */
package com.zalnera.callelin.common.utils

interface ICallelinReport {
  /**
   * 准备动画
   */
  fun onAnimPreparePlay(reportData: Any)

  /**
   * 开始播放动画
   */
  fun onAnimStartPlay(reportData: Any)

  /**
   * 播放结束
   */
  fun onAnimPlayComplete(reportData: Any)

  /**
   * 播放失败
   */
  fun onAnimPlayFail(reportData: Any,code:Int,reason:String?)

  /**
   * 播放动画取消
   */
  fun onAnimCancelPlay(reportData: Any)

}
