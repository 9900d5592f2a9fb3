/*
 * Shows the gift-sending limit and shortage prompts as tip dialogs for a given Activity. All four
 * builders follow the same order: return early if the activity is finishing or destroyed, fill a
 * NormalDialogView with a coloured title, a content text and one negative button, wrap it in a
 * PartyDialogBuilder under a shared tips title, then build and show it. The dialog variable is
 * declared before the click listener so the listener can capture it, and it is assigned before
 * show, so any click finds it set. The variants differ only in their texts and in what the button
 * does before dismissing.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.app.Activity
import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ResourceUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString

class UserDialogManager {

    companion object {
        const val TAG = "UserDialogManager"

        /**
         * 不能从陌生人发送时提示弹窗
         *
         */
        fun showNotFriendAllSendTodayDialog(context: Activity, maxCount: Int) {
            // Showing a dialog on a finishing or destroyed activity fails because its window is
            // gone, so these calls do nothing then.
            if (context.isFinishing || context.isDestroyed) return
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(context)
            // This flag is set only in this variant; the other three leave it unset.
            normalDialogView.maxSendLimit = true
            val titleSpannable = SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_stranger_title))
            // The colour span covers the whole title, from 0 to its length; with
            // INCLUSIVE_EXCLUSIVE, text inserted at the start would take the colour and text
            // appended at the end would not.
            titleSpannable.setSpan(ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)), 0, titleSpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            normalDialogView.setTitleSpannable(titleSpannable)
            // For a maxCount of 3, the string resource receives 3 as its format argument.
            val contentSpannable = SpannableStringBuilder(getFormattedString(R.string.store_give_all_piece_stranger_content, maxCount))
            normalDialogView.setContentSpannable(contentSpannable)

            normalDialogView.setNegativeText(getLocalizedString(R.string.store_dialog_ok))
            normalDialogView.setNegativeButtonClickListener {
                dialog?.dismiss()
            }

            val builder = PartyDialogBuilder(context)
            // All four variants use this same tips title on the outer dialog, separate from the
            // coloured title inside the view.
            builder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            builder.setContentView(normalDialogView)
            dialog = builder.build()
            dialog.show()
        }

        /**
         * 普通用户提示弹窗
         *
         */
        fun showNotVipAllSendTodayDialog(context: Activity) {
            if (context.isFinishing || context.isDestroyed) return
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(context)
            val titleSpannable = SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_limit_title))
            titleSpannable.setSpan(ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)), 0, titleSpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            normalDialogView.setTitleSpannable(titleSpannable)
            val contentSpannable = SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_normal_content))
            normalDialogView.setContentSpannable(contentSpannable)

            normalDialogView.setNegativeText(getLocalizedString(R.string.store_normal_send_limit_button))
            normalDialogView.setNegativeButtonClickListener {
                // The recharge intent asks for the Subscribe currency type and carries a bundle
                // with the entry marker, so the wallet screen can tell where the user came from.
                context.startActivity(
                    ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                        context, CurrencyType.Subscribe, PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT).toBundle()
                    )
                )
                // The dialog is dismissed only after the recharge activity has been started.
                dialog?.dismiss()
            }

            val builder = PartyDialogBuilder(context)
            builder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            builder.setContentView(normalDialogView)
            dialog = builder.build()
            dialog.show()
        }

        /**
         * vip提示弹窗
         *
         */
        fun showVipAllSendTodayDialog(context: Activity) {
            if (context.isFinishing || context.isDestroyed) return
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(context)
            val titleSpannable = SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_limit_title))
            titleSpannable.setSpan(ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)), 0, titleSpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            normalDialogView.setTitleSpannable(titleSpannable)
            val contentSpannable = SpannableStringBuilder(getLocalizedString(R.string.store_give_all_piece_vip_content))
            normalDialogView.setContentSpannable(contentSpannable)

            normalDialogView.setNegativeText(getLocalizedString(R.string.store_dialog_ok))
            normalDialogView.setNegativeButtonClickListener {
                dialog?.dismiss()
            }

            val builder = PartyDialogBuilder(context)
            builder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            builder.setContentView(normalDialogView)
            dialog = builder.build()
            dialog.show()
        }

        /**
         * 碎片不足时提示弹窗
         *
         */
        fun showGetMorePieceDialog(context: Activity) {
            if (context.isFinishing || context.isDestroyed) return
            var dialog: Dialog? = null
            val normalDialogView = NormalDialogView(context)
            val titleSpannable = SpannableStringBuilder(getLocalizedString(R.string.store_no_fragments_send))
            titleSpannable.setSpan(ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)), 0, titleSpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            normalDialogView.setTitleSpannable(titleSpannable)
            val contentSpannable = SpannableStringBuilder(getLocalizedString(R.string.store_no_fragment_send_content))
            normalDialogView.setContentSpannable(contentSpannable)

            normalDialogView.setNegativeText(getLocalizedString(R.string.store_get_fragments))
            normalDialogView.setNegativeButtonClickListener {
                // The obtain screen is started first, then the hosting activity is finished, and
                // only then is the dialog dismissed, so the user is not returned to this activity.
                ModuleServiceUtil.StoreModuleService.storeModuleService.startHowToObtain(context)
                context.finish()
                dialog?.dismiss()
            }

            val builder = PartyDialogBuilder(context)
            builder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            builder.setContentView(normalDialogView)
            dialog = builder.build()
            dialog.show()
        }

    }
}
