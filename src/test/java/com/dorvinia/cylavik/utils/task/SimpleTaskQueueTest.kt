/*
 * Runs the queue against a real AppCompat activity and records in ran the name of each worker
 * whose action fires. Workers are added with enqueueAll and started with start, and their effect
 * is read only after the main looper is idled. The next worker fires after notifyBossClosed.
 */
package com.dorvinia.cylavik.utils.task

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorvinia.cylavik.business.task.ActionWorkerTask
import com.dorvinia.cylavik.game.constant.GameSubType
import com.dorvinia.cylavik.livebusiness.mylive.task.LudoBackToGameTask
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home popups queue: workers run one at a time, lowest priority value first; a worker whose
 * non-zero key is already queued is dropped; pending workers wait until activated.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleTaskQueueTest {

    private lateinit var queue: SimpleTaskQueue
    private val ran = mutableListOf<String>()

    @Before
    fun bind() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the built activity before setup runs onCreate, since
        // AppCompatActivity needs an AppCompat theme when it builds its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        queue = SimpleTaskQueue().apply { bindHost(controller.setup().get()) }
    }

    private fun worker(name: String, key: Int, priority: Int) =
        ActionWorkerTask({ ran.add(name) }, key, priority)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun runsByPriorityOneAtATimeAndDropsDuplicateKeys() {
        val gift = worker("gift", 5, 7)
        // Trace: gift (key 5, priority 7) is queued first, so "gift again" with the same key 5 is
        // dropped despite its priority 1. Sign (priority 2) then runs before gift (priority 7).
        queue.enqueueAll(listOf(gift, worker("sign", 6, 2), worker("gift again", 5, 1)))
        queue.start()
        idle()
        assertEquals(listOf("sign"), ran)

        // the next worker starts only when the one shown closes
        gift.notifyBossClosed()
        idle()
        assertEquals(listOf("sign", "gift"), ran)
    }

    @Test
    fun pendingWorkersWaitUntilActivated() {
        // Key 9 marks guide as pending, so other runs first even though guide has the lower
        // priority value 1.
        queue.pendingPredicate = { it.getKey() == 9 }
        val guide = worker("guide", 9, 1)
        val other = worker("other", 3, 4)
        queue.enqueueAll(listOf(guide, other))
        queue.start()
        idle()
        assertEquals(listOf("other"), ran)

        queue.activatePendingWorkers { it.getKey() == 9 }
        other.notifyBossClosed()
        idle()
        assertEquals(listOf("other", "guide"), ran)
    }

    @Test
    fun aBackToGamePromptAlreadyOfferedGivesItsTurnToTheNextPopup() {
        // The string "8801" in the match info equals this executedGame entry, so the back-to-game
        // task gives way and only sign runs.
        LudoBackToGameTask.executedGame.add(8801L)
        val info = ResponseGetUserLastReEntryGameMatchInfo(0, GameSubType.VIP_LEVER_GAME, "8801", null, 2, null)
        queue.enqueueAll(listOf(LudoBackToGameTask(info, true), worker("sign", 6, 2)))
        queue.start()
        idle()
        assertEquals(listOf("sign"), ran)
    }
}
