/*
 * Two integer type constants: primary is 0, secondary is 1.
 */
package app.config

object StateFlags {
    const val TYPE_PRIMARY = 0
    const val TYPE_SECONDARY = 1
}
