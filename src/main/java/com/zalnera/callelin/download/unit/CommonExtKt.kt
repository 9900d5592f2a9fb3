/*
 * Collects top-level Kotlin helpers for the download module: null checks that gate a lambda on
 * several values, string and raw-resource lookups on a Context, system-service accessors, screen
 * inset sizes, bitmap saving, event reporting and count formatting. The functions share no state;
 * each works only from its receiver and arguments. postRdsEvent and mapToJsonString build JSON the
 * same way, one string property per map entry. Several helpers catch failures and return a
 * fallback (empty list, 0, false) instead of throwing.
 */
package com.zalnera.callelin.download.unit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.net.Uri
import android.os.PowerManager
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils as ResUtil

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.math.BigDecimal

import org.json.JSONObject

/**
 * 通用属性扩展
 */
fun Any?.isNull(): Boolean = this == null

/**
 * Negates isNull, so it is true for any non-null receiver, including an empty string or zero.
 */
fun Any?.isNotNull(): Boolean = !this.isNull()

/**
 * 安全执行带多个非空参数的代码块
 *
 * @return 执行结果或null（如果任一参数为空）
 */
inline fun <T1, T2, T3, T4, T5, reified R> Any.ifAllNotNull5(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?,
    block: (T1, T2, T3, T4, T5) -> R?
): R? {
    // The block runs only when all five values are non-null, so inside it they are smart-cast to
    // non-null types; a single null skips the block and yields null, the same result as a block
    // that itself returns null.
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}

inline fun <T1, T2, T3, T4, reified R> Any.ifAllNotNull4(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?,
    block: (T1, T2, T3, T4) -> R?
): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

inline fun <T1, T2, T3, reified R> Any.ifAllNotNull3(
    p1: T1?, p2: T2?, p3: T3?,
    block: (T1, T2, T3) -> R?
): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

/**
 * The four-, three- and two-value versions keep the same rule as ifAllNotNull5 for fewer values.
 */
inline fun <T1, T2, reified R> Any.ifAllNotNull2(
    p1: T1?, p2: T2?,
    block: (T1, T2) -> R?
): R? {
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * 判断文本是否非空
 *
 * @param text 文本内容
 * @return 文本非空时返回true
 */
fun TextUtils.isNotEmptyText(text: CharSequence): Boolean {
    return !TextUtils.isEmpty(text)
}

/**
 * 获取字符串
 *
 * @param id 字符串资源id
 * @return 字符串
 */
fun Context.getResString(@StringRes id: Int): String = resources.getString(id)

/**
 * 获取格式化后的字符串
 *
 * @param id 字符串资源id
 * @param element 格式化参数
 * @return 字符串
 */
fun Context.getFormatString(@StringRes id: Int, vararg element: Any): String =
    String.format(resources.getString(id), *element)

val Context.vibrator: Vibrator
    get() = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

/**
 * The safe cast yields null when the service is unavailable, while vibrator and layoutInflater use
 * a hard cast that throws if getSystemService returns null.
 */
val Context.powerManager: PowerManager?
    get() = this.getSystemService(Context.POWER_SERVICE) as? PowerManager

val Context.layoutInflater: LayoutInflater
    get() = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

/**
 * Closes this activity when it was started with the launcher intent but is not the root of its
 * task, so a launcher start into a task that already has activities does not stay stacked on top
 * of them.
 */
fun Activity.finishDuplicateLauncher() {
    if (!isTaskRoot) {
        val intent = intent
        val intentAction = intent.action
        // Both conditions must hold; a non-root activity opened by any other intent is left
        // running.
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intentAction) {
            finish()
        }
    }
}

/**
 * 获取应用级别的Context实例
 *
 * @receiver Fragment实例
 * @return 应用级别的Context，若获取失败则返回null
 */
val Fragment.applicationContext: Context?
    get() = this.context?.applicationContext

/**
 * 打印调试日志，以接收者的类名作为日志标签
 *
 * @param content 日志内容
 */
fun Any.logDebug(content: String) {
    // The tag is the receiver's simple class name, which is empty for anonymous classes.
    Logz.tag(this.javaClass.simpleName).d(content)
}

/**
 * 获取资源字符串
 *
 * @param resId 资源id
 * @param formatArgs 格式化参数
 * @return 字符串
 */
fun Context.getResourceStringWithArgs(@StringRes resId: Int, vararg formatArgs: Any): String {
    // With no arguments the string is returned unformatted, so a literal % in the resource is not
    // read as a format specifier.
    return if (formatArgs.isEmpty()) {
        resources.getString(resId)
    } else {
        resources.getString(resId, *formatArgs)
    }
}

fun Context.getRawResourceUri(rawResId: Int): Uri {
    return Uri.parse("android.resource://$packageName/$rawResId")
}

