/*
 * Builds a confirmation dialog for removing a user from a live room, and on confirm both kicks the
 * user through the live manager controller and files a report about them. createDialog wires up
 * the views and keeps the "forever" checkbox state in a local variable that the confirm click
 * reads. That click then calls kickUser, reportKick, the caller's confirmAction and dismiss, in
 * that order. kickUser gets its result through a callback on the controller, and reportKick runs
 * on the supplied coroutine scope, so neither result is awaited before the dialog is dismissed.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.reponse.ResponseReport
import com.tortevan.protocol.common.request.RequestReport
import com.tortevan.protocol.common.service.ReportServiceClient
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.user.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * targetUserId is the user that both the kick and the report act on, while liveId only goes into
 * the report; scope owns the report coroutine, so cancelling it drops a pending report.
 */
class KickUserDialog(private val targetUserId: String, private val liveId: String, private val scope: CoroutineScope) {

    /**
     * Grows the view's touch area by 10 dp on every side through a TouchDelegate set on its
     * parent. The work is posted with a 100 ms delay so the hit rect is read after layout, since
     * before layout it is empty. Setting the parent's delegate replaces any delegate it already
     * had.
     */
    private fun postExpandTouchArea(view: View) {
        view.postDelayed({
            val rect = Rect()
            view.getHitRect(rect)
            val delta = dpToPx(10.0f).roundToInt()
            rect.left -= delta
            rect.top -= delta
            rect.right += delta
            rect.bottom += delta
            val touchDelegate = TouchDelegate(rect, view)
            val parent = view.parent
            if (parent is ViewGroup) {
                parent.touchDelegate = touchDelegate
            }
        }, 100)
    }

    private fun kickUser(isKickUserForeverChecked: Boolean) {
        val time = if (isKickUserForeverChecked) {
            // 3600 days is 311,040,000 seconds, which still fits in an Int; the unchecked case is
            // 2 hours, or 7200 seconds.
            TimeUnit.DAYS.toSeconds(3600).toInt()
        } else {
            TimeUnit.HOURS.toSeconds(2).toInt()
        }
        (PCLiveCenter.getCenter()?.getController(ControllerType.MANAGER) as ILiveManagerController?)?.run {
            kickUser(targetUserId, time) {
                Logz.tag("GeneralUserCardActivity").d("kick user $it ")
                // The callback receives a success flag; only a successful kick shows the toast,
                // while a failure is only logged.
                if (it) {
                    ToastUtils.showShortToastText(getLocalizedString(R.string.live_kickout_success_toast))
                }
            }
        }
    }

    private fun reportKick() {
        scope.launch {
            val reportServiceClient = ReportServiceClient().applyDefaultConfig()
            val requestReport = RequestReport(0, targetUserId, getLocalizedString(R.string.user_common_report_reason7), "", liveId, "", null)
            val response = reportServiceClient.report(requestReport)

            // Read the "prompt" property of the response data by reflection
            var prompt: Prompt? = null
            // Scans the response class's properties for one named prompt and reads it from
            // response.data; if data is null, prompt stays null and is still passed to showPrompt.
            for (property in ResponseReport::class.memberProperties) {
                if (property.name == "prompt") {
                    val promptProperty = property as KMutableProperty1<ResponseReport, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }

    fun createDialog(context: Context, confirmAction: (() -> Unit)? ): Dialog {
        var isKickForeverChecked = false

        val dialog = Dialog(context, R.style.CommonDialogNoTitle)
        dialog.setContentView(R.layout.dialog_kick_user_layout)
        dialog.findViewById<ConstraintLayout>(R.id.ludo_dialog_bg).background = AppStyleBackground.Factory.blueStyle()

        // Returns true for every key, so the dialog consumes all key events; back dismisses it,
        // and other keys do nothing.
        dialog.setOnKeyListener { d, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                d.dismiss()
            }
            return@setOnKeyListener true
        }
        dialog.findViewById<TextView>(R.id.dialog_title_tv)?.text =
                getLocalizedString(R.string.live_room_dialog_title_tips)
        dialog.findViewById<TextView>(R.id.dialog_content_tv)?.text =
                getLocalizedString(R.string.live_room_kick_user_tips)
        dialog.findViewById<TextView>(R.id.dialog_desc_tv)?.text =
                getLocalizedString(R.string.live_auth_Kick_text)

        dialog.findViewById<View>(R.id.dialog_close_tv).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.dialog_right_tv).apply {
            text = getLocalizedString(R.string.live_auth_report_kict_text)
            background = AppStyleBackground.Factory.commonBlueStyle()
            // confirmAction runs after both requests have been started and before the dialog is
            // dismissed.
            setOnClickListener {
                kickUser(isKickForeverChecked)
                reportKick()
                confirmAction?.invoke()
                dialog.dismiss()
            }
        }

        // The checkbox gets the enlarged touch area, and its listener keeps isKickForeverChecked
        // current so the confirm click reads the latest state.
        dialog.findViewById<CheckBox>(R.id.cb_kick_user_forever).run {
            postExpandTouchArea(this)
            setOnCheckedChangeListener { buttonView, isChecked ->
                isKickForeverChecked = isChecked
            }
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

}
