/*
 * Builds an OppoPushProxy from the given environment map and registers it with PushProxyProvider
 * whenever the injector's inject method is invoked.
 */
package com.zentezo.component.push.oppo.inject

import com.zentezo.component.push.lzpushbase.PushProxyProvider
import com.zentezo.component.push.lzpushbase.interfaces.IPushInject
import com.zentezo.component.push.oppo.OppoPushProxy

import java.util.HashMap

class OppoInject : IPushInject {
    override fun inject(envConfig: HashMap<String, Any>?) {
        //配置 oppo proxy
        PushProxyProvider.addProxy(OppoPushProxy(envConfig))
    }
}
