/*
 * Initializes the push SDK at startup and registers a push channel. run reads a multi-channel flag
 * from the global config and takes the user id from the session if there is one. It then builds a
 * PushConfig, picks the SDK environment and calls setupDevice. That callback resets pushTypes to
 * 8, 30 and 33, then either registers one primary channel chosen by resolveChannel or registers
 * that default list through registerOtherDefaultWithListener. A separate finish listener passes
 * the SDK's current token and mapped type to the IM module service.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import app.settings.SettingsStore
import app.system.DefaultPushTypeProvider
import app.system.LogUtil
import com.zentezo.component.push.lzpushbase.bean.PushBean
import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterFinishListener
import com.zentezo.component.push.lzpushbase.interfaces.IPushRegisterListener
import com.zentezo.component.push.lzpushsdk.PushSdkManager
import com.zentezo.component.push.lzpushsdk.config.PushConfig
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.manager.IpLocationManager
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationReporter
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.json.JSONException
import org.json.JSONObject
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 * 推送初始化
 *
 */
class PushSdkTask : Task(TAG, false) {

  /**
   * Fallback channel list handed to registration; the setupDevice callback overwrites it, and
   * resolveChannel may then replace it, so resolveChannel must run after that reset.
   */
  private var pushTypes = IntArray(0)

  private val pushType: Int
    get() {
      return when (val type = DefaultPushTypeProvider.getPushType()) {
        // Provider values 32, 34 and 35 all collapse to 8; for example 35 becomes 8, while 30
        // passes through unchanged.
        32, 34, 35 -> 8
        else -> type
      }
    }

  override fun getPriority(): Int = 1

  /**
   * Returns the primary channel and may replace pushTypes as a side effect, only when a country
   * code is known and the type is 30, 31, 33 or 34. Example: type 30 with fcmFirst 1 returns 8 and
   * sets pushTypes to 30; with fcmFirst 0 it returns 30 and sets pushTypes to 8.
   */
  private fun resolveChannel(): Int {
    val currentCountryCode = IpLocationManager.getInstance().getCountryCode(AppContext.getContext())
    // A missing global config counts as 0, which keeps the provider channel primary.
    val fcmFirst = GlobalConfigManager.getInstance().globalConfig?.fcmFirst ?: 0
    // This local shadows the property; this.pushType below reads the provider again rather than
    // this variable.
    var pushType = pushType
    if (!StringUtils.isEmpty(
        currentCountryCode
      )
    ) {
      when (pushType) {
        30, 31, 33, 34 -> if (fcmFirst == 1) {
          pushTypes = intArrayOf(this.pushType)
          pushType = 8
        } else {
          pushTypes = intArrayOf(8)
        }
      }
    }
    return pushType
  }

