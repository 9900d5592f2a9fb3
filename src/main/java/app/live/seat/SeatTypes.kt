/*
 * Groups four named integer type codes as compile-time constants.
 */
package app.live.seat

object SeatTypes {
    const val CODE_4615 = 4615
    const val CODE_4618 = 4618
    const val CODE_12546 = 12546
    const val CODE_4631 = 4631
}
