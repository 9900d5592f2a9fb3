package com.zentezo.component.push.lzpushbase.interfaces

/** A channel's inject class: builds the channel's proxy from its component extra and registers it. */
interface IPushInject {
    fun inject(envConfig: HashMap<String, Any>?)
}
