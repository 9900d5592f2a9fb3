/*
 * Saves and reads a title and a JSON string for each dialog type. Each type uses its own
 * preferences store named "CommonDialogSp_type=" plus the type number, so type 3 uses
 * "CommonDialogSp_type=3". A value saved with saveTitle or saveJsonStr is read back by the
 * matching getter for the same type.
 */
package pelnotor

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.settings.SettingsStore
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object PelnoTor {

/**
 * 保存弹窗标题
 *
 * @param type 类型
 * @param title 标题
 */
fun saveTitle(type: Int, title: String?) {
    BlockTracer2.enter(60443)
    val settings: SharedPreferences =
        SettingsStore.getNamedPrefs("CommonDialogSp_type=$type", Context.MODE_PRIVATE)
    // commit = true writes synchronously, so the value is on disk when the method returns, but the
    // calling thread blocks until the write finishes.
    settings.edit(commit = true) {
        // On SharedPreferences, putting a null string removes the key, so a later getTitle for
        // this type returns null.
        putString("title", title)
    }
    BlockTracer2.exit(60443)
}

/**
 * 保存json
 *
 * @param type 类型
 * @param jsonStr json字符串
 */
fun saveJsonStr(type: Int, jsonStr: String?) {
    BlockTracer2.enter(60444)
    val settings: SharedPreferences =
        SettingsStore.getNamedPrefs("CommonDialogSp_type=$type", Context.MODE_PRIVATE)
    settings.edit(commit = true) {
        putString("jsonStr", jsonStr)
    }
    BlockTracer2.exit(60444)
}

/**
 * 获取标题
 *
 * @param type 类型
 * @return 标题
 */
fun getTitle(type: Int): String? {
    BlockTracer2.enter(60445)
    val settings: SharedPreferences =
        SettingsStore.getNamedPrefs("CommonDialogSp_type=$type", Context.MODE_PRIVATE)
    // Null is returned when no title was ever saved for this type.
    val title: String? = settings.getString("title", null)
    BlockTracer2.exit(60445)
    return title
}

/**
 * 获取json
 *
 * @param type 类型
 * @return 缓存的json字符串
 */
fun getJsonStr(type: Int): String? {
    BlockTracer2.enter(60446)
    val settings: SharedPreferences =
        SettingsStore.getNamedPrefs("CommonDialogSp_type=$type", Context.MODE_PRIVATE)
    // Null means no JSON has been saved for this type, or null was saved, which removed the key.
    val data: String? = settings.getString("jsonStr", null)
    BlockTracer2.exit(60446)
    return data
}
}
