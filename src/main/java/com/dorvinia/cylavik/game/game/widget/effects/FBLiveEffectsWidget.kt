/*
 * Hands gift effects from the live center to the game. Construction passes this widget to the live
 * center, onCreate starts effect polling and onDestroy stops it. Each shown gift effect is wrapped
 * in a list, turned into JSON and pushed to the game through its push controller. Every lookup of
 * a center or controller is null-safe, so when one is absent that step does nothing.
 */
package com.dorvinia.cylavik.game.game.widget.effects

import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.base.baseblock.LateBaseBlock
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game_center.controllers.IGamePushController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveEffectController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveEffectCenterEvent

/**
 * 直播间特效widget
 */
class FBLiveEffectsWidget(private val fragment: BaseFragment, private val containerView: WidgetContainer) : LateBaseBlock(fragment), IFBLiveEffectsWidget, ILiveEffectCenterEvent {

    companion object {
        const val TAG = "FBLiveEffectsWidget"
    }

    val viewModel: FBLiveEffectsViewModel by lazy {
        ViewModelProvider(fragment).get(FBLiveEffectsViewModel::class.java)
    }

    /**
     * This runs at construction, before onCreate, so the live center holds this widget before
     * polling starts.
     */
    init {// 注册livecenter的livecenterEvent
        PCLiveCenter.getCenter()?.postLiveCenterEvent(this)
    }

    override val type: Int
        get() = 2

    override fun onCreate() {
        super.onCreate()
        // 开始轮训效
        PCLiveCenter.getCenter()?.getController<ILiveEffectController>(ControllerType.EFFECT)?.startEffectPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Polling is cancelled before the effect controller's own onDestroy, and each call looks
        // the controller up again.
        PCLiveCenter.getCenter()?.getController<ILiveEffectController>(ControllerType.EFFECT)?.cancelEffectPolling()
        PCLiveCenter.getCenter()?.getController<ILiveEffectController>(ControllerType.EFFECT)?.onDestroy()
    }


    /**
     * 展示礼物动效出现回调
     * @param effect 礼物特效
     */
    override fun onShowWelvaLio(effect: LiveWelvaLio) {// 下发礼物动效给游戏
        sendWelvaLioToGame(effect)
    }


    /**
     * 发送礼物动效给游戏
     * @param liveAnimEffect 礼物动效
     */
    private fun sendWelvaLioToGame(liveAnimEffect: LiveWelvaLio) {
        // The game always receives a JSON array, so a single gift becomes a list of one struct.
        val effects = mutableListOf<Any>()
        // with(LiveWelvaLio) uses the class's companion object as receiver, which puts
        // toLiveRoomEffectStruct in scope for the effect.
        effects.add(with(LiveWelvaLio) { liveAnimEffect.toLiveRoomEffectStruct() })
        PCGameCenter.center?.getControllerByClass(IGamePushController::class.java)?.notifyGameWelvaLio(effects.toJsonString())
    }
}
