/*
 * A LiveSeat counts as locked when its state is 3 or 4.
 */
package app.live.seat

import com.tortevan.protocol.live.bean.LiveSeat

fun LiveSeat.isLocked(): Boolean {
    return state == 3 || state == 4
}
