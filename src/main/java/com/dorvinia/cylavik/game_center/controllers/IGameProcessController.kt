/*
 * Declares the game process lifecycle: resuming or joining a team match, entering, resuming and
 * leaving a game, login and logout, and pushing coin, A/B test, download and guide events to the
 * game. Most calls take an optional Boolean callback, and enterGame's callback defaults to null.
 */
package com.dorvinia.cylavik.game_center.controllers

import com.dorvinia.cylavik.game_center.bean.CocosGameInfo

interface IGameProcessController : IGameController {
    fun resumeTeamMatch(
        gameId: String,
        gameConfigId: String,
        winUpto: IntArray,
        teamId: String,
        block: ((Boolean) -> Unit)?
    )

    fun joinTeam(
        gameId: String,
        gameConfigId: String,
        winUpto: IntArray,
        teamId: String,
        invitationId: String,
        block: ((Boolean) -> Unit)?
    )

    fun enterGame(
        gameType: Int,
        gameMode: Int,
        source: String,
        isGuide: Boolean,
        block: ((Boolean) -> Unit)? = null
    )

    fun login()

    fun logout()

    fun resumeGame(
        liveId: String,
        gameInfoStr: String,
        gameRoundInfoStr: String,
        gameExtraConfig: String,
        block: ((Boolean) -> Unit)?
    )

    /**
     * The callback may receive null instead of a CocosGameInfo.
     */
    fun getGameInfo(block: ((CocosGameInfo?) -> Unit)?)

    fun notifyGameDownloadResource()

    fun notifyGameGuideFinish()

    fun notifyRefreshCoin(coin: String, block: ((Boolean) -> Unit)?)

    fun notifyABTestResult(result: Int, block: ((Boolean) -> Unit)?)

    fun notifyGameBackLobby(block: ((Boolean) -> Unit)?)

    fun gotoAnotherGame()
}
