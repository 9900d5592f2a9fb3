/*
 * Implements AuthInfoDetail for Facebook, carrying only the user's age range, which stays null
 * until assigned.
 */
package com.zentezo.component.auth.authsdk.facebook.bean

import com.zentezo.component.auth.base.bean.AuthInfoDetail

class FacebookAuthInfoDetail : AuthInfoDetail {

    var ageRange: FacebookUserInfoBean.AgeRange? = null

    override fun toString(): String {
        return "FacebookAuthInfoDetail(ageRange=$ageRange)"
    }
}
