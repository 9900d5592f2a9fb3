/*
 * Queues incoming live comments, skips duplicates and locally sent ones, and hands them to an
 * ICommentView on the main looper at a paced rate. addComments fills pendingComments and calls
 * startLoop, which posts flushRunnable once. The runnable reposts itself until the queue is empty,
 * then clears posting so a later startLoop can post it again. The delay between runs shrinks as
 * the backlog grows, and runs show 8 at a time when the backlog is large and the view already
 * holds 8 or more items.
 */
package com.dorvinia.cylavik.game.game.view

import android.os.Handler
import android.os.Looper
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.LinkedList

class LiveCommentHelper(commentListView: ICommentView) {

    companion object {
        const val MAX_QUEUE_SIZE = 40
        const val MIN_BATCH_SIZE = 20
        const val MAX_VISIBLE_COUNT = 8
        private const val DEFAULT_BATCH_SIZE = MIN_BATCH_SIZE
        private const val MAX_DELAY_MILLIS = 600
        private const val MIN_DELAY_MILLIS = 300
        private const val DELAY_CAP_MILLIS = 600
    }

    private val commentView: ICommentView = commentListView
    /**
     * Ids registered through addLocalSentId; an incoming comment with one of these ids is skipped.
     */
    private val localSentIds = HashSet<Long>()
    /**
     * Every id queued or sent locally; nothing here removes ids, so an id trimmed from the queue
     * is still rejected when it arrives again.
     */
    private val knownIds = HashSet<Long>()
    private val pendingComments = LinkedList<LiveComment>()
    private var handler = Handler(Looper.getMainLooper())
    /**
     * True while flushRunnable is scheduled or running; startLoop checks it so the runnable is
     * never posted twice.
     */
    private var posting = false
    private val flushRunnable = object : Runnable {
        override fun run() {
            // If any condition fails, the loop ends by clearing posting.
            if (!paused && posting && pendingComments.isNotEmpty()) {
                val batchSize = batchSize
                // The local keeps the queue size from the previous run and the field takes the
                // current size, so the comparison below measures growth since the last run.
                this@LiveCommentHelper.batchSize = pendingComments.size

                // 根据队列变化调整消费频率，队列越长越快，反之更慢
                if (this@LiveCommentHelper.batchSize > batchSize) {
                    // Example: 20 queued last run and 25 now, so the delay drops from 600 to 500;
                    // a shrinking queue slows the loop instead, within 300..600.
                    delayMillis -= 100
                } else if (this@LiveCommentHelper.batchSize < batchSize) {
                    delayMillis += 100
                }
                if (delayMillis < MIN_DELAY_MILLIS) {
                    delayMillis = MIN_DELAY_MILLIS
                } else if (delayMillis > MAX_DELAY_MILLIS) {
                    delayMillis = MAX_DELAY_MILLIS
                }
                // When the view refuses, nothing is dequeued and the retry uses the shortest
                // delay.
                if (commentView.canAddComment()) {
                    val size = computeBatchSize()
                    // The size is 8 only when more than 20 are queued, so removing 8 cannot empty
                    // the list.
                    if (size > 1) {
                        val comments = ArrayList<LiveComment>()
                        for (i in 0 until size) {
                            val removeFirst = pendingComments.removeFirst()
                            comments.add(removeFirst)

                        }
                        commentView.addItemAndAutoRemoveAtFull(comments)
                    } else {
                        val firstComment = pendingComments.removeFirst()
                        commentView.addItemAndAutoRemoveAtFull(mutableListOf(firstComment))

                    }
                } else {
                    // 保持一定的添加时间规则
                    delayMillis = MIN_DELAY_MILLIS
                }
                if (pendingComments.isNotEmpty()) {
                    // Removing first leaves at most one pending copy of this runnable.
                    handler.removeCallbacks(this)
                    handler.postDelayed(this, delayMillis.toLong())
                } else {
                    posting = false
                }
            } else {
                posting = false
            }
        }
    }
    private var paused = false
    /**
     * Queue size seen on the previous run, starting at 20.
     */
    private var batchSize = DEFAULT_BATCH_SIZE
    private var delayMillis = DELAY_CAP_MILLIS

    private fun isKnownId(id: Long): Boolean {
        return knownIds.contains(id)
    }

    private fun computeBatchSize(): Int {
        // Example: 25 queued and 8 visible gives 8; 25 queued with 5 visible gives 1.
        return if (pendingComments.size > MIN_BATCH_SIZE && commentView.size() >= MAX_VISIBLE_COUNT) {
            8
        } else {
            1
        }
    }

    fun addComments(liveCommentList: ArrayList<LiveComment>) {
        if (liveCommentList.isEmpty()) return
        for (liveComment in liveCommentList) {
            // Comments without a user are dropped, except types 8 and 84.
            if (liveComment.user == null && liveComment.type != 8 && liveComment.type != 84) {
                continue
            }
            if (localSentIds.contains(liveComment.id)) {
                Logz.tag("LiveCommentHelper").d("LiveCommentHelper 检查到已经存在本地发送的 Id: ${liveComment.id}")
                continue
            }
            if (isKnownId(liveComment.id)) {
                Logz.tag("LiveCommentHelper").d("LiveCommentHelper 检查到列表中已存在的 Id: ${liveComment.id}")
                continue
            }
            // Checked before each append: with more than 40 waiting, the oldest are dropped down
            // to 20. For example, 41 waiting drops 21.
            if (pendingComments.size > MAX_QUEUE_SIZE) {
                val dropCount = pendingComments.size - MIN_BATCH_SIZE
                for (i in 0 until dropCount) {
                    pendingComments.removeFirst()
                }
            }
            knownIds.add(liveComment.id)
            pendingComments.add(liveComment)
        }
        if (pendingComments.isNotEmpty()) {
            startLoop()
        }
    }

    /**
     * Adding the id to both sets makes addComments skip any later comment that has this id.
     */
    fun addLocalSentId(localId: Long) {
        localSentIds.add(localId)
        knownIds.add(localId)
    }

    fun removeComment(commentId: Long) {
        commentView.removeItem(commentId)
    }

    fun startLoop() {
        Logz.w("start call")
        if (!posting) {
            posting = true
            handler.post(flushRunnable)
            Logz.w("mHandler.post(mRunnable);")
        }
    }

    fun stopLoop() {
        Logz.w("mHandler.removeCallbacks(mRunnable); ")
        // Queued comments stay in pendingComments, and clearing posting lets startLoop restart the
        // loop.
        handler.removeCallbacks(flushRunnable)
        posting = false
    }

    fun getCommentCount(): Int {
        return commentView.size()
    }

    fun getKnownIdCount(): Int {
        return knownIds.size
    }


}
