/*
 * Shows a horizontal row of online-user avatars and a total count, backed by a RecyclerView using
 * OnlineOuterUserAdapter. initOnlineList has to run first: it creates the adapter that
 * updateOnlineUsers casts and refills. Tapping an avatar posts a ClickAvatarEvent with that user's
 * id. Tapping the round "more" area reports the room id and then calls the supplied callback.
 */
package com.dorvinia.cylavik.liveroom.common.view.online

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevan.protocol.common.OnLiveUser
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.event.ClickAvatarEvent
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.view.online.adapter.OnlineOuterUserAdapter
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.live_room_view_online_outer.view.*

class LiveOuterOnlineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onlineListener: OnLineListener? = null
    lateinit var dataList: List<OnLiveUser>

    init {
        View.inflate(context, R.layout.live_room_view_online_outer, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateOnlineUsers(list: List<OnLiveUser>) {
        (rv_online_out.adapter as OnlineOuterUserAdapter).items = list
        rv_online_out.adapter?.notifyDataSetChanged()
    }

    fun updateTotalCount(count: Int) {
        // Shown as the plain decimal count, with no compact formatting.
        tv_online_total.text = count.toString()
    }

    fun setMoreClickListener(callback: () -> Unit) {
        ReplaceMethodProcessor.onClick(layout_online_round) {
            val centerRef = PCLiveCenter.getCenter()
            val liveId = centerRef?.liveId ?: "0"

            // The nullable cast gives null when there is no center. The reported id then prefers
            // the room info's live id, falls back to the center's liveId, and finally to "0".
            val controller = centerRef?.getController(ControllerType.INFO) as LiveInfoController?
            val id = controller?.roomInfo?.simpleLive?.liveId ?: liveId
            // Reporting happens before the callback, so it is sent even if the callback navigates
            // away.
            LiveReportHelper.reportOnlineListAvatar(id)
            callback()
        }
    }

    fun initOnlineList(list: List<OnLiveUser>) {
        rv_online_out.apply {
            adapter = OnlineOuterUserAdapter(list).apply {
                // The listener reads items from the adapter itself, so it sees lists later swapped
                // in by updateOnlineUsers.
                setOnItemClickListener(OnlineItemClickListener(this))
            }

            // stackFromEnd anchors the avatars to the end of the row when they do not fill it.
            layoutManager = LinearLayoutManager(this@LiveOuterOnlineView.context, LinearLayoutManager.HORIZONTAL, false)
                .also { it.stackFromEnd = true }
        }
    }

    class OnlineItemClickListener(private val adapter: OnlineOuterUserAdapter) : AdapterView.OnItemClickListener {
        override fun onItemClick(layout: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Ignores positions past the current items; with 3 items, position 3 returns without
            // posting.
            if (position >= adapter.items.size) {
                return
            }

            val user = adapter.items[position]
            // A missing nested user is posted as "0".
            val userId = user.user?.userId ?: "0"
            ClickAvatarEvent.post(userId, UserCardEntrance.OnlineList)
        }
    }

    fun scrollToStart() {
        // Posting with a 1 ms delay runs the scroll after messages already queued on the view's
        // handler, rather than immediately.
        rv_online_out.postDelayed({
            rv_online_out.scrollToPosition(0)
        }, 1)
    }
}
