/*
 * Operations push handlers called by PushDispatcher for global-scope types. Because of JvmName,
 * these top-level functions compile into a class named PushOptHandler. Most of them ignore the
 * payload and only trigger a refresh event or a service call.
 */
@file:JvmName("PushOptHandler")

package com.dorvinia.cylavik.commonbusiness.push

import com.tortevan.protocol.common.Prompt
import com.google.gson.Gson
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.event.ABTestEvent
import com.dorvinia.cylavik.commonbusiness.event.UpdateActTabDataEvent
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz

// 处理运营推送

/**
 *  AB测试推送
 */
fun handleAbTestPush(data: String?) {
    // The payload is not read; the push only signals that AB test data changed.
    ABTestEvent.post()
}

/**
 *  活动中心小红点相关
 */
fun handleActivitiesRedDotPush(data: String?) {
    Logz.tag("PushOpt").d("handleActivitiesRedDotPush is call with data: $data")
    UpdateActTabDataEvent.post()
}

/**
 * 支付商品列表更新推送
 */
fun handlePaymentProductUpdatePush(data: String?) {
    Logz.tag("PushOpt").d("handlePaymentProductUpdatePush is call with data: $data")
    ModuleServiceUtil.WalletService.walletModuleService.updateProducts()
}

/**
 * 补充推送用于用户浮层提示
 */
fun handlePromptPush(data: String?) {
    // Null or empty payloads return early and never reach Gson.
    if (data.isNullOrEmpty()) {
        return
    }
    // The parsed Prompt is handed to the PromptUtil singleton for display.
    val prompt = Gson().fromJson(data, Prompt::class.java)
    PromptUtil.getInstance().postPrompt(prompt)
}

fun skipPush1002(data: String?) {
}

fun skipPush1003(data: String?) {

}
