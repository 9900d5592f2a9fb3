/*
 * Shows confirmation dialogs before a user receives or sends stranger piece messages, reporting
 * each step through ChatEventReport. Each method first checks that the activity is still alive,
 * then builds a PartyDialogBuilder dialog around a NormalDialogView and sets its text and check
 * box. It then wires two buttons that pass the choice to the callback and dismiss. Ticking the
 * check box saves a flag in SettingsStore: the receive dialog saves it on either button, the send
 * dialog only on confirm.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import com.dorvinia.cylavik.ext.getLocalizedString
import app.settings.SettingsStore

/**
 * 陌生人消息提示弹窗
 */
class StrangerPieceDialogManager {
    companion object {
        /**
         * 接收陌生人消息
         */
        fun showStrangerReceiveConfirmDialog(context: Activity, callBack: (Boolean) -> Unit) {
            BlockTracer2.begin(62742)
            // A finishing or destroyed activity gets no dialog, so the method returns before
            // reporting or showing anything and never calls callBack. The tracer block is ended
            // before this early return so begin and end stay paired.
            if (context.isFinishing || context.isDestroyed) {
               BlockTracer2.end(62742)
               return
            }
            ChatEventReport.reportReceiveHintDialog()
            val dialogView = NormalDialogView(context)
            val partyDialogBuilder = PartyDialogBuilder(context)
            partyDialogBuilder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            partyDialogBuilder.setContentView(dialogView)
            // The dialog is built before the listeners are set because each listener closes over
            // dialog to dismiss it. The view is the same instance the dialog holds, so text set
            // afterwards still appears.
            val dialog = partyDialogBuilder.build()
            dialogView.setMainContentSpannable(
                SpannableStringBuilder(
                    getLocalizedString(R.string.live_resend_piece_msg)
                )
            )
            dialogView.setCheckButtonVisible(true)
            //不接收
            dialogView.setPositiveText(getLocalizedString(R.string.live_room_member_cancel))
            //接收
            dialogView.setNegativeText(getLocalizedString(R.string.store_dialog_ok))
            //不接收
            dialogView.setPositiveButtonClickListener {
                BlockTracer2.begin(62745)
                if (dialogView.isChecked) {
                    // 勾选 不再提醒
                    SettingsStore.setReceiveStrangerPieceDialog(true)
                }
                // The positive button carries the cancel text, so it passes false. The callback
                // runs before dismiss, while the dialog is still showing.
                callBack.invoke(false)
                dialog.dismiss()
                BlockTracer2.end(62745)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //接收
            dialogView.setNegativeButtonClickListener {
                BlockTracer2.begin(62746)
                if (dialogView.isChecked) {
                    // 勾选 不再提醒
                    SettingsStore.setReceiveStrangerPieceDialog(true)
                }
                // Only the accept path reports a confirm event, and it does so before passing true
                // to the caller.
                ChatEventReport.reportConfirmReceive()
                callBack.invoke(true)
                dialog.dismiss()
                BlockTracer2.end(62746)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            dialog.show()
            BlockTracer2.end(62742)
        }
        /**
         * 发起陌生人消息
         */
        fun showStrangerSendConfirmDialog(context: Activity, callback: (isSend: Boolean) -> Unit) {
            BlockTracer2.begin(62741)
            if (context.isFinishing || context.isDestroyed) {
                BlockTracer2.end(62741)
               return
            }
            ChatEventReport.reportSendHintDialog()
            val dialogView = NormalDialogView(context)
            val partyDialogBuilder = PartyDialogBuilder(context)
            partyDialogBuilder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            partyDialogBuilder.setContentView(dialogView)
            val dialog = partyDialogBuilder.build()
            // Set only for the send dialog; the receive dialog leaves this property untouched.
            dialogView.fromStrangersDialog = true
            dialogView.setMainContentSpannable(
                SpannableStringBuilder(
                    getLocalizedString(R.string.live_receive_piece_msg)
                )
            )
            dialogView.setCheckButtonVisible(true)
            //取消
            dialogView.setPositiveText(getLocalizedString(R.string.live_room_member_cancel))
            //确定
            dialogView.setNegativeText(
                getLocalizedString(
                    R.string.store_dialog_ok)
            )
            //取消
            dialogView.setPositiveButtonClickListener {
                BlockTracer2.begin(62743)
                // Cancelling here does not save the check box, so the send prompt stays enabled
                // even if the box was ticked. Only the confirm path below stores the flag.
                callback.invoke(false)
                dialog.dismiss()
                BlockTracer2.end(62743)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            //确定
            dialogView.setNegativeButtonClickListener {
                BlockTracer2.begin(62744)
                if (dialogView.isChecked) {
                    // 勾选 不再提醒
                    SettingsStore.setSendStrangerPieceDialog(true)
                }
                // The confirm event is reported after the optional flag is saved and before the
                // caller is told to send.
                ChatEventReport.reportOkSendHint()
                callback.invoke(true)
                dialog.dismiss()
                BlockTracer2.end(62744)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            dialog.show()
            BlockTracer2.end(62741)
        }
    }
}
