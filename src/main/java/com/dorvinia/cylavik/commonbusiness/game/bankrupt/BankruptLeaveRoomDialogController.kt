/*
 * Builds and shows a two-button dialog about leaving a game room, with a message that joins two
 * localized strings and places a coin icon inside the text. show takes the fragment's activity,
 * fills a CommonDialogBuilder and runs callback only from the left button. buildTipsText reads the
 * current wallet balance, and buildStyledText puts the icon into the joined text.
 */
package com.dorvinia.cylavik.commonbusiness.game.bankrupt

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString

class BankruptLeaveRoomDialogController {

    fun show(
        fragment: BaseFragment,
        configId: String?,
        roundId: String?,
        callback: (() -> Unit)? = null
    ) {
        // Without an activity, no dialog is built and callback never runs.
        val context = fragment.getBaseActivity() ?: return
        // The variable is declared before the builder so the button lambdas can dismiss the
        // dialog. They read it at click time, after create() has assigned it.
        var dialog: Dialog? = null
        dialog = CommonDialogBuilder(context)
            .apply {
                setTitle(getLocalizedString(R.string.bankrupt_dialog_leave_game))
                setContentSpannable(buildTipsText())
                setRightText(getLocalizedString(R.string.bankrupt_dialog_onlook))
                // The right button only closes the dialog and does not call callback.
                setRightAction {
                    dialog?.dismiss()
                }
                setLeftText(getLocalizedString(R.string.bankrupt_dialog_leave_game))
                // The dialog is dismissed first and callback runs afterwards, so the caller acts
                // with the dialog already closed.
                setLeftAction {
                    dialog?.dismiss()
                    callback?.invoke()
                }
            }
            .create()
        dialog?.show()
    }

    private fun buildTipsText(): SpannableStringBuilder {
        val walletService =
            ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().value
        // When the wallet LiveData has no value yet, the balance shown is 0.
        val coinNum = walletService?.gameCoinLong ?: "0"
        val tips = buildStyledText(
            getLocalizedString(R.string.bankrupt_dialog_tips_disuse),
            getFormattedString(R.string.bankrupt_dialog_tips_insufficient_balance, coinNum.toString()),
            getDrawableRes(R.drawable.icon_animation_coin)
        )
        return tips
    }

    private fun buildStyledText(firstText: String, secondText: String, coinDrawable: Drawable?): SpannableStringBuilder {
        val coinText = SpannableStringBuilder(firstText).apply {
            append(secondText)
        }
        // The icon replaces the last "x" in the joined text: for "ab x9", start is 3 and imageEnd
        // is 4. When there is no "x", the first character is covered.
        var start = coinText.lastIndexOf("x")
        if (start < 0) {
            start = 0
        }
        val imageEnd = start + 1
        // Bounds fix the icon at 20dp square. With a null drawable no span is set, and the plain
        // text is returned.
        coinDrawable?.apply {
            setBounds(0, 0, ScreenUtils.dpToPx(20f), ScreenUtils.dpToPx(20f))
        }?.let {
            coinText.setSpan(
                VerticalCenterImageSpan(
                    it,
                    DynamicDrawableSpan.ALIGN_CENTER
                ),
                start,
                imageEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return coinText
    }

}
