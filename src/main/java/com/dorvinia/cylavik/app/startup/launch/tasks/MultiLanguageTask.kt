/*
 * Startup task whose run step only calls MultiLanguageManager.getTextData() and ignores any
 * result.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.dorvinia.cylavik.language.MultiLanguageManager
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * 多语言表任务
 *
 */
class MultiLanguageTask : Task(TAG, false) {

  companion object {
    const val TAG = "MultiLanguageTask"
  }

  override fun run() {
    MultiLanguageManager.getTextData()
  }
}
