/*
 * Declares the task reward popup contract. The two showRewardPage overloads take the same
 * arguments but pass prizes either as strings or as Prize lists, and observers can be registered
 * to receive an Int reward status.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import com.tortevan.protocol.activities.bean.Prize
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * 描述：任务奖励模块
 */
interface IRewardModuleService : IBaseService {

    /**
     * 显示任务奖励界面
     * @param context
     * @param scene 界面场景
     * @param prizes 任务奖励
     * @param tomorrowPrizes 明日任务奖励
     * @param doubleRewardCost 双倍奖励所需花费
     */
    fun showRewardPage(
        context: Context,
        scene: String,
        prizes: String?,
        tomorrowPrizes: String?,
        doubleRewardCost: Int,
        taskId: String?,
        extraText: String?,
        treasureIndex: String?,
        extraTextPos: Int? = 0
    )


    /**
     * The observer gets the status as a plain Int.
     */
    fun addRewardStatusObserver(observer: (Int) -> Unit)

    /**
     * extraTextPos defaults to 0, as in the String overload; defaults declared on an interface
     * method apply to every implementation.
     */
    fun showRewardPage(
        context: Context,
        scene: String,
        prizes: List<Prize>?,
        tomorrowPrizes: List<Prize>?,
        doubleRewardCost: Int,
        taskId: String?,
        extraText: String?,
        treasureIndex: String?,
        extraTextPos: Int? = 0
    )
}
