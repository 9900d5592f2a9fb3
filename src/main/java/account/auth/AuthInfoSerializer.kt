/*
 * Serializes the authorization info to JSON text and returns it as UTF-8 bytes; a null argument is
 * passed to the JSON helper unchecked.
 */
package account.auth

import com.zentezo.component.auth.authsdk.sdk.bean.AuthorizeInfoBean
import com.zentezo.component.auth.base.utils.JsonUtils

object AuthInfoSerializer {
    fun toBytes(authInfo: AuthorizeInfoBean?): ByteArray {
        val json = JsonUtils.toJson(authInfo)
        return json.toByteArray()
    }
}
