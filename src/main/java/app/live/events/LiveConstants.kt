/*
 * Holds one live request code as a compile-time constant.
 */
package app.live.events

object LiveConstants {
    const val REQUEST_CODE = 24888
}
