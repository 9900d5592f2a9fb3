/*
 * Decides what a player sees when a lever game needs an asset check. It asks BankruptModel for a
 * check result and branches on that response. checkAndShowAsset is the entry point: it calls
 * checkLeverGameAsset and passes the raw rcode to requestCallback. It then either continues
 * through callback, opens the ticket-inadequate dialog via showDaiDlyTaskDialog, hands off to
 * noneRemainDailyTimesCallback, or reports and shows a bankrupt dialog. The other functions pass
 * straight through to BankruptModel or BankruptLeaveRoomDialogController, and the object keeps no
 * state of its own.
 */
package com.dorvinia.cylavik.commonbusiness.game.bankrupt

import android.app.Activity
import android.content.Context
import com.tortevan.protocol.game.response.ResponseClaimLeverGameAssetSupply
import com.tortevan.protocol.game.response.ResponseLeverGameAssetCheck
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter.reportRescueDialog
import com.dorvinia.cylavik.commonbusiness.game.view.dialog.TicketInadequateDialogController
import com.dorvinia.cylavik.lzlogan.Logz

object BankruptHelper {

        /**
         * Results arrive inside the check callback, so the optional callbacks may fire after this
         * function returns. For one non-null response, exactly one branch of the when below runs.
         */
        fun checkAndShowAsset(
            from: Int,
            roundId: String?,
            gameId: String,
            configId: String,
            isMinLevel: Boolean,
            context: Context,
            needShowMoreGoldsView: Boolean = true,
            noneRemainDailyTimesCallback: (() -> Unit)? = null,
            closeCallback: ((rCode: Int?) -> Unit)? = null,
            callback: (() -> Unit)? = null,
            requestCallback: ((rCode: Int?) -> Unit)? = null,
            gameSubType: String? = null,
            toNavCallback: (() -> Unit)? = null
        ) {
            // requestCallback is called first, before any branching, and receives null when the
            // response itself is null.
            checkLeverGameAsset(gameId, configId) { bean ->
                requestCallback?.invoke(bean?.rcode)
                // A null response ends the flow here: no dialog opens and callback is not invoked.
                bean?.let {
                    Logz.tag("Match2V2TeamUpActivity").e("验资的 gameId：$gameId，configId：$configId，assetPass：${it.assetPass}")
                    // Conditions are tested in order, so assetPass 1 and 3 take priority over the
                    // level checks. For example, a min-level check with assetPass 2 and
                    // remainDailyTimes 2 falls through to the bankrupt dialog.
                    when {
                        // 不需要验资，直接执行下一步
                        it.assetPass == 1 -> callback?.invoke()
                        it.assetPass == 3 -> {
                            showDaiDlyTaskDialog(
                                context,
                                isMinLevel,
                                it.cost,
                                closeCallback,
                                configId,
                                gameSubType,
                                toNavCallback
                            )
                        }
                        // 如果是非最小档的金币不足，则统一弹流控，不再区分是否有当日领取次数
                        !isMinLevel -> {
                            // A non-min level with assetPass other than 1 or 3 always gets this
                            // dialog, whatever its remaining daily claims are.
                            showDaiDlyTaskDialog(
                                context,
                                isMinLevel,
                                it.cost,
                                closeCallback,
                                configId,
                                gameSubType,
                                toNavCallback
                            )
                        }
                        // 否则是最小档的金币不足，则区分是否有当日领取次数
                        (it.remainDailyTimes ?: 0) <= 0 -> {
                            // A missing remainDailyTimes counts as 0, so a null count also reaches
                            // this branch. When a callback is supplied, it replaces the dialog
                            // entirely.
                            if (noneRemainDailyTimesCallback != null)
                                noneRemainDailyTimesCallback.invoke()
                            else {
                                showDaiDlyTaskDialog(
                                    context,
                                    isMinLevel,
                                    it.cost,
                                    closeCallback,
                                    configId,
                                    gameSubType,
                                    toNavCallback
                                )
                            }
                        }
                        // 最小档，且今天有破产金领取次数，则弹破产弹窗
                        else -> {
                            // This is true only when nextClaimTimeMills is exactly 0; a null value
                            // gives false. The result is reported as isRemaining.
                            val noRemainingTimes =
                                if (it.nextClaimTimeMills == 0)
                                    true
                                else
                                    false
                            // The report is sent before the finishing check, so it is recorded
                            // even when the dialog is then skipped.
                            reportRescueDialog(
                                from = from,
                                isRemaining = noRemainingTimes,
                                configId = configId,
                                roundId = roundId,
                                gameSubCategory = gameSubType
                            )
                            // No dialog is shown on a finishing Activity; contexts that are not
                            // Activities are not checked.
                            if (context is Activity && context.isFinishing) return@checkLeverGameAsset
                            // times is the number of claims already used: with totalDailyTimes 5
                            // and remainDailyTimes 2 it is 3. A null total defaults to 5, and a
                            // null delay or supply amount defaults to 0.
                            BankruptDialogBuilder(
                                context = context,
                                delayTime = it.nextClaimTimeMills ?: 0,
                                times = (it.totalDailyTimes ?: 5) - (it.remainDailyTimes
                                    ?: 0),
                                maxTimes = it.totalDailyTimes ?: 5,
                                gameId = gameId,
                                coinsAmount = it.supplyAmount ?: 0,
                                from = from,
                                cost = it.cost,
                                roundId = roundId,
                                configId = configId,
                                needShowMoreGoldsView = needShowMoreGoldsView,
                                gameSubType = gameSubType,
                                closeCallback = closeCallback
                            )
                                .build()
                                .show()
                        }
                    }
                }
            }
        }

        /**
         * All three non-bankrupt branches share this helper, so each opens the same controller
         * with the same arguments.
         */
        private fun showDaiDlyTaskDialog(
            context: Context, isMinLevel: Boolean,
            cost: Int?, closeCallback: ((rCode: Int?) -> Unit)? = null,
            configId: String,
            gameSubType: String?,
            toNavCallback: (() -> Unit)? = null
        ) {
            TicketInadequateDialogController().showTicketInadequateDialog(
                context,
                2,
                cost,
                null,
                closeCallback = closeCallback,
                gameSubType = gameSubType,
                configId = configId,
                isMinLevel = isMinLevel,
                toNavCallback = toNavCallback
            )
        }

        /**
         * 杠杆游戏验资
         * @param configId 房间档次ID
         */
        fun checkLeverGameAsset(
            gameId: String,
            configId: String,
            callback: ((bean: ResponseLeverGameAssetCheck?) -> Unit)? = null
        ) {
            // The model's response is forwarded unchanged; without a callback the model is still
            // called, but its result is dropped.
            BankruptModel.leverGameAssetCheck(gameId, configId) { bean ->
                callback?.invoke(bean)
            }
        }

        /**
         * 杠杆游戏领取金币或门票
         * @param gameId 游戏id
         */
        fun claimLeverGameAssetSupply(
            gameId: String,
            callback: ((bean: ResponseClaimLeverGameAssetSupply?) -> Unit)? = null
        ) {
            // This follows the same pass-through pattern as checkLeverGameAsset, for the claim
            // request.
            BankruptModel.claimLeverGameAssetSupply(gameId) { bean ->
                callback?.invoke(bean)
            }
        }

        /**
         * A new controller is created on each call, so no dialog state carries over between calls.
         */
        fun showBankruptLeaveRoomDialog(fragment: BaseFragment, configId: String?, roundId: String?, callback: (() -> Unit)? = null) {
            BankruptLeaveRoomDialogController().show(fragment, configId, roundId, callback)
        }
    }
