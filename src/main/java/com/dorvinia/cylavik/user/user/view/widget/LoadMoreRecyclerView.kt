package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that asks for the next page when it is scrolled to its last item. One request
 * runs at a time: the listener is not called again until finishLoadMore, and never while
 * load-more is off.
 */
class LoadMoreRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var loadMoreListener: (() -> Unit)? = null
    private var loadMoreEnable = true
    private var loading = false

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && isAtLastItem()) {
                    requestLoadMore()
                }
            }
        })
    }

    fun setLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    fun setLoadMoreEnable(enable: Boolean) {
        loadMoreEnable = enable
    }

    fun finishLoadMore() {
        loading = false
    }

    private fun requestLoadMore() {
        if (!loadMoreEnable || loading) return
        val listener = loadMoreListener ?: return
        loading = true
        listener()
    }

    private fun isAtLastItem(): Boolean {
        val count = adapter?.itemCount ?: return false
        val manager = layoutManager as? LinearLayoutManager ?: return false
        return count > 0 && manager.findLastVisibleItemPosition() >= count - 1
    }
}
