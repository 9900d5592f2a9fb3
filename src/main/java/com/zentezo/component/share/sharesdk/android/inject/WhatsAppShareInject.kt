/*
 * Registers an AndroidShareProxy, the same proxy type the Android injector uses, built from the
 * given config with ShareProxyProvider, with the call wrapped in matching MethodTracer enter and
 * exit markers.
 */
package com.zentezo.component.share.sharesdk.android.inject

import com.zentezo.component.share.lzsharebase.ShareProxyProvider
import com.zentezo.component.share.lzsharebase.interfaces.IShareInject
import com.zentezo.component.share.sharesdk.android.AndroidShareProxy
import com.zentezo.component.tekiapm.tracer.block.MethodTracer

class WhatsAppShareInject : IShareInject {
    override fun inject(config: String?) {
        MethodTracer.enter(8426)
        ShareProxyProvider.addProxy(AndroidShareProxy(config))
        MethodTracer.exit(8426)
    }
}
