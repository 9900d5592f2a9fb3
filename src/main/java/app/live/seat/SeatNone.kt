/*
 * Holds one named integer constant whose value is -1.
 */
package app.live.seat

object SeatNone {
    const val CODE_NEGATIVE_ONE = -1
}
