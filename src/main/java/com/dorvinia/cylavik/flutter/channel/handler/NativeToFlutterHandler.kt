/*
 * Sends native-side events and data to the Flutter side over the page method channel. Each
 * notifier builds a JSON string, mostly with status "success", wraps it in ChannelDataWrapper and
 * hands it to invokeFlutterMethod, which forwards it to FlutterPageChannel.instance under a fixed
 * method name. dispatchPushEvent first moves onto the main dispatcher and filters by TypeRegistry.
 * observeWallet ties wallet updates to setWallet. requestVipGroupId is the one call that reads
 * Flutter's reply.
 */
package com.dorvinia.cylavik.flutter.channel.handler

import app.util2.TypeRegistry
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.live.bean.LiveSeatWrapper
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.ext.toJsonObject
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.flutter.bean.ChannelDataWrapper
import com.dorvinia.cylavik.flutter.channel.ChannelData
import com.dorvinia.cylavik.flutter.channel.FlutterPageChannel
import com.dorvinia.cylavik.lzlogan.Logz
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@Suppress("EmptyFunctionBlock")
object NativeToFlutterHandler {

    fun noop() {}

    fun userLogin(userId: String) {
        val json = JSONObject().apply {
            put("status", "success")
            put("userId", userId)
        }.toString()
        // Login and logout first put the JSON into a ChannelData tagged "success" before the outer
        // wrapper, while most other notifiers wrap the raw JSON string directly.
        val wrappedJson = ChannelData("success",json)
        invokeFlutterMethod("userLogin", ChannelDataWrapper(wrappedJson).wrap())
    }

    fun userLogout() {
        val json = JSONObject().apply {
            put("status", "success")
        }.toString()
        val wrappedJson = ChannelData("success",json)
        invokeFlutterMethod("userLogout", ChannelDataWrapper(wrappedJson).wrap())
    }

    fun dispatchPushEvent(type: String, data: String?) {
        // The null and TypeRegistry checks run inside the coroutine, so an unregistered type or
        // null data sends nothing. The data is stored as a string under "data", not parsed, so a
        // JSON payload reaches Flutter as an escaped string.
        GlobalScope.launch(Dispatchers.Main) {
            if (data == null || !TypeRegistry.contains(type)) return@launch
            val map = buildSuccessObject().apply {
                put("data", data)
            }
            sendWrappedData("notifyPushEvent", map.toString())
        }
    }

    fun setDetailLive(live: ResponseGetDetailLive) {
        val json = ChannelData("success",live.toJsonString())
        invokeFlutterMethod("setDetailLive", ChannelDataWrapper(json).wrap())
    }

    fun setLiveSeats(seats: LiveSeatWrapper) {
        // The array has one slot per seat, or none when the list is null. A null seat or null
        // userId becomes "0", so for seats [A, null] Flutter receives ["A","0"], index-aligned
        // with the seats.
        val array = arrayOfNulls<String>(seats.seats?.size?:0)
        seats.seats?.forEachIndexed { index, seat ->
            array[index] = seat?.userId?:"0"
        }
        val json = JSONObject().apply {
            put("status", "success")
            put("seatInfoList", JSONArray(array.toList()))
        }.toString()
        invokeFlutterMethod("setLiveSeats", ChannelDataWrapper(json).wrap())
    }

    fun observeWallet() {
        // observeForever keeps the observer until it is removed elsewhere, and each call adds
        // another one. Every non-null wallet emission is forwarded to setWallet.
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().observeForever {
            if (it != null) {
                setWallet(it)
            }
        }
    }

    fun setWallet(wallet: WalletInfo?) {
        val json = JSONObject().apply {
            put("status", "success")
            // A null wallet or null field is sent as 0. The keys differ from the field names:
            // goldCoins comes from gemstoneLong.
            put("goldCoins", wallet?.gemstoneLong?:0L)
            put("gameCoins", wallet?.gameCoinLong?:0L)
            put("pieces", wallet?.piecesLong?:0L)
        }.toString()
        invokeFlutterMethod("setWallet", ChannelDataWrapper(json).wrap())
    }

