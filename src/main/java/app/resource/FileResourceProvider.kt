/*
 * Turns a File into its file-scheme Uri string; the context goes unused.
 */
package app.resource

import android.content.Context
import android.net.Uri
import com.zalnera.callelin.resource.RequestResourceProvider
import java.io.File

class FileResourceProvider : RequestResourceProvider<File> {
    override fun load(context: Context, source: File): String? {
        return Uri.fromFile(source).toString()
    }

}