fun Context.rawToAssetFileDescriptor(rawResId: Int): AssetFileDescriptor {
    // openRawResourceFd works only for raw resources stored uncompressed in the package and throws
    // otherwise.
    return resources.openRawResourceFd(rawResId)
}

/**
 * The descriptor belongs to the containing package file. Reading must use the startOffset and
 * length of the AssetFileDescriptor, and the caller must close it.
 */
fun Context.getRawFileDescriptor(rawResId: Int): AssetFileDescriptor {
    return rawToAssetFileDescriptor(rawResId)
}

fun Context.openRawResourceStream(rawResId: Int): InputStream {
    // The caller owns the returned stream and must close it.
    return resources.openRawResource(rawResId)
}

/**
 * 获取assets根目录下的所有文件名列表
 */
fun Context.listAssetNames(): List<String> {
    return try {
        // The !! turns a null listing into an exception, which the catch maps to an empty list, as
        // it does for an IOException.
        assets.list("")!!.toList()
    } catch (e: Exception) {
        mutableListOf()
    }
}

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
    return try {
        // An id of 0 means the platform has no dimen with this name, which gives a height of 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    } catch (e: Exception) {
        0
    }
}

/**
 * 获取底部导航栏高度
 */
fun Context.getNavigationBarHeight(): Int {
    // Same lookup as getStatusBarHeight but without a try block, so an exception from
    // getDimensionPixelSize reaches the caller.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

/**
 * 将Bitmap保存为PNG文件
 */
fun Bitmap.saveBitmapAsPng(file: File): Boolean {
    try {
        // FileOutputStream creates or truncates the path in either branch.
        if (file.exists()) {
            file.delete()
        } else {
            file.createNewFile()
        }
        // use closes the stream even if compress throws; the quality of 100 has no effect for PNG,
        // which is lossless.
        FileOutputStream(file).use { outputStream ->
            compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
        }
        return true
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return false
}

/**
 * 将ImageView内容保存到相册
 */
fun ImageView.saveViewToGallery() {
    // Without the drawing cache enabled, drawingCache may be null.
    this.isDrawingCacheEnabled = true
    val bitmap = this.drawingCache
    // insertImage adds the bitmap to the device image store through the content resolver; its
    // returned URI is discarded.
    MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "", "")
}

/**
 * 上报RDS事件
 */
fun postRdsEvent(id: String, map: Map<String, String>? = null) {
    // runCatching swallows any exception from building the JSON or posting, so this function never
    // throws to its caller.
    runCatching {
        var mapString: String? = null
        if (map != null) {
            val json = JSONObject()
            for ((key, value) in map.entries) {
                json.put(key, value as Any)
            }
            mapString = json.toString()
        }
        // A null map posts the event without a JSON payload.
        if (mapString != null) {
            RDSAgent.postEvent(id, mapString)
        } else {
            RDSAgent.postEvent(id, "")
        }
    }
}

/**
 * 将Map对象转换为JSON字符串
 */
fun mapToJsonString(map: Map<String, String>? = null): String? {
    // For example, mapOf("a" to "1") gives {"a":"1"}, while a null map gives null.
    var mapString: String? = null
    if (map != null) {
        val json = JSONObject()
        for ((key, value) in map.entries) {
            json.put(key, value as Any)
        }
        mapString = json.toString()
    }
    return mapString
}

/**
 * 格式化数字，使之不超过指定上限
 */
fun Int.formatCappedCount(limit: Int = 999): String {
    // For example, 1200 gives 999+ and 999 gives 999.
    return if (this > limit) "$limit+" else this.toString()
}

/**
 * 将数字转换为中文计数单位表示
 */
fun Int.formatChineseCount(): String {
    // For example, 150000 gives 10万+, 35000 gives 3万+ because integer division drops the
    // remainder, and 9999 stays 9999.
    return when {
        this >= 100000 -> "10万+"
        this >= 10000 -> "${this / 10000}万+"
        else -> this.toString()
    }
}

/**
 * 将资源ID转换为颜色值
 */
val Int.color: Int
    get() = ResUtil.getColor(this)

/**
 * 将资源ID转换为字符串
 */
val Int.string: String
    get() = ResUtil.getString(this)

/**
 * 使用BigDecimal清理浮点数后的零
 */
fun trimFloatZeros(value: Float): String {
    // Float.toString supplies the decimal text, so 2.50f becomes 2.5 and 100.0f becomes 100;
    // toPlainString avoids the 1E+2 form. NaN or infinity make the BigDecimal constructor throw
    // NumberFormatException.
    return BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
}

/**
 * 创建一个空操作的代理对象
 */
inline fun <reified T : Any> createNoOpProxy(): T {
    // T must be an interface, since Proxy can only implement interfaces; every call on the result
    // is routed to NoOpInvocationHandler.
    return Proxy.newProxyInstance(
        T::class.java.classLoader,
        arrayOf(T::class.java),
        NoOpInvocationHandler
    ) as T
}
