/*
 * Keeps a long-lived link connected by choosing, after each activity, foreground or link-status
 * change, how long to wait before the next connect attempt, and by arming one timer for that wait.
 * calcInterval takes an interval from a table indexed by connect type and activity state.
 * intervalConnect compares that interval with the time since the profile's DNS time, and either
 * asks the link to connect or returns the time still to wait. autoIntervalConnect turns that wait
 * into an alarm whose callback repeats the cycle. mAlarm is the one shared timer handle, and each
 * path disposes it before scheduling a new one.
 */
package com.dorvinia.tcp

import com.dorvinia.cylavik.quasafen.services.stn.ActiveLogic
import com.dorvinia.socket.network.task.INetHook
import com.dorvinia.socket.network.util.TAGUtils
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import quasafen.QuasaFenUtils

class LongLinkConnectMonitor(
        private var mLongLink: LongLink,
        private var mActiveLogic: ActiveLogic,
        private var mNetHook: INetHook
) {

    companion object {
        const val kNoNetSaltRate: Long = 3
        const val kNoAccountInfoSaltRate: Long = 2

        //游客态Inactive
        const val kNoAccountInfoInactiveInterval: Long = 60 * 60 * 24 * 7
        //无网养殖频率
        const val kNoNetSaltRise: Long = 60 * 10
        //游客模式养殖频率
        const val kNoAccountInfoSaltRise: Long = 60 * 5
        const val kInactive = 4
        const val kBackgroundActive = 3
        const val kForgroundActive = 2
        const val kForgroundTenMinute = 1
        const val kForgroundOneMinute = 0
        const val kStartCheckPeriod = 3 * 1000
        const val kTimeCheckPeriod = 10 * 1000
        const val kNetworkChangeConnect = 2
        const val kLongLinkConnect = 1
        const val kTaskConnect = 0

        /**
         * Seconds to wait per connect attempt: the row is the connect type (kTaskConnect,
         * kLongLinkConnect, kNetworkChangeConnect) and the column is curActiveState's result. The
         * network-change row is all zeros, so that path never waits.
         */
        private val sInterval = arrayOf(
                longArrayOf(3, 5, 10, 20, 60),  // 秒为单位。
                longArrayOf(5, 10, 30, 60, 120),
                longArrayOf(0, 0, 0, 0, 0)
        )

    }

    private var mLastConnectTime: Long = 0
    private val TAG = TAGUtils.TAG_TCP + ".LongLinkConnectMonitor"
    private var mStatus: Int = 3
    private var mLastConnectNetType: Int = -1
    /**
     * Starts disposed, so the first dispose() call has nothing to cancel.
     */
    private var mAlarm: Disposable = DisposableHelper.DISPOSED

    init {
        mActiveLogic.signalActive.subscribe(::onActive)
        mActiveLogic.signalForeground.subscribe(::onForeground)
        mLongLink.linkStatus.subscribe(::onLongLinkStatusChanged)
    }

    private fun onActive(active: Boolean) {
        autoIntervalConnect()
    }

    private fun onForeground(foreground: Boolean) {
        autoIntervalConnect()
    }

    /**
     * Returns the wait in milliseconds. Zero means no alarm is armed, which stops the onAlarm
     * chain until a signal or a status change starts it again.
     */
    private fun autoIntervalConnect(): Long {
        mAlarm.dispose()
        val interval = intervalConnect(kLongLinkConnect)
        if (0L == interval) return interval

        mAlarm = QuasaFenUtils.scheduleWithTimeout(interval, null, ::onAlarm)
        return interval
    }

    private fun calcInterval(type: Int, activeLogic: ActiveLogic): Long {
        QuasaFenUtils.logInfo(QuasaFenUtils.getLogger(), "$TAG calcInterval() type=$type, isActive=${activeLogic.isActive}, foreground=${activeLogic.foreground}")
        var interval = sInterval[type][curActiveState(activeLogic)]
        if (kLongLinkConnect == type) {
            val activeState = curActiveState(activeLogic)
            // Only kInactive implies !isActive, so an inactive state waits 7 days. An active app
            // in the foreground for over ten minutes waits 60 s plus 0..19 s of salt when online,
            // or 60*3+600 = 780 s with no network.
            if (activeState == kInactive || activeState == kForgroundActive) {
                if (!activeLogic.isActive) {
                    interval = kNoAccountInfoInactiveInterval
                } else {
                    var rand: Long = 0
                    if (-1 == mNetHook.getNetInfo()) {
                        interval *= kNoNetSaltRate
                        rand = kNoNetSaltRise
                    } else {
                        // random salt of 0..19 seconds
                        rand = (Math.random() * 20).toLong()
                    }
                    interval += rand
                }
            }
        }
        return interval
    }

    private fun curActiveState(activeLogic: ActiveLogic): Int {
        if (!activeLogic.isActive) return kInactive
        if (!activeLogic.foreground) return kBackgroundActive
        // The thresholds are in milliseconds. For example, switching to the foreground 5 minutes
        // ago gives 300000 ms, which is at least one minute but under ten, so the result is
        // kForgroundTenMinute.
        if (10 * 60 * 1000 <= QuasaFenUtils.getCurrentTime() - activeLogic.lastForegroundChangeTime()) return kForgroundActive
        return if (1 * 60 * 1000 <= QuasaFenUtils.getCurrentTime() - activeLogic.lastForegroundChangeTime()) kForgroundTenMinute else kForgroundOneMinute
    }

    /**
     * For statuses 1 and 2 no wait is computed and 0 is returned. Otherwise, a task connect in the
     * background uses 20 s = 20000 ms; if the DNS time was 5000 ms ago, it returns 15000. Once the
     * interval has passed, it connects (only when a network is reported) and returns 0.
     */
    private fun intervalConnect(type: Int): Long {
        var status = mLongLink.connectStatus
        QuasaFenUtils.logInfo(QuasaFenUtils.getLogger(), "$TAG intervalConnect: status=$status, type=$type")
        if (1 == status || 2 == status) {
            if (1 == status) {
                mLongLink.delayFailConnectOnConnecting()
            }
        } else {
            var interval = 1000 * calcInterval(type, mActiveLogic)
            val postTime = QuasaFenUtils.getCurrentTime() - mLongLink.profile.getDnsTime()
            val netType = mNetHook.getNetInfo()
            QuasaFenUtils.logInfo(QuasaFenUtils.getLogger(), "$TAG intervalConnect: interval=$interval, postTime=$postTime, netType=$netType")
            if (postTime >= interval) {
                if (netType != -1) {
                    mLongLink.makeSureConnected()
                }
                return 0
            } else {
                return interval - postTime
            }
        }
        QuasaFenUtils.logInfo(QuasaFenUtils.getLogger(), "$TAG intervalConnect() LongLink.kConnected == status return 0")
        return 0
    }

    private fun onLongLinkStatusChanged(st: Pair<Int, String>) {
        val status = st.first
        mNetHook.onNetState(status, st.second)
        mAlarm.dispose()
        // Statuses 3 and 4 check again after 500, in the same unit as intervalConnect's
        // millisecond waits. Any other status leaves no alarm armed.
        if (4 == status || 3 == status) {
            mAlarm = QuasaFenUtils.scheduleWithTimeout(500L, null, ::onAlarm)
        }
        mStatus = status
        mLastConnectTime = QuasaFenUtils.getCurrentTime()
        mLastConnectNetType = mNetHook.getNetInfo()
    }

    private fun onAlarm(): Boolean {
        autoIntervalConnect()
        return true
    }

    /**
     * Keeps the link only when connected is true and the status is 2; otherwise it disconnects
     * with code 10009. Returns true when the zero-interval network-change check ends without a
     * wait.
     */
    fun NetworkChange(connected: Boolean): Boolean {
        if (connected && 2 == mLongLink.connectStatus) {
            QuasaFenUtils.logInfo(QuasaFenUtils.getLogger(), "$TAG alreay connect,should not be close")
        } else {
            mLongLink.disconnect(10009)
        }
        return 0L == intervalConnect(kNetworkChangeConnect)
    }

    /**
     * The interval result is ignored. The answer is only whether the status is 2 right after the
     * check.
     */
    fun makeSureConnected(): Boolean {
        intervalConnect(kTaskConnect)
        return 2 == mLongLink.connectStatus
    }
}
