/*
 * Shows the live-room comment list: it inflates its own layout, hands one shared comment list to
 * the embedded recycler view, and appends incoming batches, keeping only your own comments when
 * chat is off. A scroll listener pauses auto-scroll once the user drags upward. When scrolling
 * settles, it schedules an avatar refresh for the comments on screen. That refresh runs through an
 * UpdateTask registered with NavBarManager, which calls updateAvatars at most once per 500 ms. The
 * presenter reports user ids back through a weakly held listener that posts them on EventBus, and
 * any new scroll removes the pending task.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetManager
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetPresenter
import com.dorvinia.cylavik.commonbusiness.manager.NavBarManager
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.view.ICommentView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import events.AvatarUsersUpdateEvent
import app.settings.SettingsStore
import java.lang.ref.WeakReference
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus

class LiveCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ICommentView{
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Set true whenever scrolling goes idle and false while the list moves, whatever the actual
     * position; canAddComment reads it.
     */
    private var atBottom: Boolean = true
    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * The recycler view is given this exact instance in init, so items are appended here and the
     * adapter is notified afterwards; replacing the list would leave the view showing the old one.
     */
    private val comments = ArrayList<LiveComment>()
    /**
     * Cleared by any upward scroll and restored only when a downward scroll reaches the last item.
     */
    private var autoScrollEnabled = true
    private lateinit var layoutManager: LiveCommentListLayoutManager
    /**
     * When false, only comments whose user is the current user pass shouldShowComment; overwritten
     * from settings at the end of init.
     */
    var canChat: Boolean = true
    /**
     * Created once on first schedule and reused, with its interval and ids overwritten each time.
     */
    private var updateTask: UpdateTask? = null
    private var avatarPresenter:AvatarWidgetPresenter? = null
    var actionToInput: (() -> Unit)? = null
    companion object{
        const val LOG_TAG = "FBLiveCommentWidget"

        // 常量定义
        private const val CHARS_PER_UNIT = 16  // 每单位字符数
        private const val LONG_CONTENT_UNITS = 10  // 判定为长内容的单位数
        private const val ANIMATION_ITEM_THRESHOLD = 8  // 触发动画禁用的评论数阈值
    }

    init {
        inflate(context, R.layout.view_live_comment, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The adapter and layout manager come from the recycler view's own setup: the !! requires
        // it to have set an adapter, and the cast requires a LiveCommentListLayoutManager.
        adapter = this.findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).adapter!!
        layoutManager = this.findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).layoutManager as LiveCommentListLayoutManager
        this.findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).data = comments
        this.findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).isNestedScrollingEnabled = false

        scrollListener = object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 滚动停止时更新头像
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    atBottom = true
                    val visibleItems = getVisibleComment()
                    scheduleAvatarUpdate(visibleItems)
                } else {
                    atBottom = false
                    // Any scroll movement cancels a pending avatar refresh, so refreshes only run
                    // for a settled viewport.
                    observeNavBar()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 根据滚动方向调整自动滚动策略
                if (dy < 0) {
                    // 向上滚动：停止自动滚动直到滚到底部
                    autoScrollEnabled = false
                } else if (dy > 0) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    // 仅在自动滚动已停止时判断是否恢复
                    if (!autoScrollEnabled) {
                        // With 20 comments, a last visible position of 19 gives 19 + 1 >= 20 and
                        // resumes auto-scroll; -1, meaning nothing is laid out yet, also resumes
                        // it.
                        autoScrollEnabled = lastVisibleItem < 0 || lastVisibleItem + 1 >= comments.size
                    }
                }
            }
        }
        this.findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)
            .addOnScrollListener(scrollListener)
        ReplaceMethodProcessor.onClick(this.findViewById<LinearLayout>(R.id.v_input)) {
            onInputClicked(it)
        }
        this.findViewById<LinearLayout>(R.id.layout_send).background = AppStyleBackground.Factory.liveBlueStyle(0f,2f)
        adapter.notifyDataSetChanged()

        val imgAnchor = findViewById<ImageView>(R.id.ic_anchor)
        val params = imgAnchor.layoutParams as MarginLayoutParams
        // In right-to-left layouts the icon's start margin is measured from the right, so the
        // screen width minus 110 dp places it at the same left-edge offset.
        if(LayoutDirectionUtils.isRtl()){
            val screenWidth = context.resources.displayMetrics.widthPixels
            params.marginStart = screenWidth - ScreenUtils.dpToPx(110f)
        }else{
            params.marginStart = ScreenUtils.dpToPx(100f)
        }
        canChat = SettingsStore.isGameChatSwitch()
    }
    private fun scheduleAvatarUpdate(comments: List<LiveComment>) {
        val userIds = comments.mapNotNull { it.user?.id }
        // Integer division, so an interval below 1000 becomes 0, which the next step raises to 1.
        val avatarInterval = AvatarWidgetManager.getInstance().getInterval(1002) / 1000

        if (updateTask == null) {
            updateTask = UpdateTask(this, avatarInterval)
        }

        updateTask?.resetInterval(if (avatarInterval == 0L) 1L else avatarInterval)
        updateTask?.updateUserIds(userIds)
        // Passing the single reused task means repeated scheduling keeps one entry in the manager.
        NavBarManager.getInstance().replaceTask(updateTask, true)
    }
    private fun shouldShowComment(comment: LiveComment): Boolean {
        return canChat || (comment.user?.isMySelf == true)
    }

    private fun postUserIds(userIds: List<Long>) {
        EventBus.getDefault().post(AvatarUsersUpdateEvent(userIds))
    }

    private fun observeNavBar() {
        // 清除评论相关的头像更新任务
        NavBarManager.getInstance().removeTasks { task ->
            isCommentTask(task)
        }
    }
    private fun updateAvatars(userIds: List<Long>) {
        if (avatarPresenter == null) {
            avatarPresenter = AvatarWidgetPresenter(1002)
        }

        // Without a current live id the presenter is left unconfigured, but the pending task is
        // still removed below.
        val liveId = PCLiveCenter.getCenter()?.liveId
        avatarPresenter?.let { presenter ->
            liveId?.let { id ->
                presenter.setRoomId(id.toLong())
                presenter.setPollingEnabled(false)
                presenter.setRequestType(1002)
                // A new weak listener is attached on each call, so the presenter never keeps this
                // view alive.
                presenter.setListener(WeakAvatarListener(this))
                presenter.setUserIds(userIds)
                presenter.updateUserIds(userIds)
            }
        }
        // Removes every UpdateTask after it has fired, so each scheduling yields at most one
        // avatar request.
        observeNavBar()
    }
    private fun scrollToEnd(isFast: Boolean) {
        scrollToEndWithOptions(isFast,false)
    }
    private fun scrollToEndWithOptions(isFast: Boolean, isNeedAnimation: Boolean) {
        if (comments.isEmpty()) {
            return
        }

        // 快速滚动：预定位到接近底部
        if (isFast) {
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // With 50 comments and a last visible position of 10, the list jumps to 47 and then
            // smooth-scrolls to 49. With fewer than 3 comments the target is negative, and the
            // check below skips the jump.
            val targetPosition = comments.size - 3

            if (lastVisibleItem >= 0 && lastVisibleItem < targetPosition) {
                findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).scrollToPosition(targetPosition)
            }
        }

        // 管理动画效果
        if (!isNeedAnimation && comments.size >= ANIMATION_ITEM_THRESHOLD) {
            findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)?.itemAnimator = null
        }

        if (isNeedAnimation) {
            findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)?.let { recyclerView ->
                recyclerView.itemAnimator = DefaultItemAnimator().apply {
                    moveDuration = 800L
                    removeDuration = 800L
                }
            }
        }

        // 执行平滑滚动到底部
        findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)?.smoothScrollToPosition(comments.size - 1)
    }

    private fun getVisibleComment(): List<LiveComment>{
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // A first position of -1 or one past the last means nothing is laid out, so no avatars are
        // requested.
        if (firstVisibleItemPosition < 0 || firstVisibleItemPosition > lastVisibleItemPosition) {
            return emptyList()
        }
        val visibleData: MutableList<LiveComment> = ArrayList()
        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            // Skips positions the layout still reports after the list has shrunk.
            if (comments.size > i) {
                visibleData.add(comments[i])
            }
        }
        return visibleData
    }

    private class UpdateTask(view: LiveCommentView, interval: Long) :
        NavBarManager.WeakReferenceTask<LiveCommentView>(view, interval, true, false) {
        /**
         * Epoch milliseconds of the last refresh; 0 lets the first run through.
         */
        var lastUpdateTime = 0L
        var userIds: List<Long> = ArrayList()

        override fun onReferentRun(referent: LiveCommentView?) {
            refreshView(referent)
        }

        fun resetInterval(interval: Long){
            setInterval(interval)
        }

        fun updateUserIds(userIds: List<Long>) {
            this.userIds = userIds
        }

        fun refreshView(view: LiveCommentView?){
            // Runs at most once per 500 ms; calls that come sooner are dropped, not deferred.
            if( System.currentTimeMillis() - lastUpdateTime > 500) {
                view?.updateAvatars(userIds)
                lastUpdateTime = System.currentTimeMillis()
            }
        }
    }

    private class WeakAvatarListener(view: LiveCommentView?) :
        AvatarWidgetPresenter.AvatarListener {
        private var viewRef: WeakReference<LiveCommentView?>? = null

        init {
            if (view != null) {
                viewRef = WeakReference(view)
            }
        }

        override fun onUpdate(userList: List<Long>) {
            viewRef?.get()?.postUserIds(userList)
        }
    }
    @SensorsDataInstrumented
    private fun onInputClicked(view: View?) {
        actionToInput?.invoke()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        val rv = findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view)
        // 正在计算布局时跳过本次更新
        if (rv.isComputingLayout) {
            return
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Filters the batch, appends the survivors, notifies the adapter of the inserted range,
     * schedules avatars and, if auto-scroll is on, sets how far to scroll and scrolls to the end;
     * nothing here removes items.
     */
    override fun addItemAndAutoRemoveAtFull(comments: List<LiveComment>?) {
        if (comments == null) {
            return
        }
        Logz.tag(LOG_TAG).d("addItemAndAutoRemoveAtFull call with comments.size = ${comments.size}")
        val validComments = LinkedList<LiveComment>()
        for (comment in comments) {
            if (comment == null) {
                continue
            }
            // 处理普通评论（没有liveId限制）
            if (comment.liveId == 0L) {
                if (shouldShowComment(comment)) {
                    validComments.add(comment)
                }
            } else { // 处理有liveId限制的评论类型
                if (shouldShowComment(comment)) {
                    validComments.add(comment)
                }
            }
        }
        // 将有效评论添加到列表中
        this.comments.addAll(validComments)

        // With 30 existing comments and 2 added, the range starts at 32 - 2 = 30 with a count of
        // 2; an empty batch notifies a count of 0.
        adapter.notifyItemRangeInserted(this.comments.size - validComments.size, validComments.size)
        // Uses only the newly added comments, not the ones currently visible.
        scheduleAvatarUpdate(validComments)
        if (autoScrollEnabled) {
            // 根据新增评论数量调整滚动位置
            if (validComments.size == 1) {
                var scrollToPercent = 0.5f
                val content = validComments[0].content
                // 判断评论是否为长内容(至少10个字符单元)
                if (content != null && content.length / CHARS_PER_UNIT >= LONG_CONTENT_UNITS) {
                    scrollToPercent = 0.8f
                }

                layoutManager.setScrollFraction(scrollToPercent)
            } else {
                // Scales with the batch size: 4 comments give 0.5, 8 give 1.0 and 16 give 2.0,
                // with no clamping here.
                layoutManager.setScrollFraction(validComments.size * 1.0f / ANIMATION_ITEM_THRESHOLD)
            }

            scrollToEnd(false)
        }
    }
    override fun removeItem(comments: Long) {
        // 空实现
    }
    override fun size(): Int {
        return comments.size
    }
    // 实现setVisibility方法
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if(visibility == VISIBLE){
            findViewById<LiveRoomCommentRecyclerView>(R.id.comment_list_view).visibility = VISIBLE
        }
    }

    override fun canAddComment(): Boolean {
        // New comments are accepted only once scrolling is idle and no smooth scroll toward the
        // end is running.
        return atBottom && !layoutManager.isSmoothScrolling()
    }
    private fun isCommentTask(task: NavBarManager.IntervalTask): Boolean {
        // Lets removeTasks find this view's refresh tasks among the manager's other interval
        // tasks.
        return task is UpdateTask
    }
}
