/*
 * Measures and reports the time of each page transition. onActivityPause starts the clock and
 * records the outgoing activity, and onActivityPaused closes the pause phase. onActivityLaunch and
 * onActivityLaunchEnd bracket the launch phase, and the render phase ends when a runnable posted
 * to the new activity's decor view runs. All phases share one set of mutable fields, so the
 * callbacks must arrive in that order. The results are copied into an ActivityCounterInfo, logged
 * and sent as a page-load event.
 */
package com.zentezo.component.tekiapm.tracer.page.activity.launch

import android.app.Activity
import android.os.SystemClock
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.TekiApm
import app.lifecycle2.ActivityLifecycleTracker
import logging2.TekiLogger
import report2.ApmReporter

/**
 * Activity 启动时间计算
 * <p>
 * onActivityLaunch -> previous pause -> launch -> current resume -> render start -> render stop
 *
 *
 * @see ActivityTimeCounterManager
 */
class ActivityCounter {

  companion object {

    const val TAG = "ActivityCounter"
  }

  /**
   * start time
   */
  private var startTime: Long = 0

  /**
   * activity pause 阶段耗时（哪怕是之前的Activity）
   */
  private var pauseCost: Long = 0

  /**
   * activity 启动阶段耗时（启动的Activity）
   */
  private var launchStartTime: Long = 0
  private var launchCost: Long = 0

  /**
   * render 阶段耗时
   */
  private var renderStartTime: Long = 0
  private var renderCost: Long = 0

  /** 从 startTime 到渲染结束的总耗时 */
  private var totalCost: Long = 0

  /** 其他耗时，totalCost减去renderCost、pauseCost和launchCost */
  private var otherCost: Long = 0

  // for page load

  private var previousActivityName: String? = null
  private var currentActivityName: String? = null

  /**
   * Holds the deferred renderEnd call while the decor view post is pending; the block clears this
   * field itself, so it runs at most once, whether the post or the next onActivityPause triggers
   * it.
   */
  private var pendingRenderEndBlock: (() -> Unit)? = null

  // ----- public function -----

  fun onActivityPause() {
    // Finishes a render measurement that is still pending, using the current fields, before they
    // are reset below; invoke returns Unit, so the warning is logged only when a block existed.
    pendingRenderEndBlock?.invoke()?.also {
      TekiLogger.warn(TAG, "invoke pendingRenderEndBlock()")
    }

    TekiLogger.debug(TAG, "onActivityPause()")

    // The outgoing activity's pause starts a new transition, so the clock restarts here and every
    // phase is cleared.
    startTime = SystemClock.elapsedRealtime()
    pauseCost = 0
    launchStartTime = 0
    launchCost = 0
    renderStartTime = 0
    renderCost = 0

    totalCost = 0
    otherCost = 0

    previousActivityName = null
    // Read before the new activity appears, so the top activity here is the one being left.
    getTopActivity()?.let {
      previousActivityName = it.javaClass.canonicalName
    }
  }

  fun onActivityPaused() {
    TekiLogger.debug(TAG, "onActivityPaused()")
    pauseCost = SystemClock.elapsedRealtime() - startTime
  }

  fun onEnterBackground() {
    TekiLogger.debug(TAG, "onEnterBackground()")
    startTime = 0
  }

  fun onActivityLaunch() {
    TekiLogger.debug(TAG, "onActivityLaunch()")

    if (startTime == 0L) {
      // startTime为0，说明app可能是第一次启动或者从后台切换到前台
      startTime = SystemClock.elapsedRealtime()
      pauseCost = 0 // 设置为0，最终会被计算进OtherCost
      renderCost = 0
      otherCost = 0
      totalCost = 0
    }

    // The launch phase is timed from here even when startTime was kept from an earlier
    // onActivityPause.
    launchStartTime = SystemClock.elapsedRealtime()
    launchCost = 0
  }

  fun onActivityLaunchEnd() {
    TekiLogger.debug(TAG, "onActivityLaunchEnd()")
    launchCost = SystemClock.elapsedRealtime() - launchStartTime
    // The render phase starts at the moment the launch phase ends, so the two phases do not
    // overlap.
    onRender()
  }

  // ----- page load -----

