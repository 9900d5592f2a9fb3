/*
 * Declares a controller that fetches several asset types for many users in one call and returns
 * the result as a JSONObject; the type list may be null.
 */
package com.dorvinia.cylavik.assets_module.controller.component

import org.json.JSONObject

interface IMultiTypeController : IAssetsController {

    /**
     * 获取多类型资产信息
     */
    fun getAssets(
        types: List<String>?,
        userIds: List<Long>,
        callback: ((JSONObject) -> Unit)
    )

}
