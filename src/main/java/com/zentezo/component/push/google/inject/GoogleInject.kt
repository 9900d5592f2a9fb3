/*
 * Registers a GoogleProxy built from the given environment config with PushProxyProvider whenever
 * inject is called, between matching block-tracer begin and end markers.
 */
package com.zentezo.component.push.google.inject

import com.zentezo.component.push.google.GoogleProxy
import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.interfaces.IPushInject
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class GoogleInject : IPushInject {
    override fun inject(envConfig: HashMap<String, Any>?) {
        BlockTracer2.begin(30274)
        PushProxyProvider.addProxy(GoogleProxy(envConfig))
        BlockTracer2.end(30274)
    }
}
