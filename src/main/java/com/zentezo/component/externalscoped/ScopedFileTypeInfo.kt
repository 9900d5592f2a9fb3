/*
 * Pairs a relative directory with a type string and an enabled flag that starts false.
 */
package com.zentezo.component.externalscoped

internal class ScopedFileTypeInfo(dirRelativePath: String?, type: String?) :
    ScopedFileBase(dirRelativePath) {

    init {
        this.type = type
    }

    var enabled = false
}
