/*
 * Registers an AndroidShareProxy built from the given config with ShareProxyProvider, with the
 * call wrapped in MethodTracer enter and exit markers that share one tracer id.
 */
package com.zentezo.component.share.sharesdk.android.inject

import com.zentezo.component.share.lzsharebase.ShareProxyProvider
import com.zentezo.component.share.lzsharebase.interfaces.IShareInject
import com.zentezo.component.share.sharesdk.android.AndroidShareProxy
import com.zentezo.component.tekiapm.tracer.block.MethodTracer

class AndroidShareInject : IShareInject {
    override fun inject(config: String?) {
        MethodTracer.enter(8403)
        ShareProxyProvider.addProxy(AndroidShareProxy(config))
        MethodTracer.exit(8403)
    }
}
