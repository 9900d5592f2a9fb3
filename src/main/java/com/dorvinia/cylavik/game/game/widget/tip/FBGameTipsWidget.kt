/*
 * Connects the mic, reward and send-gift tip blocks to game-center events and fragment callbacks.
 * All three blocks share the fragment's lifecycle scope. That scope also runs two coroutines that
 * keep event observers registered on the game center for as long as the scope lives. If no center
 * exists at construction, no observers are added. A playing-status custom event starts the mic
 * tips, operation events pass round and user to the reward tips, a mic click stops the mic
 * countdown, and each resume forwards started reward-tips guide nodes.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.base.baseblock.LateBaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import game.events.CustomEvent
import game.events.OperationEvent
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class FBGameTipsWidget(
    private val fragment: BaseFragment,
    val widgetContainer: WidgetContainer,
    override val containerView: View
) : LateBaseBlock(fragment), IFBLiveGameTipsWidget, LayoutContainer {

    companion object {

        const val TAG = "GameTips"
    }

    private val lifecycleScope: LifecycleCoroutineScope = fragment.lifecycleScope
    private val micTips = GameMicTips(lifecycleScope, containerView)
    private val rewardTips: GameRewardTips = GameRewardTips(lifecycleScope, widgetContainer, containerView)
    private val sendGiftTips: GameSendGiftTips = GameSendGiftTips(lifecycleScope, containerView)

    override val type: Int
        get() = 7

    init {
        PCGameCenter.center?.let {
            val observer = object : EventObserver<CustomEvent> {
                override fun onValue(event: CustomEvent) {
                    // Only this status string triggers the mic tips, and only while the mic block
                    // reports itself available; other custom events are ignored.
                    if (event.event == "SEAL_GAME_STATUS_PLAYING") {
                        if (micTips.isAvailable()) {
                            micTips.onGameStart()
                        }
                    }
                }
            }
            // the observer stays registered until the scope is cancelled
            lifecycleScope.launch {
                // The finally block runs when awaitCancellation throws on scope cancellation, so
                // each registration is paired with its removal.
                try {
                    it.registerEventObserver(CustomEvent::class.java, observer)
                    awaitCancellation()
                } finally {
                    it.removeEventObserver(CustomEvent::class.java, observer)
                }
            }
        }
        PCGameCenter.center?.let {
            val observer = object : EventObserver<OperationEvent> {
                override fun onValue(event: OperationEvent) {
                    // Every operation event is forwarded with its round and user id whenever the
                    // reward tips report availability.
                    if (rewardTips.isAvailable()) {
                        rewardTips.onRoundChanged(event.round, event.userId)
                    }
                }
            }
            lifecycleScope.launch {
                try {
                    it.registerEventObserver(OperationEvent::class.java, observer)
                    awaitCancellation()
                } finally {
                    it.removeEventObserver(OperationEvent::class.java, observer)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onMicClicked() {
        // Forwards the click to the mic block's countdown cancellation.
        micTips.cancelCountDown()
    }

    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)

        // 处理派发可以处理的引导节点事件
        AppGuideDataController.checkStartedNodeFromType(
            AppUserGuide.Type.RewardTips
        ) {
            // Only nodes of the reward-tips type reach the reward block; this check keeps other
            // node types away from it.
            if (it.type == AppUserGuide.Type.RewardTips) {
                rewardTips.onGuideNode(it)
            }
        }
    }
}
