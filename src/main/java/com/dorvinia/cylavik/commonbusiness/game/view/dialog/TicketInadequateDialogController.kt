/*
 * Shows a single "get more coins" dialog when tickets or coins run short, and wires the content
 * view's three buttons and the dialog's close action to the caller's callbacks. The controller
 * keeps the last dialog in a field, so each new call first dismisses the previous one. Each button
 * dismisses the dialog after running its callback. closeCallback receives 1 from the another-game
 * button and 0 from every other exit.
 */
package com.dorvinia.cylavik.commonbusiness.game.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter.reportGetMoreCoinsDialog
import com.dorvinia.cylavik.commonbusiness.widget.dialog.GetMoreGoldsView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

/**
 * 门票不足提示管理器
 */
class TicketInadequateDialogController {
    /**
     * Holds the dialog most recently built. The listeners read this field when they fire, so they
     * dismiss whatever dialog is current at that moment.
     */
    private var dialog: Dialog? = null

    /**
     * 门票不足或游戏币不足提示
     *
     * @param context
     * @param from 来源
     * @param cost 押注 or 消耗
     * @param action 前往充值回调
     * @param closeCallback 不足回调
     * @param gameSubType cobub统计需要的游戏类型
     * @param configId cobub统计需要的id
     * @param isMinLevel true：最低押注等级 false：最高押注等级
     * @param toNavCallback 去藏宝阁回调
     */
    fun showTicketInadequateDialog(
        context: Context,
        from: Int,
        cost: Int?,
        action: (() -> Unit)? = null,
        closeCallback: ((type: Int) -> Unit)? = null,
        gameSubType: String? = null,
        configId: String? = null,
        isMinLevel: Boolean = true,
        toNavCallback: (() -> Unit)? = null
    ) {
        // Runs before the activity check, so a call that returns early still closes the old
        // dialog.
        dialog?.dismiss()
        // A finishing activity gets no new dialog and no report.
        if (context is Activity && context.isFinishing) return
        val getMoreGoldsView = GetMoreGoldsView(context).apply {
            // configId is copied only when gameSubType is non-null; otherwise both keep the view's
            // defaults.
            if (gameSubType != null) {
                this.gameSubType = gameSubType
                this.configId = configId
            }
            minLevel = isMinLevel
            // A null cost is shown as 0.
            this.cost = cost ?: 0
            rechargeClickListener = android.view.View.OnClickListener {
                action?.invoke()
                closeCallback?.invoke(0)
                dialog?.dismiss()
            }
            treasureClickListener = android.view.View.OnClickListener {
                // A supplied toNavCallback replaces closeCallback on this path, so closeCallback
                // is not called here.
                if (toNavCallback != null) {
                    toNavCallback.invoke()
                } else {
                    closeCallback?.invoke(0)
                }
                dialog?.dismiss()
            }
            anotherGameClickListener = android.view.View.OnClickListener {
                closeCallback?.invoke(1)
                dialog?.dismiss()
            }
            this.from = from
        }
        dialog = PartyDialogBuilder(context).run {
            setTitle(getLocalizedString(R.string.live_game_alert_title))
            setContentView(getMoreGoldsView)
            // Closing reports 0, the same code the recharge path uses.
            setOnCloseAction {
                closeCallback?.invoke(0)
            }
            build()
        }
        dialog?.show()
        // Reported after show with configId and gameSubType as given, even when they are null.
        reportGetMoreCoinsDialog(configId,gameSubType)
    }
}