    fun notifyCommonRewardPopupClosed() {
        val json = JSONObject().apply {
            put("status", "success")
        }.toString()
        invokeFlutterMethod("commonRewardPopupClosed", ChannelDataWrapper(json).wrap())
    }


    /**
     * 设置房间关注、留存人数
     */
    fun setRoomFollowCount(followCount: Int, memberCount: Int) {
        val json = JSONObject().apply {
            put("status", "success")
            // Both counts are sent as strings, e.g. 12 becomes "12", not as JSON numbers.
            put("followCount", followCount.toString())
            put("memberCount", memberCount.toString())
        }.toString()
        invokeFlutterMethod("liveRoom_setRoomFollowCount", ChannelDataWrapper(json).wrap())
    }

    /**
     * 通知绑定会员成功
     */
    fun notifyVipMember(hasSubscribe: Int) {
        val json = JSONObject().apply {
            // This payload has no status key. The Int is sent as a string, e.g. 1 becomes "1".
            put("isVip", hasSubscribe.toString())
        }.toString()
        invokeFlutterMethod("notifyVipMember", ChannelDataWrapper(json).wrap())
    }

    /**
     * 传给V群ID
     */
    fun setCreateVipGroupId(groupId: String, gameSubType: Int = 0) {
        val json = JSONObject().apply {
            put("status", "success")
            put("groupId", groupId)
            // gameSubType stays a JSON number and defaults to 0.
            put("gameSubType", gameSubType)
        }.toString()
        invokeFlutterMethod("setCreateVipGroupID", ChannelDataWrapper(json).wrap())
    }

    fun requestVipGroupId(callback: (Boolean)->Unit) {
        val json = JSONObject().apply {
        }.toString()
        // Sends an empty object "{}". The callback gets true only when the reply is a String that
        // parses to an object with a non-empty groupId. Any other reply, error or notImplemented
        // yields false.
        invokeFlutterMethod("getVipGroupID", ChannelDataWrapper(json).wrap(),object : MethodChannel.Result{
            override fun success(result: Any?) {
                Logz.tag("Invitation").d(result.toJsonString().toString())
                callback.invoke((result as? String)?.toJsonObject()?.optString("groupId")?.isNotEmpty() == true)
            }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                Logz.tag("Invitation").d(errorMessage.toString())
                callback.invoke(false)
            }
            override fun notImplemented() {
                Logz.tag("Invitation").d("notImplemented")
                callback.invoke(false)
            }

        })
    }

    /**
     * 通知flutter侧要关闭当前页面
     */
    fun notifyCloseFlutterPage() {
        val json = JSONObject().apply {
            put("status", "success")
        }.toString()
        invokeFlutterMethod("notifyCloseFlutterPage", ChannelDataWrapper(json).wrap())
    }

    /**
     * 通知flutter侧刷新列表
     */
    fun notifyRefreshList() {
        val json = JSONObject().apply {
            put("status", "success")
        }.toString()
        invokeFlutterMethod("notifyRefreshList", ChannelDataWrapper(json).wrap())
    }

    /**
     * With a null callback, Flutter's reply is not read. Every notifier in this object sends
     * through here.
     */
    fun invokeFlutterMethod(method: String, arguments: Any, callback: MethodChannel.Result? = null) {
        FlutterPageChannel.instance.invokeFlutterMethod(method, arguments, callback)
    }

    private fun buildSuccessObject(): JSONObject {
        val json = JSONObject()
        json.put("status", "success")
        return json
    }

    // 辅助方法：封装并发送数据给Flutter
    private fun sendWrappedData(method: String, data: String) {
        // Only dispatchPushEvent uses this helper. It wraps the already built JSON string without
        // the ChannelData layer.
        val wrapper = ChannelDataWrapper(data)
        invokeFlutterMethod(method, wrapper.wrap())
    }
}
