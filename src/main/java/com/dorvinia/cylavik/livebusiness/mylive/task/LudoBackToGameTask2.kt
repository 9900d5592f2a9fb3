/*
 * A queued task that, when run, asks the game module to resume the user's last team match from the
 * stored response, or calls notifyBossClosed when that response lacks a team id or game info.
 * getKey reports the priority field (6), separate from getPriority, which returns 1.
 */
package com.dorvinia.cylavik.livebusiness.mylive.task

import androidx.appcompat.app.AppCompatActivity
import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

class LudoBackToGameTask2(
    private val lastTeamMatchInfo: ResponseGetUserLastTeamMatchInfo?
) : SimpleTaskQueue.Worker() {
    private val priority = 6
    override fun getKey() = priority

    override fun execute(baseActivity: AppCompatActivity) {
        // A null response makes execute do nothing at all; notifyBossClosed is not called in that
        // case.
        lastTeamMatchInfo?.let {
            // An empty team id counts the same as a missing one.
            if (it.teamId.isNullOrEmpty() || it.gameInfo == null) {
                notifyBossClosed()
                return
            }
            Logz.tag("LudoBackToGameTask").i("goBackToGame")
            // The team id and game info were checked above, so only the gameInfo fields can still
            // fall back to "" or an empty array.
            ModuleServiceUtil.GameService.gameModuleService.postResumeTeamMatch(
                it.gameInfo?.gameId ?: "",
                it.gameInfo?.gameConfigId ?: "",
                it.gameInfo?.costShare?.toIntArray() ?: intArrayOf(),
                it.teamId ?: ""
            )
        }
    }

    override fun getPriority(): Int {
        return 1
    }

    fun getLastTeamMatchInfo(): ResponseGetUserLastTeamMatchInfo? = lastTeamMatchInfo
}
