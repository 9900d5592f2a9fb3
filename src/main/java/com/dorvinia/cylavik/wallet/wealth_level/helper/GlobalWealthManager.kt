/*
 * Queues crown-up broadcast events that arrive over EventBus on the main thread, dropping the
 * user's own broadcasts, and shows them one at a time. Every task gets the shared main scope, the
 * same timeout and a close listener, which starts the next queued task when the current one
 * closes. The state field stays active while the queue keeps yielding tasks and turns idle once it
 * is empty. Events only arrive after register is called, and the float view is moved separately
 * onto the activity's window.
 */
package com.dorvinia.cylavik.wallet.wealth_level.helper

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dorvinia.cylavik.commonbusiness.event.CrownUpBroadcastInfoEvent
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.wealth_level.view.widget.GlobalWealthLevelUpdateFloatView
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object GlobalWealthManager {
    private val scope: CoroutineScope = MainScope()

    private val taskQueue: LinkedBlockingQueue<CrownUpBroadcastInfoTask> =
        LinkedBlockingQueue<CrownUpBroadcastInfoTask>()

    private const val TAG = "GlobalWealthManager"

    // 0 = idle, 1 = a task is being shown
    private var state: Int = State.STATE_IDLE
    /**
     * Every task is built with this same value.
     */
    private const val taskTimeout = 5L

    var floatView: GlobalWealthLevelUpdateFloatView? = null

    fun register() {
        // EventBus rejects registering the same subscriber twice, so the check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCrownUpBroadcastInfo(event: CrownUpBroadcastInfoEvent) {
        Logz.tag(TAG).d("crownUpBroadcastInfo ${event.crownUpBroadcastInfo.toJsonString()} recordId ${event.recordId}")
        if (!event.crownUpBroadcastInfo.isSelfBroadcast()) {
            enqueueBroadcast(event)
        }
    }

    fun enqueueBroadcast(event: CrownUpBroadcastInfoEvent) {
        taskQueue.add(
            CrownUpBroadcastInfoTask(scope, taskTimeout, event.crownUpBroadcastInfo).apply {
                // Closing this task calls back into the manager, which drives the queue forward.
                callback = workerClosedListener
            }
        )
        // While a task is active this only logs; the new task waits for the close callback.
        showIfIdle()
    }

    private val workerClosedListener: IBoss = object : IBoss {
        override fun onWorkerClosed() {
            // A close that arrives while idle is ignored, so it cannot start a task early.
            if (state == State.STATE_IDLE) return
            showNextTask()
        }
    }

    private fun showNextTask() {
        // An empty queue returns null, which resets the state to idle so the next enqueue shows at
        // once.
        val task = taskQueue.poll()
        if (task != null) {
            state = State.STATE_ACTIVE
            task.start()
        } else {
            state = State.STATE_IDLE
        }
    }

    fun showIfIdle() {
        if (state == State.STATE_IDLE) {
            showNextTask()
        } else {
            Logz.tag(TAG).d("show() state is not idle, state = $state")
        }
    }

    fun attachFloatView(activity: FragmentActivity) {
        floatView?.apply {
            if (parent != null) {
                if (parent == activity.window.decorView) return@apply
                // The view must leave its old parent before it can be added to another one.
                val viewGroup = (parent as FrameLayout)
                viewGroup.removeView(this)
            }
            val flContent = activity.window.decorView as FrameLayout
            flContent.addView(this)
        }
    }
}
