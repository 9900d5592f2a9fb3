package com.dorvinia.cylavik.common.base.router.provider.host

import androidx.fragment.app.FragmentActivity
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * 描述：财富等级升级弹窗
 */
interface IWealthLevelModuleService :IBaseService{

    /**
     * 直播 升级弹窗
     */
    fun showLiveWealthLevelUp()

    /**
     * 非直播财富等级升级
     */
    fun showWealthLevelUpDialog(crownUpInfoStr: String, level: Int, activity: FragmentActivity, dismissCallback: (() -> Unit)? = null)

    /**
     * 财富等级升级事件一次性注册
     */
    fun registerEvent()
}
