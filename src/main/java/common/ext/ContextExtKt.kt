/*
 * Small extensions on Context, Activity and nullable values that look up system services, open raw
 * resources and assets, check nullness and run a block only when all its arguments are non-null.
 * Every body except isNull is bracketed by BlockTracer2.enter and BlockTracer2.exit with the same
 * numeric id, and each extension stands alone with no shared state.
 */
package common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.PowerManager
import android.os.Vibrator
import android.text.TextUtils
import android.view.LayoutInflater
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.InputStream

/**
 * Activity 不是任务栈根、且由桌面启动入口（MAIN + LAUNCHER）打开时关闭界面
 */
fun Activity.finishIfNotRootLauncher() {
    BlockTracer2.enter(27619)
    // Finishing needs both checks: the activity is not the task root, and its intent carries MAIN
    // with LAUNCHER; any other start intent leaves it open.
    if (!isTaskRoot) {
        val launchIntent = intent
        val action = launchIntent.action
        if (launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
            finish()
        }
    }
    BlockTracer2.exit(27619)
}

val Context.layoutInflater: LayoutInflater
    get() {
        BlockTracer2.enter(27616)
        // The hard cast throws if the service lookup returns null, unlike powerManager below,
        // which uses a safe cast and returns null instead.
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        BlockTracer2.exit(27616)
        return layoutInflater
    }

val Context.vibrator: Vibrator
    get() {
        BlockTracer2.enter(27617)
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        BlockTracer2.exit(27617)
        return vibrator
    }

val Context.powerManager: PowerManager?
    get() {
        BlockTracer2.enter(27618)
        val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
        BlockTracer2.exit(27618)
        return powerManager
    }

fun Context.getRawResourceUri(rawResId: Int): Uri {
    BlockTracer2.enter(27620)
    val uri =
            Uri.parse("android.resource://$packageName/$rawResId")
    BlockTracer2.exit(27620)
    return uri
}

fun Context.rawToAssetFileDescriptor(rawResId: Int): AssetFileDescriptor {
    BlockTracer2.enter(27621)
    // The platform throws Resources.NotFoundException for a raw resource stored compressed, so
    // only uncompressed raw files can be opened this way.
    val openRawResourceFd = resources.openRawResourceFd(rawResId)
    BlockTracer2.exit(27621)
    return openRawResourceFd
}

/**
 * Gives the same descriptor as rawToAssetFileDescriptor, under its own tracer id.
 */
fun Context.getRawFileDescriptor(rawResId: Int): AssetFileDescriptor {
    BlockTracer2.enter(27623)
    // The descriptor points into the containing file, so reads must use this AssetFileDescriptor's
    // start offset and length; the caller owns it and must close it.
    val fileDescriptor = rawToAssetFileDescriptor(rawResId)
    BlockTracer2.exit(27623)
    return fileDescriptor
}

fun Context.openRawResourceStream(rawResId: Int): InputStream {
    BlockTracer2.enter(27625)
    val openRawResource = resources.openRawResource(rawResId)
    BlockTracer2.exit(27625)
    return openRawResource
}

fun Context.listAssetFileNames(): List<String> {
    BlockTracer2.enter(27626)
    val list = try {
        // An empty path lists the root of the assets folder; a null array fails the !! and is
        // caught below, as is an IOException.
        assets.list("")!!.toList()
    } catch (e: Exception) {
        // Any failure yields an empty list, so callers cannot tell an error from an empty assets
        // root.
        arrayListOf()
    }
    BlockTracer2.exit(27626)
    return list
}

inline fun TextUtils.isTextNotEmpty(text: CharSequence): Boolean {
    BlockTracer2.enter(27628)
    val isNotEmpty = TextUtils.isEmpty(text).not()
    BlockTracer2.exit(27628)
    return isNotEmpty
}

inline fun Any?.isNull(): Boolean {
    return this == null
}

inline fun Any?.isNotNull(): Boolean {
    BlockTracer2.enter(27615)
    val isNotNull = isNull().not()
    BlockTracer2.exit(27615)
    return isNotNull;
}

/**
 * 参数全部非空时执行 block，否则返回 null
 */
inline fun <T1, T2, T3, R> Any.ifAllNotNull3(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R): R? {
    BlockTracer2.enter(27633);
    // The null checks smart-cast the arguments, so block receives non-null values; a null result
    // means either a missing argument or a block that returned null.
    val result: R? = if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    } else {
        null
    }
    BlockTracer2.exit(27633);
    return result
}

inline fun <T1, T2, R> Any.ifAllNotNull2(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    BlockTracer2.enter(27630);
    val result: R? = if (p1 != null && p2 != null) {
        block(p1, p2)
    } else {
        null
    }
    BlockTracer2.exit(27630);
    return result
}

inline fun <T1, T2, T3, T4, T5, R> Any.ifAllNotNull5(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5) -> R): R? {
    BlockTracer2.enter(27638);
    val result: R? = if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) {
        block(p1, p2, p3, p4, p5)
    } else {
        null
    }
    BlockTracer2.exit(27638);
    return result
}

inline fun <T1, T2, T3, T4, R> Any.ifAllNotNull4(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R): R? {
    BlockTracer2.enter(27636);
    val result: R? = if (p1 != null && p2 != null && p3 != null && p4 != null) {
        block(p1, p2, p3, p4)
    } else {
        null
    }
    BlockTracer2.exit(27636);
    return result
}

inline fun <T> requireNotNull(p1: T?) {
    BlockTracer2.enter(27640);
    // Resolves to the String overload below, so a null argument throws NullPointerException, not
    // IllegalArgumentException.
    requireNotNull(p1, "Argument must not be null")
    BlockTracer2.exit(27640);
}
inline fun <T> requireNotNull(p1: T?, message: String) {
    BlockTracer2.enter(27642);
    if (p1 == null) {
        val exception = NullPointerException(message)
        // exit is called before throwing so the tracer pair stays balanced on the failure path
        // too.
        BlockTracer2.exit(27642);
        throw exception
    }
    BlockTracer2.exit(27642);
}
