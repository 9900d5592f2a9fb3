/*
 * Shows a one-time full-screen ludo play guide as a queued task when the guide node's step is 0,
 * and otherwise finishes at once. The dialog plays an SVGA animation and offers a play button that
 * saves a per-user flag and closes the dialog. Each dismissal runs notifyBossClosed through the
 * dismiss listener, so the queue moves on however the dialog closes.
 */
package com.dorvinia.cylavik.business.task

import android.app.Dialog
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.cobub.CobubTracker
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.GuideReportHelper
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore

@Deprecated("no longer use")
class LudoPlayGuideTask(
    private val node: AppUserGuide.Guide
) : SimpleTaskQueue.Worker() {
    /**
     * The same value, 2, serves as both the queue priority and the task key.
     */
    private val priority = 2

    override fun getPriority(): Int = priority

    override fun getKey(): Int = priority

    override fun execute(baseActivity: AppCompatActivity) {
        // Any step other than 0 skips the dialog but still calls notifyBossClosed, so the queue is
        // not left waiting.
        if (node.step == 0) {
            Logz.tag("SimpleTaskQueue").d("LudoPlayGuideTask is executed")
            val dialog = Dialog(baseActivity, R.style.NewLabelDialogNoTitle)
            dialog.setContentView(R.layout.layout_ludo_play_guide)
            dialog.window?.let {
                val lp = it.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                // 下面这个代表居中显示，即使是全屏
                lp.gravity = Gravity.CENTER
                it.attributes = lp
                // Hides the status and navigation bars for this dialog window; when no insets
                // controller is found, the bars stay.
                ViewCompat.getWindowInsetsController(it.decorView)?.apply {
                    hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                }
            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener { notifyBossClosed() }
            // A back-key release goes to the activity and is consumed, so back never cancels the
            // dialog; other key events return false and keep their default handling.
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    baseActivity.onKeyDown(keyCode, event)
                    true
                } else false
            }

            val svgImageView = dialog.findViewById<SVGAImageView>(R.id.guide_svga)
            SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", svgImageView)
            LayoutDirectionUtils.mirrorIfRtl(svgImageView)
            val startPlay = dialog.findViewById<TextView>(R.id.go_to_play)
            startPlay.background = AppStyleBackground.Factory.primaryStyle()
            // The flag is keyed by the session uid as a string; the button is disabled before the
            // 500 ms delayed dismiss so repeat taps do nothing.
            ReplaceMethodProcessor.onClick(startPlay) {
                SettingsStore.setShowLudoGuideWebActivity(
                    SessionStorage.getInstance().getUid().toString(), true
                )
                CobubTracker.trackNewbieGuideStart()
                it.isEnabled = false
                it.postDelayed({
                    dismissDialog(dialog)
                }, 500)
            }
            GuideReportHelper.reportFlowStart(AppUserGuide.Type.PlayGame)
            CobubTracker.trackNewbieGuideExposure()
            // Marks the WelcomeDialog node as step 2 before the dialog is shown.
            AppGuideDataController.updateNode2(AppUserGuide.Type.WelcomeDialog, 2)
            dialog.show()
        } else {
            notifyBossClosed()
        }
    }

    /**
     * Dismissing triggers the listener set above, which reports the task as closed.
     */
    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }
}
