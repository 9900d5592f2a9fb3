/*
 * Declares an IBaseService contract whose single method opens home search from a given Context.
 */
package com.dorvinia.cylavik.common.base.router.provider.home

import android.content.Context

import com.dorvinia.cylavik.common.base.router.provider.IBaseService

interface ISearchModuleService: IBaseService {
    /**
     * 首页搜索
     */
    fun startHomeSearch(context: Context)
}
