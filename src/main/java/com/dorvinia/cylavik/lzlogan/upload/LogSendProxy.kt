/*
 * Hands upload tasks to one shared RealSendRunnable through a lazily created singleton. A task is
 * dropped silently when uploads are off, the network is down, the context is missing or the task
 * is null.
 */
package com.dorvinia.cylavik.lzlogan.upload

import com.zentezo.component.basetool.common.NetworkUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces.IUTask

class LogSendProxy private constructor() {

  companion object {

    @Volatile
    private var sharedInstance: LogSendProxy? = null

    fun getInstance():  LogSendProxy? {
      if (sharedInstance == null) {
        synchronized(LogSendProxy::class.java) {
          if (sharedInstance == null) {
            sharedInstance =
              LogSendProxy()
          }
        }
      }
      return sharedInstance
    }
  }

  /**
   * This is built with the instance, so the first getInstance call throws if Logz.context is still
   * null.
   */
  private val sender = RealSendRunnable(Logz.context!!)

  fun send(task: IUTask?) {
    if (!LogFileQuery.isLogEnabled()) {
      return
    }
    with(Logz) {
      if (
        !NetworkUtils.isConnected(context)
        || context == null
        || sender == null
        || task == null
      ) return
      try {
        task.runTask(context!!,sender)
      } catch (e: Exception) {
        tag("LoganTask").w(e)
      }
    }
  }


}
