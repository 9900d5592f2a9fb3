/*
 * Drives the welcome step of the user guide by branching on the node's step: step 0 shows a
 * full-screen, non-cancelable dialog with two choice buttons, step 1 hands this worker straight to
 * showEntryRunnable, and any other step calls notifyBossClosed. The newbie button records its
 * choice on the WelcomeDialog node and dismisses, and the dismiss listener then passes this worker
 * to showEntryRunnable. The master button instead updates the MasterLudoGuide node, marks three
 * guide types finished, dismisses, posts a battle-knight guide event and calls notifyBossClosed.
 * Since every dismissal runs the dismiss listener, the master path also reaches showEntryRunnable.
 */
package com.dorvinia.cylavik.business.task

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.cobub.CobubTracker
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.event.ShowBattleKnightGuideConfig
import com.dorvinia.cylavik.commonbusiness.event.ShowBattleKnightGuideEvent
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.GuideReportHelper
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsMenuView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

class WelcomeGuideTask(
    private val node: AppUserGuide.Guide,
    private val showEntryRunnable: (SimpleTaskQueue.Worker) -> Unit
) : SimpleTaskQueue.Worker() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The key is fixed at 7 and the priority at 2, whatever the node holds.
     */
    private val uniqueKey = 7
    override fun getPriority(): Int = 2

    override fun getKey(): Int = uniqueKey

    override fun execute(baseActivity: AppCompatActivity) {
        // The step read here decides whether a dialog appears at all; only 0 builds one.
        when (node.step) {
            0 -> {
                val dialog = Dialog(baseActivity, R.style.NewLabelDialogNoTitle)
                val contentView = View.inflate(dialog.context, R.layout.layout_guide_welcome, null)
                // The tips view is looked up as nullable; the first button goes to the newbie
                // handler and the second to the master handler, and both receive this dialog so
                // they can dismiss it.
                contentView.findViewById<AppGuideTipsMenuView?>(R.id.v_tips)?.run {
                    setContentString(getLocalizedString(R.string.home_welcome_funbox_select_title))
                    showButtons(
                        getLocalizedString(R.string.home_ludo_newer), {
                            onNewbieButtonClick(dialog)
                        }, getLocalizedString(R.string.home_ludo_master), {
                            onMasterButtonClick(dialog)
                        })
                }
                // The show listener only sends a screen-view event; its interface argument is
                // unused.
                dialog.setOnShowListener { di ->
                    onGuideDialogShow(di)
                }
                dialog.setContentView(contentView)
                dialog.setCanceledOnTouchOutside(false)
                // With outside touch and cancel both off, neither a tap outside nor back cancels
                // the dialog; the button handlers' dismiss calls close it.
                dialog.setCancelable(false)
                // 开启全屏显示
                dialog.window?.let {
                    val lp = it.attributes
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // 下面这个代表居中显示，即使是全屏
                    lp.gravity = Gravity.CENTER
                    it.attributes = lp
                    // 隐藏底部虚拟键
                    it.decorView.systemUiVisibility = (
                            // 隐藏虚拟键
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    // 沉浸模式
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                            )
                    ViewCompat.getWindowInsetsController(it.decorView)?.apply {
                        hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                    }
                }
                // Back is forwarded to the activity on key-up and consumed; other keys return
                // false and keep default handling.
                dialog.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        baseActivity.onKeyDown(keyCode, event)
                        true
                    } else false
                }
                dialog.setOnDismissListener { di ->
                    onGuideDialogDismiss(di)
                }
                GuideReportHelper.reportFlowStart(AppUserGuide.Type.PlayGame)
                CobubTracker.trackNewbieGuideExposure()
                dialog.show()
            }

            // Step 1 skips the dialog and goes straight to the entry callback with this worker.
            1 -> {
                showEntryRunnable(this)
            }

            else -> notifyBossClosed()
        }
    }

    /**
     * Records value 1 on the WelcomeDialog node; unlike the master handler it does not call
     * notifyBossClosed itself, leaving the follow-up to showEntryRunnable through the dismiss
     * listener.
     */
    private fun onNewbieButtonClick(dialog: Dialog) {
        AppGuideDataController.updateNode2(AppUserGuide.Type.WelcomeDialog, 1)
        CobubEventTracker.trackAppClick(
            elementName = "Ludo新人",
            title = "玩游戏页",
            exclusiveId = "AC2023051802"
        )
        dialog.dismiss()
    }

    private fun onMasterButtonClick(dialog: Dialog) {
        // Records value 1 on the MasterLudoGuide node rather than on WelcomeDialog.
        AppGuideDataController.updateNode2(AppUserGuide.Type.MasterLudoGuide, 1)
        CobubEventTracker.trackAppClick(
            elementName = "Ludo大师",
            title = "玩游戏页",
            exclusiveId = "AC2023051801"
        )
        updateGuideConfigs()
        dialog.dismiss()
        ShowBattleKnightGuideEvent.post(ShowBattleKnightGuideConfig(true, 0))
        // Runs after the event is posted; the dismiss listener still hands this worker to
        // showEntryRunnable as well.
        notifyBossClosed()
    }

    private fun updateGuideConfigs() {
        val typeBunch = arrayOf(
            AppUserGuide.Type.WelcomeDialog,
            AppUserGuide.Type.PlayGame,
            AppUserGuide.Type.MatchGameShow
        )
        // updateFinishedNodes runs inside the lookup callback, receiving whatever list the lookup
        // returns for the three types.
        AppGuideDataController.getNodeFromTypeBunch(*typeBunch) { list ->
            AppGuideDataController.updateFinishedNodes(list)
        }
    }

    private fun onGuideDialogShow(di: DialogInterface) {
        CobubEventTracker.trackViewScreen(
            title = "新手欢迎弹窗",
            pageType = "ludo",
            exclusiveId = "VS2023051801",
        )
    }

    /**
     * Runs on every dismissal, from either button.
     */
    private fun onGuideDialogDismiss(di: DialogInterface) {
        showEntryRunnable(this@WelcomeGuideTask)
    }

}
