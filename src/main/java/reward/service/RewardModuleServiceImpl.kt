/*
 * Implements IRewardModuleService by passing each call straight to RewardPageManager or
 * CallbackRegistry, adding only BlockTracer2 tracing. The two showRewardPage overloads differ only
 * in taking prizes as List<Prize> or as strings. Both hand all nine arguments on in the same
 * order, so a parameter change must be matched in the interface, this class and RewardPageManager.
 */
package reward.service

import android.content.Context

import com.tortevan.protocol.activities.bean.Prize
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.provider.host.IRewardModuleService
import com.dorvinia.cylavik.reward.helper.RewardPageManager

import app.callback.CallbackRegistry

class RewardModuleServiceImpl : IRewardModuleService {

    override fun showRewardPage(
        context: Context,
        scene: String,
        prizes: List<Prize>?,
        tomorrowPrizes: List<Prize>?,
        doubleRewardCost: Int,
        taskId: String?,
        extraText: String?,
        treasureIndex: String?,
        extraTextPos: Int?
    ) {
        BlockTracer2.enter(51928)
        RewardPageManager.showRewardPage(
            context,
            scene,
            prizes,
            tomorrowPrizes,
            doubleRewardCost,
            taskId,
            extraText,
            treasureIndex,
            extraTextPos
        )
        BlockTracer2.exit(51928)
    }

    override fun showRewardPage(
        context: Context,
        scene: String,
        prizes: String?,
        tomorrowPrizes: String?,
        doubleRewardCost: Int,
        taskId: String?,
        extraText: String?,
        treasureIndex: String?,
        extraTextPos: Int?
    ) {
        BlockTracer2.enter(51929)
        // No conversion happens here; because prizes and tomorrowPrizes are strings, Kotlin picks
        // RewardPageManager's overload that takes strings.
        RewardPageManager.showRewardPage(
            context,
            scene,
            prizes,
            tomorrowPrizes,
            doubleRewardCost,
            taskId,
            extraText,
            treasureIndex,
            extraTextPos
        )
        BlockTracer2.exit(51929)
    }

    /**
     * This class keeps no reference to the observer, so it cannot remove it; delivery of the Int
     * status is up to CallbackRegistry.
     */
    override fun addRewardStatusObserver(observer: (Int) -> Unit) {
        BlockTracer2.enter(51930)
        // 添加回调观察者
        CallbackRegistry.addObserver(observer)
        BlockTracer2.exit(51930)
    }
}
