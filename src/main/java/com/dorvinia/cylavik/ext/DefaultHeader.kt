/*
 * Implements IHeader by reading app-wide sources such as AppConstants, AppInfo, DeviceUtils,
 * LanguageManager and the package-level session values anew on every call, with nothing cached.
 * Every getter except getChannel wraps its read in a BlockTracer2 enter and exit that share one
 * id. The class is open, and FlutterHeader builds on its extra map.
 */
package com.dorvinia.cylavik.ext

import com.ishumei.smantifraud.SmAntiFraud
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.service.IHeader
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppInfo
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.utils.CountryCodeProvider
import com.dorvinia.cylavik.utils.LanguageManager

open class DefaultHeader : IHeader {

    override fun getAppId(): String {
        BlockTracer2.enter(20097)
        // The numeric build code is returned as text, e.g. 1234 becomes "1234".
        val code = AppConstants.buildCode.toString()
        BlockTracer2.exit(20097)
        return code
    }

    override fun getChannel(): String? = AppInfo.channel

    override fun getDeviceId(): String {
        BlockTracer2.enter(20098)
        val deviceId = DeviceUtils.getDeviceId()
        BlockTracer2.exit(20098)
        return deviceId
    }

    override fun getExtra(): Map<String, String>? {
        BlockTracer2.enter(20099)
        // A new map is built on each call, so a caller can add to or merge the result without
        // touching later calls. subAppId is always "0".
        val map = mutableMapOf<String, String>()
        map["subAppId"] = "0"
        val countryCode =
            CountryCodeProvider.getInstance(AppContext.getContext()).countryCode
        map["countryCode"] = countryCode
        // smId comes from the SmAntiFraud SDK and is separate from the DeviceUtils id that
        // getDeviceId returns.
        map["smId"] = SmAntiFraud.getDeviceId()
        BlockTracer2.exit(20099)
        return map
    }

    override fun getLang(): String {
        BlockTracer2.enter(20100)
        val requestLanguageParam = LanguageManager.getRequestLanguageParam()
        BlockTracer2.exit(20100)
        return requestLanguageParam
    }

    override fun getSessionKey(): String? {
        BlockTracer2.enter(20101)
        // Named in full to read the package-level sessionKey; it may be null, as the return type
        // allows.
        val sessionKey = com.dorvinia.cylavik.ext.sessionKey
        BlockTracer2.exit(20101)
        return sessionKey
    }

    override fun getStage(): Int {
        BlockTracer2.enter(20102)
        // Gives 0 for a release build and 1 for any other.
        val stage = if (DeviceUtils.isRelease(AppContext.getContext())) 0 else 1
        BlockTracer2.exit(20102)
        return stage
    }

    override fun getUid(): Long {
        BlockTracer2.enter(20103)
        val uid = userId
        BlockTracer2.exit(20103)
        return uid
    }

}
