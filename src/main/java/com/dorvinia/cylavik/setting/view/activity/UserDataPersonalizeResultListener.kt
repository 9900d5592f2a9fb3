/*
 * Receives the result of the signed-in user's personalize call, which sends profile attributes. It
 * only logs the result as JSON under the CustomerServiceActivity tag.
 */
package com.dorvinia.cylavik.setting.view.activity

import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import org.infobip.mobile.messaging.MobileMessaging
import org.infobip.mobile.messaging.User
import org.infobip.mobile.messaging.mobileapi.MobileMessagingError
import org.infobip.mobile.messaging.mobileapi.Result

class UserDataPersonalizeResultListener internal constructor() : MobileMessaging.ResultListener<User>() {
    override fun onResult(result: Result<User, MobileMessagingError>?) {
        Logz.tag("CustomerServiceActivity")
            .d("personalize ,result: ${result?.toJsonString()}")
    }
}
