/*
 * Tracks seat-on requests pushed over EventBus for a user whose role is Jockey, keeping a visible
 * list and a pending list. Requests that arrive while foreground is set are merged into seats or
 * queued. When foreground is cleared, or a request arrives while it is clear, pending entries move
 * into seats and updates fires true.
 */
package com.dorvinia.cylavik.liveroom.widget.party.seat

import androidx.lifecycle.LiveData
import app.livedata.SingleLiveEvent
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.event.push.LiveApplyOnSeatPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveApplyOnSeatResultPush
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tortevan.protocol.live.bean.LiveApplyOnSeatInfo

class FBPartySeatViewModel : EventBusViewModel() {

  companion object {
    const val TAG = "FBPartySeatViewModel"

    const val PAGE_SIZE = 20
  }

  /**
   * Set only through setForeground, and it decides whether new pushes are queued or published at
   * once.
   */
  private var foreground = false

  /**
   * Emits true each time seats has been refilled from pendingSeats; in-place updates made while
   * foreground emit nothing.
   */
  private val mutableUpdates = SingleLiveEvent<Boolean>()
  val updates: LiveData<Boolean> = mutableUpdates
  val seats: MutableList<LiveApplyOnSeatInfo> = mutableListOf()

  /**
   * Holds requests received while foreground, and onLiveApplyOnSeat keeps one entry per user id
   * here until the next flush.
   */
  private val pendingSeats: MutableList<LiveApplyOnSeatInfo> = mutableListOf()

  val isForeground: Boolean
    get() = foreground

  fun setForeground(setForeground: Boolean) {
    this.foreground = setForeground
    // Leaving foreground flushes queued requests only for a Jockey and only when something is
    // queued, so observers are not signalled for nothing.
    if (!setForeground) {
      if (isJockey() && pendingSeats.isNotEmpty()) {
        movePendingToSeats()
        mutableUpdates.value = true
      }
    }
  }

  override fun shouldRegisterEventBus(): Boolean {
    return true
  }

  /**
   * Any null along the chain (no center, no info controller, no user info or role) yields false,
   * so every push handler below then ignores the request.
   */
  private fun isJockey(): Boolean {
    return (PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as ILiveInfoController?)
        ?.roomUserInfo?.role?.roleType == LiveUserRoleType.Jockey
  }

  /**
   * After the clear, seats is empty, so the size check passes; seats receives every pending entry
   * and pendingSeats is emptied.
   */
  private fun movePendingToSeats() {
    seats.clear()
    if (seats.size <= PAGE_SIZE) {
      seats.addAll(pendingSeats)
      pendingSeats.clear()
    } else {
      for (i in 0 until PAGE_SIZE) {
        seats.add(pendingSeats.removeAt(i))
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLiveApplyOnSeat(data: LiveApplyOnSeatPush) {
    // A push with no payload is dropped before the role check.
    val seatList = data.data ?: return

    if (!isJockey()) {
      return
    }

    // While foreground, an entry for the same user id is replaced at its own position in seats.
    // Otherwise the request is queued, and any earlier queued request from that user is removed so
    // the new one goes to the end.
    if (foreground) {
      val index = seats.indexOfFirst { it.userInfo?.simpleUser?.userId == seatList.userInfo?.simpleUser?.userId }
      if (index != -1) {
        seats.removeAt(index)
        seats.add(index, seatList)
      } else {
        val pendingIndex = pendingSeats.indexOfFirst { it.userInfo?.simpleUser?.userId == seatList.userInfo?.simpleUser?.userId }
        if (pendingIndex != -1) {
          pendingSeats.remove(pendingSeats.find { it.userInfo?.simpleUser?.userId == seatList.userInfo?.simpleUser?.userId })
          pendingSeats.add(seatList)
        } else {
          pendingSeats.add(seatList)
        }
      }
    } else {
      // Outside foreground the request is flushed into seats at once and observers are told.
      pendingSeats.add(seatList)
      movePendingToSeats()
      mutableUpdates.value = true
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onApplyOnSeatResult(data: LiveApplyOnSeatResultPush) {
    val seatList = data.data ?: return

    // Only an explicit false shows the failure toast; true or null shows nothing.
    if (seatList.result == false) {
      ToastUtils.showLongToastResource(R.string.live_apply_seat_fail_title)
    }
  }
}
