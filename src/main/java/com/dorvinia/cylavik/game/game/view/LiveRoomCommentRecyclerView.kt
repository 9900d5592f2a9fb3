/*
 * Shows live room comments in a RecyclerView whose adapter reads the view's comment list and gives
 * each holder its own binder, built for that item's view type. Scroll state changes go from the
 * scroll listener into a LiveData, which each holder observes while attached and forwards to its
 * binder. Attach, detach and recycle events reach the binder through the holder.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.game.game.view.binder.CommentBinder
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

/**
 * 直播间聊天RecyclerView
 *
 */
class LiveRoomCommentRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RecyclerView(context, attrs, defStyleAttr) {
    
    companion object {
        const val TAG = "LiveChatRecyclerView"
    }

    /**
     * Holds the latest scroll state. Because this is LiveData, a holder that starts observing
     * after a value has been set gets that current value at once.
     */
    private val scrollState = MutableLiveData<Int>()
    private val scrollListener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState.value = newState
        }
    }

    /**
     * The adapter reads this on every count, type and bind call. setData only swaps the reference,
     * so the new list shows up only after a notify call or a rebind.
     */
    private var data: List<LiveComment> = mutableListOf()

    /**
     * 是否分割消息
     */
    var needDivideMessage: Boolean = true
    set(value) {
        field = value
        // Binders copy this flag only in onCreateViewHolder, so holders are created again.
        this.adapter = adapter
    }

    init {
        addOnScrollListener(scrollListener)
        layoutManager = LiveCommentListLayoutManager(context)
        adapter = CommentAdapter()
        setHasFixedSize(true)
    }

    fun getData() = data

    /** 设置数据 */
    fun setData(comments: List<LiveComment>) {
        this.data = comments
    }

    /** 清空视图缓存 */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Filled by findCachedView. A null lookup is not stored, so a missing id is searched for again
     * next time. A stored view stays until clearViewCache, even if it leaves the hierarchy.
     */
    val viewCache = mutableMapOf<Int, View>()

    /** 按id查找视图，找到时缓存 */
    fun findCachedView(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    inner class CommentAdapter : Adapter<CommentViewHolder>() {
        /**
         * 消息渲染器注册表
         */
        private val viewBinderRegistry = ViewBinderRegistry()

        override fun getItemViewType(position: Int): Int {
            return data[position].viewType
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
            // A new binder is built for every holder, so binder state belongs to one view rather
            // than being shared across a view type.
            val binder = viewBinderRegistry.createBinder(viewType).apply {
                enabled = needDivideMessage
            }
            return CommentViewHolder(parent, binder)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun onViewRecycled(holder: CommentViewHolder) {
            holder.onHolderRecycled()
        }

        override fun onViewAttachedToWindow(holder: CommentViewHolder) {
            // Observing only while attached keeps the LiveData from holding off-screen holders.
            // The removeObserver call in onViewDetachedFromWindow ends the observation.
            scrollState.observeForever(holder)
            holder.onHolderAttached()
        }

        override fun onViewDetachedFromWindow(holder: CommentViewHolder) {
            scrollState.removeObserver(holder)
            holder.onHolderDetached()
        }
    }

    class CommentViewHolder(parent: ViewGroup, private val binder: CommentBinder): ViewHolder(
        binder.createView(parent)
    ), Observer<Int> {

        fun bind(data: LiveComment) {
            binder.bindData(itemView, data)
        }

        fun onHolderAttached() {
            binder.onShow()
        }

        fun onHolderDetached() {
            binder.onHide()
        }

        fun onHolderRecycled() {
            binder.onRecycle()
        }

        override fun onChanged(value: Int) {
            binder.onStateChanged(value)
        }
    }
}
