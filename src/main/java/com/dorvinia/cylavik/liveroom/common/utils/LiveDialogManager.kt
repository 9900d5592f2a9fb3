/*
 * Shows three one-button dialogs over an Activity, all built the same way. Each method returns at
 * once if the Activity is finishing or destroyed. Otherwise it fills a NormalDialogView with a
 * title tinted over its whole length, a content text and one negative button. It then wraps that
 * view in a PartyDialogBuilder with a shared header title and shows the built Dialog. The button
 * listener is created before the Dialog exists, so each method keeps the Dialog in a local
 * nullable var that the listener reads only when clicked. The methods differ only in their texts
 * and in what the button does.
 */
package com.dorvinia.cylavik.liveroom.common.utils

import android.app.Activity
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ResourceUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

class LiveDialogManager {

    companion object {

        const val TAG = "LiveDialogManager"

        /**
         * The button opens the store module's how-to-obtain page, then finishes the host Activity
         * and dismisses the dialog.
         */
        fun showGetMorePieceDialog(context: Activity) {
            // Showing a dialog on a finishing or destroyed Activity can fail because its window is
            // gone, so nothing is built in that case.
            if (context.isFinishing || context.isDestroyed) return
            // This stays null until the build below. The listener reads it at click time, after it
            // has been assigned, so the safe call reaches the shown dialog.
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(context).apply {
                val stringBuilder = SpannableStringBuilder(getLocalizedString(R.string.store_no_fragments_send))
                // The span runs from 0 to the full length, so the whole title takes the color.
                // INCLUSIVE_EXCLUSIVE also colors text inserted at the start.
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ResourceUtils.getColorOrDefault(context, "#345A5C", 0)
                    ), 0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setTitleSpannable(stringBuilder)
                setContentSpannable(SpannableStringBuilder(getLocalizedString(R.string.store_no_fragment_send_content)))
                setNegativeText(getLocalizedString(R.string.store_get_fragments))
                setNegativeButtonClickListener {
                    // 点击要去获取碎片
                    ModuleServiceUtil.StoreModuleService.storeModuleService.startHowToObtain(context)
                    // 关闭自己
                    context.finish()
                    dialog?.dismiss()
                }
            }
            dialog = PartyDialogBuilder(context).apply {
                this.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                setContentView(normalDialogView)
            }.build()
            dialog.show()
        }

        /**
         * Same layout as showGetMorePieceDialog, with the limit title and VIP content text; the
         * button only dismisses.
         */
        fun showVipAllSendTodayDialog(context: Activity) {
            if (context.isFinishing || context.isDestroyed) return
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(context).apply {
                val stringBuilder = SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_limit_title))
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ResourceUtils.getColorOrDefault(context, "#345A5C", 0)
                    ), 0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setTitleSpannable(stringBuilder)
                setContentSpannable(SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_vip_content)))
                setNegativeText(getLocalizedString(R.string.store_dialog_ok))
                setNegativeButtonClickListener {
                    dialog?.dismiss()
                }
            }
            dialog = PartyDialogBuilder(context).apply {
                this.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                setContentView(normalDialogView)
            }.build()
            dialog.show()
        }

        /**
         * Same limit title as showVipAllSendTodayDialog, but with the normal content text. The
         * button opens the recharge Activity for CurrencyType.Subscribe, passing a bundle tagged
         * with PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT as the entry point, then dismisses.
         */
        fun showNotVipAllSendTodayDialog(context: Activity) {
            if (context.isFinishing || context.isDestroyed) return
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(context).apply {
                val stringBuilder = SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_limit_title))
                stringBuilder.setSpan(
                    ForegroundColorSpan(
                        ResourceUtils.getColorOrDefault(context, "#345A5C", 0)
                    ), 0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setTitleSpannable(stringBuilder)
                setContentSpannable(SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_normal_content)))
                setNegativeText(getLocalizedString(R.string.store_normal_send_limit_button))
                setNegativeButtonClickListener {
                    // 去充值
                    context.startActivity(
                        ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                            context,
                            CurrencyType.Subscribe,
                            PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT).toBundle()
                        )
                    )
                    dialog?.dismiss()
                }
            }
            dialog = PartyDialogBuilder(context).apply {
                this.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                setContentView(normalDialogView)
            }.build()
            dialog.show()
        }
    }
}
