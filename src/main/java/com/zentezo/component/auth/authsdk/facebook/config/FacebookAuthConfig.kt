/*
 * Holds the Facebook appId and clientToken, which Gson reads from JSON keys of the same names;
 * @Keep retains the class and field names under shrinking.
 */
package com.zentezo.component.auth.authsdk.facebook.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 *  facebook配置信息对象
 */
@Keep
class FacebookAuthConfig {

    /**
     * facebook 授权的appId
     */
    @SerializedName("appId")
    var appId: String? = null

    /**
     * facebook clientToken
     */
    @SerializedName("clientToken")
    var clientToken: String? = null

    override fun toString(): String {
        return "FacebookConfig(appId=$appId,clientToken=$clientToken)"
    }
}
