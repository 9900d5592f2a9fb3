/*
 * Shows the store's send, receive and piece-shortage prompts as modal dialogs over an activity.
 * Every companion function follows the same path. It returns early when the activity is finishing
 * or destroyed, then fills a NormalDialogView with a colored title, a body text and one negative
 * button. It then wraps that view in a dialog built by PartyDialogBuilder and shows it. The button
 * listener is written before the dialog exists, so each function keeps a nullable Dialog variable
 * that the lambda reads at click time and that is assigned only after build. The functions differ
 * in their strings, in what the button does before closing, and in which payment entry tag they
 * pass.
 */
package com.dorvinia.cylavik.store.gift.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ResourceUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.localizedString
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity

/**
 * Holds no state of its own; each call builds a fresh view and dialog, so calling a function twice
 * puts two separate dialogs on screen.
 */
class MallDialogManager {

  /**
   * Companion functions let callers show a prompt without creating a MallDialogManager.
   */
  companion object {

    /**
     * Send-limit prompt whose single button opens the recharge screen and then closes the dialog.
     */
    fun showNotVIPAttachLimitDialog(context: BaseActivity) {
      // Adding a dialog window to an activity that is finishing or destroyed can throw a
      // window-token exception, so nothing is built in that case.
      if (context.isFinishing || context.isDestroyed) return
      // Starts as null because the click lambda below captures this variable before the dialog is
      // built; it is filled in further down.
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_send_limit_title.localizedString).apply {
              // The span runs from 0 to the full length, so the whole title takes the color; with
              // SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at index 0 would also be colored,
              // but text appended at the end would not. For a 12-character title the span covers 0
              // to 12.
              setSpan(
                ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
              )
            }
          )
          setContentSpannable(SpannableStringBuilder(R.string.store_normal_send_limit_content.localizedString))
          setNegativeText(R.string.store_normal_send_limit_button.localizedString)
          setNegativeButtonClickListener {
            // Opens recharge with CurrencyType.Subscribe and an extras bundle carrying the
            // DREES_UP_MALL_SEND_LIMIT entry tag.
            context.startActivity(
              ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                context,
                CurrencyType.Subscribe,
                PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT).toBundle()
              )
            )
            // Runs after startActivity, so the recharge screen is already requested when the
            // prompt closes; the safe call only skips when the variable is still unassigned.
            window?.dismiss()
          }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            // This outer title uses the same resource in every function here and is separate from
            // the colored title inside the content view.
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      // The variable was just assigned a non-null Dialog, so it is smart-cast and show needs no
      // safe call.
      window.show()
    }

    /**
     * Same send-limit title as showNotVIPAttachLimitDialog, but with different body text and an OK
     * button that only closes the dialog.
     */
    fun showVIPAttachLimitDialog(context: BaseActivity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_send_limit_title.localizedString).apply {
              setSpan(
                ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
              )
            }
          )
          setContentSpannable(SpannableStringBuilder(R.string.store_vip_send_limit_content.localizedString))
          setNegativeText(R.string.store_dialog_ok.localizedString)
          // No other action runs; the click just closes the dialog through the captured variable.
          setNegativeButtonClickListener { window?.dismiss() }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Receive-limit prompt whose only button closes the dialog.
     */
    fun showVIPReceiveAttachLimitDialog(context: BaseActivity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_receive_limit_title.localizedString).apply {
              setSpan(
                ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
              )
            }
          )
          setContentSpannable(SpannableStringBuilder(R.string.store_vip_receive_limit_content.localizedString))
          setNegativeText(R.string.store_dialog_ok.localizedString)
          // Dismiss only; no navigation happens here.
          setNegativeButtonClickListener { window?.dismiss() }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Receive-side counterpart of showNotVIPAttachLimitDialog, using the same button text but a
     * receive-limit body.
     */
    fun showNormalReceiveAttachLimitDialog(context: BaseActivity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_receive_limit_title.localizedString).apply {
              setSpan(
                ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
              )
            }
          )
          setContentSpannable(
            SpannableStringBuilder(R.string.store_normal_receive_limit_content.localizedString)
          )
          setNegativeText(R.string.store_normal_send_limit_button.localizedString)
          setNegativeButtonClickListener {
            // Uses the DREES_UP_MALL_RECEIVE_LIMIT entry tag rather than the send tag, which is
            // what separates this path from the send-limit one.
            context.startActivity(
              ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                context,
                CurrencyType.Subscribe,
                PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_RECEIVE_LIMIT).toBundle()
              )
            )
            // Closes the prompt after the recharge activity has been requested.
            window?.dismiss()
          }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Piece-shortage prompt whose button opens HowToObtainActivity and also closes the hosting
     * activity.
     */
    fun showGetMorePieceDialog(context: BaseActivity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_no_fragments_send.localizedString).apply {
              setSpan(
                ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
              )
            }
          )
          setContentSpannable(
            SpannableStringBuilder(R.string.store_no_fragment_send_content.localizedString)
          )
          setNegativeText(R.string.store_get_fragments.localizedString)
          setNegativeButtonClickListener {
            // The steps run in a fixed order: start the new screen, finish the caller, and then
            // dismiss the dialog. After the click the user therefore lands on HowToObtainActivity
            // instead of returning to this activity.
            HowToObtainActivity.start(context)
            context.finish()
            // Dismiss runs last, after finish has been requested on the activity that owns this
            // dialog.
            window?.dismiss()
          }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Takes a plain Activity instead of BaseActivity, because it only needs the lifecycle checks
     * and a Context. maxCount is inserted into the body text.
     */
    fun showNotFriendAllSendTodayDialog(context: Activity, maxCount: Int) {
      if (context.isFinishing || context.isDestroyed) return

      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          // Of all the functions here, only this one sets maxSendLimit, and it does so before the
          // title and content are applied.
          maxSendLimit = true
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_give_all_piece_stranger_title.localizedString)
              .apply {
                setSpan(
                  ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                  0,
                  length,
                  Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
              }
          )
          // getFormattedString substitutes maxCount into the string's format placeholder, so a
          // maxCount of 5 makes the body show 5.
          setContentSpannable(
            SpannableStringBuilder(R.string.store_give_all_piece_stranger_content.getFormattedString(maxCount))
          )
          // The button only closes the dialog; no recharge path is offered here.
          setNegativeText(R.string.store_dialog_ok.localizedString)
          setNegativeButtonClickListener { window?.dismiss() }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Daily send-limit prompt with the OK-only button.
     */
    fun showVipAllSendTodayDialog(context: Activity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          // This title resource is shared with showNotVipAllSendTodayDialog; only the body text
          // and the button differ between the two.
          setTitleSpannable(
            SpannableStringBuilder(
              R.string.store_give_all_piece_limit_title.localizedString
            )
              .apply {
                setSpan(
                  ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                  0,
                  length,
                  Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
              }
          )
          setContentSpannable(
            SpannableStringBuilder(
              R.string.store_give_all_piece_vip_content.localizedString
            )
          )
          setNegativeText(R.string.store_dialog_ok.localizedString)
          // Closes the dialog and does nothing else.
          setNegativeButtonClickListener { window?.dismiss() }
        }

      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Daily receive-limit prompt with the OK-only button.
     */
    fun showVipAllReceiveTodayDialog(context: Activity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_receive_limit_title.localizedString).apply {
              setSpan(
                ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
              )
            }
          )
          // The same resource is read here through getFormattedString with the fixed argument 0,
          // whereas showVIPReceiveAttachLimitDialog reads it through localizedString with no
          // arguments.
          setContentSpannable(
            SpannableStringBuilder(
              R.string.store_vip_receive_limit_content.getFormattedString(0)
            )
          )
          setNegativeText(R.string.store_dialog_ok.localizedString)
          // Dismiss only, through the captured dialog variable.
          setNegativeButtonClickListener { window?.dismiss() }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Daily receive-limit prompt whose button leads to recharge, tagged as a receive-limit entry.
     */
    fun showNotVipAllReceiveTodayDialog(context: Activity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(R.string.store_receive_limit_title.localizedString).apply {
              setSpan(
                ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
              )
            }
          )
          // Formatted with the fixed argument 0, unlike showNormalReceiveAttachLimitDialog, which
          // reads the same resource without arguments.
          setContentSpannable(
            SpannableStringBuilder(
              R.string.store_normal_receive_limit_content.getFormattedString(0)
            )
          )
          setNegativeText(R.string.store_normal_send_limit_button.localizedString)
          setNegativeButtonClickListener {
            // Same recharge request as showNormalReceiveAttachLimitDialog: CurrencyType.Subscribe
            // and the DREES_UP_MALL_RECEIVE_LIMIT entry tag.
            context.startActivity(
              ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                context,
                CurrencyType.Subscribe,
                PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_RECEIVE_LIMIT).toBundle()
              )
            )
            window?.dismiss()
          }
        }

      // The built dialog is stored so that the button listener can dismiss it.
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      window.show()
    }

    /**
     * Daily send-limit prompt whose button leads to recharge. It pairs with
     * showVipAllSendTodayDialog, which offers only OK.
     */
    fun showNotVipAllSendTodayDialog(context: Activity) {
      if (context.isFinishing || context.isDestroyed) return
      var window: Dialog? = null
      val content =
        NormalDialogView(context).apply {
          setTitleSpannable(
            SpannableStringBuilder(
              R.string.store_give_all_piece_limit_title.localizedString
            )
              .apply {
                setSpan(
                  ForegroundColorSpan(ResourceUtils.getColorOrDefault(context, "#345A5C", 0)),
                  0,
                  length,
                  Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
              }
          )
          setContentSpannable(
            SpannableStringBuilder(
              R.string.store_give_all_piece_normal_content.localizedString
            )
          )
          setNegativeText(R.string.store_normal_send_limit_button.localizedString)
          setNegativeButtonClickListener {
            // Passes the DREES_UP_MALL_SEND_LIMIT entry tag, the same one
            // showNotVIPAttachLimitDialog uses.
            context.startActivity(
              ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                context,
                CurrencyType.Subscribe,
                PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT).toBundle()
              )
            )
            // Closes the prompt after the recharge screen has been requested.
            window?.dismiss()
          }
        }
      window =
        PartyDialogBuilder(context)
          .apply {
            this.setTitle(R.string.ludo_two_and_four_tips_title.localizedString)
            this.setContentView(content)
          }
          .build()
      // Show is the last step, so by the time a click can happen the captured variable already
      // holds this dialog.
      window.show()
    }
  }
}
