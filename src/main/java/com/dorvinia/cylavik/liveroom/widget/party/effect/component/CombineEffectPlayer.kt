/*
 * Routes incoming live effects to other effect players and does not render anything itself.
 * Enter-room notices go to the big-effect player when they carry a seat-effect material URL. Gifts
 * can fan out to the seat, big-effect and GFloat players, depending on the gift's ability flags
 * and whether it holds a blind box. Target players come from the injected PlayerProvider, and any
 * it cannot supply are skipped. Effects of other types are ignored.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.component

import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.EffectPlayerImpl
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.IEffectPlayer
import kotlinx.coroutines.CoroutineScope

class CombineEffectPlayer(
    private val liveParam: LiveParam,
    private val scope: CoroutineScope,
    private val playerProvider: PlayerProvider
) : EffectPlayerImpl() {


    init {
        identify = PartyLiveEffectType.Combine
    }


    override suspend fun playEffect(effect: LiveEffect) {
        when (effect.type) {
            LiveEffect.Type.EnterRoom -> {
                val enterLiveRoomNotice =
                    effect.getDataWithCast<EnterLiveRoomNotice>() ?: return
                log("received enterRoom data ${enterLiveRoomNotice.toJsonString()}")
                // The safe-call chain makes a null seatEffects count as empty, so those notices
                // are dropped.
                if (!enterLiveRoomNotice.seatEffects?.materialUrl.isNullOrEmpty()) {
                    playerProvider.getPlayer(PartyLiveEffectType.BigEffect)
                        ?.suspendInsertToPlay(effect)
                }

            }

            LiveEffect.Type.Gift -> {
                val liveWelvaLio = effect.getDataWithCast<LiveWelvaLio>() ?: return
                // Only gifts with sendGiftType 1 whose liveId matches this room's go to the seat
                // player.
                if (liveWelvaLio.sendGiftType == 1 && liveParam.liveId == liveWelvaLio.liveId) {
                    playerProvider.getPlayer(PartyLiveEffectType.Seat)
                        ?.suspendInsertToPlay(effect)
                }

                val ability = liveWelvaLio.ability

                // Ability flag 4 sends the gift to the big-effect player in both branches, and the
                // blind-box branch can add a second insert.
                if (liveWelvaLio.boxWelvaLio == null) {
                    // 无盲盒，需要判断是否需要大特效
                    if (ability.has(4)) {
                        playerProvider.getPlayer(PartyLiveEffectType.BigEffect)
                            ?.suspendInsertToPlay(effect)
                    }
                } else {
                    // 有盲盒
                    if (ability.has(4)) {
                        // 盲盒大特效，礼物大特效
                        playerProvider.getPlayer(PartyLiveEffectType.BigEffect)
                            ?.suspendInsertToPlay(effect)
                    }

                    // The box content is parsed into its own gift data and wrapped in a new Gift
                    // LiveEffect, so it reaches the big-effect player separately from the original
                    // effect, and only if its own ability has flag 4.
                    val boxLiveEffect = LiveWelvaLio.parseFromBoxGift(liveWelvaLio)
                    if (boxLiveEffect != null) {
                        if (boxLiveEffect.ability.has(4)) {
                            // boxLiveEffect大特效，提前一步转LiveEffect
                            playerProvider.getPlayer(PartyLiveEffectType.BigEffect)
                                ?.suspendInsertToPlay(
                                    LiveEffect(
                                        LiveEffect.Type.Gift,
                                        boxLiveEffect
                                    )
                                )
                        }
                    }


                }

                // gFloat播放需要继续向后走
                if (ability.has(3)) {
                    // This return only skips the last step, because nothing follows it.
                    val gFloat = playerProvider.getPlayer(PartyLiveEffectType.GFloat) ?: return
                    gFloat.suspendInsertToPlay(effect)
                }


            }

            else -> return
        }
    }

    override fun getScope(): CoroutineScope {
        return scope
    }

    /**
     * Looks up sibling players by type; a null result means that route is skipped without error.
     */
    interface PlayerProvider {
        fun getPlayer(type: PartyLiveEffectType): IEffectPlayer?
    }

}
