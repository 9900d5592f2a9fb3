/*
 * Fetches the splash-screen ad at startup and, when rcode is present and 0, saves its image URL,
 * display time and action as JSON through SettingsStore.setAdInfo. Results are handled on the
 * Android main thread, and any failure is only logged, so this task writes nothing then.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import android.util.Log
import app.settings.SettingsStore
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.utils.GsonUtils
import com.dorvinia.cylavik.screen_ad.common.network.presenter.ScreenAdPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import taskmanger.lizhifm.yibasan.com.alpha.Task
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * 描述: 加载广告页
 */
class LoadAdTask : Task(TAG, false) {

  companion object {
    const val TAG = "LoadAdTask"
  }

  override fun run() {
    // The five-second timeout turns a slow request into a TimeoutException, which differs from
    // other failures only in the logged message.
    ScreenAdPresenter().getScreenAd()
      .timeout(5, TimeUnit.SECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        //请求开屏广告成功
        if (it.hasRcode() && it.rcode == 0) {
          Logz.tag(TAG)
            .d("获取开屏广告成功，url：${it.imgUrl}，displayTime：${it.displayTime}，action：${it.action}")
          val adInfo = AdInfo(
            url = it.imgUrl,
            displayTime = it.displayTime,
            action = it.action
          )
          val adInfoJson = GsonUtils.toJson(adInfo)
          SettingsStore.setAdInfo(adInfoJson)
        }
      }, {
        if (it is TimeoutException) {
          Log.d("test_exe_order", "获取开屏广告超时")
        } else {
          Log.d("test_exe_order", "获取开屏广告请求失败")
        }
      })
  }
}
