/*
 * Shows a dialog saying a feature is available only to Sultan members, with a button that opens
 * the Sultan VIP screen. The content view is a NormalDialogView, which is wrapped by
 * PartyDialogBuilder and then shown immediately. The dialog variable is declared before the
 * content view is built, so that the button's click handler can dismiss the dialog, which is only
 * created afterwards.
 */
package com.dorvinia.cylavik.wallet.iap.dialog

import android.app.Activity
import android.app.Dialog
import android.text.SpannableStringBuilder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

/**
 * 统一苏丹 门槛弹窗
 * */
class SultanDialogController {

    companion object {
        const val logTag = "SultanVipLimitDialogController"
        fun showSultanActivateDialog(
                activity: Activity
        ) {
            // Returns without showing anything when the activity is finishing or destroyed, so no
            // window is added to an activity that is going away.
            if (activity.isFinishing || activity.isDestroyed) return
            // The click lambda captures this variable. It is assigned below before the dialog is
            // shown, so by the time any click arrives it is no longer null.
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(activity).apply {
                setNegativeText(getLocalizedString(R.string.sultan_subscribe_sultan_vip))
                val mainContent = getLocalizedString(R.string.sultan_only_sultan_feature)
                val contentSpannable = SpannableStringBuilder(mainContent)
                setMainContentSpannable(contentSpannable)
                setNegativeButtonClickListener {
                    // Tags the VIP screen with the DREES_UP_MALL_SEND_LIMIT entry point, passed to
                    // it as a bundle.
                    val extra = PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT)
                    activity.startActivity(ModuleServiceUtil.WalletService.walletModuleService.getSultanVIPActivityIntent(activity, extra.toBundle()))
                    // The dialog is dismissed only after the VIP activity has been started.
                    dialog?.dismiss()
                }
            }
            dialog = PartyDialogBuilder(activity).apply {
                setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                setContentView(normalDialogView)
            }.build()
            dialog.show()
        }
    }
}
