/*
 * Parses a string into a Uri, giving null for null input or a thrown exception.
 */
package app.util

import android.net.Uri

fun String?.parseUri(): Uri? {
    return this?.let {
        runCatching {
            Uri.parse(it)
        }.getOrNull()
    }
}
