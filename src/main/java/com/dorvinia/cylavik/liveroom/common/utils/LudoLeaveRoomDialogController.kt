/*
 * Builds and shows the confirmation dialogs for leaving a ludo room, and keeps the open dialog in
 * a field so that showing a new one closes the old one. showLudoLeaveRoomDialog uses
 * CommonDialogBuilder and the exitDialog field. The two-four and escape dialogs wrap a
 * NormalDialogView in a PartyDialogBuilder and share leaveDialog. Their buttons go through private
 * handlers that report a continue or leave click with the current game's config, round and
 * subtype, run the caller's leave callback on leave, then dismiss leaveDialog. Coin amounts appear
 * as an icon that replaces the last "x" of the formatted text.
 */
package com.dorvinia.cylavik.liveroom.common.utils

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View

import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LudoReporter
import com.dorvinia.cylavik.commonbusiness.R as CommonR

class LudoLeaveRoomDialogController {

    /**
     * Shared by showLudoTwoFourLeaveDialog and showLudoEscapeDialog, so showing either one
     * dismisses whichever of them was open; all four click handlers close the dialog through this
     * field.
     */
    var leaveDialog : Dialog? = null

    var exitDialog : Dialog? = null

    /**
     *  ludo 主动离开房间弹窗
     */
    fun showLudoLeaveRoomDialog(
        fragment: BaseFragment,
        money: Int,
        onLeaveConfirm: (() -> Unit)? = null,
    ) {
        // Nulled before rebuilding so that, if there is no base activity, the show() call at the
        // end finds null and does not re-show a stale dialog.
        exitDialog?.dismiss()
        exitDialog = null
        //是付费游戏
        val exitGameContent = if(money>0 && GameHelper.playing) {
            getLocalizedString(R.string.game_ludo_exitGame)
        } else {
            getLocalizedString(R.string.game_ludo_exitGame_free)
        }
        fragment.getBaseActivity()?.let {  activity ->
            exitDialog = CommonDialogBuilder(activity).apply {
                setTitle(getLocalizedString(R.string.live_game_alert_title))
                setContent(exitGameContent)
                setLeftText(getLocalizedString(R.string.dialog_voice_net_traffic_btn_text))
                setRightText(getLocalizedString(R.string.jockey_seat_leave_title))
                setLeftAction {
                    exitDialog?.dismiss()
                }
                // Unlike the left action, this one does not dismiss exitDialog itself.
                setRightAction {
                    onLeaveConfirm?.invoke()
                }
            }.create()
        }
        exitDialog?.show()
    }

    /**
     * ludo 两人四人离开房间弹窗
     */
    fun showLudoTwoFourLeaveDialog(
        money: Int,
        fragment: BaseFragment,
        onLeaveConfirm: (() -> Unit)? = null,
    ) {
        // With no base activity nothing happens, and the previous leaveDialog is not dismissed
        // either.
        fragment.getBaseActivity()?.let {
            leaveDialog?.dismiss()
            val content = NormalDialogView(it).apply {
                this.setPositiveText(getLocalizedString(R.string.jockey_seat_leave_title))
                this.setNegativeText(getLocalizedString(R.string.leave_dialog_continue_game))
                // The title carries the coin cost with the icon; the content below it is plain
                // text.
                this.setTitleSpannable(buildLeaveTipsWithCost(money))
                this.setContentSpannable(buildLeaveTips())
                // Here the positive button leaves; showLudoEscapeDialog swaps the sides, so
                // positive continues.
                setPositiveButtonClickListener { view ->
                    onPositiveLeaveClick(onLeaveConfirm, this@LudoLeaveRoomDialogController, view)
                }
                this.setNegativeButtonClickListener { view ->
                    onNegativeContinueClick(this@LudoLeaveRoomDialogController, view)
                }
            }
            PartyDialogBuilder(it)
                .setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                .setContentView(content).build().also {
                    // Assigned before show() so the click handlers can dismiss it; the safe call
                    // skips show() if build() returned null.
                    leaveDialog = it
                }?.show()
        }
    }

    /**
     * ludo 两人四人离开房间弹窗
     */
    fun showLudoEscapeDialog(
        money: Int,
        fragment: BaseFragment,
        onLeaveConfirm: (() -> Unit)? = null,
    ) {
        fragment.getBaseActivity()?.let {
            leaveDialog?.dismiss()
            val content = NormalDialogView(it).apply {
                // The button roles are reversed from the two-four dialog: positive continues,
                // negative leaves.
                this.setPositiveText(getLocalizedString(R.string.leave_dialog_continue_game))
                this.setNegativeText(getLocalizedString(R.string.bankrupt_dialog_leave_game))
                this.setMainContentSpannable(buildLudoEscapeContent(money))
                this.setNegativeButtonClickListener { view ->
                    onNegativeLeaveClick(onLeaveConfirm, this@LudoLeaveRoomDialogController, view)
                }
                setPositiveButtonClickListener { view ->
                    onPositiveContinueClick(this@LudoLeaveRoomDialogController, view)
                }
            }
            PartyDialogBuilder(it)
                .setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                .setContentView(content).build().also {
                    leaveDialog = it
                }?.show()
        }
    }

