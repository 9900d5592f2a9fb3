/*
 * Acts as a ContentProvider whose only real entry point is call(); query, insert, update, delete
 * and getType do nothing and return null or 0. When it is created, it installs a dispatch callback
 * on PolicyTower. That callback broadcasts each (appId, data) pair as a change notification on the
 * provider URI, which IPCImpl observers pick up. Incoming call() requests are matched by method
 * name against Methods entries and routed to the PolicyTower instance for the appId found in
 * extras.
 */
package com.zentezo.component.policytower.ipc

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.zentezo.component.policytower.PolicyTower
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.util.concurrent.TimeUnit

class IPCProvider : ContentProvider() {
    private val TAG = "IPCProvider"

    override fun onCreate(): Boolean {
        BlockTracer2.enter(11860)
        // The dispatch is installed only when a context exists, and it reads the context again
        // each time it fires, so it does nothing if that is null then.
        context?.let { context ->
            PolicyTower.setDispatch { appId, data ->
                BlockTracer2.enter(11813)
                this@IPCProvider.context?.contentResolver?.let {
                    val uriBuilder = Uri.parse(IPCImpl.getUri(context)).buildUpon()
                    // The payload travels as query parameters on the notification URI, for example
                    // data=... and appId=app1, which AppIdObserver.onChange reads back.
                    it.notifyChange(uriBuilder
                        .appendQueryParameter("method", IPCImpl.getUri(context))
                        .appendQueryParameter("data", data)
                        .appendQueryParameter("appId", appId)
                        .build(), null)
                }
                BlockTracer2.exit(11813)
            }
        }
        BlockTracer2.exit(11860)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        BlockTracer2.enter(11863)
        BlockTracer2.exit(11863)
        return null
    }

    override fun getType(uri: Uri): String? {
        BlockTracer2.enter(11864)
        BlockTracer2.exit(11864)
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        BlockTracer2.enter(11867)
        BlockTracer2.exit(11867)
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        BlockTracer2.enter(11869)
        BlockTracer2.exit(11869)
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        BlockTracer2.enter(11871)
        BlockTracer2.exit(11871)
        return 0
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        BlockTracer2.enter(11873)
        val appId = extras?.getString("appId")
        Log.d(TAG, "call() method=$method, process=${Process.myPid()} appId=$appId")
        // Without an appId no PolicyTower instance can be chosen, so every method returns null.
        if (appId == null) {
            BlockTracer2.exit(11873)
            return null
        }
        // Only GETCONFIGJSON returns a Bundle, holding the JSON under the key data; every other
        // method acts and then falls through to return null.
        if (method == Methods.GETCONFIGJSON.name) {
            val result = PolicyTower.fromAppId(appId).getConfigJson(arg)
            val bundle = Bundle().apply {
                putString("data", result)
            }
            BlockTracer2.exit(11873)
            return bundle
        } else if (method == Methods.SET_SERVER_HOST.name) {
            // A null argument leaves the server host unchanged.
            arg?.let {
                PolicyTower.fromAppId(appId).updateServerHost(it)
            }
        } else if (method == Methods.SET_RECHECK_INTERNAL.name) {
            val t = extras?.getInt("time")
            val timeUnit = extras?.getString("timeUnit")
            // A missing time becomes 0, and timeUnit must be a TimeUnit constant name such as
            // SECONDS for valueOf to resolve it.
            PolicyTower.fromAppId(appId).setRecheckInterval(
                t ?: 0,
                TimeUnit.valueOf(timeUnit ?: "")
            )
        } else if (method == Methods.CLEAR_ALL.name) {
            PolicyTower.fromAppId(appId).clearAll()
        } else if (method == Methods.CLEAR.name) {
            PolicyTower.fromAppId(appId).clearModule(arg)
        }
        BlockTracer2.exit(11873)
        return null
    }
}
