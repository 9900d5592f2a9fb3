/*
 * Static helpers that show recharge-related confirmation dialogs through `PartyDialogBuilder`, all
 * using the same title string. Each helper returns early without showing anything when the
 * activity is finishing or destroyed. The diamond-shortage and double-confirm dialogs fill a
 * `NormalDialogView` with text coloured over its full length. The double-confirm dialog first
 * swaps an "x" in the text for an icon. The two recharge-for dialogs wire custom views whose
 * buttons run the caller's listener and close the dialog.
 */
package com.dorvinia.cylavik.wallet.iap.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData
import com.dorvinia.cylavik.wallet.iap.event.PaymentPageSwitchEvent
import com.dorvinia.cylavik.wallet.iap.event.bean.PaymentPageData

internal class RechargeDialogController {

    public companion object {

        const val TAG = "RechargeDialogController"

        /**
         * Puts the drawable in place of the first "x" anywhere in the text, including inside a
         * word. For example, in "Pay 10 x" the index is 7, so the span covers 7..8. If there is no
         * "x" or the drawable is null, the text comes back unstyled.
         */
        private fun combineSpannableString(text: String, drawable: Drawable?): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder(text)
            val searchedText = "x"
            val index = spannableStringBuilder.indexOf(searchedText)
            if (index != -1) {
                // An image span draws using the drawable's bounds, so these are fixed to a 24 dp
                // square before the span is attached.
                drawable?.setBounds(0, 0, ScreenUtils.dpToPx(24f), ScreenUtils.dpToPx(24f))
                if (drawable != null && index >= 0) {
                    spannableStringBuilder.setSpan(
                        VerticalCenterImageSpan(drawable, 2), index, index + searchedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannableStringBuilder
        }

        public fun showDiamondRechargeDialog(activity: Activity) {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }

            val partyNormalDialogView = NormalDialogView(activity)
            val partyDialogBuilder = PartyDialogBuilder(activity)
            partyDialogBuilder.setTitle(com.dorvinia.cylavik.ext.getLocalizedString(R.string.ludo_two_and_four_tips_title))
            partyDialogBuilder.setContentView(partyNormalDialogView)
            val dialog = partyDialogBuilder.build()

            val content = com.dorvinia.cylavik.ext.getLocalizedString(R.string.pack_diamond_lack)
            val spannableStringBuilder = SpannableStringBuilder(content)
            // The colour span covers the whole message, from 0 to its length.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#345A5C")),
                0,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            partyNormalDialogView.mainContentSpannable = spannableStringBuilder
            partyNormalDialogView.negativeText = com.dorvinia.cylavik.ext.getLocalizedString(R.string.common_dialog_more_diamond)
            // The negative button is the action here: it closes the dialog, then posts an event
            // that switches the payment page to Gem.
            partyNormalDialogView.negativeButtonClickListener = View.OnClickListener {
                dialog.dismiss()
                PaymentPageSwitchEvent.post(PaymentPageData(CurrencyType.Gem))

            }
            dialog.show()
        }

        public fun showDoubleConfirmRechargeDialog(activity: Activity, quantity: Int, giftName: String, callback: (Boolean) -> Unit) {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }

            val partyNormalDialogView = NormalDialogView(activity)
            val partyDialogBuilder = PartyDialogBuilder(activity)
            partyDialogBuilder.setTitle(com.dorvinia.cylavik.ext.getLocalizedString(R.string.ludo_two_and_four_tips_title))
            partyDialogBuilder.setContentView(partyNormalDialogView)
            val dialog = partyDialogBuilder.build()

            // The resource string is formatted with the quantity and gift name in that order.
            val content = com.dorvinia.cylavik.ext.getFormattedString(R.string.recharge_diamond_confirm_content, quantity, giftName)

            val icon = com.dorvinia.cylavik.ext.getDrawableRes(R.drawable.recharge_diamond_icon)

            val spannableString = combineSpannableString(content, icon)
            // Copying into a new builder keeps the image span, and the colour span is then laid
            // over the full text.
            val spannableStringBuilder = SpannableStringBuilder(spannableString)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#345A5C")),
                0,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            partyNormalDialogView.mainContentSpannable = spannableStringBuilder
            partyNormalDialogView.negativeText = com.dorvinia.cylavik.ext.getLocalizedString(R.string.dialog_general_yes)
            // The callback is only ever called with true, and only from this button; closing the
            // dialog any other way does not call it.
            partyNormalDialogView.negativeButtonClickListener = View.OnClickListener {
                dialog.dismiss()
                callback(true)
            }
            dialog.show()
        }

        public fun showRechargeForDialog(
            context: Activity,
            orderData: PaymentOrderData,
            forOtherClickListener: View.OnClickListener?,
            myselfClickListener: View.OnClickListener?
        ) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
            // The listeners capture this variable while it is still null. It is assigned just
            // before `show`, so any click after the dialog appears sees the built dialog.
            var dialog: Dialog? = null
            val dialogView = RechargeForDialogView(context)
            dialogView.setRecharge(orderData)
            // The caller's listener, if any, runs before the dialog is dismissed.
            dialogView.forOtherClickListener = View.OnClickListener {
                forOtherClickListener?.onClick(it)
                dialog?.dismiss()
            }
            dialogView.myselfClickListener = View.OnClickListener {
                myselfClickListener?.onClick(it)
                dialog?.dismiss()
            }
            dialogView.cancelClickListener = View.OnClickListener {
                dialog?.dismiss()
            }

            val dialogBuilder = PartyDialogBuilder(context)
            dialogBuilder.setTitle(com.dorvinia.cylavik.ext.getLocalizedString(R.string.ludo_two_and_four_tips_title))
            dialogBuilder.setContentView(dialogView)
            dialog = dialogBuilder.build()
            dialog.show()
        }

        public fun showRechargeForOtherDialog(
            context: Activity,
            orderData: PaymentOrderData,
            purchaseClickListener: PurchaseClickListener
        ) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
            var dialog: Dialog? = null
            val dialogView = RechargeSearchDialogView(context)
            dialogView.setRecharge(orderData)
            dialogView.cancelClickListener = View.OnClickListener {
                dialog?.dismiss()
            }
            // The caller's listener is called whether or not the value is null; only the dismissal
            // depends on it.
            dialogView.purchaseClickListener = PurchaseClickListener {
                // 如果user存在，那么关闭弹窗，否则不关闭弹窗
                if (it != null) {
                    dialog?.dismiss()
                }
                purchaseClickListener.onClickPurchase(it)
            }

            val dialogBuilder = PartyDialogBuilder(context)
            dialogBuilder.setTitle(com.dorvinia.cylavik.ext.getLocalizedString(R.string.ludo_two_and_four_tips_title))
            dialogBuilder.setContentView(dialogView)
            dialog = dialogBuilder.build()
            dialog.show()
        }
    }
}
