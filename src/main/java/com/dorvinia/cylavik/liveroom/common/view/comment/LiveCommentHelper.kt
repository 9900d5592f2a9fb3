/*
 * Queues incoming live comments, drops duplicates by id and feeds them to an ICommentView on the
 * main thread at a paced rate. addComments filters and queues comments, then calls startDispatch.
 * startDispatch posts mRunnable, which reposts itself while the queue is non-empty. Each tick
 * moves one comment, or a batch of BATCH_SIZE, into the view. It also adjusts the delay to the
 * next tick between 300 and 600 ms, depending on whether the queue grew or shrank. The posting
 * flag keeps a single chain alive, and stopDispatch cancels it without clearing the queue.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.os.Handler
import android.os.Looper
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.common.view.comment.view.ICommentView
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.LinkedList

class LiveCommentHelper constructor(commentListView: ICommentView) {

    companion object {

        /**
         * These are the bounds the tick delay is clamped to after each adjustment.
         */
        private const val MIN_DELAY_MS = 300
        private const val MAX_DELAY_MS = 600

        private const val DEFAULT_DELAY_MS = 600
        /**
         * This also seeds mBatchSize, so the first tick compares the queue length against 20.
         */
        private const val DEFAULT_BATCH_THRESHOLD = 20
        const val BATCH_SIZE = 8
        const val TRIM_SIZE = 20
        /**
         * When the queue is above 40, addComments trims it down to its newest 20 before adding.
         */
        const val MAX_LIST_SIZE = 40
    }

    private val mCommentView: ICommentView
    /**
     * Holds the ids of every comment ever queued, plus the local ids. Nothing here removes them,
     * so a repeat is dropped even after it has been shown.
     */
    private val mCommentIdSet: HashSet<Long> = HashSet()
    private val mLocalCommentIdSet: HashSet<Long> = HashSet()


    private var paused = false
    /**
     * True while an mRunnable chain is scheduled or running. This stops startDispatch from
     * starting a second chain.
     */
    private var posting = false
    private val mPendingComments = LinkedList<LiveComment>()
    private var mHandler = Handler(Looper.getMainLooper())
    private var mBatchSize = DEFAULT_BATCH_THRESHOLD
    private var mDelay = DEFAULT_DELAY_MS
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (paused) {
                posting = false
                return
            }

            if (posting && !mPendingComments.isEmpty()) {

                // The queue length from the last tick is compared with the current one. For
                // example, growth from 20 to 25 cuts the delay from 600 to 500 ms. Shrinking adds
                // 100 ms, and an equal length leaves the delay unchanged.
                val prevBatchSize = mBatchSize
                mBatchSize = mPendingComments.size

                if (mBatchSize > prevBatchSize) {
                    mDelay -= 100
                } else if (mBatchSize < prevBatchSize) {
                    mDelay += 100
                }

                // Repeated growth would drive the delay below 300 ms and repeated shrinking would
                // push it above 600 ms, so it is clamped to that range.
                if (mDelay < MIN_DELAY_MS) {
                    mDelay = MIN_DELAY_MS
                } else if (mDelay > MAX_DELAY_MS) {
                    mDelay = MAX_DELAY_MS
                }

                if (mCommentView.canAddComment()) {
                    val count = computeBatchSize()
                    if (count > 1) {
                        val list: MutableList<LiveComment> = ArrayList()
                        for (i in 0 until count) {
                            val comment: LiveComment = mPendingComments.removeFirst()
                            list.add(comment)
                        }
                        mCommentView.addItemAndAutoRemoveAtFull(list)
                    } else {
                        val comment: LiveComment = mPendingComments.removeFirst()
                        mCommentView.addItemAndAutoRemoveAtFull(listOf(comment))
                    }

                } else {
                    // When the view can't take comments, the next retry is as fast as allowed and
                    // nothing is dequeued.
                    mDelay = MIN_DELAY_MS
                }

                if (!mPendingComments.isEmpty()) {
                    // Removing the callback first leaves at most one pending copy of this
                    // runnable.
                    mHandler.removeCallbacks(this)
                    mHandler.postDelayed(this, mDelay.toLong())
                } else {
                    posting = false
                }
            } else {
                posting = false
            }
        }
    }

    private fun containsCommentId(id: Long): Boolean {
        if (mCommentIdSet.contains(id)) {
            return true
        }
        return false
    }

    init {
        mCommentView = commentListView
    }

    /**
     * 计算当前应批量添加的评论条数
     */
    private fun computeBatchSize(): Int {
        // Returns 1 unless the queue holds more than 20 and the view already has at least 8 items.
        // For example, 25 pending with 10 shown gives 8. Since a batch needs more than 20 queued,
        // the 8 removeFirst calls can't run dry.
        return if (mPendingComments.size <= DEFAULT_BATCH_THRESHOLD || mCommentView.size() < BATCH_SIZE) {
            1
        } else {
            BATCH_SIZE
        }
    }

    fun addComments(liveCommentList: ArrayList<LiveComment>) {
        if (liveCommentList.isEmpty()) {
            return
        }
        for (liveComment in liveCommentList) {
            // Only comments with a user, or with type 8 or 84, are considered. All others are
            // silently skipped.
            if (liveComment.user != null || liveComment.type == 8 || liveComment.type == 84) {
                if (mLocalCommentIdSet.contains(liveComment.id)) {
                    Logz.tag("LiveCommentHelper").d("LiveCommentHelper 检查到已经存在本地发送的 Id: " + liveComment.id)
                } else if (containsCommentId(liveComment.id)) {
                    Logz.tag("LiveCommentHelper").d("LiveCommentHelper 检查到列表中已存在的 Id: " + liveComment.id)
                } else {
                    // For example, at 41 pending, 21 of the oldest are removed, leaving 20 before
                    // this comment is added. Their ids stay in mCommentIdSet.
                    if (mPendingComments.size > MAX_LIST_SIZE) {
                        val removeCount: Int = mPendingComments.size - TRIM_SIZE
                        for (i in 0 until removeCount) {
                            mPendingComments.removeFirst()
                        }
                    }
                    mCommentIdSet.add(liveComment.id)
                    mPendingComments.add(liveComment)

                }
            }
        }
        if (!mPendingComments.isEmpty()) {
            startDispatch()
        }
    }

    /**
     * Registering the id in both sets makes addComments drop a later incoming comment that carries
     * this id.
     */
    fun addLocalId(localId: Long) {
        mLocalCommentIdSet.add(localId)
        mCommentIdSet.add(localId)
    }

    fun removeComment(commentId: Long) {
        mCommentView.removeItem(commentId)
    }

    fun startDispatch() {
        Logz.w("start call")
        if (!posting) {
            posting = true
            // post rather than postDelayed, so the first comment appears on the next main-loop
            // turn.
            mHandler.post(mRunnable)
            Logz.w("mHandler.post(mRunnable);")
        }
    }

    fun stopDispatch() {
        Logz.w("mHandler.removeCallbacks(mRunnable); ")
        // Clearing posting lets a later startDispatch restart the chain for comments still queued.
        mHandler.removeCallbacks(mRunnable)
        posting = false
    }

    fun getCommentCount(): Int {
        return mCommentView.size()
    }
    /**
     * Counts known ids, local ones included, and not the comments currently shown.
     */
    fun getCommentIdCount(): Int {
        return mCommentIdSet.size
    }

}
