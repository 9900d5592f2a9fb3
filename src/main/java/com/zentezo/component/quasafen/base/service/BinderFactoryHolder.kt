/*
 * Process-wide slot for the IBinderFactory proxy that is stored when the service connects.
 */
package com.zentezo.component.quasafen.base.service

import unnamed.IBinderFactory

internal object BinderFactoryHolder {
    var binderFactory: IBinderFactory? = null
}
