/*
 * Callbacks that a list view holder implements so that its exposure reporting can react to
 * visibility and position.
 */
package com.dorvinia.cylavik.common.base.views.adapters.base

@Suppress("unused")
interface IViewHolderReport {

    val holderPosition: Int

    /**
     * 重新曝光覆写
     */
    fun onReport()

    /**
     * view显示时，埋点的实现开始埋点
     */
    fun onViewVisible()

    /**
     * view不可见时回调
     */
    fun onViewInVisible()

}
