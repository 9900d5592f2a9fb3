/*
 * Plays an animation file in vapAnimView repeatedly, then shows a toast and closes the screen once
 * the number of completed plays reaches RetryConfig.retryLimit. doUI attaches a listener, stores
 * the file and starts the first play. Each completion either schedules another play or ends the
 * screen. When the video config arrives, the view is resized to the screen width, keeping the
 * video's aspect ratio.
 */
package com.zalnera.callelin.vap.demo

import android.os.Bundle
import android.widget.Toast
import android.view.ViewGroup
import anim.listener.AnimListenerAdapter
import app.clickreport.ClickReporter
import appsupport.DisplayMetricsHelper
import appsupport.RetryConfig
import com.zalnera.callelin.vap.R
import com.tencent.qgame.animplayer.AnimConfig
import java.io.File
import kotlinx.android.synthetic.main.activity_vap_anim.*

class VapAnimActivity : BaseAnimActivity() {
    private var completedCount = 0//已经播放完成了多少
    // Assigned in doUI before playAnim first runs, so the delayed startPlay always sees an
    // initialised file.
    private lateinit var fileAnim: File
    override fun getFILE_NAME(): String {
        return "vap.mp4"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vap_anim)
    }

    private fun playAnim() {
        // Each play, including the first, starts RetryConfig.retryDelayMs after it is posted on
        // the view.
        vapAnimView.postDelayed({
            vapAnimView.startPlay(fileAnim)
        }, RetryConfig.retryDelayMs)

    }

    override fun doUI(filePath: String) {
        vapAnimView.setAnimListener(object : AnimListenerAdapter() {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                errorMsg?.let {
                    Toast.makeText(this@VapAnimActivity, errorMsg, Toast.LENGTH_LONG).show()
                }
            }

            override fun onVideoComplete() {
                completedCount++
                if (completedCount >= RetryConfig.retryLimit) {
                    Toast.makeText(this@VapAnimActivity, "完成测试", Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    playAnim()
                    super.onVideoComplete()
                }
            }

            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                // The resize is posted to uiHandler, so the super result below is returned before
                // the layout changes.
                uiHandler.post {
                    val screenWidth =
                        DisplayMetricsHelper.getScreenWidth(this@VapAnimActivity)
                    val params: ViewGroup.LayoutParams =
                        vapAnimView.getLayoutParams()
                    params.width = screenWidth
                    //按照比例等比缩放
                    params.height = (screenWidth * config.height * 1.0f / config.width).toInt()
                    vapAnimView.layoutParams = params
                }

                return super.onVideoConfigReady(config)
            }
        })
        // The listener is set before the file is stored and played, so the first play already
        // reports its callbacks.
        fileAnim = File(filePath)
        playAnim()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

}
