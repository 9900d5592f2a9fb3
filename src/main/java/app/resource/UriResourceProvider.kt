/*
 * Resolves a Uri to its string form, ignoring the context, when ResourceSource asks.
 */
package app.resource

import android.content.Context
import android.net.Uri
import com.zalnera.callelin.resource.RequestResourceProvider

class UriResourceProvider : RequestResourceProvider<Uri> {

    override fun load(context: Context, source: Uri): String? {
        return source.toString()
    }
}
