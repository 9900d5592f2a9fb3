/*
 * Groups the external-storage read and write permission names into one array that Java code reads
 * as a plain static field.
 */
package com.dorvinia.cylavik.permission.runtime

import android.Manifest

/**
 * Runtime permission groups.
 */
class Permission {
    /** External storage. */
    object Group {
        @JvmField
        val STORAGE: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
