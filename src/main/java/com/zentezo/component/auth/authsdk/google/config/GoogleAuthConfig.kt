/*
 * Holds the appKey setting, read from the serialized name "appKey" and marked @Keep so code
 * shrinking leaves it intact, and prints it from toString.
 */
package com.zentezo.component.auth.authsdk.google.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

@Keep
class GoogleAuthConfig {
    @SerializedName("appKey")
    var appKey: String? = null

    override fun toString(): String {
        BlockTracer2.begin(14175)
        val str = "GoogleAuthConfig(appKey=$appKey)";
        BlockTracer2.end(14175);
        return str;
    }
}
