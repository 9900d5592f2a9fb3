/*
 * Holds the account-auth server host, the API paths and the app id, and builds the parameter map
 * that every request shares. Host and appId are mutable globals that are read when each call runs,
 * so they must be set before buildCommonParams for their values to appear in the map.
 */
package account.auth

import android.content.Context
import android.content.pm.PackageManager

import java.util.HashMap

object AuthRequestParams {

    private const val DEFAULT_HOST = "https://accountauth.example"

    @JvmField
    var host: String = DEFAULT_HOST

    @JvmField
    var appId: String = ""

    const val sendVerifyCodePath = "/api/verifyCode/send"

    const val authenticationPath = "/api/account/authentication"

    const val phoneCountryListPath = "/api/phoneCountry/list"

    // 存: appId, clientVersion, deviceId, deviceType, subAppId
    fun buildCommonParams(context: Context, deviceId: String): Map<String, String> {
        // A new map is built on each call, so callers may change their copy without affecting
        // later requests.
        return HashMap<String, String>().apply {
            put("appId", appId)
            put("clientVersion", getVersionCode(context).toString())
            put("deviceId", deviceId)
            put("deviceType", "android")
            // subAppId is always sent, as an empty string.
            put("subAppId", "")
        }
    }

    private fun getVersionCode(context: Context): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
