/*
 * Builds and positions the action menu shown when a seat is tapped. The factory collects seat
 * functions from the seat state, whether the caller has control, the user's role and whether the
 * seat holds the current user. Zero functions give no menu, a single function runs at once, and
 * two or more go into a popup. Each row's click calls back into its function with this popup so
 * the function can dismiss it; showAtAnchor then places the menu and its arrow under the tapped
 * view.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zentezo.component.tekiapm.tracer.block.JBlockTracer20LongUtilByTeki
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.ext.getCurrentUserId
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

class SeatSelectionPopupWindow private constructor(
    context: Context,
    functions: List<BaseSeatFuncView>
) : PopupWindow(context) {
    companion object {
        const val POSITION_START = 0
        const val POSITION_CENTER = 1

        fun buildSeatPopupWindow(
            context: Context,
            scope: CoroutineScope,
            selectedSeat: LiveRoomSeat,
            allSeats: List<LiveRoomSeat>,
            hasControl: Boolean
        ): SeatSelectionPopupWindow? {
            JBlockTracer20LongUtilByTeki.enter(60395)
            // Without room user info no menu is built. Exit is called before each early return so
            // that every enter has a matching exit.
            val userInfo = PCLiveCenter.getCenter()?.getController<LiveInfoController>(ControllerType.INFO)?.roomUserInfo
                ?: run {
                    JBlockTracer20LongUtilByTeki.exit(60395)
                    return null
                }
            val functions: MutableList<BaseSeatFuncView> = mutableListOf()
            if (selectedSeat.state == 1) {
                functions.add(TakeMicFunction(context, scope, selectedSeat, allSeats))
            }

            // Lock for state 1 and unlock for state 2 both need control and a Manager or Jockey
            // role; that role is passed on for reporting.
            if (hasControl && selectedSeat.state == 1) {
                userInfo.role?.roleType?.takeIf { it == LiveUserRoleType.Manager || it == LiveUserRoleType.Jockey }?.let {
                    functions.add(LockMicFunction(context, scope, selectedSeat, it))
                }
            }
            if (hasControl && selectedSeat.state == 2) {
                userInfo.role?.roleType?.takeIf { it == LiveUserRoleType.Manager || it == LiveUserRoleType.Jockey }?.let {
                    functions.add(UnlockMicFunction(context, scope, selectedSeat, it))
                }
            }

            selectedSeat.user?.let { user ->
                getCurrentUserId()?.toLong()?.let { currentUserId ->
                    // A missing user id never matches the current user
                    val selectedUserId: Any = user.userId?.toLong() ?: ""
                    // A different user gets the leave function built with true only on state 4, or
                    // on state 3 when the caller has control, and only for a Manager or Jockey.
                    // The seat's own user gets the one built with false. When the current user id
                    // is null, no leave function is added.
                    if (selectedUserId !is Long || currentUserId != selectedUserId) {
                        if ((hasControl && selectedSeat.state == 3) || selectedSeat.state == 4) {
                            userInfo.role?.roleType?.takeIf { it == LiveUserRoleType.Manager || it == LiveUserRoleType.Jockey }?.let {
                                functions.add(LeaveMicFunction(context, scope, selectedSeat, true))
                            }
                        }
                    } else {
                        functions.add(LeaveMicFunction(context, scope, selectedSeat, false))
                    }
                }
            }

            selectedSeat.user?.let {
                functions.add(ProfileSeatFuncView(context, scope, selectedSeat))
            }

            return if (functions.isEmpty()) {
                JBlockTracer20LongUtilByTeki.exit(60395)
                null
            } else if (functions.size == 1) {
                val function = functions.first()
                function.onSeatClick(selectedSeat, null)
                JBlockTracer20LongUtilByTeki.exit(60395)
                null
            } else {
                val window = SeatSelectionPopupWindow(context, functions)
                JBlockTracer20LongUtilByTeki.exit(60395)
                window
            }
        }
    }

    private val arrowView: View
    private val functionContainer: LinearLayout
    /**
     * 163dp in pixels, e.g. 489 px at density 3. The same value sets the window width and feeds
     * the arrow offsets.
     */
    private val menuWidth = (163 * context.resources.displayMetrics.density).roundToInt()

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.live_room_pop_window_selection, null)
        val drawable = ColorDrawable(context.resources.getColor(R.color.transparent))
        setBackgroundDrawable(drawable)
        setContentView(contentView)
        arrowView = contentView.findViewById(R.id.iv_ar)
        functionContainer = contentView.findViewById(R.id.ll_function)

        //设置PopupWindow是否能响应外部点击事件
        isOutsideTouchable = true

        functions.forEachIndexed { index, func ->
            val view = func.createView(this)

            ReplaceMethodProcessor.onClick(view) { clickedView ->
                JBlockTracer20LongUtilByTeki.enter(60441)
                // Passing this popup lets the function dismiss the menu after acting.
                func.onSeatClick(func.seat, this)
                JBlockTracer20LongUtilByTeki.exit(60441)
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }

            // Each row is 56dp tall, e.g. 140 px at density 2.5.
            val height = (56 * contentView.resources.displayMetrics.density).roundToInt()
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )

            functionContainer.addView(view, layoutParams)

            // Dividers go only between rows, so three functions get two dividers.
            if (index < functions.size - 1) {
                LayoutInflater.from(context).inflate(R.layout.live_room_view_selection_divider,
                    functionContainer, true)
            }
        }

        // Height follows the rows, while the width is fixed to menuWidth, which the arrow math in
        // showAtAnchor depends on.
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = menuWidth
    }

    fun showAtAnchor(
        anchor: View,
        position: Int
    ) {
        JBlockTracer20LongUtilByTeki.enter(60440)
        // POSITION_CENTER (1) has no branch of its own; like any value other than 0 and 4, it
        // takes the else branch. Every branch pulls the menu up by 20dp over the anchor's bottom
        // edge.
        when (position) {
            POSITION_START -> {
                val arrowLayoutParams = arrowView.layoutParams as FrameLayout.LayoutParams
                // The menu aligns to the anchor's start edge. The arrow starts at half the anchor
                // width minus 8dp, which is half the 16dp used in the other branches.
                arrowLayoutParams.marginStart = (anchor.width / 2 - (8 * anchor.resources.displayMetrics.density).roundToInt())
                showAsDropDown(anchor, 0,
                    -(20 * anchor.resources.displayMetrics.density).roundToInt(), Gravity.START)
            }

            4 -> {
                val arrowLayoutParams = arrowView.layoutParams as FrameLayout.LayoutParams
                // With Gravity.END the menu's end edge lines up with the anchor's. E.g. density 2,
                // menuWidth 326 and anchor width 120 give 326 - 60 - 16 = 250.
                arrowLayoutParams.marginStart = (menuWidth - anchor.width / 2 - (16 * anchor.resources.displayMetrics.density).roundToInt() / 2)
                showAsDropDown(anchor, 0,
                    -(20 * anchor.resources.displayMetrics.density).roundToInt(), Gravity.END)
            }

            else -> {
                val dir = if (LayoutDirectionUtils.isRtl()) -1 else 1
                // Centers the menu on the anchor: anchor 120 and menu 326 give xOff -103. The sign
                // is flipped to +103 in right-to-left layouts.
                val xOff = (anchor.width - menuWidth) / 2 * dir
                val arrowLayoutParams = arrowView.layoutParams as FrameLayout.LayoutParams
                // The arrow is centered in the menu, e.g. (326 - 32) / 2 = 147 at density 2.
                arrowLayoutParams.marginStart = (menuWidth - (16 * anchor.resources.displayMetrics.density).roundToInt()) / 2
                showAsDropDown(anchor, xOff,
                    -(20 * anchor.resources.displayMetrics.density).roundToInt(), Gravity.START)
            }
        }
        JBlockTracer20LongUtilByTeki.exit(60440)
    }
}
