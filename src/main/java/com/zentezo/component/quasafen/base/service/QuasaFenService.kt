/*
 * Bound service that exposes the binders kept in BinderRegistry. Each bind returns a new
 * BinderFactory stub, and generateBinder looks the requested type up in the registry, returning
 * null for a type nobody registered.
 */
package com.zentezo.component.quasafen.base.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zentezo.component.quasafen.base.logTag
import quasafen.report.QuasafenLogger
import unnamed.IBinderFactory

internal class QuasaFenService : Service() {

    companion object {
        internal val TAG = "$logTag:QuasaFenService"
    }


    override fun onCreate() {
        super.onCreate()
        QuasafenLogger.logDebug(TAG, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        return BinderFactory()
    }

    internal class BinderFactory : IBinderFactory.Stub() {

        override fun generateBinder(binderType: Int): IBinder? {
            return BinderRegistry.binders[binderType]
        }
    }
}
