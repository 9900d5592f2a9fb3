/*
 * A SimpleTaskQueue worker that, when run against an activity, offers to take the user back to an
 * unfinished game described by a ResponseGetUserLastReEntryGameMatchInfo. execute branches on
 * reEntrytype: 0 skips, 2 either shows a VIP-room dialog or resumes a 2v2 team match, and any
 * other value shows a dialog that reopens the live room. Each dialog runs a 5-second countdown in
 * the activity's lifecycleScope and, when it ends, runs the same action as the dialog's button.
 * The shared timeDownJob lets a button tap cancel that countdown. The companion list executedGame
 * records each offered id, so later tasks for the same id skip.
 */
package com.dorvinia.cylavik.livebusiness.mylive.task

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.dorvinia.cylavik.common.base.models.bean.GameMatchInfo
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.constant.GameSubType
import com.dorvinia.cylavik.game.constant.GameSubType.Companion.isVipGame
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * When restored is true, returnToGame shows a progress dialog before opening the live room; with a
 * null reEntryInfo, execute calls nothing at all.
 */
class LudoBackToGameTask(
    val reEntryInfo: ResponseGetUserLastReEntryGameMatchInfo?,
    val restored: Boolean = false
) : SimpleTaskQueue.Worker() {

    /**
     * Returned by getKey, so every instance of this task reports the same key 1.
     */
    private val workerId = 1

    /**
     * Holds the coroutine from the latest startTimeDown call; the dialog button actions cancel it
     * so the countdown does not also run the action.
     */
    private var timeDownJob: Job? = null

    override fun getPriority(): Int {
        return 1
    }

    override fun getKey(): Int {
        return workerId
    }

    /**
     * The worker ends through skip(), through setFinished(true) after a team-match resume, or
     * through the dialog's dismiss listener.
     */
    override fun execute(baseActivity: AppCompatActivity) {
        Logz.tag("AppUserGuide").d("LudoBackToGameTask is execute. activity is $baseActivity")
        reEntryInfo?.apply {
            when (reEntrytype) {
                0 -> {
                    skip()
                }
                2 -> {
                    // VIP games and team matches both key their duplicate check on businessId.
                    if (gameSubType.isVipGame()) {
                        val liveId = businessId ?: run {
                            skip()
                            return
                        }
                        // 检查是否已执行过
                        if (executedGame.contains(liveId.toLong())) {
                            // 已执行过，跳过
                            skip()
                            return
                        }
                        // The id is added only after the dialog has been built, so a repeat call
                        // for the same id takes the skip path above.
                        showBackToVIPRoomDialog(baseActivity, this)
                        executedGame.add(liveId.toLong())
                    } else {
                        val liveId = businessId ?: run {
                            skip()
                            return
                        }

                        // 检查是否已执行过
                        if (executedGame.contains(liveId.toLong())) {
                            // 已执行过，跳过
                            skip()
                            return
                        }
                        // Only gameId, gameConfigId and costShare are read from this object below;
                        // missing match ids become empty strings and a missing costShare becomes
                        // an empty list.
                        val gameMatchInfo = GameMatchInfo(
                            LudoGameMode.TEAM_2V2.mode,
                            0,
                            matchGameInfo?.gameId.orEmpty(),
                            matchGameInfo?.gameConfigId.orEmpty(),
                            matchGameInfo?.costShare?.toMutableList()
                                ?: mutableListOf(),
                            null,
                            2002,
                            null,
                            false,
                            liveId,
                            false,
                            true
                        )
                        ModuleServiceUtil.GameService.gameModuleService
                            .postResumeTeamMatch(
                                gameMatchInfo.gameId,
                                gameMatchInfo.gameConfigId,
                                gameMatchInfo.costShare.toIntArray(),
                                liveId
                            )
                        executedGame.add(liveId.toLong())
                        // No dialog is shown on this path, so the task finishes right after
                        // posting the resume.
                        setFinished(true)
                    }
                }
                else -> {
                    // Non-2 types key their duplicate check on the live id inside gameMatchResult,
                    // not on businessId.
                    val liveId = gameMatchResult?.live?.liveId ?: run {
                        skip()
                        return
                    }
                    // 检查是否已执行过
                    if (executedGame.contains(liveId.toLong())) {
                        skip()
                        return
                    }
                    showBackToLeverageRoomDialog(baseActivity, this)
                    executedGame.add(liveId.toLong())
                }
            }
        }
    }

    /**
     * Counts down from 5: the button reads 5, 4, 3, 2, 1, each for about one second, then after
     * about five seconds the dialog is dismissed and action runs. Launching in lifecycleScope ties
     * the countdown to the activity's lifecycle.
     */
    fun startTimeDown(
        activity: AppCompatActivity,
        dialog: Dialog,
        btnText: TextView,
        data: ResponseGetUserLastReEntryGameMatchInfo,
        action: ((ResponseGetUserLastReEntryGameMatchInfo, AppCompatActivity) -> Unit),
    ) {
        var timeDown = 5
        timeDownJob = activity.lifecycleScope.launch {
            while (isActive && timeDown > 0) {
                btnText.text = getFormattedString(R.string.bankrupt_dialog_back_game_btn, timeDown)
                delay(1000)
                timeDown--
            }
            // A cancel from the button stops the loop, and this check keeps action from running a
            // second time.
            if (isActive) {
                dialog.dismiss()
                action.invoke(data, activity)
            }
        }
    }

    /**
     * Returns silently unless both gameInfo and gameRoundInfo are present and the activity is not
     * finishing.
     */
    private fun returnToGame(
        data: ResponseGetUserLastReEntryGameMatchInfo,
        activity: AppCompatActivity
    ) {
        val gameMatchResult = data.gameMatchResult
        val gameInfo = gameMatchResult?.gameInfo ?: return
        val gameRoundInfo = gameMatchResult.gameRoundInfo ?: return
        if (activity.isFinishing) {
            return
        }
        if (restored) {
            (activity as BaseActivity).showProgressDialog("", false, null)
        }
        // For VIP subtypes the VIP room page is opened as well, before the live fragment is shown.
        if (data.gameSubType.isVipGame() && !activity.isFinishing) {
            val module = ModuleServiceUtil.FlutterModuleService.flutterModuleService
            module?.startVIPRoomPage(
                ModuleServiceUtil.GameService.gameModuleService.getVIPLeastCost(),
                ModuleServiceUtil.GameService.gameModuleService.getVIPDiamondLeastCost(),
                data.businessId,
                data.gameSubType ?: 0
            )
        }
        val module = ModuleServiceUtil.HostService.hostModuleService
        // gameInfo and gameRoundInfo are passed as JSON strings together with the extra game
        // config.
        module.showLiveFragment(
            data.gameMatchResult?.live?.liveId.toString(), LiveExtendData(
                gameInfo.toJsonString(),
                gameRoundInfo.toJsonString(),
                data.gameMatchResult?.gameExtraConfig
            )
        )

        Logz.tag("LudoBackToGameTask").i("goBackToGame")
    }

    /**
     * If flutterModuleService is null nothing opens; a null gameSubType is sent as 0.
     */
    private fun startVipRoom(
        data: ResponseGetUserLastReEntryGameMatchInfo,
        activity: AppCompatActivity
    ) {
        if (activity.isFinishing) {
            return
        }
        val module = ModuleServiceUtil.FlutterModuleService.flutterModuleService
        module?.startVIPRoomPage(
            ModuleServiceUtil.GameService.gameModuleService.getVIPLeastCost(),
            ModuleServiceUtil.GameService.gameModuleService.getVIPDiamondLeastCost(),
            data.businessId,
            data.gameSubType ?: 0
        )
    }

    /**
     * Dialog for re-entry types other than 0 and 2; its button and its countdown both call
     * returnToGame.
     */
    private fun showBackToLeverageRoomDialog(
        activity: AppCompatActivity,
        data: ResponseGetUserLastReEntryGameMatchInfo
    ) {

        val dialogBuilder = activity.run {
            CommonDialogBuilder(this)
        }
        dialogBuilder.apply {
            setTitle(getLocalizedString(R.string.live_game_alert_title))
            setContent(getLocalizedString(R.string.bankrupt_dialog_back_game_msg))

            // The button first reads 6, and startTimeDown soon replaces that with 5.
            setRightText(getFormattedString(R.string.bankrupt_dialog_back_game_btn, 6))
            setRightAction {
                if (timeDownJob?.isCancelled != true) {
                    timeDownJob?.cancel()
                }
                returnToGame(data, activity)
            }
            // Back, close, cancel and outside touches are all disabled, so only the button or the
            // countdown closes the dialog.
            setCanBack(false)
            setShowClose(false)

            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        val dialog = dialogBuilder.create()
        // The right-button TextView is looked up after create() so the countdown can rewrite its
        // text.
        val btnText = dialog.findViewById<TextView>(R.id.dialog_right_tv)

        // The countdown starts even if the dialog is not shown below.
        startTimeDown(activity, dialog, btnText, data) { info, act ->
            returnToGame(info, act)
        }


        if (!activity.isFinishing && !activity.isDestroyed) {
            Logz.tag("AppUserGuide").d("LudoBackToGameTask Dialog is Dismiss")
            // Dismissal by the countdown or otherwise is what marks this worker finished.
            dialog.setOnDismissListener {
                setFinished(true)
            }
            dialog.show()
        }
    }

    /**
     * Same flow as the live-room dialog, with the last-match message and startVipRoom as both the
     * button and the countdown action.
     */
    private fun showBackToVIPRoomDialog(
        activity: AppCompatActivity,
        data: ResponseGetUserLastReEntryGameMatchInfo
    ) {

        val dialogBuilder = activity.run {
            CommonDialogBuilder(this)
        }
        dialogBuilder.apply {
            setTitle(getLocalizedString(R.string.live_game_alert_title))
            setContent(getLocalizedString(R.string.game_has_last_match))

            setRightText(getFormattedString(R.string.bankrupt_dialog_back_game_btn, 6))
            setRightAction {
                if (timeDownJob?.isCancelled != true) {
                    timeDownJob?.cancel()
                }
                startVipRoom(data, activity)
            }
            setCanBack(false)
            setShowClose(false)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        val dialog = dialogBuilder.create()
        val btnText = dialog.findViewById<TextView>(R.id.dialog_right_tv)

        startTimeDown(activity, dialog, btnText, data) { info, act ->
            startVipRoom(info, act)
        }

        if (!activity.isFinishing && !activity.isDestroyed) {
            Logz.tag("AppUserGuide").d("LudoBackToGameTask Dialog is Dismiss")
            dialog.setOnDismissListener {
                setFinished(true)
            }
            dialog.show()
        }
    }

    /**
     * Being in the companion object, the list is shared by all instances for the life of the
     * process, and nothing shown here clears it.
     */
    companion object {
        // Ids of games already offered, so each one is handled only once
        val executedGame = mutableListOf<Long>()
    }

}
