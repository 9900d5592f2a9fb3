/*
 * Turns raw push payloads, mostly JSON strings, into app reactions: some handlers repost the
 * payload as an event, while others parse it with Gson or JSONObject, update stored settings,
 * refresh the user profile, log the user out or show a ban-tips dialog. Each dialog path first
 * needs a current activity in ActivityStack, and it is then posted through AppDebugFlags.handler,
 * so it is skipped when that handler is null. Punishment pushes and IM-restriction pushes both end
 * in showBanTips, which acts only on a non-empty punishId.
 */
package com.dorvinia.cylavik.commonbusiness.push

import app.process.AppProcessUtils
import app.settings.SettingsStore
import com.tortevan.protocol.business.bean.ImPrivateRestriction
import com.tortevan.protocol.user.bean.CrownUpBroadcastInfo
import com.tortevan.protocol.user.bean.UserPunish
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.ban.BanTipsDialogManager
import com.dorvinia.cylavik.commonbusiness.event.CrownUpBroadcastInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.CrownUpInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.FirstLudoPlayEvent
import com.dorvinia.cylavik.commonbusiness.event.PrivilegeUpdateEvent
import com.dorvinia.cylavik.commonbusiness.event.UserAssetsChangedPushEvent
import com.dorvinia.cylavik.commonbusiness.event.UserRankChangedPushEvent
import com.dorvinia.cylavik.commonbusiness.event.UserVipChangedPushEvent
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.json.JSONObject

object PushMessageHandler2 {

@JvmStatic
fun handleUserAssetsChanged(data: String?) {
    UserAssetsChangedPushEvent.post(data)
}

@JvmStatic
fun handleUserRankChanged(data: String?) {
    UserRankChangedPushEvent.post(data)
}

@JvmStatic
fun handleUserVipChanged(data: String?) {
    UserVipChangedPushEvent.post(data)
}

/**
 * The logging-out flag is set only while the app is in the foreground, and it is set before the
 * activity check, so it is stored even when no dialog can be shown.
 */
@JvmStatic
fun handleUserReLogin(data: String?) {
    Logz.tag("handleUserReLogin").d("data: $data")
    if (!AppProcessUtils.isAppInBackground(AppContext.getContext())) {
        SettingsStore.setPushLogingOut(true)
    }
    if (ActivityStack.getInstance().getCurrentActivity() == null) {
        return
    }
    AppDebugFlags.handler?.post { parseAndShowPunish(data) }
}

/**
 * The toast and the reset of live min type to 0 happen only when the app manager reports
 * activated; loginOut runs either way, with the tracker's activity and an empty second argument.
 */
@JvmStatic
fun handleAccountOtherLogin(data: String?) {
    if (ModuleServiceUtil.HostService.lzAppMgrService.isActivated) {
        SettingsStore.setLiveMinType(0)
        ToastUtils.showShortToastText(R.string.compat_toast_account_other_login.getLocalizedString())
    }
    ModuleServiceUtil.HostService.hostModuleService.loginOut(CurrentActivityTracker.getInstance().getActivity(), "")
}

@JvmStatic
fun handleImRestrictionPush(data: String?) {
    val imPrivateRestriction = Gson().fromJson(data, ImPrivateRestriction::class.java)
    handleImRestriction(imPrivateRestriction)
}

/**
 * data must be a JSON object holding userId as a string; a missing key or a numeric value throws
 * here and is not caught.
 */
@JvmStatic
fun handleUserProfileRefresh(data: String?) {
    val userId = JSONObject(data).get("userId") as String
    ModuleServiceUtil.UserService.userModuleService.getUserProfile(userId)
}

/**
 * Only the presence of a payload matters; its contents are never read.
 */
@JvmStatic
fun handleFirstLudoPlay(data: String?) {
    if (data != null) {
        FirstLudoPlayEvent.post(2)
    }
}

@JvmStatic
fun handleCrownUpInfo(data: String?) {
    CrownUpInfoEvent.post()
}

/**
 * Any parse exception is logged and swallowed. A null bean, whether from that or from a null
 * payload, posts no event.
 */
@JvmStatic
fun handleCrownUpBroadcast(data: String?) {
    val infoBean = try {
        Gson().fromJson(data, CrownUpBroadcastInfo::class.java)
    } catch (e: Exception) {
        Logz.tag("JsonExtKit").e("Json toObject Fail")
        null
    }
    infoBean?.let { CrownUpBroadcastInfoEvent.post(it) }
}

@JvmStatic
fun handlePrivilegeUpdate() {
    PrivilegeUpdateEvent.post()
    ModuleServiceUtil.UserService.userModuleService.getUserProfile(SessionStorage.getInstance().getUserId().toString())
}

@JvmStatic
fun handlePunishOnMainThread(data: String?) {
    if (ActivityStack.getInstance().getCurrentActivity() == null) {
        return
    }
    AppDebugFlags.handler?.post { parseAndShowPunish(data) }
}

/**
 * Only JsonSyntaxException is caught; it is printed and becomes null, which showBanTips then
 * ignores.
 */
private fun parseAndShowPunish(data: String?) {
    val userPunish = try {
        Gson().fromJson(data, UserPunish::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
    showBanTips(userPunish)
}

/**
 * The is-check also works as a null check, and a punishment whose punishId is null or empty shows
 * no dialog.
 */
private fun showBanTips(userPunish: UserPunish?) {
    if (userPunish is UserPunish && !userPunish.punishId.isNullOrEmpty()) {
        BanTipsDialogManager().showBanTipsDialog(userPunish)
    }
}

/**
 * Type 1 stores the whole restriction as JSON under the current user id, then shows its punishment
 * if an activity is on screen. The store comes before the activity check, so it is kept even with
 * no UI. Type 2 clears the stored value with an empty string, and any other type is only logged.
 */
private fun handleImRestriction(restriction: ImPrivateRestriction) {
    val type = restriction.type
    val timestamp = restriction.timestamp
    Logz.tag("IM_BANNED").d("user banned type: ${type},  timestampes: ${timestamp}")
    if (type == 1) {
        SettingsStore.setImPermission(SessionStorage.getInstance().getUserId().toString(), restriction.toJsonString())
        if (ActivityStack.getInstance().getCurrentActivity() == null) {
            return
        }
        AppDebugFlags.handler?.post { showBanTips(restriction) }
    } else if (type == 2) {
        SettingsStore.setImPermission(SessionStorage.getInstance().getUserId().toString(), "")
    }
}

private fun showBanTips(restriction: ImPrivateRestriction) {
    showBanTips(restriction.userPunish)
}

}
