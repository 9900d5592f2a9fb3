/*
 * Builds and shows store alert dialogs on a live BaseActivity: one says a balance is too low and
 * offers a button leading to recharge or the how-to-obtain screen, and the other confirms a
 * purchase cost with the currency icon set inside the text. Both put the message and button in a
 * NormalDialogView, then wrap it with PartyDialogBuilder for the title and frame. Button listeners
 * capture a dialog variable that is assigned only after build. Recharge routing checks the session
 * first and sends logged-out users to login instead.
 */
package com.dorvinia.cylavik.store.store.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity

class StoreDialogManager {
    companion object {
        fun showInsufficientDialog(
            context: BaseActivity,
            type: Int,
        ) {
            // Showing a dialog on a finishing or destroyed activity would fail, so the call
            // returns silently instead.
            if (context.isFinishing || context.isDestroyed) return

            // Declared before the view so the click listeners can close over it; the builder
            // assigns it before the dialog is shown, so it is set by the time any click arrives.
            var dialog: Dialog? = null
            val dialogContentView = NormalDialogView(context).apply {
                // Type 102 selects the diamond label, 101 the gold label and 103 the fragment
                // label, while any other value falls back to the gold label.
                negativeText = when (type) {
                    102 -> getLocalizedString(R.string.store_goods_get_more_diamonds)
                    101 -> getLocalizedString(R.string.store_goods_get_more_golds)
                    103 -> getLocalizedString(R.string.store_get_fragments)
                    else -> getLocalizedString(R.string.store_goods_get_more_golds)
                }
                // Every type except 101 and 102, including 103 and unknown values, opens
                // HowToObtainActivity; 101 and 102 start recharge, with 102 mapped to Gem and 101
                // to Coin.
                if (type != 101 && type != 102) {
                    negativeButtonClickListener = View.OnClickListener {
                        dialog?.dismiss()
                        HowToObtainActivity.start(context)
                    }
                } else {
                    negativeButtonClickListener = View.OnClickListener {
                        dialog?.dismiss()
                        startRecharge(context, if (type == 102) CurrencyType.Gem else CurrencyType.Coin)
                    }
                }

                // The body text follows the same type mapping as the button label above.
                mainContentSpannable = SpannableStringBuilder(
                    when (type) {
                        102 -> getLocalizedString(R.string.store_goods_diamonds_insufficient)
                        101 -> getLocalizedString(R.string.store_goods_golds_insufficient)
                        103 -> getLocalizedString(R.string.mystery_store_no_enough_fragments)
                        else -> getLocalizedString(R.string.store_goods_golds_insufficient)
                    },
                )
            }

            val dialogBuilder = PartyDialogBuilder(context).apply {
                setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                setContentView(dialogContentView)
            }

            dialog = dialogBuilder.build()
            dialog?.show()
        }

        /**
         * Confirms spending cost; the callback runs only after the button dismisses the dialog,
         * and closing the dialog plays the sound without calling back.
         */
        fun showBuyTipsDialog(
            context: BaseActivity,
            cost: String,
            type: Int,
            callback: (Unit?) -> Unit,
        ) {
            if (context.isFinishing || context.isDestroyed) return

            var dialog: Dialog? = null
            val dialogContentView = NormalDialogView(context).apply {
                negativeText = getLocalizedString(R.string.dialog_general_yes)
                negativeButtonClickListener = View.OnClickListener {
                    PcAudioManager.playSoundEffect("A1")
                    dialog?.dismiss()
                    callback.invoke(null)
                }

                mainContentSpannable = buildContent(cost, type)
            }

            val dialogBuilder = PartyDialogBuilder(context).apply {
                setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                setContentView(dialogContentView)
                setOnCloseAction {
                    PcAudioManager.playSoundEffect("A1")
                }
            }

            dialog = dialogBuilder.build()
            dialog?.show()
        }

        private fun buildContent(
            cost: String,
            type: Int,
        ): SpannableStringBuilder {
            // The formatted text then gets the currency icon drawn over its last "xxx".
            val text = getFormattedString(R.string.store_goods_buy_tips, cost)

            // Only type 102 shows the diamond icon; every other type shows the coin icon, since
            // there is no fragment case here.
            return combineSpannableString(
                text,
                if (type == 102) {
                    getDrawableRes(R.drawable.icon_diamond)
                } else {
                    getDrawableRes(R.drawable.icon_animation_coin)
                }
            )
        }


        private fun combineSpannableString(
            secondText: String,
            drawable1: Drawable?,
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder(secondText)
            // The last "xxx" placeholder in the text is replaced by the currency icon
            val idx = Math.max(builder.lastIndexOf("xxx"), 0)
            if (drawable1 != null) {
                // A drawable with no bounds has zero size, so it is sized to a 20dp square
                // converted to pixels for the screen density.
                drawable1.setBounds(0, 0, ScreenUtils.dpToPx(20f), ScreenUtils.dpToPx(20f))
                // The span covers exactly the three marker characters, from idx to idx + 3;
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside it.
                builder.setSpan(VerticalCenterImageSpan(drawable1, 2), idx, idx + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        fun startRecharge(context: Context, currencyType: CurrencyType) {
            if (SessionStorage.getInstance().isLoggedIn()) {
                // Coin uses the coins header entry, and any other currency is sent with the gem
                // header entry.
                val extra: PaymentEntryExtra = when (currencyType) {
                    CurrencyType.Coin ->
                        PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_COINS)
                    else ->
                        PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_GEM)
                }
                val intent =
                    ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                        context,
                        currencyType,
                        extra.toBundle()
                    )
                // The wallet service may return null, and in that case nothing opens.
                if (intent != null) {
                    context.startActivity(intent)
                }
            } else {
                ModuleServiceUtil.LoginService.loginModuleService
                    .loginEntranceUtilStartActivity(context)
            }
        }
    }
}
