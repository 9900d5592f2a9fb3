/*
 * Mutable record of entry metadata; its strings start empty and both flags start false.
 */
package com.zalnera.callelin.common.dynamic

class DynamicEntry {
    var timestamp: Long = 0
    var name: String = ""
    var extra: String? = ""
    var path: String = ""
    var label: String = ""

    var checksum: String = ""

    var enabled: Boolean = false

    var visible: Boolean = false


}
