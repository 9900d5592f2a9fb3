/*
 * Holds one named flag constant whose value is 1.
 */
package app.live.seat

object SeatFlags {
    const val CODE_ONE = 1
}
