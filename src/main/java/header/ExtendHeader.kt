package header

import com.dorvinia.cylavik.ext.DefaultHeader

/**
 * The header of an IDL call whose caller (a Flutter page) hands in header entries of its own
 * ("extendExtra"): the program's header, with those entries added to its extra map.
 */
class ExtendHeader : DefaultHeader() {
    private val entries = mutableMapOf<String, String>()

    fun fill(map: Map<String, *>) {
        map.forEach { (key, value) -> if (value != null) entries[key] = value.toString() }
    }

    override fun getExtra(): Map<String, String> = (super.getExtra() ?: emptyMap()) + entries
}
