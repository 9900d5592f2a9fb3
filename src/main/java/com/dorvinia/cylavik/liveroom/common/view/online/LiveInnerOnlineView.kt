package com.dorvinia.cylavik.liveroom.common.view.online

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.common.OnLiveUser
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.liveroom.common.view.online.adapter.LiveInnerOnLineAdapter

/**
 * The room's full online list, opened from the outer avatar strip: a bottom sheet with the total
 * count over the list of users (LiveInnerOnLineAdapter). Each opening asks the listener for a
 * fresh first page; scrolling to the end asks for the next page until the last one has come.
 */
class LiveInnerOnlineView(context: Context) : Dialog(context) {

    private var onlineListener: OnLineListener? = null
    private var noMoreData = false
    private val totalView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setPadding(32, 24, 32, 24)
    }
    private val adapter = LiveInnerOnLineAdapter(context as? BaseActivity, ArrayList())

    /** The list's own handlers of the room manager's pushes (role changes, kicks, bans). */
    val managerEventHandler: LiveInnerOnLineAdapter get() = adapter
    private val listView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@LiveInnerOnlineView.adapter
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!noMoreData && !recyclerView.canScrollVertically(1)) {
                    onlineListener?.onLoadMoreOnlineList()
                }
            }
        })
    }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.parseColor("#1F2A44"))
            addView(totalView)
            addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setCanceledOnTouchOutside(true)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.displayMetrics.heightPixels * 2 / 3)
        }
    }

    fun setOnlineListener(listener: OnLineListener) {
        onlineListener = listener
    }

    /** Called right after show(): the list reloads from its first page. */
    fun onShown() {
        noMoreData = false
        onlineListener?.onRefreshOnlineList()
    }

    fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
    }

    fun updateOnlineUsers(list: List<OnLiveUser>) {
        adapter.setItems(ArrayList(list))
    }

    fun updateTotalCount(count: Int) {
        totalView.text = count.toString()
    }
}
