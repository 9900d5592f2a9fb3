/*
 * Routes method calls from Flutter over a method channel to native app services and answers each
 * call through its MethodChannel.Result with a ChannelDataWrapper around a map, usually keyed by
 * "status" as "success" or "fail". onMethodCall turns the call arguments into JSON, pulls out the
 * nested "data" object, and picks a handler by method name; it returns false for names it does not
 * recognize and true otherwise. Some handlers reply at once, and others reply from inside a
 * service callback once the native work finishes. The three cache methods share SettingsStore, and
 * the two push listener methods share TypeRegistry.
 */
package com.dorvinia.cylavik.flutter.channel.biz

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import channel.ChannelHandler
import com.idlefish.flutterboost.FlutterBoost
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import com.zentezo.navigator_lzflutter.router.view.custom.LZFlutterNavFragmentActivity
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.event.UpdateActTabDataEvent
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.push.FBITNetPushManager
import com.dorvinia.cylavik.commonbusiness.sdk.promote.PromoteEventTrackType
import com.dorvinia.cylavik.ext.navigationBarHeightFromSystem
import com.dorvinia.cylavik.ext.screenHeight
import com.dorvinia.cylavik.ext.screenWidth
import com.dorvinia.cylavik.ext.getScaledDensity
import com.dorvinia.cylavik.ext.statusBarHeight
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.toJsonObject
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.flutter.bean.ChannelDataWrapper
import com.dorvinia.cylavik.flutter.bean.NetworkStateResult
import com.dorvinia.cylavik.flutter.channel.ChannelData
import com.dorvinia.cylavik.flutter.channel.handler.NativeToFlutterHandler
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig
import com.dorvinia.cylavik.middleware.imagepicker.model.SelectMode
import com.dorvinia.cylavik.sdk.platformtools.ApplicationContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.utils.LanguageOption
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util2.TypeRegistry
import app.ludo.stats.LudoStartReporter
import org.json.JSONObject
import app.promote.PromoteEventHelper
import app.settings.SettingsStore

/**
 * 通用Flutter模块
 */
class CommonFlutterChannel : ChannelHandler() {

    /**
     * Holds the log tag shared by the handlers below.
     */
    companion object {
        const val CHANNEL_TAG = "flutterChannel"
    }

