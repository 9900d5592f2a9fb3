/*
 * Builds a NinePatchDrawable from a plain bitmap by writing its chunk bytes by hand. It also
 * inserts a size suffix before a file name's extension.
 */
package com.dorvinia.cylavik.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun Bitmap.toNinePatchDrawable(context: Context): NinePatchDrawable {
    BlockTracer2.enter(19435)
    // The x pair marks a one-pixel span at the horizontal middle, e.g. width 40 gives 20 and 21.
    // The y pair below does the same for height, e.g. 30 gives 15 and 16.
    val padding = IntArray(2)
    padding[0] = this.width / 2
    padding[1] = this.width / 2 + 1

    val chunk = intArrayOf(this.height / 2, this.height / 2 + 1)

    // 84 bytes hold the four single bytes plus twenty ints: 3 + 2 + 2 + 2 + 2 + 9, times four
    // bytes each. The chunk is written in native byte order.
    val byteBuffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder())

    byteBuffer.put(0x01.toByte()) // was translated
    byteBuffer.put(0x02.toByte()) // divx count
    byteBuffer.put(0x02.toByte()) // divy count
    byteBuffer.put(0x09.toByte()) // color count

    byteBuffer.putInt(0x00) // skip
    byteBuffer.putInt(0x00) // skip
    byteBuffer.putInt(0x00) // skip

    byteBuffer.putInt(0x00) // was 9patch
    byteBuffer.putInt(0x00) // was 9patch

    byteBuffer.putInt(0x00) // skip
    byteBuffer.putInt(0x00) // skip

    byteBuffer.putInt(padding[0]) // x0
    byteBuffer.putInt(padding[1]) // x1

    byteBuffer.putInt(chunk[0]) // y0
    byteBuffer.putInt(chunk[1]) // y1

    // Writes nine ints, matching the count of 9 put in the fourth byte.
    for (i in 0..8) {
        byteBuffer.putInt(0x01)
    }

    val ninePatch = byteBuffer.array()

    val ninePatchChunk = ninePatch
    // An empty Rect is passed as the padding, so it is all zeros; the source name is null.
    val bounds = Rect()
    val instance =
        NinePatchDrawable(context.resources, this, ninePatchChunk, bounds, null)

    BlockTracer2.exit(19435)
    return instance
}

/**
 * 在文件扩展名前添加 _size 后缀
 *
 * 示例 ：
 * "cover.jpg".appendSizeSuffix("crop") ===》 "cover_crop.jpg"
 *
 * */
fun String.appendSizeSuffix(size: String): String {
    BlockTracer2.enter(19438)
    // The split is on every dot, and only the last piece is taken as the extension, e.g. "a.b.jpg"
    // gives "a.b_crop.jpg". A name with no dot, such as "cover", gives "_crop.cover".
    val fileTypeList = this.split(".")
    val fileType = fileTypeList.last()
    val fileUrl = fileTypeList.dropLast(1).joinToString(separator = ".")

    val result = fileUrl + "_" + size + "." + fileType
    BlockTracer2.exit(19438)
    return result
}
