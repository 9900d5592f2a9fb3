/*
 * Shows a not-enough-coins message with an inline coin icon and two actions. Assigning cost
 * rebuilds the message, and assigning minLevel switches the label of the second button. The
 * recharge button sends a logged-in user to the coin recharge screen, using an entry source picked
 * from from; a user without a session goes to login instead. The second button either opens the
 * home activities tab or only calls anotherGameClickListener, depending on minLevel. init also
 * requests the activities config and keeps the first rank action, which runs once if clickRank is
 * already true when the config arrives.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter.reportBoxClaimCoins
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter.reportRechargeCoins
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.android.synthetic.main.layout_get_more_golds_dialog.view.*
import kotlin.math.max
import org.json.JSONObject

class GetMoreGoldsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * The setter re-renders on every assignment, including the same value; until cost is first
   * assigned, the message text comes from the layout.
   */
  var cost: Int = 0
    set(value) {
      field = value
      updateCostText()
    }

  var rechargeClickListener: OnClickListener? = null
  var treasureClickListener: OnClickListener? = null
  var anotherGameClickListener: OnClickListener? = null

  /**
   * 0 maps to LIVE_GAME_LACK, 1 to LIVE_GAME_ONE_TIME_LACK, and any other value to VERIFY_ASSETS.
   */
  var from: Int = 0
  /**
   * The initializer does not run the setter, so the button label comes from the layout until
   * minLevel is assigned.
   */
  var minLevel = true
    set(value) {
      field = value
      if (field) {
        dialog_treasure_tv.text =
            getLocalizedString(R.string.gold_dialog_open_treasure)
      } else {
        dialog_treasure_tv.text =
            getLocalizedString(R.string.game_play_in_another_room)
      }
    }

  var configId: String? = null
  var gameSubType: String? = null
  init {
    inflate(context, R.layout.layout_get_more_golds_dialog, this)
    // Navigation starts first, then the outside listener runs, then the report; the report is sent
    // even when the user is sent to login.
    dialog_recharge_tv.setOnClickListener {
      handleRecharge(context, from)
      rechargeClickListener?.onClick(it)
      reportRechargeCoins(configId, gameSubType)
    }
    // When minLevel is false, no report is sent and no tab is opened; only
    // anotherGameClickListener runs.
    dialog_treasure_tv.setOnClickListener {
      if (minLevel) {
        openActivitiesTab()
        treasureClickListener?.onClick(it)
        reportBoxClaimCoins(configId, gameSubType)
      } else {
        anotherGameClickListener?.onClick(it)
      }
    }
    // The callback may arrive later. clickRank is a public flag, so a caller can set it to have
    // the rank action run as soon as the config is delivered.
    ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.getGameTabActivitiesConfig {
      actionStr = it?.rankData?.firstOrNull()?.action
      if (clickRank) {
        actionStr?.let { action ->
          ModuleServiceUtil.HostService.hostModuleService.action(
            Action.parseJson(JSONObject(action), ""),
            this@GetMoreGoldsView.context
          )
          // Resetting the flag keeps the action from being dispatched more than once.
          clickRank = false
        }
      }
    }
  }

  /**
   * Holds the action of the first rankData entry; it stays null when the config, its rankData or
   * the action is missing.
   */
  var actionStr: String? = null
  var clickRank = false

  private fun openActivitiesTab() {
    context.startActivity(ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithActivitiesTab(context))
  }

  private fun handleRecharge(context: Context, from: Int) {
    if (SessionStorage.getInstance().hasSession()) {
      val paymentEntryExtra = when (from) {
        0 -> PaymentEntryExtra(PaymentEntryEnum.LIVE_GAME_LACK)
        1 -> PaymentEntryExtra(PaymentEntryEnum.LIVE_GAME_ONE_TIME_LACK)
        else -> PaymentEntryExtra(PaymentEntryEnum.VERIFY_ASSETS)
      }
      context.startActivity(
        ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
          context,
          CurrencyType.Coin,
          paymentEntryExtra.toBundle()
        )
      )
    } else {
      ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(context)
    }
  }

  private fun updateCostText() {
    // 设置 spannable
    val spannableString = SpannableStringBuilder(
      getFormattedString(
        R.string.game_not_enough_golds,
        cost.formatIntCompact()
      )
    )
    // 设置 span
    val spanStart = max(spannableString.lastIndexOf("x"), 0)
    // A null drawable leaves the message as plain text with no icon.
    val icon = getDrawableRes(R.drawable.icon_animation_coin)
    icon?.let { drawable ->
      // 注意，必须设置 drawable bounds, drawable 默认为空
      drawable.setBounds(
        0,
        0,
        ScreenUtils.dpToPx(20f),
        ScreenUtils.dpToPx(20f)
      )
      val span = VerticalCenterImageSpan(drawable, 2)
      // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span, so it covers only
      // the single replaced character.
      spannableString.setSpan(span, spanStart, spanStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    dialog_content_tv.text = spannableString
  }
}
