/*
 * Requests an open-screen ad through ScreenAdPresenter and handles the reply on the Android main
 * thread. A usable reply starts ScreenAdActivity with the image URL, display time and action;
 * anything else calls the caller's failure callback. A companion-level flag is set when
 * getScreenAd starts and cleared when either handler runs, so callers can poll isRequestingAdData.
 */
package com.dorvinia.cylavik.screen_ad.common.manager

import android.annotation.SuppressLint
import android.content.Context
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.screen_ad.ad.view.activity.ScreenAdActivity
import com.dorvinia.cylavik.screen_ad.common.network.presenter.ScreenAdPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ScreenAdManager {

    companion object {

        private const val TAG = "ScreenAdManager"

        // 默认显示时间
        const val DEFAULT_DISPLAY_TIME = 5

        // 广告数据是否正在请求中
        private var requestingAdData = false

        @JvmName("isRequestingAdData")
        fun isRequestingAdData(): Boolean {
            return requestingAdData
        }

        @JvmName("setRequestingAdData")
        fun setRequestingAdData(isRequesting: Boolean) {
            requestingAdData = isRequesting
        }

        /**
         * Created on first use and reused by every getScreenAd call.
         */
        private val mEntryPresenter by lazy {
            ScreenAdPresenter()
        }

        private fun onGetScreenAdSuccess(context: Context, url: String, displayTime: Int, action: String) {
            Logz.tag(TAG)
                .d("展示开屏广告")
            context.startActivity(ScreenAdActivity.intentFor(context, url, displayTime, action))
        }

        @SuppressLint("CheckResult")
        fun getScreenAd(context: Context, onGetScreenAdFail: () -> Unit) {
            setRequestingAdData(true)
            // 请求广告
            mEntryPresenter
                .getScreenAd()
                .timeout(5, TimeUnit.SECONDS) // 超时时间 5 秒
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setRequestingAdData(false)
                    // A reply only counts as a success if rcode is present and 0.
                    if (it.hasRcode() && it.rcode == 0) {
                        Logz.tag(TAG)
                            .d("获取开屏广告成功，url：${it.imgUrl}，displayTime：${it.displayTime}，action：${it.action}")
                        val action = if (it.hasAction() && !it.action.isNullOrEmpty()) {
                            it.action
                        } else {
                            ""
                        }
                        // A missing, zero or negative display time falls back to
                        // DEFAULT_DISPLAY_TIME; for example, -1 becomes 5.
                        val displayTime = if (it.hasDisplayTime() && it.displayTime > 0) {
                            it.displayTime
                        } else {
                            DEFAULT_DISPLAY_TIME
                        }
                        // An empty image URL is treated as a failure even when rcode is 0.
                        if (it.imgUrl.isNotEmpty()) {
                            onGetScreenAdSuccess(context, it.imgUrl, displayTime, action)
                        } else {
                            onGetScreenAdFail.invoke()
                        }
                    } else {
                        onGetScreenAdFail.invoke()
                    }
                }, {
                    setRequestingAdData(false)
                    // timeout above emits TimeoutException if nothing arrives within 5 seconds.
                    // Timeouts and other errors differ only in the log line.
                    if (it is TimeoutException) {
                        Logz.tag(TAG).d("获取开屏广告超时")
                    } else {
                        Logz.tag(TAG).d("获取开屏广告请求失败")
                    }
                    onGetScreenAdFail.invoke()
                })
        }
    }
}
