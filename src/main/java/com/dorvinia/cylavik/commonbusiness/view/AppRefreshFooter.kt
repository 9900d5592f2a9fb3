/*
 * Shows one text line under a pull-to-load list and keeps it in step with the refresh layout. The
 * layout calls onStateChanged while the user drags, onFinish when a load ends, and setNoMoreData
 * when the list runs out. All three write into the same TextView, which they look up through
 * findCachedView. The mNoMoreData flag is state they share: while it is set, state changes are
 * ignored and the no-more text stays until setNoMoreData(false) puts the pulling text back.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getLocalizedString

/**
 * <p>Description: Footer</p>
 */
class AppRefreshFooter @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), com.scwang.smart.refresh.layout.api.RefreshFooter {
    /**
     * Holds views already found by id, so repeated text updates skip findViewById; a lookup that
     * finds no view is not stored and is searched again on the next call.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    var mTextPulling = getLocalizedString(R.string.home_pulling_text)
    var mTextRelease = getLocalizedString(R.string.home_release_text)
    var mTextLoading = getLocalizedString(R.string.home_loading_text)
    var mTextRefreshing = getLocalizedString(R.string.home_refreshing_text)
    var mTextFinish = getLocalizedString(R.string.home_finish_text)
    var mTextFailed = getLocalizedString(R.string.home_fail_text)
    var mTextNothing = getLocalizedString(R.string.home_no_more_text)

    /**
     * Set only through setNoMoreData; while true, onStateChanged returns at once and onFinish
     * skips both its text and its delay.
     */
    var mNoMoreData = false
    private fun findCachedView(@IdRes id: Int): View? =
            viewCache[id] ?: findViewById<View>(id)?.also {
                viewCache[id] = it
            }

    init {
        //初始化
        inflate(context, R.layout.tortevan_home_footer, this)
    }


    override fun onFinish(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, success: Boolean): Int {
        super.onFinish(refreshLayout, success)
        // The returned number is how many milliseconds the layout waits before hiding the footer:
        // 0 when there is no more data, so the no-more text is left alone, otherwise 300, so the
        // finish or failed text can be read.
        return if (mNoMoreData) {
            0
        } else {
            if (success) {
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextFinish
            } else {
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextFailed
            }
            300//延迟300ms 再收起
        }
    }

    override fun onStateChanged(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Keeps the no-more text in place for every state while the flag is set.
        if (mNoMoreData) return
        when (newState) {
            RefreshState.None -> {//初始状态
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextPulling
            }
            RefreshState.PullUpToLoad -> {//上拉加载
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextPulling
            }
            RefreshState.Loading,
            RefreshState.LoadReleased -> {//加载中
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextLoading
            }
            RefreshState.ReleaseToLoad -> {//释放加载
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextRelease
            }
            RefreshState.Refreshing ->//刷新中
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextRefreshing
            else -> {
            }
        }
    }


    //设置是否加载到了最后一页，是则显示没有更多数据，否则显示 上拉回弹
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // The text changes only when the flag flips, so calling twice with true does not rewrite
        // the label.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData
            if (noMoreData) {
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextNothing
            } else {
                (findCachedView(R.id.tortevan_home_footer_tv) as TextView).text = mTextPulling
            }
        }
        // Returning true tells the layout that this footer handles the no-more-data state itself.
        return true
    }
}
