/*
 * Implements the settings module service that other modules reach through the router. It opens the
 * settings screen and launches customer service. For customer service, an action string is
 * resolved from the global config and handed to the host's action service.
 */
package com.dorvinia.cylavik.setting.service

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.host.ISettingModuleService
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.setting.view.activity.CustomerServiceActivity
import com.dorvinia.cylavik.setting.view.activity.SettingsActivity
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import org.infobip.mobile.messaging.chat.InAppChat

class SettingModuleServiceImpl : ISettingModuleService {

    override fun startCustomerService(context: Context) {
        openCustomerServiceAction(context)
    }

    override fun startSettingActivity(context: Context?) {
        // A null context is ignored, and nothing is started.
        context?.startActivity(SettingsActivity.intentFor(context))
    }

    override fun initMobileMessaging(application: Application) {

    }

    /**
     * Does nothing when the global config is not loaded yet, or when both the customer-service
     * action and the feedback action are empty.
     */
    private fun openCustomerServiceAction(context: Context) {
        val globalConfigBean = GlobalConfigManager.getInstance().globalConfig
        globalConfigBean?.let { bean ->

            var customerAction = bean.customerService
            // Example: if customerService is empty and feedbackAction is set, the feedback action
            // is opened instead.
            if (TextUtils.isEmpty(customerAction)) {//机构没配，是否取统一的反馈action
                customerAction = bean.feedbackAction
            }

            if (!TextUtils.isEmpty(customerAction)) {
                openAction(context, customerAction)
            }
        }
    }

    private fun openAction(context: Context, action: String) {
        // Repeats the empty check, so any caller that passes an empty action gets a no-op.
        if (!TextUtils.isEmpty(action)) {
            ModuleServiceUtil.HostService.actionService.action(action, context)
        }
    }

    private fun openInAppChat(context: Context){
        val inAppChat = InAppChat.getInstance(context)
        inAppChat.activate()
        inAppChat.setLanguage(if (LayoutDirectionUtils.isRtl()) "ar" else "en") //英语是en 阿拉伯语是ar
        CustomerServiceActivity.startCustomerService(context)
    }

    companion object {
        const val FLAG_OFF = 0
        const val FLAG_ON = 1
    }
}
