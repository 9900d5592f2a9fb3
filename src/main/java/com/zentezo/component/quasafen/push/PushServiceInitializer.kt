/*
 * Startup initializer: when the startup framework calls create, it logs, builds a
 * PushServiceHandler from the context and registers it with BinderRegistry under slot 0.
 */
package com.zentezo.component.quasafen.push

import android.content.Context
import androidx.annotation.Keep
import com.zentezo.component.basetool.startup.Initializer
import com.zentezo.component.quasafen.base.service.BinderRegistry
import com.zentezo.component.quasafen.push.service.PushServiceHandler
import quasafen.report.QuasafenLogger

@Keep
class PushServiceInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        QuasafenLogger.logDebug(QuasaFenPush.TAG, "PushServiceInitializer")
        BinderRegistry.registerBinder(0, PushServiceHandler(context))
    }
}
