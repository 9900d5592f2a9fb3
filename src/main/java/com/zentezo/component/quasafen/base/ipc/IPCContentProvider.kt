/*
 * A ContentProvider used only as an IPC endpoint. call hands the method name and arg to the
 * listener installed by ContentProviderIPCInterface.init, and the provider's base uri is also the
 * uri that non-main processes observe for broadcast notifications. Every data operation is a stub
 * that returns 0 or null.
 */
package com.zentezo.component.quasafen.base.ipc

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.zentezo.component.basetool.common.ProcessUtils
import quasafen.report.QuasafenLogger

class IPCContentProvider : ContentProvider() {

    companion object {
        const val TAG = "IPCContentProvider"
        /**
         * Stays null until init has run in the process hosting the provider; calls that arrive
         * earlier are only logged.
         */
        internal var mainIPCMessageListener: IPCInterface.IPCMessageListener? = null

        /**
         * Built only from the package name, so every process of the app derives the same string.
         */
        fun getContentProviderBaseUri(context: Context): String {
            return "content://${context.packageName}.quasafen.base.ipc.IPCContentProvider"
        }
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        QuasafenLogger.logInfo(TAG, "call method:$method arg:$arg extras:$extras, receiver: ${ProcessUtils.getProcessName(context)}")
        mainIPCMessageListener?.onReceive(method, arg)
        // No result bundle is produced, so callers always get null.
        return null
    }

    override fun onCreate(): Boolean {
        QuasafenLogger.logDebug(TAG, "IPCContentProvider onCreate")
        return true
    }

    /**
     * Stubs that store nothing.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0
}
