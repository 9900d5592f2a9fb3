/*
 * Shows live-room comments in a RecyclerView, with a binder chosen by each comment's view type
 * that renders the row and receives show, hide, recycle and scroll-state calls. Each scroll-state
 * change goes into a LiveData that a holder observes only while it is attached to the window.
 * While the view is attached, it listens on the default EventBus for piece claim or send results.
 * On a success it marks the matching comments as claimed, may open a private chat, and redraws
 * those rows. The adapter reads `data` directly, so assigning a new list does not refresh the rows
 * by itself.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.event.PartyPieceClaimSendEvent
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveCommentBinder
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveRoomCommentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "LiveChatRecyclerView"
    }

    // Scroll state, observed by the view holders attached to the window
    private val scrollState = MutableLiveData<Int>()

    /**
     * Pushes each new scroll state into scrollState, which reaches every attached holder through
     * onChanged.
     */
    private val scrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
            scrollState.value = state
        }
    }

    var needDivideMessage: Boolean = true
        set(value) {
            field = value
            // Binders copy this flag only in onCreateViewHolder, so holders are created again.
            this.adapter = adapter
        }

    /**
     * Read by position in the adapter; its setter sends no notify call.
     */
    var data: List<LiveComment> = ArrayList()

    init {
        addOnScrollListener(scrollListener)
        layoutManager = LiveCommentListLayoutManager(context)
        adapter = CommentAdapter()
        // Adapter updates are assumed not to change the RecyclerView's own size.
        setHasFixedSize(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check prevents a second register on a repeated attach, since EventBus throws when a
        // subscriber is registered twice.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach stops the bus from keeping a reference to, and delivering events
        // to, a detached view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread because it touches the adapter and starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPieceClaimOrSend(event: PartyPieceClaimSendEvent) {
        Logz.tag(TAG).d("receive onEventPieceClaimOrSend,event data: ${event.data}")
        val data = event.data
        if (data.isSuccess.not()) return

        // There is no break, so every comment carrying this id is updated.
        for ((index, comment) in this.data.withIndex()) {
            if (comment.id == data.commentId) {
                comment.hasClaimPiece = true
                // True whenever isFriend is not true, including when extra or givePropInfo is
                // null; for example, a null givePropInfo opens the chat.
                val isTeamFriends = (comment.extra?.givePropInfo?.isFriend == true).not()
                // 非组队好友，直接打开私聊
                if (isTeamFriends) {
                    val chat =
                        ModuleServiceUtil.ChatService.chatModuleService.getLivePrivateChat(
                            context,
                            comment.liveId,
                            comment.user?.id ?: 0,
                            "livehome",
                            -1,
                            true,
                        )
                    context.startActivity(chat)
                }
                // Rebinds the row so the binder sees hasClaimPiece = true.
                adapter?.notifyItemChanged(index)
            }
        }
    }

    inner class CommentAdapter : Adapter<CommentViewHolder>() {

        private val binderFactory = CommentBinderRegistry()

        override fun getItemViewType(position: Int): Int {
            return data[position].viewType
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
            val viewBinder = binderFactory.createBinder(viewType)
            // The flag is copied only at creation, so a holder keeps the value it was created
            // with.
            viewBinder.needDivideSide = needDivideMessage
            return CommentViewHolder(parent, viewBinder)
        }

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
            holder.bindComment(data[position])
        }

        override fun onViewRecycled(holder: CommentViewHolder) {
            holder.recycleBinder()
        }

        override fun onViewAttachedToWindow(holder: CommentViewHolder) {
            // observeForever has no lifecycle owner, so only the removeObserver on detach stops
            // updates. A stored state is delivered at once.
            scrollState.observeForever(holder)
            holder.attachBinder()
        }

        override fun onViewDetachedFromWindow(holder: CommentViewHolder) {
            scrollState.removeObserver(holder)
            holder.detachBinder()
        }
    }

    /**
     * Acts as the Observer of scroll state and forwards each lifecycle call to its own binder.
     */
    class CommentViewHolder(
        parent: ViewGroup,
        private val viewBinder: LiveCommentBinder,
    ) : RecyclerView.ViewHolder(
        viewBinder.createView(parent),
    ), Observer<Int> {

        fun bindComment(data: LiveComment) {
            viewBinder.bind(itemView, data)
        }

        override fun onChanged(state: Int) {
            viewBinder.onStateChanged(state)
        }

        fun attachBinder() {
            viewBinder.onShow()
        }

        fun detachBinder() {
            viewBinder.onHide()
        }

        fun recycleBinder() {
            viewBinder.onRecycle()
        }
    }
}
