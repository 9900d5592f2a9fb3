/*
 * Reports exposure of messages that become visible in a message list, recording each accepted
 * message id so it is not offered again. bindListView attaches a data-set observer and a scroll
 * listener; both walk the visible positions (300 ms after a data change, or when scrolling stops)
 * and pass each message to the caller's block. reportOfficialMessage can serve as that block: it
 * marks the sender as official or normal using the global config and sends the exposure report.
 */
package com.dorvinia.cylavik.chat.cobubevent

import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessReport.reportImExposure
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage
import com.dorvinia.cylavik.chat.message.type.IM5OfficialActivityMessage
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.models.bean.IM5ConfigBean
import android.database.DataSetObserver
import android.widget.AbsListView

/**
 * 处理官方IM消息气泡曝光 - 埋点
 */
class OfficialActivityExposureTracker {

    class ExposureDataSetObserver(
        private val listView: RongYunMessageListView,
        private val tracker: OfficialActivityExposureTracker,
        private val block: (LZMessage) -> Boolean
    ) : DataSetObserver() {

        override fun onChanged() {
            super.onChanged()
            listView.postDelayed({
                val firstVisibleItem = listView.firstVisiblePosition
                // Headers are subtracted from the range: with first 5, last 9 and one header, the
                // count is 3, so positions 5 to 8 are visited.
                val visibleItemCount = listView.lastVisiblePosition - firstVisibleItem - listView.headerViewsCount
                // A negative count skips the loop; in the scroll listener the same case yields an
                // empty Kotlin range, so nothing runs there either.
                if (visibleItemCount >= 0) {
                    for (index in 0..visibleItemCount) {
                        tracker.reportItemIfNew(listView, firstVisibleItem + index, block)
                    }
                }
            }, 300L)
        }
    }

    class ExposureScrollListener(
        private val listView: RongYunMessageListView,
        private val tracker: OfficialActivityExposureTracker,
        private val block: (LZMessage) -> Boolean
    ) : AbsListView.OnScrollListener {

        override fun onScrollStateChanged(abslist: AbsListView, scrollState: Int) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                val firstVisibleItem = abslist.firstVisiblePosition
                val visibleItemCount = abslist.lastVisiblePosition - listView.headerViewsCount - firstVisibleItem
                for (index in 0..visibleItemCount) {
                    tracker.reportItemIfNew(listView, firstVisibleItem + index, block)
                }
            }
        }

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        }
    }

    var im5ConfigBean: IM5ConfigBean? = null
        private set

    /**
     * Holds ids whose block returned true; nothing in this class clears it, so calling
     * bindListView again still skips them.
     */
    private val reportedIds = HashSet<Long>()

    private var isFirstLoad = true

    init {
        // im5全局配置 -- 官方IM账号
        GlobalConfigManager.getInstance().getGlobalConfig()?.run {
            this@OfficialActivityExposureTracker.im5ConfigBean = this.im5ConfigBean
        }
    }

    private fun reportItemIfNew(listView: RongYunMessageListView, index: Int, block: (LZMessage) -> Boolean) {
        // A position with no message ends here without recording anything.
        val lzMessage = listView.rongYunMessageListAdapter.getMessage(index) ?: run {
            return
        }
        if (reportedIds.contains(lzMessage.ryMessage.msgId)) {
            return
        }
        // Only accepted messages are recorded, so a rejected one is offered again on the next
        // pass.
        if (block(lzMessage)) {
            reportedIds.add(lzMessage.ryMessage.msgId)
        }
    }

    fun bindListView(listView: RongYunMessageListView, block: (LZMessage) -> Boolean) {
        isFirstLoad = true
        listView.adapter.registerDataSetObserver(ExposureDataSetObserver(listView, this, block))
        listView.setOnScrollListener(ExposureScrollListener(listView, this, block))
    }

    fun reportOfficialMessage(message: LZMessage, pageBusinessType: IMPageBusinessTypeForReport): Boolean {
        val uid = message.ryMessage.fromId
        // A null config or uid list gives false, so the sender counts as Normal.
        val isOfficial = im5ConfigBean?.officialActivityUids?.contains(uid) ?: false
        val accountType = if (isOfficial) {
            IMAccountTypeForReport.Official
        } else {
            IMAccountTypeForReport.Normal
        }

        var openId: String? = null
        // 10017: 官方活动消息类型
        if (message.ryMessage.msgType == 10017) {
            // The cast relies on type 10017 content being an IM5OfficialActivityMessage; any other
            // content class throws ClassCastException.
            val content = message.ryMessage.content as IM5OfficialActivityMessage
            val extra = content.getStructExtra()
            if (extra != null) {
                // openId stays null for other message types or when extra is null.
                openId = "" + extra.getTaskId()
            }
        }

        reportImExposure(
            message.ryMessage.fromId,
            pageBusinessType,
            accountType,
            openId
        )
        // Because it always returns true, every message passed through this block is recorded and
        // reported only once.
        return true
    }
}
