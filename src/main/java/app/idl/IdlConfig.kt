/*
 * Returns fixed settings: a constant name, always enabled, default code 0.
 */
package app.idl

object IdlConfig {
    private const val idlName: String = "IDL"
    fun getName(): String {
        return idlName
    }

    fun isEnabled(): Boolean {
        return true
    }

    fun getDefaultCode(): Int {
        return 0
    }
}
