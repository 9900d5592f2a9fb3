package com.zentezo.component.share.lzsharebase.interfaces

/** A platform's inject class: registers its proxy from the platform's JSON config. */
interface IShareInject {
    fun inject(config: String?)
}
