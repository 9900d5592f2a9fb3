/*
 * Shows the live room's comment feed as a RecyclerView bound to commentList and keeps it scrolled
 * to the newest comment unless the user has scrolled up. Incoming comments are filtered by the
 * chat setting and appended. They then pull the list toward the bottom through the custom layout
 * manager's progress value. When scrolling settles, the user ids of the visible comments go to a
 * reused NavBarManager task. That task throttles calls to an AvatarWidgetPresenter, and the
 * presenter's results are posted on EventBus as AvatarUsersUpdateEvent. Any scroll that starts
 * removes the queued task, so avatar requests only follow an idle list.
 */
package com.dorvinia.cylavik.game.game.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetManager
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetPresenter
import com.dorvinia.cylavik.commonbusiness.manager.NavBarManager
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import app.settings.SettingsStore
import events.AvatarUsersUpdateEvent
import kotlinx.android.synthetic.main.view_live_comment.view.*
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.LinkedList

class LiveCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ICommentView {

    /**
     * The same list instance is handed to the RecyclerView through setData, so adapter positions
     * equal indices here; append first, then notify with matching positions.
     */
    private val commentList = ArrayList<LiveComment>()
    private var adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
    private var layoutManager: LiveCommentListLayoutManager

    /**
     * 弹幕是否停止滚动
     *
     */
    private var scrollIdle = true
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Cleared when the user drags upward; set again only once a downward scroll brings the last
     * comment into view.
     */
    private var autoScrollEnabled = true
    private var updater: ThrottledCommentUpdater? = null
    private var avatarPresenter: AvatarWidgetPresenter? = null
    /**
     * When false, only comments written by the current user are shown; its start value comes from
     * SettingsStore at construction.
     */
    var canChat: Boolean = true