  override fun run() {
    val manager: GlobalConfigManager = GlobalConfigManager.getInstance()
    // 配置
    val globalConfig = manager.globalConfig
    // Registration defaults to a single channel; only an explicit isMultiChannelEnable of true in
    // the pushAutoActivity JSON switches to multi-channel, and malformed JSON keeps the default.
    var singleChannel = true
    if (globalConfig != null && !StringUtils
        .isEmpty(
          globalConfig
            .pushAutoActivity
        )
    ) {
      try {
        val jsonObject = JSONObject(globalConfig.pushAutoActivity)
        if (jsonObject.has("isMultiChannelEnable")) {
          singleChannel = !jsonObject.getBoolean("isMultiChannelEnable")
        }
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
    // userId
    var idCurrent: Long = 0
    // The user id stays 0 when there is no session or reading the uid throws.
    try {
      if (SessionStorage.getInstance().hasSession()) {
        Logz.tag("LzPush").d("初始化推送 SDK 有 session")
        idCurrent = SessionStorage.getInstance().getUid()
      }
    } catch (e: Exception) {
      Logz.tag("LzPush").e("初始化推送 SDK 获取 uid 出错：" + e.message)
    }
    Logz.tag("LzPush").d(Thread.currentThread().name + " 初始化推送 SDK 的 id：" + idCurrent)
    // 初始化
    val pushConfig = PushConfig.Builder().setUserId(idCurrent)
      .setDeviceId(AppUtils.getDeviceId())
      .setRegisterTimeOut(60000)
      .build()
    // In debug builds the SDK environment follows the configured server; a server other than
    // tower, pre-alpha or prod sets no environment here.
    if (AppDebugFlags.isDebug) {
      if (ServerEnv.valueOf(ServerEnvUtils.getServerStr()) === ServerEnv.TOWERENV) {
        Logz.tag("test_push_env").d("env tower")
        PushSdkManager.getInstance()
          .setEnv(AppContext.getContext(), "towerEnv")
      } else if (ServerEnv.valueOf(ServerEnvUtils.getServerStr()) === ServerEnv.PREALPHA) {
        Logz.tag("test_push_env").d("env pre")
        PushSdkManager.getInstance()
          .setEnv(AppContext.getContext(), "preEnv")
      }
      if (ServerEnv.valueOf(ServerEnvUtils.getServerStr()) === ServerEnv.PROD) {
        Logz.tag("test_push_env").d("env prod")
        PushSdkManager.getInstance()
          .setEnv(AppContext.getContext(), "productEnv")
      }
    } else {
      Logz.tag("test_push_env").d("env product")
      PushSdkManager.getInstance()
        .setEnv(AppContext.getContext(), "productEnv")
    }
    // The callback's success flag is not checked, so registration proceeds either way.
    PushSdkManager.getInstance().setupDevice(
      AppContext.getContext(), AppUtils.getDeviceId(),
      pushConfig
    ) { success ->
      pushTypes = intArrayOf(
        8,
        30,
        33
      )
      if (singleChannel) {
        val pushType = resolveChannel()
        PushSdkManager.getInstance().registerPush(pushType, pushTypes
          , object : IPushRegisterListener {
            override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
              if (pushBean != null) {
                // The mapped registration type is saved as a string and reported with 1 on success
                // and 0 otherwise; the refresh result is always reported as 0.
                val type = PushChannelMapper.toRegisterType(pushBean.pushType).toString()
                SettingsStore.setNotificationPushType(type)
                PushNotificationReporter.postTokenAcceptResult(type
                  , if (isSuccess) 1 else 0)
                PushNotificationReporter.postTokenRefreshResult(0)
              }
            }
          })
      }else{
        PushSdkManager.getInstance()
          .registerOtherDefaultWithListener(pushTypes, object : IPushRegisterListener {
            override fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?) {
              // A null bean means nothing is saved, reported or logged.
              if (pushBean == null) {
                return
              }
              val registPushtType = PushChannelMapper.toRegisterType(pushBean.pushType).toString()
              SettingsStore.setNotificationPushType(registPushtType)
              PushNotificationReporter.postTokenAcceptResult(registPushtType, if (isSuccess) 1 else 0)
              PushNotificationReporter.postTokenRefreshResult(0)
              LogUtil.log("PushSdkTask",
                "multi token= " + pushBean.token + " pushType= " + pushBean.pushType + " registPushtType= "
                    + registPushtType
              )
            }
          })
      }
    }
    // The listener reads the SDK's current bean rather than a callback argument, and does nothing
    // if none exists yet.
    PushSdkManager.getInstance()
      .setRegisterFinishListener(IPushRegisterFinishListener {
        val pushBean: PushBean = PushSdkManager.getInstance()
          .getCurrentPushBean() ?: return@IPushRegisterFinishListener
        val pushtType = PushChannelMapper.toRegisterType(pushBean.pushType)
        LogUtil.log("PushSdkTask", "token= " + pushBean.token + " pushType= " + pushBean.pushType + " registPushtType= "
            + pushtType
        )
        // Gives the IM module the same token and mapped type that the registration listeners
        // report.
        ModuleServiceUtil.IMService.imModuleService
          .registerIMAccountManagerToken(pushBean.token, pushtType)
      })
  }

  companion object {
    /**
     * Also the name passed to the Task constructor.
     */
    const val TAG = "PushSdkTask"
  }
}