    /**
     * Returns true once a branch has taken the call, even when that branch replies later from a
     * callback, and false only for the else branch.
     */
    override fun onMethodCall(methodName: String, call: MethodCall, methodResult: MethodChannel.Result): Boolean {
        Logz.tag("CommonFlutterChannel").d("flutter to native, methodName: $methodName")
        // Round-trips the arguments through a JSON string so a map sent from Flutter becomes a
        // JSONObject. For example, arguments {"data": {"liveId": "7"}} give a mainData that holds
        // that nested object.
        val mainData = toJsonObject(toJsonString(call.arguments))
        // optString yields the nested value as text, which is parsed again, so "data" may arrive
        // as an object or as a JSON string. The result can be null, and most handlers then reply
        // "fail".
        val data: JSONObject? = toJsonObject(mainData?.optString("data"))
        when (methodName) {
            "toAction" -> toAction(methodResult, data)
            "toHomeTabWithAction" -> {
                // The "battle" default applies only when data exists but lacks the key. When data
                // itself is null, the elvis operator gives "" instead.
                val tabIdentifier = data?.optString("tabIdentifier", "battle") ?: ""
                val subTabIdentifier = data?.optString("subTabIdentifier", "") ?: ""
                val actionContent = data?.optString("actionContent") ?: ""
                val extraData = data?.optJSONObject("extraData")
                val storePageParams = extraData?.optJSONObject("storePageParams")
                val subPage = extraData?.optString("subPage", "") ?: ""
                // Both storePageParams and the finger guide type sit inside extraData, so a
                // missing extraData leaves subPage "", fingerGuide 0, propType 0 and propId "".
                val fingerGuide = extraData?.optInt("fingerGuideType", 0) ?: 0
                val propType = storePageParams?.optInt("propType", 0) ?: 0
                val propId = storePageParams?.optString("propId", "") ?: ""
                // The host module turns the parsed tab, sub tab, sub page, guide and store values
                // into an Intent for the home screen, with the current Flutter activity as the
                // context.
                val intent = ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithTabParse(FlutterBoost.instance().currentActivity(), tabIdentifier, subTabIdentifier, subPage, fingerGuide, actionContent, propType, propId)
                // With no current activity the safe call skips the launch, yet the branch still
                // replies success.
                FlutterBoost.instance().currentActivity()?.startActivity(intent)
                methodResult.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
            }
            "getDetailLive" -> getDetailLive(methodResult, data)
            "gotoPlayGame" -> gotoPlayGame(methodResult, data)
            "playAudio" -> playAudio(methodResult, data)
            "refreshWallet" -> refreshWallet(methodResult)
            "getAppLang" -> getAppLang(methodResult)
            "sendGift" -> sendGift(methodResult, data)
            "addPushListener" -> addPushListener(methodResult, data)
            "removePushListener" -> removePushListener(methodResult, data)
            "subscribeTopic" -> subscribeTopic(methodResult, data)
            "unsubscribeTopic" -> unsubscribeTopic(methodResult, data)
            "notifyNetworkEvent" -> methodResult.success(ChannelDataWrapper(NetworkStateResult()).wrap())
            "setCache" -> setCache(methodResult, data)
            "getCache" -> getCache(methodResult, data)
            "clearCache" -> clearCache(methodResult, data)
            "getUserPortraitInfo" -> {
                // A missing or non-numeric userId gives null, and the branch replies "fail".
                val userId = data?.optString("userId")?.toLongOrNull()
                if (userId != null) {
                    val sessionDBHelper = SessionStorage.getSessionDBHelper()
                    // The portrait is read from session storage only when the requested id is the
                    // logged-in user. Any other user gets an empty portrait.
                    val portrait = if (sessionDBHelper.currentUid == userId) {
                        sessionDBHelper.getRawValue(4) as String
                    } else {
                        ""
                    }
                    // The avatar widget is looked up for any user id, and materialSvgaUrl falls
                    // back to "" when there is no widget or no URL.
                    val chatRoomWidget = ModuleServiceUtil.UserService.userModuleService.getAvatarWidget(userId)
                    methodResult.success(
                        ChannelDataWrapper(
                            mapOf(
                                "status" to "success",
                                "portrait" to portrait,
                                "materialSvgaUrl" to (chatRoomWidget?.widget?.materialSvgaUrl ?: "")
                            )
                        )
                            .wrap()
                    )
                } else {
                    methodResult.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                }
            }
            "closeDailyTaskFromGuide" -> {
                // Acknowledges the call without doing any native work.
                methodResult.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
            }
            "getUserInfo" -> getUserInfo(methodResult, data)
            "getUserAssets" -> getUserAssets(methodResult, data)
            "getVipLevel" -> getVipLevel(methodResult)
            "getLiveSeats" -> getLiveSeats(methodResult, data)
            "getLiveRoomupgradeAction" -> getLiveRoomUpgradeAction(methodResult)
            "liveRoom_refreshRedDotCount" -> refreshLiveRoomRedDotCount(methodResult, data)
            "uploadRoomPortrait" -> uploadRoomPortrait(methodResult, data)
            "getAppAuthorize" -> getAppAuthorize(methodResult, data)
            "getGlobalConfig" -> {
                // Parses the raw arguments again here instead of using the shared data, and hands
                // the nested "data" text to JSONObject.
                val args = JSONObject(toJsonString(call.arguments)).optString("data")
                getGlobalConfig(methodResult, JSONObject(args))
            }
            "openCommonRewardPopup" -> openCommonRewardPopup(
                methodResult,
                toJsonObject(toJsonObject(call.arguments.toString())?.optString("data"))
            )
            "showGoodsUsePage" -> showGoodsUsePage(
                methodResult,
                toJsonObject(toJsonObject(call.arguments.toString())?.optString("data"))
            )
            "recordUserGuide" -> {
                // A missing type defaults to -1 and is mapped through fromValue. Success needs a
                // defined type and a non-negative step, so an absent step (default -1) replies
                // "fail".
                val type = AppUserGuide.Type.fromValue(data?.optInt("type", -1) ?: -1)
                val step = data?.optInt("step", -1) ?: -1
                if (type != AppUserGuide.Type.Undefine && step >= 0) {
                    AppGuideDataController.updateNode2(type, step)
                    methodResult.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
                } else {
                    methodResult.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                }
            }
            "getUserGuideRecord" -> {
                val type = AppUserGuide.Type.fromValue(data?.optInt("type", -1) ?: -1)
                if (type != AppUserGuide.Type.Undefine) {
                    // getNode may return null for a type with no saved record, and the run block
                    // then replies "fail". Type and step go back as strings.
                    AppGuideDataController.getNode(type)?.let {
                        methodResult.success(
                            ChannelDataWrapper(
                                mapOf(
                                    "status" to "success",
                                    "type" to it.type.value.toString(),
                                    "step" to it.step.toString()
                                )
                            )
                                .wrap()
                        )
                    } ?: run {
                        methodResult.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                    }
                } else {
                    methodResult.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                }
            }
            "closeFlutterPage" -> {
                // 当前所在的是flutter页面
                val currentActivity = FlutterBoost.instance().currentActivity() as? LZFlutterNavFragmentActivity
                // Only an activity of the Flutter navigation type is finished. Any other current
                // activity is just logged, and the reply is success either way.
                if (currentActivity != null) {
                    currentActivity.finish()
                } else {
                    Logz.tag(CHANNEL_TAG).d("not flutter page")
                }
                methodResult.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
            }
            "openPushAuthorize" -> openPushAuthorize(methodResult)
            "doActivitiesSuccess" -> doActivitiesSuccess(methodResult)
            "pasteContent" -> pasteContent(methodResult, data)
            "screenSizeEvent" -> sendScreenSize(methodResult)
            "getWallet" -> getWallet(methodResult)
            "firebaseAndAfReportEvent" -> {
                // Like getGlobalConfig, this parses the raw arguments directly and passes the
                // nested "data" text on as a fresh JSONObject.
                val args = JSONObject(toJsonString(call.arguments)).optString("data")
                reportFirebaseAndAfEvent(methodResult, JSONObject(args))
            }
            else -> return false
        }
        // Reached by every named branch, including those whose handler replies later from a
        // callback.
        return true
    }

