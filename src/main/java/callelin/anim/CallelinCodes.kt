/*
 * Holds fixed integer codes in three ranges: 10000 to 10009, 11001 to 11006, and 12001. Each code
 * is a private constant with its own getter. Callers can read these values only through the
 * getters and can never change them.
 */
package callelin.anim

/**
 * As a Kotlin object there is one shared instance, so the getters need no setup and can be called
 * in any order from anywhere.
 */
object CallelinCodes {
    /**
     * Each constant's value is the number in its name. For example, code10000 is 10000 and
     * code11006 is 11006, so a getter's result can be read straight from its name.
     */
    private const val code10000: Int = 10000
    private const val code10001: Int = 10001
    private const val code10002: Int = 10002
    private const val code10003: Int = 10003
    private const val code10004: Int = 10004
    private const val code10005: Int = 10005
    private const val code10006: Int = 10006
    private const val code10007: Int = 10007
    private const val code10008: Int = 10008
    private const val code10009: Int = 10009
    private const val code11001: Int = 11001
    private const val code11002: Int = 11002
    private const val code11003: Int = 11003
    private const val code11004: Int = 11004
    private const val code11005: Int = 11005
    private const val code11006: Int = 11006
    private const val code12001: Int = 12001

    fun getCode10007(): Int {
        return code10007
    }

    fun getCode10005(): Int {
        return code10005
    }

    fun getCode10004(): Int {
        return code10004
    }

    fun getCode10006(): Int {
        return code10006
    }

    fun getCode10008(): Int {
        return code10008
    }

    fun getCode10009(): Int {
        return code10009
    }

    fun getCode10002(): Int {
        return code10002
    }

    fun getCode10003(): Int {
        return code10003
    }

    fun getCode10001(): Int {
        return code10001
    }

    fun reportError(sourceCode: Int, errorInfo: (Int, String) -> Unit) {

    }

    fun getCode12001(): Int {
        return code12001
    }

    fun getCode10000(): Int {
        return code10000
    }

    fun getCode11004(): Int {
        return code11004
    }

    fun getCode11005(): Int {
        return code11005
    }

    fun getCode11001(): Int {
        return code11001
    }

    fun getCode11003(): Int {
        return code11003
    }

    fun getCode11002(): Int {
        return code11002
    }

    fun getCode11006(): Int {
        return code11006
    }
}
