package com.dorvinia.cylavik.quasafen.network

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The network layer's timer: a one-shot trigger runs its work once per restart, a repeating one
 * until the work returns false, and a restart drops the timer that was running.
 */
class DelayedTriggerTest {

    private val clock = TestScheduler()

    @Before
    fun useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setSingleSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun aRepeatingTriggerStopsWhenItsWorkReturnsFalse() {
        var runs = 0
        val trigger = DelayedTrigger({ ++runs < 3 }, true, false)

        trigger.restart(100)
        // the first tick comes after the delay, then one each delay
        clock.advanceTimeBy(99, TimeUnit.MILLISECONDS)
        assertEquals(0, runs)
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(1, runs)
        clock.advanceTimeBy(1000, TimeUnit.MILLISECONDS)

        assertEquals(3, runs)
        assertTrue(trigger.isDisposed)
    }

    @Test
    fun aRestartDropsTheRunningTimer() {
        var runs = 0
        val trigger = DelayedTrigger({ runs++; true }, false, false)

        trigger.restart(100)
        clock.advanceTimeBy(50, TimeUnit.MILLISECONDS)
        trigger.restart(100)
        clock.advanceTimeBy(60, TimeUnit.MILLISECONDS)
        assertEquals(0, runs)
        clock.advanceTimeBy(1000, TimeUnit.MILLISECONDS)

        assertEquals(1, runs)
        assertTrue(trigger.isDisposed)
    }
}
