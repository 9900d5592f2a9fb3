/*
 * Sets up activity launch timing once by attaching ApmCore to the Application and telling
 * ActivityTimeCounterManager when the app goes to the background.
 */
package com.zentezo.component.tekiapm.tracer.page.activity.launch

import android.app.Application
import android.content.Context
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.tekiapm.core.ApmCore
import com.zentezo.component.tekiapm.utils.ApmCheck

object ActivityLaunchCore {

  private var initialized = false

  fun init(context: Context) {
    ApmCheck.check()

    // Later calls return here, but ApmCheck.check() still runs on each call.
    if (initialized) return
    initialized = true

    // Uses the given context if applicationContext is null.
    val applicationContext = context.applicationContext ?: context
    if (applicationContext is Application) {
      ApmCore.attach(applicationContext)
    }

    // 进入后台时重置起始时间
    AppStateWatcher.addOnBackgroundListener {
      ActivityTimeCounterManager.onEnterBackground()
    }
  }

}