    /**
     * 继续游戏
     */
    private fun onPositiveContinueClick(controller: LudoLeaveRoomDialogController, view: View?){
        // Any of these may be null when gameInfo or the round id is missing; roomId holds the
        // round id and is passed as roundId.
        val configId = GameHelper.gameInfo?.configId
        val roomId = GameHelper.getRoundId()
        val gameSubType = GameHelper.gameInfo?.gameSubType?.toString()
        LudoReporter.reportContinueClick(
            configId = configId, roundId = roomId, gameSubType = gameSubType
        )
        controller.leaveDialog?.dismiss()
    }

    /**
     * 继续游戏
     */
    private fun onNegativeContinueClick(controller: LudoLeaveRoomDialogController, view: View?){
        // Same body as onPositiveContinueClick; it serves the negative (continue) button of the
        // two-four dialog.
        val configId = GameHelper.gameInfo?.configId
        val roomId = GameHelper.getRoundId()
        val gameSubType = GameHelper.gameInfo?.gameSubType?.toString()
        LudoReporter.reportContinueClick(
            configId = configId, roundId = roomId, gameSubType = gameSubType
        )
        controller.leaveDialog?.dismiss()
    }

    private fun onNegativeLeaveClick(onLeaveConfirm: (() -> Unit)?,controller: LudoLeaveRoomDialogController, view: View?){
        val configId = GameHelper.gameInfo?.configId
        val roomId = GameHelper.getRoundId()
        val gameSubType = GameHelper.gameInfo?.gameSubType?.toString()
        LudoReporter.reportLeaveClick(
            configId = configId, roundId = roomId, gameSubType = gameSubType
        )
        // The leave callback runs before dismissal, so it runs while leaveDialog is still showing.
        onLeaveConfirm?.invoke()
        controller.leaveDialog?.dismiss()
    }

    private fun onPositiveLeaveClick(onLeaveConfirm: (() -> Unit)?, controller: LudoLeaveRoomDialogController,view: View?){
        val configId = GameHelper.gameInfo?.configId
        val roomId = GameHelper.getRoundId()
        val gameSubType = GameHelper.gameInfo?.gameSubType?.toString()
        LudoReporter.reportLeaveClick(
            configId = configId, roundId = roomId, gameSubType = gameSubType
        )
        // Same sequence as onNegativeLeaveClick: report the leave, run the callback, then dismiss.
        onLeaveConfirm?.invoke()
        controller.leaveDialog?.dismiss()
    }

    /**
     * Joins prefix and suffix and turns the last "x" into the given drawable. If there is no "x"
     * or the drawable is null, the plain text is returned.
     */
    private fun buildCoinSpannable(
        prefix: String,
        suffix: String,
        drawable: Drawable?
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(prefix).apply { append(suffix) }
        // 找到最后一个“x”的位置
        val insertPoint = builder.lastIndexOf("x")
        if (insertPoint != -1) {
            drawable?.run {
                // The drawable's bounds are changed in place to a 20dp square before it is wrapped
                // in the span.
                setBounds(0, 0, ScreenUtils.dp2px(20f), ScreenUtils.dp2px(20f))
                // The span covers exactly one character, so the "x" is drawn as the icon while the
                // text length stays the same.
                builder.setSpan(
                    VerticalCenterImageSpan(this, 2),
                    insertPoint,
                    insertPoint + 1, // 用图标替换 "x"
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }

    private fun buildLudoEscapeContent(money: Int): SpannableStringBuilder {
        // The prefix is empty, so the result is just the formatted escape text with money filled
        // in.
        return buildCoinSpannable(
            prefix = "",
            suffix = getFormattedString(R.string.ludo_two_and_four_escape_content, money),
            drawable = getDrawableRes(CommonR.drawable.icon_animation_coin)
        )
    }

    private fun buildLeaveTipsWithCost(money: Int): SpannableStringBuilder {
        return buildCoinSpannable(
            prefix = "",
            suffix = getFormattedString(R.string.leave_dialog_tips_content_2, money),
            drawable = getDrawableRes(CommonR.drawable.icon_animation_coin)
        )
    }

    /**
     * Plain text with no coin icon, used as the two-four dialog's content under the cost title.
     */
    private fun buildLeaveTips(): SpannableStringBuilder {
        val content = getLocalizedString(R.string.leave_dialog_tips_info_3)
        return SpannableStringBuilder(content)
    }



}
