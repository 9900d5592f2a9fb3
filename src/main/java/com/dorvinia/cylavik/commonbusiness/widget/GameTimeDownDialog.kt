/*
 * Shows a non-cancellable alert whose right button counts down and then runs the same callback a
 * click would. show builds the dialog, starts the countdown coroutine in the activity's lifecycle
 * scope, then displays it. The coroutine rewrites the button label each second and at zero
 * dismisses the dialog and calls the action. A click cancels the stored job first, so the timer
 * does not also run the action.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// 倒计时弹窗，倒计时结束后自动关闭并执行按钮操作
class GameTimeDownDialog(val content: String, val time: Int) {

    /**
     * Kept so the button handler can stop the countdown; each startTimeDown call replaces it.
     */
    private var timeDownJob: Job? = null

    fun show(activity: AppCompatActivity, action: () -> Unit) {
        val dialogHelper = CommonDialogBuilder(activity)
        dialogHelper.setTitle(getLocalizedString(R.string.live_game_alert_title))
        dialogHelper.setContent(content)
        dialogHelper.setRightText(getFormattedString(R.string.game_match_back_tips, time + 1))
        dialogHelper.setRightAction {
            if (timeDownJob?.isCancelled != true) {
                timeDownJob?.cancel()
            }
            action()
        }
        dialogHelper.setCanBack(false)
        dialogHelper.setShowClose(false)
        dialogHelper.setCancelable(false)
        dialogHelper.setCanceledOnTouchOutside(false)
        val dialog: Dialog = dialogHelper.create()
        val btnText = dialog.findViewById<TextView>(R.id.dialog_right_tv)
        startTimeDown(activity, dialog, btnText, action)
        if (!activity.isFinishing) {
            dialog.setOnDismissListener { }
            dialog.show()
        }
    }

    fun startTimeDown(
        activity: AppCompatActivity,
        dialog: Dialog,
        btnText: TextView,
        action: () -> Unit
    ) {
        // With time = 3 the labels read 3, 2, 1 and the action runs after about three seconds;
        // time <= 0 skips the loop and runs it at once.
        var timeDown: Int = time
        timeDownJob = activity.lifecycleScope.launch {
            // With timeDown starting at time, the button counts down to 1, each value for about a
            // second.
            while (isActive && timeDown > 0) {
                btnText.text = getFormattedString(R.string.bankrupt_dialog_back_game_btn, timeDown)
                delay(1000)
                timeDown -= 1
            }
            // False after a click or a lifecycle cancellation, so the dialog is not dismissed and
            // the action is not repeated.
            if (isActive) {
                dialog.dismiss()
                action()
            }
        }
    }
}
