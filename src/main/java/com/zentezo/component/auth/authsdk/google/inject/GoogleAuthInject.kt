/*
 * Implements IAuthorizeInject by building a GoogleAuthProxy from the given config string and
 * registering it with AuthProxyProvider, so later lookups by platform id can find it.
 */
package com.zentezo.component.auth.authsdk.google.inject

import app.auth.AuthProxyProvider
import com.zentezo.component.auth.authsdk.google.GoogleAuthProxy
import com.zentezo.component.auth.base.interfaces.IAuthorizeInject
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class GoogleAuthInject : IAuthorizeInject {

    override fun inject(config: String) {
        BlockTracer2.begin(14208)
        val googleAuthProxy = GoogleAuthProxy.createInstance(config)
        AuthProxyProvider.addProxy(googleAuthProxy)
        BlockTracer2.end(14208);
    }
}
