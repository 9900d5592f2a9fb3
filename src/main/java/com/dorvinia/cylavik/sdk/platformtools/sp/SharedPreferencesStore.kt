package com.dorvinia.cylavik.sdk.platformtools.sp

import android.content.Context
import android.content.SharedPreferences

/**
 * A named key-value store of the app (its own preferences file), read directly and written
 * through the editor that edit() opens.
 */
class SharedPreferencesStore(context: Context, name: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun edit(): Editor = Editor(prefs.edit())

    class Editor(private val editor: SharedPreferences.Editor) {
        fun putString(key: String, value: String?): Editor {
            editor.putString(key, value)
            return this
        }

        fun commit(): Boolean = editor.commit()
    }
}