  private fun onRender() {
    renderStartTime = SystemClock.elapsedRealtime()

    val topActivity = getTopActivity()
    TekiLogger.debug(TAG, "onRender(), topActivity is ${topActivity?.javaClass?.simpleName}")
    // direction stays -1 when no activity is on top.
    val direction = if (topActivity != null) {
      ActivityLifecycleTracker.getPageId(topActivity)
    } else {
      -1
    }
    if (topActivity?.window != null) {
      TekiLogger.debug(
          TAG,
          "onRender(), ${topActivity?.javaClass?.simpleName} window not null, waiting for post"
      )
      // Set only on this branch; with no window, the name from an earlier transition is reported.
      currentActivityName = topActivity.javaClass.canonicalName

      // defer
      pendingRenderEndBlock = {
        TekiLogger.debug(
            TAG,
            "onRender(), ${topActivity.javaClass.simpleName} after post, invoke renderEnd()"
        )
        renderEnd(direction)
        pendingRenderEndBlock = null
      }
      // The runnable goes through the decor view's message queue, so renderEnd runs only after
      // work already queued there; if onActivityPause has already used and cleared the block, the
      // runnable does nothing.
      topActivity.window.decorView.post {
        // 在 decorView 的消息队列中执行时结束渲染计时
        pendingRenderEndBlock?.invoke()
      }
    } else {
      // null window
      TekiLogger.debug(
          TAG, "onRender(), ${topActivity?.javaClass?.simpleName} null window, invoke renderEnd()"
      )
      // With no window there is nothing to wait for, so the render cost comes out near zero.
      renderEnd(direction)
    }
  }

  private fun renderEnd(direction: Int) {
    // A zero render start means onActivityPause has reset the fields since rendering began, and a
    // cost measured from zero would be meaningless.
    if (renderStartTime == 0L) {
      TekiLogger.warn(TAG, "renderStartTime is 0L, skipping report!")
      return
    }

    // startTime is zero after onEnterBackground, so a transition interrupted by going to
    // background is dropped.
    if (startTime == 0L) {
      TekiLogger.warn(TAG, "startTime is 0L, skipping report!")
      return
    }

    // Example: start 1000, paused at 1030, launch from 1050 to 1200, post runs at 1260 gives pause
    // 30, launch 150, render 60, total 260 and other 20, which is the gap between the end of the
    // pause and the start of the launch.
    renderCost = SystemClock.elapsedRealtime() - renderStartTime
    totalCost = SystemClock.elapsedRealtime() - startTime

    // other cost = total cost - render cost - pause cost - launch cost
    otherCost = totalCost - renderCost - pauseCost - launchCost

    recordPageLoad(direction)
  }

  private fun reportPageLoad(info: ActivityCounterInfo) {
    // Exceptions while building or sending the event are logged and swallowed, so they do not
    // reach the lifecycle callback.
    try {
      val map = hashMapOf<String, Any?>()
      map["apm_session"] = TekiApm.sessionId
      map["previous_page_name"] = info.previousActivityName
      map["current_page_name"] = info.currentActivityName
      map["total_cost_t"] = info.totalCost
      map["other_cost_t"] = info.otherCost
      map["step_a"] = info.pauseCost
      map["step_b"] = info.launchCost
      map["step_c"] = info.renderCost
      map["direction"] = info.direction
      map["fragment"] = false
      ApmReporter.reportByMode(
          TAG, "EVENT_INFRA_TEKI_APM_PAGE_LOAD", map
      )
    } catch (e: Exception) {
      TekiLogger.warnWithThrowable(TAG, "failed to report page start event", e)
    }
  }

  private fun recordPageLoad(direction: Int) {
    // Copies the mutable fields into an immutable record, stamped with the current clock, before
    // logging and reporting it.
    val info = ActivityCounterInfo(
        time = SystemClock.elapsedRealtime(),
        title = "$previousActivityName -> $currentActivityName",
        previousActivityName = previousActivityName,
        currentActivityName = currentActivityName,
        totalCost = totalCost,
        pauseCost = pauseCost,
        launchCost = launchCost,
        renderCost = renderCost,
        otherCost = otherCost,
        direction = direction
    )
    TekiLogger.debug(TAG, info.toString())
    reportPageLoad(info)
  }

  private fun getTopActivity(): Activity? {
    // Null when the watcher holds no current activity.
    return AppStateWatcher.currentActivity?.get()
  }
}
