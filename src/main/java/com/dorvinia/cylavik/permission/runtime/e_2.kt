/*
 * Holds the external storage read and write permission names in one array, so both can be asked
 * for together.
 */
package com.dorvinia.cylavik.permission.runtime

import android.Manifest

/**
 * Runtime permission groups.
 */
class e_2 {
    /** External storage. */
    object a_2 {
        @JvmField
        val i: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
