package com.zentezo.component.tekiapm.tracer.page.activity.launch

import kotlin.jvm.JvmStatic

/**
 * 统计 Activity 耗时并进行上报。
 *
 * @see ActivityCounter
 */
object ActivityTimeCounterManager {

  private const val TAG = "ActivityTimeCounterManager"

  /**
   * One shared counter holds a single timing state for every Activity. Callers must keep the order
   * pause, paused, launch, launchEnd.
   */
  private val activityCounter = ActivityCounter()

  /**
   * Activity 启动开始
   */
  @JvmStatic
  fun onActivityLaunch() {
    activityCounter.onActivityLaunch()
  }

  /**
   * Activity 启动结束
   */
  @JvmStatic
  fun onActivityLaunchEnd() {
    activityCounter.onActivityLaunchEnd()
  }

  /**
   * Activity pause 开始
   */
  @JvmStatic
  fun onActivityPause() {
    activityCounter.onActivityPause()
  }

  /**
   * Activity pause 结束
   */
  @JvmStatic
  fun onActivityPaused() {
    activityCounter.onActivityPaused()
  }

  /**
   * app 进入后台
   *
   * @see [ActivityCounter.onEnterBackground]
   */
  @JvmStatic
  fun onEnterBackground() {
    activityCounter.onEnterBackground()
  }
}
