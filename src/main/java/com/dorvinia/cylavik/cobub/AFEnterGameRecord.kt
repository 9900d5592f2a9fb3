/*
 * Counts distinct game rounds that reach the playing state and saves their ids in settings as one
 * comma-joined string, so the count survives restarts. registerObserver must be called to start
 * listening; the observer passes each round id to recordRound. When the fifth id is stored, a
 * promotion event is tracked and the observer is removed.
 */
package com.dorvinia.cylavik.cobub

import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import game.events.CustomEvent
import app.promote.PromoteEventHelper
import app.settings.SettingsStore

/**
 * 记录用户进入游戏的情况
 * 我们只记录前5次进入游戏的情况。超过5次的我们不在记录。
 */
object AFEnterGameRecord {

    /**
     * The empty check is needed because splitting an empty string gives one blank entry, which
     * would count as a round.
     */
    private val cachedRoundIds = SettingsStore.getPlayGameId().let { cache ->
        if (cache.isEmpty()) mutableListOf() else cache.split(",").toMutableList()
    }

    private fun recordRound(roundId: String) {
        if (cachedRoundIds.size >= 5) {
            return
        }
        if (cachedRoundIds.contains(roundId)) {
            return
        }
        cachedRoundIds.add(roundId)
        // For example, ids a and b become "a,b", in the order they were first recorded.
        var idListString = ""
        cachedRoundIds.forEach {
            idListString += "${if (idListString.isNotEmpty()) "," else ""}${it}"
        }
        SettingsStore.setPlayGameId(idListString)
        // The size only reaches five once, so the event is tracked once.
        if (cachedRoundIds.size == 5) {
            // 仅需要前5次进入
            PromoteEventHelper.trackEnterGame()
            PCGameCenter.center?.removeEventObserver(
                CustomEvent::class.java, observer
            )
        }
    }

    fun registerObserver() {
        // Skips registering when five rounds were already saved.
        if (cachedRoundIds.size >= 5) {
            return
        }
        // 我们仅做前五次玩会话埋点
        PCGameCenter.center?.registerEventObserver(
            CustomEvent::class.java, observer
        )
    }

    private val observer = object : EventObserver<CustomEvent> {
        override fun onValue(value: CustomEvent) {
            onGameEvent(value)
        }

        private fun onGameEvent(customEvent: CustomEvent) {
            when (customEvent.event) {
                "SEAL_GAME_STATUS_PLAYING" -> {
                    PCGameCenter.center?.getControllerByType<IGameProcessController>(
                        0
                    )?.getGameInfo { gameInfo ->
                        val roundId = gameInfo?.gameRoundInfo?.roundId
                        if (roundId != null) {
                            // A null roundId is ignored and not counted.
                            recordRound(roundId)
                        }
                    }
                }
            }
        }

    }

}
