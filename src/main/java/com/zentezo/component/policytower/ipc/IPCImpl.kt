/*
 * Talks to the IPCProvider content provider of the same app package, whose URI getUri builds from
 * the package name. callProvider passes a method name, argument and extras Bundle through
 * ContentResolver.call and returns the provider's Bundle, or null when there is no context.
 * registerObserver watches change notifications on that same URI. For each one, AppIdObserver
 * reads the query parameters and runs the callback on the shared SingleHandler thread, but only
 * for its own appId.
 */
package com.zentezo.component.policytower.ipc

import android.annotation.SuppressLint
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

@SuppressLint("StaticFieldLeak")
internal class IPCImpl {
    fun registerObserver(
        context: Context, appId: String, observer: (method: String, data: String?) -> Unit
    ) {
        BlockTracer2.enter(11737)
        context.contentResolver.registerContentObserver(
            Uri.parse(getUri(context)),
            true,
            AppIdObserver(
                appId,
                observer,
                SingleHandler.handler
            )
        )
        BlockTracer2.exit(11737)
    }

    fun callProvider(context: Context?, method: String, arg: String?, extras: Bundle?): Bundle? {
        BlockTracer2.enter(11738)
        val result = context?.let { context ->
            context.contentResolver?.call(Uri.parse(getUri(context)), method, arg, extras)
        }
        BlockTracer2.exit(11738)
        return result
    }

    private class AppIdObserver(
        private val appId: String,
        private val observer: (method: String, data: String?) -> Unit,
        handler: Handler
    ) :
        ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            BlockTracer2.enter(11725)
            uri?.let {
                // A notification without a method parameter is ignored.
                it.getQueryParameter("method")?.let { method ->
                    val data = it.getQueryParameter("data")
                    val appId = it.getQueryParameter("appId")
                    // A notification for another app id, or with no appId at all (read as null),
                    // is dropped, so several registrations can share one URI.
                    if (appId == this.appId) {
                        Log.d("PolicyAgent", "init onChange, method=$method, data=$data, appId=${this.appId}")
                        observer(method, data)
                    }
                }
            }
            BlockTracer2.exit(11725)
        }
    }

    companion object {
        fun getUri(context: Context): String {
            BlockTracer2.enter(11720)
            val result = "content://" + context.packageName + ".policytower.ipc.IPCProvider"
            BlockTracer2.exit(11720)
            return result
        }
    }
}
