/*
 * A ConstraintLayout that shows a live party room's comment list. It keeps its own list of
 * LiveComment, shares it with the recycler view, and reports each insert or removal to the
 * adapter. Incoming comments are filtered by liveId and appended. If the user has not scrolled up,
 * the list then scrolls to the bottom. When comments are added or scrolling settles, the users'
 * ids go to a RefreshTask run by NavBarManager. The task asks an AvatarWidgetPresenter for
 * updates, and the listener posts the returned ids on EventBus. Both nested classes hold the view
 * only through weak references.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetManager
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetPresenter
import com.dorvinia.cylavik.commonbusiness.manager.NavBarManager
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.view.comment.view.ICommentView
import com.dorvinia.cylavik.lzlogan.Logz

import events.AvatarUsersUpdateEvent

import java.lang.ref.WeakReference
import java.util.LinkedList

import org.greenrobot.eventbus.EventBus

class PartyCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ICommentView {

    companion object {
        /**
         * Line count is estimated as content length divided by this. For example, 160 characters
         * gives 10 lines, which counts as a long comment.
         */
        private const val CHARS_PER_LINE = 16
        private const val LONG_COMMENT_LINES = 10
        /**
         * Used as the divisor for the multi-comment scroll fraction, and as the list size from
         * which the item animator is dropped.
         */
        private const val ITEMS_PER_SCREEN = 8
        const val TAG = "PartyCommentView"
    }

    /**
     * The same list object is handed to the recycler view as its data in init. Every change here
     * must be followed by the matching adapter notification.
     */
    private val comments = arrayListOf<LiveComment>()

    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * True only while the list is idle; canAddComment reads it.
     */
    private var scrollIdle = true
    private var avatarPresenter: AvatarWidgetPresenter? = null
    var liveId = 0L
    var actionToInput: (() -> Unit)? = null
    private val layoutManager: LiveCommentListLayoutManager
    private var refreshTask: RefreshTask? = null
    /**
     * Cleared by any upward scroll. Restored only by a downward scroll that reaches the last item.
     */
    private var autoScrollEnabled = true

    init {
        View.inflate(context, com.dorvinia.cylavik.liveroom.R.layout.view_live_party_comment, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view = findViewById<LiveRoomCommentRecyclerView>(com.dorvinia.cylavik.liveroom.R.id.comment_list_view)
        // The non-null assertion and the cast require the inflated layout's list to already have
        // an adapter and a LiveCommentListLayoutManager.
        adapter = view.adapter!!
        layoutManager = view.layoutManager as LiveCommentListLayoutManager
        view.data = comments
        view.isNestedScrollingEnabled = false
        view.needDivideMessage = false
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling settles, the visible comments' users are scheduled for an avatar
                // refresh. Any other state removes pending refresh tasks.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollIdle = true
                    val showComments = getVisibleComment()
                    scheduleRefreshTask(showComments)
                } else {
                    scrollIdle = false
                    registerNavBarListener()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {
                    // 向上移动
                    autoScrollEnabled = false
                } else if (dy > 0) {
                    // 向下移动
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    if (!autoScrollEnabled) {
                        // With 20 comments, lastPosition 19 gives 20 >= 20, so auto scroll turns
                        // back on. A position of -1 (nothing visible) also re-enables it.
                        autoScrollEnabled = lastPosition < 0 || lastPosition + 1 >= comments.size
                    }
                }
            }
        }
        view.addOnScrollListener(scrollListener!!)
        adapter.notifyDataSetChanged()
    }

    private fun scheduleRefreshTask(comments: List<LiveComment>) {
        val ids: List<Long> = comments.mapNotNull { it.user?.id }
        // The task is created with the raw quotient. The zero check below only affects the
        // resetTimer call. A value under 1000 gives 0 here, which is then raised to 1.
        var interval: Long = AvatarWidgetManager.getInstance().getInterval(1002) / 1000
        if (refreshTask == null) {
            refreshTask = RefreshTask(this, interval)
        }
        if (interval == 0L) {
            interval = 1L
        }
        refreshTask?.resetTimer(interval)
        refreshTask?.assignUserIds(ids)
        // A single RefreshTask instance is reused, and each call replaces it in NavBarManager with
        // new ids and interval.
        NavBarManager.getInstance().replaceTask(refreshTask, true)
    }

    private fun postUserIdsEvent(userIds: List<Long>) {
        EventBus.getDefault().post(AvatarUsersUpdateEvent(userIds))
    }

    /**
     * Requires laid-out children, the last item visible, and an idle scroll state all at once.
     */
    private fun isAtBottom(recyclerView: RecyclerView): Boolean {
        val layout = (recyclerView.layoutManager as LinearLayoutManager)
        val lastVisibleIndex = layout.findLastVisibleItemPosition()
        val childCount = layout.childCount
        val itemCount = layout.itemCount
        val scrollState = recyclerView.scrollState
        return (childCount > 0) && (lastVisibleIndex == itemCount - 1) && (scrollState == RecyclerView.SCROLL_STATE_IDLE)
    }

    /** 从 NavBarManager 中移除头像刷新任务 */
    private fun registerNavBarListener() {
        // Called both when a scroll starts and after each avatar refresh, so a scheduled task runs
        // until the next scroll or refresh removes it.
        NavBarManager.getInstance().removeTasks { it is RefreshTask }
    }

    /**
     * 获取可见头像信息
     */
    private fun refreshAvatars(userIds: List<Long>) {
        // The presenter is created once but reconfigured on every call with the current liveId and
        // ids, and gets a new listener each time.
        if (avatarPresenter == null) {
            avatarPresenter = AvatarWidgetPresenter(1002)
        }
        avatarPresenter?.apply {
            setRoomId(liveId)
            setPollingEnabled(false)
            setRequestType(1002)
            setListener(AvatarUpdateListener(this@PartyCommentView))
            setUserIds(userIds)
            updateUserIds(userIds)
        }
        registerNavBarListener()
    }

    private fun scrollAfterUpdate(scrollbyForce: Boolean, isNeedAnimation: Boolean) {
        if (comments.isEmpty()) {
            return
        }
        val view = findViewById<LiveRoomCommentRecyclerView>(com.dorvinia.cylavik.liveroom.R.id.comment_list_view)
        // A forced scroll first jumps near the end so the smooth scroll covers only a few items.
        // For example, with 50 comments and position 10 visible, it jumps to 47.
        if (scrollbyForce) {
            val lastPos = layoutManager.findLastVisibleItemPosition()
            val scrollTo = comments.size - 3
            if (lastPos in 0 until scrollTo) {
                view.scrollToPosition(scrollTo)
            }
        }
        // Without animation and with at least ITEMS_PER_SCREEN items, the animator is removed.
        // With animation, a DefaultItemAnimator with 800 ms move and remove durations is installed
        // instead.
        if (!isNeedAnimation && comments.size >= ITEMS_PER_SCREEN) {
            // 动态设置notify时的动画(默认有一个item添加和删除的动画)
            findViewById<LiveRoomCommentRecyclerView>(com.dorvinia.cylavik.liveroom.R.id.comment_list_view)?.itemAnimator = null
        }
        if (isNeedAnimation) {
            if (findViewById<LiveRoomCommentRecyclerView>(com.dorvinia.cylavik.liveroom.R.id.comment_list_view) != null) {
                val mItemAnimator: RecyclerView.ItemAnimator = DefaultItemAnimator()
                mItemAnimator.moveDuration = 800
                mItemAnimator.removeDuration = 800
                findViewById<LiveRoomCommentRecyclerView>(com.dorvinia.cylavik.liveroom.R.id.comment_list_view)?.itemAnimator = mItemAnimator
            }
        }
        // The target is comments.size, one past the last index.
        view?.smoothScrollToPosition(comments.size)
    }

    private fun getVisibleComment(): List<LiveComment> {
        val showList = arrayListOf<LiveComment>()
        val startPos = layoutManager.findFirstVisibleItemPosition()
        val endPos = layoutManager.findLastVisibleItemPosition()
        // Includes the first through last visible positions, skipping any beyond the list size.
        // Returns an empty list when nothing is visible (position -1).
        if (startPos >= 0 && startPos <= endPos) {
            for (ix in startPos..endPos) {
                if (comments.size > ix) {
                    showList.add(comments[ix])
                }
            }
            return showList
        }
        return emptyList()
    }

    fun notifyCommentChanged(commentId: Long) {
        // Only the first comment with a matching id is notified.
        comments.forEachIndexed { index, it ->
            if (it.id == commentId) {
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        val view = findViewById<LiveRoomCommentRecyclerView>(com.dorvinia.cylavik.liveroom.R.id.comment_list_view)
        // The notify is skipped while the list is computing layout.
        if (!view.isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    fun scrollToBottom(scrollbyForce: Boolean) {
        scrollAfterUpdate(scrollbyForce, false)
    }

    override fun addItemAndAutoRemoveAtFull(comments: List<LiveComment>?) {
        // A null list is ignored entirely. Otherwise the view is made visible even if every
        // comment is filtered out.
        if (comments != null) {
            Logz.tag(TAG).d("addItemAndAutoRemoveAtFull call with comments.size = ${comments.size}")
            visibility = View.VISIBLE // 显示当前 view
            val addComments = LinkedList<LiveComment>()//过滤一下livcomment，防止其他直播间的 livecomment
            comments.forEach {
                // A liveId of 0 is accepted along with this room's liveId; comments from other
                // rooms are only logged.
                if (it?.liveId == 0L) {
                    addComments.add(it)
                } else if (it?.liveId == liveId) {
                    addComments.add(it)
                } else {
                    Logz.w("other liveId = %s comment，pass it!", it?.liveId)
                }
            }
            this.comments.addAll(addComments)
            // With 5 existing and 3 added, the size becomes 8 and the insert range starts at index
            // 5 with a count of 3.
            adapter.notifyItemRangeInserted(this.comments.size - addComments.size, addComments.size)
            // 为刚加入的评论的用户安排头像刷新
            scheduleRefreshTask(addComments)
            if (autoScrollEnabled) {
                // 外面没有上拉情况下才处理滑动
                if (addComments.size == 1) {
                    val add = addComments[0]
                    // 最后插入的消息
                    val line = if ((add.content?.length ?: 0) / CHARS_PER_LINE >= LONG_COMMENT_LINES) {
                        0.8f
                    } else {
                        0.5f
                    }
                    layoutManager.setScrollFraction(line)
                } else {
                    layoutManager.setScrollFraction(addComments.size * 1.0f / ITEMS_PER_SCREEN)
                }
                scrollToBottom(false)
            }
        }
    }

    override fun removeItem(commentId: Long) {
        Logz.tag("deleteComment").d("removeItem  commentId:$commentId")
        Logz.tag(TAG).d("移除公屏消息 commentId: $commentId")
        // 内存上查找移除item
        var target: LiveComment? = null
        var position = -1
        // The whole list is scanned, so if ids repeat, the last match sets both position and
        // target.
        comments.forEachIndexed { index, it ->
            Logz.tag("deleteComment").d("removeItem --  list  --  listId:${it.id}, content:${it.content},   targetId:$commentId")
            if (it.id == commentId) {
                position = index
                target = it
            }
        }
        if (target != null) {
            Logz.tag(TAG).d("找到了移除的 commentId: $commentId，index：$position")
            val removed: LiveComment = target!!
            comments.remove(removed)
            adapter.notifyItemRemoved(position)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // 显示此 View 时，评论列表也要一并显示
        if (visibility == View.VISIBLE) {
            findViewById<LiveRoomCommentRecyclerView>(com.dorvinia.cylavik.liveroom.R.id.comment_list_view).visibility = View.VISIBLE
        }
    }

    /**
     * 是否可以添加新评论
     */
    override fun canAddComment(): Boolean {
        // New comments are refused during any scroll state change or while the layout manager is
        // smooth scrolling.
        return scrollIdle && !layoutManager.isSmoothScrolling
    }

    override fun size(): Int {
        return comments.size
    }

    /**
     * NavBarManager runs this with a weak reference to the view. onReferentRun forwards the
     * referent to refreshIfDue.
     */
    private class RefreshTask(view: PartyCommentView, interval: Long) : NavBarManager.WeakReferenceTask<PartyCommentView>(view, interval, true, false) {

        var lastUpdateTime = 0L
        var userIds: List<Long> = ArrayList()

        fun resetTimer(interval: Long) {
            setInterval(interval)
        }

        fun assignUserIds(ids: List<Long>) {
            userIds = ids
        }

        /**
         * Refreshes at most once per 500 ms. The view may be null when the weak reference is
         * cleared, in which case only the timestamp is updated.
         */
        fun refreshIfDue(view: PartyCommentView?) {
            if (System.currentTimeMillis() - lastUpdateTime > 500) {
                view?.refreshAvatars(userIds)
                lastUpdateTime = System.currentTimeMillis()
            }
        }

        override fun onReferentRun(referent: PartyCommentView?) {
            refreshIfDue(referent)
        }

    }

    /**
     * Holds the view weakly, so presenter updates after the view is gone are dropped. Otherwise
     * they are posted as an AvatarUsersUpdateEvent.
     */
    private class AvatarUpdateListener(view: PartyCommentView?) : AvatarWidgetPresenter.AvatarListener {
        private val viewRef: WeakReference<PartyCommentView>? = view?.let { WeakReference<PartyCommentView>(it) }
        override fun onUpdate(userList: List<Long>) {
            viewRef?.get()?.postUserIdsEvent(userList)
        }
    }

}