    /**
     * 获取屏幕宽高等信息
     */
    private fun sendScreenSize(result: MethodChannel.Result) {
        // All dimensions are sent as strings. The top and bottom safe heights are always "0", and
        // the real bar heights come from the status bar and the system navigation bar.
        val map = HashMap<String, Any>().apply {
            this["status"] = "success"
            this["width"] = screenWidth.toString()
            this["height"] = screenHeight.toString()
            this["topSafeHeight"] = "0"
            this["bottomSafeHeight"] = "0"
            this["topBarHeight"] = statusBarHeight.toString()
            this["bottomBarHeight"] = navigationBarHeightFromSystem.toString()
            // Scaled density lets Flutter convert between pixel sizes and scaled units.
            this["scale"] = getScaledDensity().toString()
        }
        result.success(ChannelDataWrapper(map).wrap())
    }

    /**
     * 获取用户VIP等级
     */
    private fun getVipLevel(result: MethodChannel.Result) {
        // Reads the subscription info from the cached value, so no request is made before the
        // reply.
        val vipLevel = ModuleServiceUtil.WalletService.transactionService.getUserSubscribeInfoByCache()
        result.success(ChannelDataWrapper(mapOf("status" to "success", "vipLevel" to vipLevel)).wrap())
    }

    /**
     * 获取当前语言
     */
    fun getLanguageCode(): String {
        // When the user chose the system language, the saved locale is mapped to a supported
        // option. Otherwise the chosen option's lang is returned as is.
        val appLang = if (LanguageManager.getCurrentOption() == LanguageOption.SYSTEM) {
            when (LanguageManager.getSavedLocale().language) {
                "zh" -> {
                    // Only zh-CN maps to simplified Chinese, and every other zh country maps to
                    // traditional. For example, zh-TW gives ZH_TRADITIONAL.
                    if (LanguageManager.getSavedLocale().country == "CN") LanguageOption.ZH_SIMPLE.lang
                    else LanguageOption.ZH_TRADITIONAL.lang
                }
                "en" -> LanguageOption.EN_US.lang
                "ar" -> LanguageOption.AR_AR.lang
                else -> LanguageOption.EN_US.lang
            }
        } else {
            LanguageManager.getCurrentOption().lang
        }
        return appLang
    }

