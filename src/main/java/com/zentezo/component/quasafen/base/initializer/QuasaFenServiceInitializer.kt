/*
 * A ContentProvider used only as a startup hook: onCreate runs the base init on the provider's
 * context and then defers registering this provider with ComponentInitializer through
 * executeInBackground, while its data methods store and return nothing.
 */
package com.zentezo.component.quasafen.base.initializer

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.zentezo.component.basetool.common.ProcessUtils
import com.zentezo.component.basetool.startup.ComponentInitializer
import com.zentezo.component.quasafen.base.executeInBackground
import com.zentezo.component.quasafen.base.init
import quasafen.report.QuasafenLogger

class QuasaFenServiceInitializer : ContentProvider() {

    companion object {
        private const val TAG = "QuasaFenServiceInitializer"
    }

    private fun registerInitializer(context: Context, initializer: QuasaFenServiceInitializer) {
        ComponentInitializer.getInstance(context).initFromProvider(initializer)
    }

    override fun onCreate(): Boolean {
        QuasafenLogger.logInfo(TAG, "QuasaFenServiceInitializer called, processName: ${ProcessUtils.getProcessName(context)}")
        // context can be null here; then neither init nor registration happens, yet onCreate still
        // returns true.
        context?.let { ctx ->
            init(ctx)
            // Registration is queued only after init has returned, and `this` passes the provider
            // itself.
            executeInBackground {
                registerInitializer(ctx, this)
            }
        }

        return true
    }

    /**
     * Insert, query, update and delete accept nothing: they return null or 0 rows.
     */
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
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String = "COMPONENT"
}
