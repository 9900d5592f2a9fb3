/*
 * Copies a bundled asset file to a filesystem path in 1024-byte chunks and checks whether a path
 * exists, with each function's work bracketed by matching BlockTracer2 enter and exit calls.
 */
package appsupport

import android.content.Context
import android.content.res.AssetManager
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.File
import java.io.FileOutputStream

object FileUtils2 {

    fun copyAsset(context: Context, fileName: String, pathTarget: String) {
        BlockTracer2.enter(38062)
        val assets: AssetManager = context.assets
        val inputStream = assets.open(fileName)
        inputStream.use {
            val file = File(pathTarget)
            val outputStream = FileOutputStream(file)
            outputStream.use {
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, and only the bytes actually read are written,
                // so a final read of 300 bytes writes 300, not 1024.
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
            }
        }
        BlockTracer2.exit(38062)
    }

    fun fileExists(file: String): Boolean {
        BlockTracer2.enter(38063)
        val f = File(file)
        val exists = f.exists()
        BlockTracer2.exit(38063)
        return exists
    }

}
