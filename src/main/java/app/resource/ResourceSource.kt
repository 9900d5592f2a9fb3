/*
 * Holds one source, set through the chainable withSource, and resolves it to a string. Files and
 * Uris go through their providers, strings pass unchanged, and other types give null.
 */
package app.resource

import android.content.Context
import android.net.Uri
import java.io.File

class ResourceSource {
    private var source: Any? = null

    fun withSource(source: Any): ResourceSource {
        this.source = source
        return this
    }

    fun resolve(context: Context): String? {
        source?.let { source ->
            return when (source) {
                is File -> {
                    FileResourceProvider().load(context, source)
                }
                is Uri -> {
                    UriResourceProvider().load(context, source)
                }
                is String -> {
                    source
                }
                else -> null
            }
        }
        // This is reached only when no source was ever set.
        return null
    }
}
