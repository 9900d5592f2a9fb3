package com.zentezo.component.auth.base.interfaces

import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError

/** How a platform's sign-in screen hands its outcome back to the platform's authorizer. */
interface InternalAuthorizeCallback {
    fun callbackCanceled()

    fun callbackFailed(error: AuthorizeError)

    fun callbackSucceeded(authUserInfoBean: AuthUserInfoBean)
}
