/*
 * Keeps the login options offered to the user, keyed by network login type, each with three
 * drawables and a localized label. initLoginTypeInfos builds the five known entries into
 * tempLoginMaps. It adds either all of them in a fixed order, or only those whose keys appear in
 * the JSON cached by SettingsStore, in that JSON's order. refreshLoginMaps copies them into
 * loginMaps, which getSupportedLoginTypes reads and re-keys by LoginType, and the Except and
 * isEmptyExcept helpers filter that result further.
 */
package com.dorvinia.cylavik.login.common.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.bean.LoginTypeInfo
import com.dorvinia.cylavik.login.common.bean.SupportedLoginConf
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore

/**
 * 登录类型资源注册器
 *
 */
object LoginTypeRegistry {

    /**
     * Read by getSupportedLoginTypes and filled from tempLoginMaps only while it is empty, so
     * after the first fill later rebuilds of tempLoginMaps do not change it.
     */
    var loginMaps: LinkedHashMap<Int, LoginTypeInfo> = LinkedHashMap()
    /**
     * Staging map, rebuilt from scratch on each initLoginTypeInfos call.
     */
    var tempLoginMaps: LinkedHashMap<Int, LoginTypeInfo> = LinkedHashMap()

    /**
     * Runs on first access to the object, so tempLoginMaps is populated before any public method
     * is used.
     */
    init {
        // 初始化登录方式的信息
        initLoginTypeInfos()
    }

    /**
     * 更新登录方式 loginMaps的内容
     */
    private fun refreshLoginMaps() {
        loginMaps.clear()
        loginMaps.putAll(tempLoginMaps)
    }

    /**
     * 初始化本地缓存登录类型资源
     */
    private fun initLoginTypeInfos() {
        val googleLogin = LoginTypeInfo(
            44,
            R.drawable.login_icon_login_google,
            R.drawable.login_icon_login_google,
            R.drawable.login_icon_login_google,
            getLocalizedString(R.string.login_way_google_login)
        )
        val facebookLogin = LoginTypeInfo(
            45,
            R.drawable.ic_login_facebook,
            R.drawable.login_icon_login_facebook,
            R.drawable.ic_login_facebook,
            getLocalizedString(R.string.login_option_facebook)
        )
        val hwLogin = LoginTypeInfo(
            47,
            R.drawable.login_icon_login_hw,
            R.drawable.login_icon_login_primary_hw,
            R.drawable.login_icon_other_login_hw,
            getLocalizedString(R.string.login_way_huawei_login)
        )
        val phoneLogin = LoginTypeInfo(
            20,
            R.drawable.login_icon_login_phone,
            R.drawable.login_icon_login_phone,
            R.drawable.login_icon_login_phone,
            getLocalizedString(R.string.login_way_phone_number_login)
        )
        val visitorLogin = LoginTypeInfo(
            48,
            R.drawable.login_icon_login_visitor,
            R.drawable.login_icon_login_visitor,
            R.drawable.login_icon_other_login_visitor,
            getLocalizedString(R.string.login_way_visitor_login)
        )
        // Cleared first so a call does not keep entries from an earlier cache state.
        tempLoginMaps.clear()
        val json = SettingsStore.getLoginData()
        // With no cache, the insertion order 44, 45, 47, 20, 48 becomes the display order.
        if (StringUtils.isEmpty(json)) {
            tempLoginMaps[44] = googleLogin
            tempLoginMaps[45] = facebookLogin
            tempLoginMaps[47] = hwLogin
            tempLoginMaps[20] = phoneLogin
            tempLoginMaps[48] = visitorLogin
        } else {
            // Only the keys of the cached map are used: their stored values are replaced by the
            // freshly built infos, and keys other than the five known codes are skipped. The
            // LinkedHashMap keeps the cache's order, so keys [20, 44] give phone, then Google.
            val tempDataLocalDatas: LinkedHashMap<Int, LoginTypeInfo> =
                Gson().fromJson(json, LoginTypeMapToken().type)
            for (key in tempDataLocalDatas.keys) {
                when (key) {
                    44 -> {
                        tempLoginMaps[key] = googleLogin
                    }
                    45 -> {
                        tempLoginMaps[key] = facebookLogin
                    }
                    47 -> {
                        tempLoginMaps[key] = hwLogin
                    }
                    20 -> {
                        tempLoginMaps[key] = phoneLogin
                    }
                    48 -> {
                        tempLoginMaps[key] = visitorLogin
                    }
                }
            }
        }
    }

    // 解析本地缓存的登录方式 map
    private class LoginTypeMapToken : TypeToken<LinkedHashMap<Int, LoginTypeInfo>>()

    /**
     * 获取登录方式按顺排序的支持的登录方式（除去指定的登录方式）
     *
     * @param skipType 跳过该登录方式
     * @return 以 [LoginType]为key
     */
    fun getSupportedLoginTypesExcept(skipType: LoginType): LinkedHashMap<LoginType, LoginTypeInfo> {
        /**
         * Works on the new map returned by getSupportedLoginTypes, so these removals leave
         * loginMaps untouched; removing an absent key does nothing.
         */
        val result: LinkedHashMap<LoginType, LoginTypeInfo> = getSupportedLoginTypes()
        result.remove(skipType)
        // 移除游客登录
        result.remove(LoginType.Visitor)
        // 移除华为登录
        result.remove(LoginType.Huawei)

        return result
    }

    /**
     * 获取登录方式按顺排序的支持的登录方式
     * 华为登录不是主登录方式时不会放在登录类型集合里面
     *
     * @return 以 [LoginType]为key
     */
    fun getSupportedLoginTypes(): LinkedHashMap<LoginType, LoginTypeInfo> {
        // Rebuilds tempLoginMaps on every call, but only an empty loginMaps takes up the rebuilt
        // entries.
        initLoginTypeInfos()
        val result: LinkedHashMap<LoginType, LoginTypeInfo> = LinkedHashMap()
        if (loginMaps.isEmpty()) {
            refreshLoginMaps()
        }
        for (type in loginMaps.keys) {
            val info = loginMaps[type] ?: continue
            // Re-keys each entry by LoginType: 20 becomes PhoneNum and 48 becomes Visitor, in
            // loginMaps order.
            result[LoginType.fromNetWorkType(type)] = info
        }
        val globalConfigBean = GlobalConfigManager.getInstance().globalConfig
        if (!SettingsStore.isPongVisitorLogin() && !SessionStorage.getInstance().isGuestLogin() && globalConfigBean != null) {
            globalConfigBean.loginOptionGuestEntrance
        }

        // For example, with primaryOption Google, cached keys [47, 20] leave only PhoneNum here.
        if (SupportedLoginConf.primaryOption != LoginType.Huawei) {
            result.remove(LoginType.Huawei)
        }
        return result
    }

    /**
     * 是否除去指定的登录方式后，登录类型为空
     *
     * @param skipType 跳过该登录方式
     * @return {true 为空 | false 不为空}
     */
    fun isEmptyExcept(skipType: LoginType): Boolean {
        // True when the only supported types were the skipped type, Visitor and Huawei. For
        // example, options {PhoneNum, Google} with skipType Google leave {PhoneNum}, which gives
        // false.
        return getSupportedLoginTypesExcept(skipType).isEmpty()
    }
}
