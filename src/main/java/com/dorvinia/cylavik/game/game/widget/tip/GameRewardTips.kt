/*
 * Runs a one-time reward guide on the game screen. onGuideNode supplies the guide node.
 * onRoundChanged remembers the user of the previous round. When play passes from the local session
 * user to another user while the node's step is below 1, it plays the reward effect, marks the
 * step done and caches a mystery-box result in the node's extra. When the effect ends,
 * showBottomView reveals the bottom view and starts event observers that live until the coroutine
 * scope is cancelled.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import android.view.View
import com.dorvinia.cylavik.abtest.bean.ABTestData
import com.dorvinia.cylavik.abtest.guide.UserGuideABTest
import com.dorvinia.cylavik.abtest.model.ABTestScene
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide.Guide
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide.Type
import com.dorvinia.cylavik.commonbusiness.guide.GameRewardsModel
import com.dorvinia.cylavik.commonbusiness.guide.GuideReportHelper
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import game.events.CustomEvent
import game.events.UserStateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * 游戏奖励引导提示
 */
class GameRewardTips constructor(_scope: CoroutineScope, val widgetContainer: WidgetContainer, _containerView: View) :
    BaseGameTipsBlock() {
    companion object {
        const val TAG = "GameRewardTips"
    }

    /**
     * Set only through onGuideNode. While it is null, onRoundChanged does nothing and isAvailable
     * returns false.
     */
    private var node: Guide? = null
    private val scope: CoroutineScope = _scope
    private val containerView: View = _containerView
    /**
     * The view is looked up and its end listener is attached on first access, which is the first
     * playRewardEffect call. That is how finishing the effect leads into showBottomView.
     */
    private val rewardEffectView: GameRewardTipsEffectView by lazy {
        (widgetContainer.findViewById(R.id.live_tips_reward_effect) as GameRewardTipsEffectView).apply {
            // 奖励效果播放结束后显示底部奖励视图
            effectListener = (object : GameRewardTipsEffectView.EffectListener {
                override fun onEffectEnd() {
                    showBottomView()
                }
            })
        }
    }
    private val bottomView: GameRewardBottomView by lazy {
        widgetContainer.findViewById(R.id.live_game_reward) as GameRewardBottomView
    }
    private val model: GameRewardsModel = GameRewardsModel()
    /**
     * Holds the user of the previous round. It is updated after the guards in onRoundChanged, so
     * the hand-off check always compares against one round back.
     */
    private var lastUserId: String = ""
    /**
     * The plan can be overwritten once the A/B result arrives in init. isAvailable only returns
     * true while the plan is "B".
     */
    private var plan: String = "B"

    /**
     * 监听到游戏结束事件时隐藏底部奖励视图
     * */
    private fun addGameEndObserver() {
        PCGameCenter.center?.apply {
            val eventObserver = object : EventObserver<CustomEvent> {
                override fun onValue(customEvent: CustomEvent) {
                    if (customEvent.event == "SEAL_GAME_STATUS_END") {
                        bottomView.visibility = View.GONE
                    }

                }

            }
            scope.launch {
                try {
                    // awaitCancellation keeps this coroutine suspended after registration, so the
                    // finally block removes the observer exactly when the scope is cancelled.
                    registerEventObserver(CustomEvent::class.java, eventObserver)
                    awaitCancellation()
                } finally {
                    removeEventObserver(CustomEvent::class.java, eventObserver)
                }
            }
        }


    }

    /**
     * 根据用户状态事件显示或隐藏底部奖励视图
     * */
    private fun addGameViewStateEventObserver() {
        PCGameCenter.center?.apply {
            val eventObserver = object : EventObserver<UserStateEvent> {
                override fun onValue(userStateEvent: UserStateEvent) {
                    // Only events with type 0 are handled. State 1 hides the bottom view and any
                    // other state shows it.
                    if (userStateEvent.type == 0) {
                        if (userStateEvent.state == 1) {
                            bottomView.visibility = View.GONE
                        } else {
                            bottomView.visibility = View.VISIBLE
                        }
                    }

                }

            }
            scope.launch {
                try {
                    registerEventObserver(UserStateEvent::class.java, eventObserver)
                    awaitCancellation()
                } finally {
                    removeEventObserver(UserStateEvent::class.java, eventObserver)
                }
            }
        }
    }

    /**
     * 调用宝箱打开接口，预加载图片并将结果缓存到引导数据中
     * */
    private fun getMysterBoxInfoToCache() {
        scope.launch {
            // A null result skips both the preload and the cache update.
            model.openMysterBox()?.let {
                val imageUrl = it.imageUrl
                if (imageUrl != null) {
                    LiveImageLoader.newBuilder().preload(imageUrl)
                }
                //结果缓存本地
                val type = AppUserGuide.Type.RewardTips
                // Stores the result as JSON in the node's extra. It is persisted together with the
                // node's current step, so the stored step is not changed here.
                AppGuideDataController.getNode(type)?.let { node ->
                    node.extra = it.toJsonString()
                    AppGuideDataController.updateNode2(type, node.step, node.extra)
                }
            }
        }

    }

    /**
     * 隐藏奖励效果并显示底部奖励视图，同时注册事件监听
     * */
    private fun showBottomView() {
        rewardEffectView.visibility = View.GONE
        // The gift-icon report fires only when the view goes from GONE to visible. It is not sent
        // again while the view is already shown.
        if (bottomView.visibility == View.GONE){
            //统计礼物图标显示上报
            GuideReportHelper.reportGiftIconShow()
        }
        bottomView.visibility = View.VISIBLE
        bottomView.runWhenLaidOut()
        addGameViewStateEventObserver()
        addGameEndObserver()
    }

    /**
     * 播放礼物效果
     * */
    private fun playRewardEffect() {
        if (rewardEffectView != null && bottomView != null) {
            rewardEffectView.let {
                it.visibility = View.VISIBLE
                it.startEffect()
            }
        }
    }

    init {
        //拿到ab试验结果才知道要走引导
        UserGuideABTest.whenReady { data: ABTestData? ->
            if (data != null) {
                // A default-plan user gets "" and so never passes isAvailable. Otherwise the
                // GuideGameReward value is used, and a null value keeps the current plan.
                plan = if (data.isUserGuideDefaultPlan()) "" else data.get(ABTestScene.GuideGameReward) ?: plan
            }
        }
    }

    /**
     * 是否展示引导的底层逻辑判断
     * */
    override fun isAvailable(): Boolean {
        // A null step counts as 1, which makes the guide unavailable. It stays available only
        // while the node is an active RewardTips node with a step below 1.
        val available = (node != null && node?.type == Type.RewardTips && (node != null && (node?.isActive() ?: false)) && (node?.step ?: 1) < 1)
        if (plan == "B" && available) {
            // Example: plan "B", an available node and a settle-button node that exists but is not
            // finished gives true. A missing settle-button node gives false.
            val flag = AppGuideDataController.getNode(Type.GameSettleButtonTips)
            if (flag != null && !flag.isFinished()) return true
        }
        return false
    }

    override fun onGuideNode(node: Guide) {
        this.node = node
    }

    fun onRoundChanged(round: Int, userId: String) {
        node ?: return

        //已经完成过就拦截
        if ((node?.step ?: 1) >= 1) return

        val cp = SessionStorage.getInstance().getUid().toString()
        // 上一轮是当前用户、本轮换成其他用户时播放奖励效果
        if (userId != cp && lastUserId == cp) {
            //show Tips
            playRewardEffect()
            // 更新引导数据
            AppGuideDataController.updateNode2(Type.RewardTips, 1)
            // The in-memory step is also set, so later rounds stop at the step guard above.
            node?.step = 1
            //缓存数据
            getMysterBoxInfoToCache()
        }
        lastUserId = userId
    }

}