    /**
     * 获取app语言
     * */
    private fun getAppLang(result: MethodChannel.Result) {
        // Replies with only "lang" and no "status" key.
        val appLang = getLanguageCode()
        result.success(ChannelDataWrapper(mapOf("lang" to appLang)).wrap())
    }

    /**
     * 获取直播间
     */
    @SuppressLint("CheckResult")
    private fun getDetailLive(result: MethodChannel.Result, data: JSONObject?) {
        // The reply is sent from the live room service callback, so it waits for that lookup to
        // finish.
        if (data != null) {
            val liveId = data.optString("liveId")
            // optInt gives 0 when "updated" is missing or not a number.
            val updated = data.optInt("updated")
            ModuleServiceUtil.LiveRoomService.liveRoomService.getLiveDetailInfo(liveId, updated) { liveResponse ->
                result.success(
                    ChannelDataWrapper(
                        mapOf(
                            "status" to "success",
                            "data" to (liveResponse?.let { toJsonString(it) } ?: "")
                        )
                    )
                        .wrap()
                )
            }
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /***
     * 发送礼物
     */
    @SuppressLint("CheckResult")
    private fun sendGift(result: MethodChannel.Result, data: JSONObject?) {
        // Every field is read with optString, so a missing field goes to the service as an empty
        // string.
        if (data != null) {
            val liveId = data.optString("liveId")
            val targetId = data.optString("targetId")
            val productId = data.optString("productId")
            val source = data.optString("source")
            val countString = data.optString("countString")
            val currentType = data.optString("currentType")
            // logSource is passed only to the event tracker and not to the send call.
            var logSource = data.optString("logSource")
            Logz.tag("SEND_GIFT").d("SEND_GIFT liveId:" + liveId + ", targetId:" + targetId + ", source:" + source + ",  countString:" + countString + ", currentType:" + currentType)
            // The service reports a numeric status plus effect data, and the reply to Flutter is
            // sent only from inside this callback.
            ModuleServiceUtil.LiveRoomService.liveRoomService.sendGift(liveId, targetId, productId, source, countString, currentType){ status, welvaLioStruct ->
                CobubEventTracker.trackResultBackRealTime( // 送礼物
                    "GiveGift",
                    status == 0,
                    pageBusinessId = liveId,
                    elementBusinessContent = status.toString(),
                    elementBusinessId = productId,
                    toUserId = if (targetId == "-1") "0" else targetId,
                    source = logSource
                )
                // Status 0 refreshes the wallet and inserts the returned effect before replying
                // success. Status 1 opens the recharge dialog, and any other status only logs;
                // both reply "fail".
                when (status) {
                    0 -> {
                        Logz.tag(CHANNEL_TAG).d("送礼成功")
                        ModuleServiceUtil.WalletService.walletModuleService.updateWallet() // 更新钱包
                        ModuleServiceUtil.LiveRoomService.liveRoomService.insertWelvaLio(welvaLioStruct) // 插入特效
                        result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
                    }
                    1 -> {
                        Logz.tag(CHANNEL_TAG).d("送礼余额不足")
                        ModuleServiceUtil.LiveRoomService.liveRoomService.showRechargeDialog(liveId, currentType) // 余额不足弹出充值
                        result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                    }
                    else -> {
                        Logz.tag(CHANNEL_TAG).d("送礼失败，其他原因：$status")
                        result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                    }
                }
            }
        }
    }

    /**
     * 设置缓存
     */
    private fun setCache(result: MethodChannel.Result, data: JSONObject?) {
        // A missing key or value becomes an empty string through optString. apply() writes the
        // preference without waiting for disk.
        if (data != null) {
            val key = data.optString("key")
            val value = data.optString("value")
            SettingsStore.getEditor().putString(key, value).apply()
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 读取缓存
     */
    private fun getCache(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val key = data.optString("key")
            // An unknown key reads back as "", the same as a key that was cleared.
            val value = SettingsStore.getPrefs().getString(key, "") ?: ""
            result.success(ChannelDataWrapper(mapOf("status" to "success", "value" to value)).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 清除缓存
     */
    private fun clearCache(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val key = data.optString("key")
            // Clears by storing an empty string rather than removing the key, so getCache returns
            // "" for it afterwards.
            SettingsStore.getEditor().putString(key, "").apply()
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 点击行为
     */
    private fun toAction(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            try {
                // The "action" field is parsed as a JSON string. A parse error or an exception
                // thrown while running the action is caught and replies "fail".
                val action = Action.parseJson(JSONObject(data.optString("action")), "")
                // Runs the parsed action against the current Flutter activity, with empty strings
                // as the extra arguments.
                ModuleServiceUtil.HostService.actionService.action(action, FlutterBoost.instance().currentActivity(), "")
                result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
            } catch (e: Exception) {
                e.printStackTrace()
                result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
            }
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 播放音频
     */
    private fun playAudio(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val name = data.optString("name")
            val type = data.optString("type")
            // Playback needs both a name and a type. When either is empty nothing plays, but the
            // reply is still success.
            if (name.isNotEmpty() && type.isNotEmpty()) {
                // Type "A" plays a sound effect, and any other non-empty type plays it as
                // background music.
                if (type == "A") {
                    PcAudioManager.playSoundEffect(name)
                } else {
                    PcAudioManager.playBackgroundMusic(name)
                }
            }
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 获取钱包
     */
    private fun getWallet(result: MethodChannel.Result) {
        // Reads the latest value held by the wallet LiveData without refreshing it. A null wallet
        // reports 0 for every balance.
        val wallet = ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().value
        val gameCoins = wallet?.gameCoinLong ?: 0L
        // The reply key "goldCoins" is filled from the wallet's gemstone balance.
        val goldCoins = wallet?.gemstoneLong ?: 0L
        val pieces = wallet?.piecesLong ?: 0L
        result.success(
            ChannelDataWrapper(
                mapOf(
                    "status" to "success",
                    "goldCoins" to goldCoins,
                    "gameCoins" to gameCoins,
                    "pieces" to pieces
                )
            )
                .wrap()
        )
    }

    /**
     * 刷新钱包
     */
    private fun refreshWallet(result: MethodChannel.Result) {
        // Starts a wallet update and replies at once without waiting for the new balances. Flutter
        // can read them afterwards through getWallet.
        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
        result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
    }

    /***
     * 增加监听事件
     */
    private fun addPushListener(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val type = data.optString("type")
            // Records the push type in TypeRegistry. A missing type is recorded as an empty
            // string.
            TypeRegistry.add(type)
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /***
     * 删除监听事件
     */
    private fun removePushListener(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val type = data.optString("type")
            // Removes the same type string that addPushListener added.
            TypeRegistry.remove(type)
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }


    /**
     * 订阅事件
     */
    private fun subscribeTopic(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val type = data.optString("type")
            // Subscribes to the push topic named by "type". The reply is sent right after the call
            // returns.
            FBITNetPushManager.subscribeTopic(type)
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 取消订阅事件
     */
    private fun unsubscribeTopic(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val type = data.optString("type")
            // Mirrors subscribeTopic and replies success right after the call.
            FBITNetPushManager.unsubscribeTopic(type)
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 获取用户信息
     */
    @SuppressLint("CheckResult")
    private fun getUserInfo(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            // An empty or missing targetId means the current user. If nobody is logged in it stays
            // null and the reply is "fail".
            var targetId: String? = data.optString("targetId")
            if (targetId.isNullOrEmpty()) {
                targetId = if (PongCore.getInstance().storage.sessionDBHelper.isLoggedIn) {
                    PongCore.getInstance().storage.sessionDBHelper.currentUid.toString()
                } else {
                    null
                }
            }
            if (targetId != null) {
                // A targetId that is not a number ends in "fail" without any lookup.
                val uid = targetId.toLongOrNull()
                if (uid != null) {
                    // The local contact database is tried first. Only a cache miss goes to the
                    // live room service.
                    val user = PongCore.getInstance().storage.contactDb.getUserById(uid)
                    if (user == null) {
                        // The remote reply carries fewer fields than the local one: it has no
                        // birthday or age.
                        ModuleServiceUtil.LiveRoomService.liveRoomService.getUserInfo(targetId){ response ->
                            result.success(
                                if (response != null) {
                                    ChannelDataWrapper(
                                        mapOf("status" to "success",
                                            "userId" to response.userInfo!!.userId!!,
                                            "name" to response.userInfo!!.name!!,
                                            "gender" to response.userInfo!!.gender!!,
                                            "headPortrait" to response.userInfo!!.portrait!!,
                                            "country" to response.userInfo!!.country!!,
                                            )
                                    )
                                } else {
                                    ChannelDataWrapper(mapOf("status" to "fail"))
                                }.wrap()
                            )
                        }
                    } else {
                        // The local record supplies birthday, age and the portrait URL in addition
                        // to the remote fields.
                        Logz.tag(CHANNEL_TAG).d("getUserInfo: status: success, userId:  " + user.id  + ", name: " + user.name + ", gender: " + user.gender)
                        result.success(
                            ChannelDataWrapper(mapOf("status" to "success",
                                "userId" to user.id.toString(),
                                "name" to user.name,
                                "gender" to user.gender,
                                "birthday" to user.birthday,
                                "age" to user.age,
                                "headPortrait" to user.portrait.url,
                                "country" to user.country,
                                ))
                                .wrap()
                        )
                    }
                } else {
                    result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                }
            } else {
                result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
            }
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 获取指定用户资产
     * userIds 用户ID数组
     * typeList 资产类型数组
     */
    private fun getUserAssets(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            // Both arrays are optional. A missing userIds gives an empty LongArray, and a missing
            // typeList passes null as the type list.
            val targetIds = data.optJSONArray("userIds")
            val targetId = LongArray(targetIds?.length() ?: 0)
            val typeList = data.optJSONArray("typeList")
            val widgetType = if (typeList != null) arrayOfNulls<String>(typeList.length()) else null
            if (typeList != null) {
                for (i in 0 until typeList.length()) {
                    // Each entry is stored in text form, so every slot is filled before
                    // requireNoNulls runs below.
                    widgetType?.set(i, typeList[i].toString())
                }
            }
            if (targetIds != null) {
                for (i in 0 until targetIds.length()) {
                    // Each id is parsed from its text form with toLong. For example, 123 or "123"
                    // both become 123L.
                    targetId[i] = targetIds[i].toString().toLong()
                }
            }
            // The assets map from the service callback is sent unchanged under "assets".
            ModuleServiceUtil.LiveRoomService.liveRoomService.loadUserAssets(widgetType?.requireNoNulls(), targetId) { assets ->
                result.success(ChannelDataWrapper(mapOf("status" to "success", "assets" to assets)).wrap())
            }
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 获取麦位信息
     */
    @SuppressLint("CheckResult")
    private fun getLiveSeats(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val liveId = data.optString(
                "liveId"
            )
            ModuleServiceUtil.LiveRoomService.liveRoomService.getLiveSeats(liveId) { response ->
                val seatInfoList = Array<String?>(response?.liveSeatWrapper?.seats?.size ?: 0) { "0" }
                var index = 0
                response?.liveSeatWrapper?.seats?.forEach {
                    // A null seat, or a seat with no user id, keeps "0". For example, seats [A,
                    // null] give ["A's userId", "0"].
                    seatInfoList[index++] = it?.userId ?: "0"
                }
                // The reply is posted on the main dispatcher rather than sent on whatever thread
                // runs the service callback.
                GlobalScope.launch(context = Dispatchers.Main) {
                    result.success(ChannelDataWrapper(mapOf("status" to "success", "seatInfoList" to seatInfoList)).wrap())
                }
            }
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 获取直播间升级action
     */
    private fun getLiveRoomUpgradeAction(result: MethodChannel.Result) {
        // orEmpty gives "" when the global config or its upgrade action is missing, so the reply
        // always carries an "action" string.
        val liveRoomUpgradeLevelAction =
            GlobalConfigManager.getInstance().globalConfig?.liveRoomUpgradeLevelAction.orEmpty()
        result.success(
            ChannelDataWrapper(
                mapOf(
                    "status" to "success",
                    "action" to liveRoomUpgradeLevelAction
                )
            )
                .wrap()
        )
    }

    /**
     * 刷新房间红点
     */
    private fun refreshLiveRoomRedDotCount(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val type = data.optString("type")
            // Type "1" passes (0, -1), type "2" passes (-1, 0), and any other type passes (-1, -1)
            // to updateFollowCount.
            ModuleServiceUtil.LiveRoomService.liveRoomService.updateFollowCount(
                if (type == "1") 0 else -1, if(type == "2") 0 else -1)
            // Only the non-null branch replies here.
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        }
    }

    /***
     * 请求App权限
     */
    private fun getAppAuthorize(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val type: Int = data.optInt("type")
            val scene: String = data.optString("scene")
            // The numeric type is mapped to a permission name and requested with an empty
            // callback.
            PermissionHelper.requestPermission(
                PermissionHelper.getPermissionName(type)
            ) { }
            // Replies success as soon as the request starts, not when the permission is granted,
            // so success says nothing about the grant.
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 获取全局配置
     */
    private fun getGlobalConfig(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val key = data.optString("key")
            // The config is looked up by key for Flutter. It may be null when there is no global
            // config or no value for the key.
            val value: Any? = GlobalConfigManager.getInstance().globalConfig?.getFlutterDataByKey(key)
            val map = mutableMapOf<String, Any>()
            map["status"] = "success"
            // "value" is added only when present, so a missing value replies with "status" alone.
            value?.let {
                map["value"] = it
            }
            result.success(ChannelDataWrapper(map).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 打开通用奖励弹窗
     */
    private fun openCommonRewardPopup(result: MethodChannel.Result, data: JSONObject?) {
        // Every field is optional. With null data each one is null, doubleRewardCost is 0, and
        // rewardType becomes "".
        val rewardType = data?.optString("scene")
        val alertText = data?.optString("extraText")
        val title = data?.optString("title")
        val actionId = data?.optString("taskId")
        val triggerId = data?.optString("treasureIndex")
        val doubleRewardCost = data?.optInt("doubleRewardCost", 0) ?: 0
        val prizes = data?.optString("prizes")
        val tomorrowPrizes = data?.optString("tomorrowPrizes")
        ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
            FlutterBoost.instance().currentActivity(),
            rewardType ?: "",
            prizes,
            tomorrowPrizes,
            doubleRewardCost,
            actionId,
            if (alertText == "null") null else alertText,
            triggerId
        )
        // Replies as soon as the reward page is requested, not when it closes.
        result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())

    }

    /**
     * 显示使用道具弹框
     */
    private fun showGoodsUsePage(result: MethodChannel.Result, data: JSONObject?) {
        // The params string sits two levels down, at action.extraData.params, and any missing
        // level leaves it null.
        val action = data?.optJSONObject("action")
        val extraData = action?.optJSONObject("extraData")
        val params = extraData?.optString("params")
        if (params != null) {
            // The dialog callback's state and stock id are sent back to Flutter, and this is the
            // only reply on that path.
            ModuleServiceUtil.StoreModuleService.storeModuleService.showUseGoodsDialog(params) { state, stockId ->
                result.success(
                    ChannelDataWrapper(
                        mapOf(
                            "status" to "success",
                            "state" to state,
                            "stockId" to stockId
                        )
                    ).wrap()
                )
            }

        } else {
            // The fail reply still carries empty "state" and "stockId", so Flutter sees the same
            // keys on both paths.
            result.success(ChannelDataWrapper(mapOf("status" to "fail", "state" to "", "stockId" to "")).wrap())
        }
    }

    /**
     * 打开推送权限
     */
    private fun openPushAuthorize(result: MethodChannel.Result) {
        // Hands off to the activities module and replies success right away.
        ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.openPushAuthorize()
        result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
    }


    /**
     * 复制内容到剪贴板
     */
    private fun pasteContent(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val contents = data.optString("content")
            // Uses the application context, so the clipboard can be reached without the current
            // activity.
            val clip = (ApplicationContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            clip.setPrimaryClip(
                ClipData.newPlainText(
                    getLocalizedString(R.string.app_name),
                    contents
                )
            )
            // Passes the localized copy-success text to logMessage after the clip is set.
            logMessage(getLocalizedString(R.string.compat_toast_copy_success))
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /***
     * 通知刷新活动Tab数据
     */
    private fun doActivitiesSuccess(result: MethodChannel.Result) {
        // Posts the refresh event for the activities tab and replies right away.
        UpdateActTabDataEvent.post()
        result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
    }

    /**
     * 上传直播间头像
     * liveId: 直播间id
     */
    private fun uploadRoomPortrait(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            // A MethodChannel.Result may be answered only once. The image picker callback can run
            // more than once, so this flag blocks any further replies.
            var handled = false
            val liveId = data.optString("liveId")
            val config = FunctionConfig.Builder()
                .setSelectMode(SelectMode.SELECT_MODE_SINGLE)
                .setShowCamera(true)
                .setCropEnabled(true)
                .build()
            // 回调可能多次触发，记录是否已选到图片
            var hasPicture = false
            LizhiImagePicker.getInstance().selectImage(
                FlutterBoost.instance().currentActivity(),
                config
            ) { images: MutableList<BaseMedia?> ->
                if (images.size > 0) {
                    hasPicture = true
                    // Only the first image whose path points to an existing file is uploaded. The
                    // return right after the upload skips the rest.
                    for (image in images) {
                        if (image?.path != null) {
                            val file = File(image.path)
                            if (file.exists()) {
                                // Reads the whole file into memory and sends the bytes to the live
                                // room service to become the room image.
                                val bytes = file.readBytes()
                                ModuleServiceUtil.LiveRoomService.liveRoomService.updateLiveImage(liveId, bytes){ liveImage ->
                                    if (!handled) {
                                        handled = true
                                        result.success(
                                            ChannelDataWrapper(
                                                mapOf(
                                                    "status" to "success",
                                                    "coverUrl" to (liveImage?.imageUrl ?: "")
                                                )
                                            )
                                                .wrap()
                                        )
                                    }
                                }
                                return@selectImage
                            }
                        }
                    }
                    // Reached when every selected entry has a null path or a missing file, and
                    // replies "fail".
                    if (!handled) {
                        handled = true
                        result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                    }
                } else {
                    // An empty selection replies "fail" only if no earlier callback delivered a
                    // picture or a reply.
                    if (!hasPicture && !handled) {
                        handled = true
                        result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
                    }
                }
            }
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /**
     * 进入游戏
     * liveId: 直播间id
     * gameInfo: 游戏数据
     * gameRoundInfo: 游戏局数据
     * gameExtraConfig：游戏额外配置
     */
    private fun gotoPlayGame(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            val liveId = data.optString("liveId")
            val gameInfo = data.optString("gameInfo")
            val gameRoundInfo = data.optString("gameRoundInfo")
            val gameExtraConfig = data.optString("gameExtraConfig")
            // Opens the live room with the three game strings bundled into LiveExtendData. Missing
            // fields are passed as empty strings.
            ModuleServiceUtil.HostService.hostModuleService.showLiveFragment(liveId, LiveExtendData(gameInfo, gameRoundInfo, gameExtraConfig))
            // Records when the game entry started for LudoStartReporter.
            LudoStartReporter.startTimeMillis = System.currentTimeMillis()
            result.success(ChannelDataWrapper(mapOf("status" to "success")).wrap())
            // After replying to this call, notifies Flutter through a separate channel call that
            // the game room was entered.
            NativeToFlutterHandler.invokeFlutterMethod("notifyEnterGameRoom", ChannelDataWrapper(ChannelData("success", "")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

    /***
     * 上报指定事件到firebase&Appsflyer
     * reportKey 事件名称
     * timeLimtType 时间限制类型
     * reportCntType 上报上限类型
     * type 事件上报类型
     * params 上报相关参数
     */
    private fun reportFirebaseAndAfEvent(result: MethodChannel.Result, data: JSONObject?) {
        if (data != null) {
            // type, timeLimtType and reportCntType default to 0 when missing, and type is mapped
            // through fromValue.
            val type: PromoteEventTrackType = PromoteEventTrackType.fromValue(data.optInt("type", 0))
            val timeLimtType = data.optInt("timeLimtType", 0)
            val reportCntType = data.optInt("reportCntType", 0)
            val reportKey = data.optString("reportKey", "")
            val params: String = data.optString("params")
            // The helper's boolean result decides the status. For example, false from trackEvent
            // replies "fail" even though the call itself was handled.
            val result2: Boolean = PromoteEventHelper.trackEvent(reportKey, timeLimtType, reportCntType, params, type)
            result.success(ChannelDataWrapper(mapOf("status" to if (result2) "success" else "fail")).wrap())
        } else {
            result.success(ChannelDataWrapper(mapOf("status" to "fail")).wrap())
        }
    }

}
