/*
 * Shows a full-screen advert image with a per-second countdown, then closes and hands a launch
 * action back to the caller. The image URL, display seconds and action URL arrive as intent extras
 * built by intentFor. Once the image loads, an Rx interval updates the skip label and closes the
 * screen when it reaches its last second. Every exit path goes through finishWithAction, which
 * stops the countdown and sets an OK result carrying the action string.
 */
package com.dorvinia.cylavik.screen_ad.ad.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.screen_ad.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils2

import advert.AdvertReporter

import app.clickreport.ClickReporter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class ScreenAdActivity : BaseActivity() {
    private var countdownDisposable: Disposable? = null
    private var imgUrl: String = ""
    /**
     * Default of 5 seconds, used when the extra is missing or not positive.
     */
    private var displayTime: Int = 5
    private var actionUrl: String = ""

    companion object {
        const val TAG = "ScreenAdActivityLLL"
        /**
         * The extra keys written here must match the ones read in onCreate.
         */
        fun intentFor(
            context: Context,
            imgUrl: String,
            displayTime: Int,
            action: String
        ): Intent {
            val intent = Intent(context, ScreenAdActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("displayTime", displayTime)
            intent.putExtra("action", action)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils2.setupStatusBar(this)
        setContentView(R.layout.screen_ad_activity_screen_ad)
        intent?.let {
            // Display time is read only when an image URL is present; without one the screen
            // closes anyway.
            if (!it.getStringExtra("imgUrl").isNullOrEmpty()) {
                imgUrl = it.getStringExtra("imgUrl") ?: ""
                displayTime = it.getIntExtra("displayTime", 5)
                if (displayTime <= 0) {
                    displayTime = 5
                }
            }
            if (!it.getStringExtra("action").isNullOrEmpty()) {
                actionUrl = it.getStringExtra("action") ?: ""
            }
        }
        if (imgUrl.isNotEmpty()) {
            initView()
            showAd()
            AdvertReporter.reportOpenScreenShow()
        } else {
            // No image URL: close at once with an empty action and no show report.
            finishWithAction("")
        }
    }

    /**
     * 返回状态结果
     */
    private fun finishWithAction(action: String = "") {
        // Disposing first stops a pending tick from calling finishWithAction a second time after
        // the screen has already closed.
        if (countdownDisposable != null && countdownDisposable?.isDisposed != true) {
            countdownDisposable?.dispose()
        }

        setResult(Activity.RESULT_OK, Intent().putExtra("home_launch_action", action))
        finish()
    }


    /**
     * 初始化View
     */
    private fun initView() {
        // Tapping the image does nothing unless an action URL was supplied; otherwise it returns
        // that URL as the result.
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.screen_ad_img)) {
            if (actionUrl.isNotEmpty()) {
                finishWithAction(actionUrl)
                AdvertReporter.reportOpenScreenClick()
            }
        }
        // Skipping returns an empty action, just like a timeout.
        ReplaceMethodProcessor.onClick(findViewById<TextView>(R.id.screen_ad_time_tv)) {
            finishWithAction()
            AdvertReporter.reportSkipOpenScreen()
        }

    }

    /**
     * 启动广告
     */
    private fun showAd() {
        findViewById<TextView>(R.id.screen_ad_time_tv).visibility = View.VISIBLE
        // The label shows the full time while the image loads; the countdown starts only after the
        // image is ready.
        findViewById<TextView>(R.id.screen_ad_time_tv).text =
            getLocalizedString(R.string.screen_ad_jump_tip) + " " + displayTime
        val options = ImageLoaderOptions.Builder()
            .enableCache().asGif().build()

        LZImageLoader.getInstance().loadImage( imgUrl,options, object : ImageLoadListener<String, Bitmap> {
            override fun onException(model: String?, target: View?, e: Exception?) {
                // A failed image load closes the screen with an empty action and no countdown.
                finishWithAction()
            }

            override fun onResourceReady(
                model: String?,
                target: View?,
                resource: Bitmap?
            ) {
                findViewById<ImageView>(R.id.screen_ad_img).setImageBitmap(resource)
                startCountdownAd()
            }
        })
    }

    /**
     * 倒计时广告
     */
    private fun startCountdownAd() {
        if (displayTime > 0) {
            // Example with displayTime 5: ticks 0 to 4 arrive one second apart and show 5, 4, 3,
            // 2, 1. At tick 4, time is 1, so the screen closes about five seconds after the image
            // appears.
            countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(displayTime.toLong())
                .subscribe({
                    val time = (displayTime - it)
                    findViewById<TextView>(R.id.screen_ad_time_tv).text =
                        getLocalizedString(R.string.screen_ad_jump_tip) + " " + time
                    if (time <= 1) {
                        Logz.tag(TAG).e("倒计时结束，关闭广告")
                        finishWithAction()
                        AdvertReporter.reportPlayAdvert()
                    }
                }, {
                    it?.let {
                        Logz.tag(TAG).e("倒计时异常：$it")
                    }

                })
        }
    }

    override fun onDestroy() {
        // Stops ticks if the activity is destroyed without going through finishWithAction.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Does not call super, so Back never closes the screen; it only reports and logs.
     */
    override fun onBackPressed() {
        ClickReporter.reportBackPressed()
        Logz.tag(TAG).e("拦截返回键")
    }
}
