package com.zentezo.component.auth.base.interfaces

/** A platform's inject class: builds the platform's authorizer from its JSON config and registers it. */
interface IAuthorizeInject {
    fun inject(config: String)
}
