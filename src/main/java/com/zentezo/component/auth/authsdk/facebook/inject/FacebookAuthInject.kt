/*
 * Registers Facebook with AuthProxyProvider by passing the raw config string to
 * FacebookAuthProxy.createInstance and adding the returned proxy.
 */
package com.zentezo.component.auth.authsdk.facebook.inject

import app.auth.AuthProxyProvider
import com.zentezo.component.auth.authsdk.facebook.FacebookAuthProxy
import com.zentezo.component.auth.base.interfaces.IAuthorizeInject

/**
 * facebook注入者
 */
class FacebookAuthInject : IAuthorizeInject {
    override fun inject(config: String) {
        AuthProxyProvider.addProxy(FacebookAuthProxy.createInstance(config))
    }
}