    init {
        inflate(context, R.layout.view_live_comment, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The adapter and a LiveCommentListLayoutManager must already be set on the inflated
        // RecyclerView, or the non-null assertion and the cast throw here.
        adapter = findViewById<RecyclerView>(R.id.comment_list_view).adapter!!
        layoutManager = findViewById<RecyclerView>(R.id.comment_list_view).layoutManager as LiveCommentListLayoutManager
        findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).setData(commentList)
        findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).isNestedScrollingEnabled = false
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Idle triggers an avatar refresh for what is on screen; dragging or settling
                // removes any queued updater so no request fires mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollIdle = true
                    val list: List<LiveComment> = getVisibleComment()
                    scheduleAvatarUpdates(list)
                } else {
                    scrollIdle = false
                    addNavBarListener()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {
                    // 手指向下滑动，取消自动滑动
                    autoScrollEnabled = false
                } else if (dy > 0) {
                    val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
                    if (!autoScrollEnabled) {
                        // With 20 comments, lastVisible 19 gives 19 + 1 >= 20 and auto-scroll
                        // returns; -1 (nothing laid out) also re-enables it.
                        autoScrollEnabled = lastVisible < 0 || lastVisible + 1 >= commentList.size
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.comment_list_view)
            .addOnScrollListener(scrollListener!!)
        v_input.setOnClickListener {
            actionToInput?.invoke()
        }
        layout_send.background = AppStyleBackground.Factory.liveBlueStyle(radii = 2f)
        adapter.notifyDataSetChanged()
        val layoutParams = ic_anchor.layoutParams as MarginLayoutParams
        if (LayoutDirectionUtils.isRtl()) {
            // In RTL the start margin is measured from the right edge, so it is screen width minus
            // 110dp, e.g. 1080px wide at density 3 gives 1080 - 330 = 750px.
            layoutParams.marginStart = context.resources.displayMetrics.widthPixels - ScreenUtils.dpToPx(110f)
        } else {
            layoutParams.marginStart = ScreenUtils.dpToPx(100f)
        }
        canChat = SettingsStore.isGameChatSwitch()
    }

    /**
     * Holds the view weakly so the presenter's listener does not keep it alive; once the view is
     * collected, updates are dropped silently.
     */
    private class WeakAvatarListener(view: LiveCommentView?) :
        AvatarWidgetPresenter.AvatarListener {
        private var viewRef: WeakReference<LiveCommentView>? = null

        init {
            if (view != null) {
                viewRef = WeakReference<LiveCommentView>(view)
            }
        }

        override fun onUpdate(list: List<Long>) {
            val view: LiveCommentView? = viewRef?.get()
            view?.postUserIdsEvent(list)
        }
    }

    /**
     * One instance is kept in updater and reused, so each schedule replaces its user ids instead
     * of queuing another task.
     */
    private class ThrottledCommentUpdater(view: LiveCommentView, interval: Long) :
        NavBarManager.WeakReferenceTask<LiveCommentView>(view, interval, true, false) {
        var lastUpdateTime: Long = 0
        var userIds: List<Long> = ArrayList()

        fun setInterval2(time: Long) {
            setInterval(time)
        }

        fun updateUserIds(list: List<Long>) {
            userIds = list
        }

        fun updateAvatars(view: LiveCommentView?) {
            // Whatever the task interval, avatars are requested at most once per 500 ms: last run
            // at 1000, a run at 1400 is skipped, one at 1501 proceeds.
            if (System.currentTimeMillis() - lastUpdateTime > 500L) {
                view?.requestAvatarUpdates(userIds)
                lastUpdateTime = System.currentTimeMillis()
            }
        }

        override fun onReferentRun(referent: LiveCommentView?) {
            updateAvatars(referent)
        }
    }

    private fun scheduleAvatarUpdates(comments: List<LiveComment>) {
        val userIds: MutableList<Long> = ArrayList()
        val comment_field_number =
            comments.size

        for (content_index in 0 until comment_field_number) {
            val comment: LiveComment = comments[content_index]
            comment.user?.let { userIds.add(it.id) }
        }

        // Integer division: 2500 becomes 2, and anything under 1000 becomes 0, which the next
        // lines turn into 1 so the interval is never zero.
        val interval = AvatarWidgetManager.getInstance().getInterval(1002) / 1000
        if (updater == null) {
            updater = ThrottledCommentUpdater(this, interval)
        }
        updater?.setInterval2(if (interval == 0L) 1 else interval)
        updater?.updateUserIds(userIds)

        // Any previous copy of this task in NavBarManager is replaced by the updated one.
        NavBarManager.getInstance().replaceTask(updater, true)
    }

    /**
     * A comment with a null user is rejected whenever chat is switched off.
     */
    private fun canAddComment(comment: LiveComment): Boolean {
        if (!canChat) {
            val user: LiveUser? = comment.user
            if (user != null && user.isMySelf) {
                return true
            }
        } else {
            return true
        }
        return false
    }

    private fun postUserIdsEvent(userIds: List<Long>) {
        EventBus.getDefault().post(AvatarUsersUpdateEvent(userIds))
    }

    /**
     * Despite its name, this removes every queued ThrottledCommentUpdater from NavBarManager; the
     * updater field is kept for reuse.
     */
    private fun addNavBarListener() {
        NavBarManager.getInstance().removeTasks { task: NavBarManager.IntervalTask? ->
            task is ThrottledCommentUpdater
        }
    }

    /**
     * The presenter is created once but reconfigured on every call; with no current liveId nothing
     * is requested, yet the task is still removed, giving one request per schedule.
     */
    private fun requestAvatarUpdates(userIds: List<Long>) {
        if (avatarPresenter == null) {
            avatarPresenter = AvatarWidgetPresenter(1002)
        }

        val roomId = PCLiveCenter.center?.liveId
        val presenter = avatarPresenter
        if (roomId != null && presenter != null) {
            presenter.setRoomId(roomId.toLong())
            presenter.setPollingEnabled(false)
            presenter.setRequestType(1002)
            presenter.setListener(WeakAvatarListener(this))
            presenter.setUserIds(userIds)
            presenter.updateUserIds(userIds)
        }
        addNavBarListener()
    }

    private fun scrollToLatest(isFast: Boolean) {
        scrollToLatestInternal(isFast, false)
    }

    /**
     * With isFast and 50 comments, a last visible index of 10 is below 47, so the list first jumps
     * to 47 and then smooth-scrolls to 49.
     */
    private fun scrollToLatestInternal(isFast: Boolean, isNeedAnimation: Boolean) {
        if (commentList.isEmpty()) {
            return
        }

        if (isFast) {
            val last: Int = layoutManager.findLastVisibleItemPosition()
            val threshold: Int = commentList.size - 3
            if (last >= 0 && last < threshold) {
                // 距离底部较远时，先直接跳到接近底部的位置
                findViewById<RecyclerView>(R.id.comment_list_view).scrollToPosition(threshold)
            }
        }

        // 取消动画
        if (!isNeedAnimation && commentList.size >= 8) {
            // 多于屏幕看不下，将 delta 变化设置为不变
            findViewById<RecyclerView?>(R.id.comment_list_view)?.setItemAnimator(null)
        } else if (isNeedAnimation) {
            if (findViewById<RecyclerView>(R.id.comment_list_view) != null) {
                val animator = DefaultItemAnimator()
                animator.moveDuration = 800L
                animator.removeDuration = 800L
                findViewById<RecyclerView>(R.id.comment_list_view)?.setItemAnimator(animator)
            }
        }

        findViewById<RecyclerView>(R.id.comment_list_view)?.smoothScrollToPosition(commentList.size - 1)
    }

    /**
     * Returns an empty list while nothing is laid out; positions past the end of commentList are
     * skipped rather than read.
     */
    private fun getVisibleComment(): List<LiveComment> {
        val firstShown: Int = layoutManager.findFirstVisibleItemPosition()
        val lastShown: Int = layoutManager.findLastVisibleItemPosition()

        if (firstShown < 0 || firstShown > lastShown) {
            return emptyList()
        }

        val visibleComments: MutableList<LiveComment> = ArrayList()
        for (i in firstShown..lastShown) {
            if (commentList.size > i) {
                visibleComments.add(commentList[i])
            }
        }

        return visibleComments
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        // Skips the notify while the list is computing layout.
        if (!findViewById<RecyclerView>(R.id.comment_list_view).isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    var actionToInput: (() -> Unit)? = null

    /**
     * Nulls and comments failing the chat filter are dropped before insertion: with 10 existing
     * and 3 accepted, the insert is notified at position 10 with count 3.
     */
    override fun addItemAndAutoRemoveAtFull(comments: MutableList<LiveComment>?) {
        if (comments == null) {
            return
        }

        Logz.tag(TAG).d("addItemAndAutoRemoveAtFull call with comments.size = ${comments.size}")
        val showComments: MutableList<LiveComment> = LinkedList()

        for (comment in comments) {
            if (comment == null) {
                continue
            }

            if (comment.liveId == 0L) {
                if (canAddComment(comment)) {
                    showComments.add(comment)
                }
            } else {
                if (canAddComment(comment)) {
                    showComments.add(comment)
                }
            }
        }

        commentList.addAll(showComments)
        adapter.notifyItemRangeInserted(
            commentList.size - showComments.size,
            showComments.size
        )

        scheduleAvatarUpdates(showComments)

        // A single comment gives progress 0.5, or 0.8 when its text is at least 160 characters
        // (160 / 16 = 10 lines); several give count / 8, e.g. 4 comments give 0.5 and 16 give 2.0.
        if (autoScrollEnabled) {
            // 假设弹幕一行16个字，屏幕10行算长弹幕
            if (showComments.size == 1) {
                var progress = .5f
                val showContent: String? = showComments[0].content
                if (showContent != null) {
                    val lines: Int = showContent.length / CHARS_PER_LINE
                    if (lines >= LONG_COMMENT_LINES) {
                        progress = .8f
                    }
                }
                layoutManager.setProgress(progress)
            } else {
                layoutManager.setProgress(showComments.size * 1.0f / COMMENTS_PER_SCREEN)
            }
            scrollToLatest(false)
        }
    }

    override fun removeItem(reqid: Long) {

    }

    /**
     * Showing this view also shows the inner list; hiding leaves the list's own visibility
     * untouched.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE) {
            findViewById<RecyclerView>(R.id.comment_list_view).setVisibility(View.VISIBLE)
        }
    }

    /**
     * New comments are accepted only while the list is idle and the layout manager is not
     * smooth-scrolling, so inserts do not disturb a scroll in progress.
     */
    override fun canAddComment(): Boolean {
        return scrollIdle && !layoutManager.isSmoothScrolling
    }

    override fun size(): Int {
        return commentList.size
    }

    companion object {
        private const val CHARS_PER_LINE = 16
        private const val LONG_COMMENT_LINES = 10
        /**
         * Divisor for the multi-comment progress value above.
         */
        private const val COMMENTS_PER_SCREEN = 8

        const val TAG = "FBLiveCommentWidget"
    }
}
