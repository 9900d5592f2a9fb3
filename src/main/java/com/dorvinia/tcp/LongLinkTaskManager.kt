/*
 * Drives task traffic over one long-lived TCP link. Queued TaskProfile entries are encoded and
 * handed to LongLink in runOnStartTask, progress comes back through the LongLink.Callback hooks
 * onSend, onRecv and onResponse, and runOnTimeout sweeps for read-write and lifetime expiries.
 * Every outcome goes through singleRespHandle: it either spends a retry and leaves the task
 * queued, or it reports the final result to mLongCallback and adds the task to a finished list
 * that the caller then strips with removeFinish. Batch errors set mLastBatchErrorTime and
 * mRetryInterval to throttle retries, while mTimeoutTasks and mHasRemoteSvc decide when the link
 * is dropped.
 */
package com.dorvinia.tcp

import com.dorvinia.cylavik.quasafen.services.stn.ActiveLogic
import com.dorvinia.cylavik.quasafen.services.stn.Callback
import com.dorvinia.cylavik.quasafen.services.stn.DynamicTimeout
import com.dorvinia.cylavik.quasafen.services.stn.NetSource
import com.dorvinia.cylavik.quasafen.util.ITHttpUtils
import com.dorvinia.socket.network.task.ConnectProfile
import com.dorvinia.socket.network.task.INetHook
import com.dorvinia.socket.network.task.Task
import com.dorvinia.socket.network.task.TaskManager
import com.dorvinia.socket.network.task.TaskProfile
import com.dorvinia.socket.network.util.RDStatUtils
import com.dorvinia.socket.network.util.TAGUtils
import quasafen.QuasaFenUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import java.nio.ByteBuffer
import java.util.BitSet
import java.util.Queue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

/**
 * * 长连任务管理器，负责控制长连任务发送和结果回调
 */
class LongLinkTaskManager(
    /**
     * * 动态超时
     */
    val mDynamicTimeout: DynamicTimeout,
    activeLogic: ActiveLogic,
    /**
     * * 长连信令的回调接口
     */
    val mLongCallback: Callback,
    netSource: NetSource,
    netHook: INetHook,
    context: CoroutineContext,
) : TaskManager(netHook = netHook, context = context), LongLink.Callback {

    /**
     * * 长连执行器
     */
    internal val longLink: LongLink

    /**
     * * 长连连接监控器
     */
    internal val longLinkConnectMonitor: LongLinkConnectMonitor
    /**
     * Prefix for every log line written by this manager, so its messages can be filtered together.
     */
    private val TAG: String = TAGUtils.TAG_TCP + ".LongLinkTaskManager"

    /**
     * * 最近一批错误回调发生的时间
     */
    private var mLastBatchErrorTime: Long = 0

    /**
     * * 重试间隔时间
     */
    private var mRetryInterval: Long = 0

    /**
     * * 判断任务连续超时
     */
    private var mTimeoutTasks = 0

    /**
     * 下次检测任务超时时，距离当前的最小时间间隔，控制超时检测的频率
     * 每次检测超时之后，都会获取当前时间再向后延迟1s
     */
    private var mNextTimeoutCheck: Long = 0
    /**
     * Initial size of mHasRemoteSvc. Command ids are used directly as bit indexes, so ids below
     * this value fit without the BitSet growing.
     */
    val MAX_VALUE: Int = 65536

    // 1表示有正常情况下，收到过云端的response.
    private val mHasRemoteSvc = BitSet(MAX_VALUE)
    /**
     * Starts as the already-disposed sentinel, so the unconditional dispose in onLonkLinkStatus is
     * harmless before any keep-alive timer exists.
     */
    private var mSync: Disposable = DisposableHelper.DISPOSED

    /**
     * * 当前任务是否是连接后发的第一个指令
     * * 需要记录连接之后发送的第一个任务给后台
     */
    private var mIsFirst = false

    /**
     * * 任务连续失败计数器
     */
    private var mTasksContinuousFailCount: Long = 0
    /**
     * Start time of the connection used for the most recent send. When a send lands on a different
     * connection, mIsFirst is set so that only the first reply per connection is reported.
     */
    private var mLastLinkTime: Long = 0

    /**
     * Order matters here: longLink must exist before its status stream is subscribed to and before
     * the monitor wraps it. runLoop is called last, once every field the overrides below read has
     * been assigned.
     */
    init {
        longLink = LongLink(netSource, mNetHook, this, coroutineContext)
        longLink.linkStatus.subscribe(Consumer { linkStatus: Pair<Int, String> ->
            this.onLonkLinkStatus(
                linkStatus
            )
        })
        longLinkConnectMonitor = LongLinkConnectMonitor(longLink, activeLogic, mNetHook)
        runLoop()
    }

    /**
     * Applies one error to the listed task ids in synList and then updates the retry and
     * link-health state. The LinkedHashSet drops duplicate ids, so a task listed twice is handled
     * once. Tasks that use up their retries are removed. Tasks that still have retries stay queued
     * and are throttled by mRetryInterval.
     */
    private fun batchErrorRespHandle(
        synList: Queue<TaskProfile>,
        errType: Int,
        errCode: Int,
        failHandle: Int,
        callbackRunningTaskOnly: Boolean,
        vararg srcTaskId: Int,
    ) {
        val finished: MutableList<TaskProfile> = ArrayList()
        val tasksId: MutableSet<Int> = LinkedHashSet()
        for (task in srcTaskId) tasksId.add(task)

        // 过滤出所有字任务中失败的，统一进行回调。
        // 失败的去重
        val it = synList.iterator()
        while (it.hasNext()) {
            val profile: TaskProfile = it.next()
            // When callbackRunningTaskOnly is true, tasks that were never handed to the link are
            // left alone. Those are not in flight and cannot have failed on the wire.
            if (callbackRunningTaskOnly && !profile.runningId) continue
            if (!tasksId.contains(profile.task.taskId)) continue
            singleRespHandle(finished, profile, errType, errCode, failHandle, longLink.profile)
        }
        // Only final results were added to finished. Retried profiles remain in synList with one
        // fewer retry.
        removeFinish(synList, finished)

        // 记录一些统计信息，决定后续任务发送的策略
        mLastBatchErrorTime = QuasaFenUtils.getCurrentTime()
        // If any task is still queued after a non-type-2 error, retries wait 3000 ms measured from
        // mLastBatchErrorTime. runOnStartTask compares against these two fields through readyTask.
        if (2 != errType && synList.isNotEmpty()) mRetryInterval = 3000L
        // failHandle -12 drops the connection with code 10007 and clears the retry delay, so
        // queued tasks resend as soon as a new link is up.
        if (-12 == failHandle) {
            longLink.disconnect(10007)
            mRetryInterval = 0
        }

        // 条件性连接保活
        if (isLinkDead()) {
            // The link is dropped with code 10016 and the timeout counter is zeroed. Without the
            // reset, every later batch error would disconnect again.
            longLink.disconnect(10016)
            linkRecovery()
        }
    }

    /**
     * Estimates how long to wait for the first reply packet. The estimate grows with payload size
     * and with sendCount, the number of tasks already in flight ahead of this one. Example with
     * netInfo != 2, no server cost, status != 2, 1228 bytes and sendCount 2: 12000 + 1228000/12288
     * (integer 99) = 12099, which is under 22000, plus 2*1500 = 15099 ms.
     */
    private fun firstPkgTimeout(
        initFirstPkgTimeout: Long,
        sendLen: Long,
        sendCount: Int,
        dynamicTimeoutStatus: Int,
    ): Long {
        val netInfo: Int = mNetHook.getNetInfo()
        val carrierWeightTime = if (2 != netInfo) 1500L else 3000L
        var timeout: Long
        // When the dynamic timeout is in status 2 and the task gives no server processing cost, a
        // flat 7000 or 10000 ms is used regardless of size.
        if (2 == dynamicTimeoutStatus && 0L == initFirstPkgTimeout) {
            timeout = if (2 != netInfo) 7000L else 10000L
        } else {
            val userTimeout = if (2 != netInfo) 12288L else 4096L
            val baseTimeout = if (2 != netInfo) 12000L else 15000L
            val maxTimeout = if (2 != netInfo) 22000L else 30000L
            timeout = maxTimeout
            if (0L < initFirstPkgTimeout) {
                // A task-supplied server cost replaces the base value, and this result is not
                // capped by maxTimeout.
                timeout = initFirstPkgTimeout + 1000 * sendLen / userTimeout
            } else {
                val tmp = baseTimeout + 1000 * sendLen / userTimeout
                if (tmp < maxTimeout) {
                    timeout = tmp
                }
            }
        }
        timeout += sendCount * carrierWeightTime
        return timeout
    }

    /**
     * Counts a failure against link health only if the task ran on the current connection, since a
     * timeout from an earlier connection says nothing about this one. A command that has answered
     * before jumps the counter straight to 3, past the isLinkDead threshold of 2. Any other
     * command adds 1, so two such failures are needed.
     */
    private fun linkBad(profile: TaskProfile) {
        if (profile.channelId == longLink.profile.startTime) {
            if (mHasRemoteSvc[profile.task.cmdId]) {
                mTimeoutTasks = 2
            }
            mTimeoutTasks++
        }
    }

    /**
     * Linear scan of mTaskList that returns the first profile with this id. Id -16 is
     * short-circuited to null without scanning.
     */
    private fun locate(taskId: Int): TaskProfile? {
        if (-16 == taskId) return null
        for (task: TaskProfile in mTaskList) {
            if (task.task.taskId == taskId) {
                return task
            }
        }
        return null
    }

    /**
     * Every status change cancels the keep-alive timer first, so at most one timer runs at a time.
     * Status 2 resets link health, flushes the queue and starts a 300000 ms interval that pushes
     * an empty body with cmdId 128 through mNetHook.onPush. Status 3 requeues in-flight tasks
     * through redoTasks. Other statuses only stop the timer.
     */
    private fun onLonkLinkStatus(linkStatus: Pair<Int, String>) {
        val status = linkStatus.first
        mSync.dispose()
        if (2 == status) {
            linkRecovery()
            triggerSend()
            // 连接成功后每5分钟推送一次空数据
            mSync = Observable.interval(300000L, TimeUnit.MILLISECONDS)
                .subscribe(Consumer { _: Long -> mNetHook.onPush(0, 128, ByteArray(0)) })
        } else if (3 == status) {
            redoTasks()
        }
    }

    /**
     * Adds a fixed transfer allowance to the first-packet timeout: 262144000 divided by 12288
     * gives 21333 ms, or divided by 4096 gives 64000 ms when netInfo is 2. A first-packet timeout
     * of 15099 therefore becomes 36432.
     */
    private fun readWriteTimeout(firstPkgTimeout: Long): Long {
        val timeout: Long
        val netInfo: Int = mNetHook.getNetInfo()
        val userTimeout: Int = if (2 != netInfo) 12288 else 4096
        timeout = firstPkgTimeout + 262144000L / userTimeout
        return timeout
    }

    /**
     * Remembers the dynamic-timeout status of a failed attempt only while a retry is still left to
     * use it.
     */
    private fun setLastFailedStatus(profile: TaskProfile) {
        if (profile.remainRetryCount > 0) profile.lastFailedDyntimeStatus =
            profile.currentDyntimeStatus
    }

    /**
     * Single place where a task attempt is concluded. It returns false when the attempt is turned
     * into a retry: retries remain, errType is non-zero, and failHandle is neither -14 nor -15. In
     * that case the count is decremented and the error is recorded. Otherwise it reports through
     * onTaskResultLong, records the final codes, clears task.userContext, adds the profile to
     * finished and returns true. Removing the profile from its queue is left to the caller.
     */
    private fun singleRespHandle(
        finished: MutableList<TaskProfile>,
        profile: TaskProfile,
        errType: Int,
        errCode: Int,
        failHandle: Int,
        connectProfile: ConnectProfile,
    ): Boolean {
        profile.transferProfile.connectProfile = connectProfile
        if (0 == errType) {
            // Any success clears the retry delay, so queued retries become eligible immediately.
            mRetryInterval = 0
            mTasksContinuousFailCount = 0
        } else {
            mTasksContinuousFailCount++
        }
        val curTime = QuasaFenUtils.getCurrentTime()
        // Only failHandle -10, which the read-write timeout path in runOnTimeout passes, counts
        // against link health.
        if (-10 == failHandle) linkBad(profile)
        var newFailHandle = failHandle
        // With no retries left, the handle is forced to -14, the code that forbids retry, so the
        // callback sees a terminal failure.
        if (profile.remainRetryCount <= 0) newFailHandle = -14
        if (profile.remainRetryCount > 0 && 0 != errType && -14 != newFailHandle && -15 != newFailHandle) {
            profile.remainRetryCount = profile.remainRetryCount - 1
            profile.transferProfile.errorType = errType
            profile.transferProfile.errorCode = errCode
            profile.pushHistory()
            return false
        }
        profile.endTaskTime = curTime
        val errtmp: Int = mLongCallback.onTaskResultLong(
            1,
            errType,
            errCode,
            newFailHandle,
            profile.task,
            curTime - profile.startTaskTime
        )
        // The callback's return value becomes the task's error code only for a successful reply to
        // a task that was actually sent and expects a response. In every other case the incoming
        // errCode is kept.
        profile.errCode =
            if (profile.task.sendOnly || !profile.runningId || 0 != errType) errCode else errtmp
        profile.errType = errType
        profile.transferProfile.errorType = errType
        profile.transferProfile.errorCode = errCode
        profile.pushHistory()
        profile.task.userContext = null
        mTaskStat.onTaskLife(profile.endTaskTime, profile.startTaskTime)
        finished.add(profile)
        return true
    }

    /**
     * Checks login and auth state for one task. It returns true when the caller may proceed or
     * should defer. It returns false only after failing the task on an auth status of 3. A login
     * status of 0 or 3 is logged but does not block.
     */
    fun checkAuth(profile: TaskProfile): Boolean {
        val status = mNetHook.checkAuthed(false)
        val loginStatus = status.first
        val authStatus = status.second
        if (0 == loginStatus || 3 == loginStatus) {
            QuasaFenUtils.warn(
                QuasaFenUtils.logTag(),
                TAG + " Should not send auth op before login! taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                    .cmdId
            )
        }

        // 如果帐号处于非完全可用状态，此任务延后执行
        if (0 == authStatus || 1 == authStatus) {
            QuasaFenUtils.info(
                QuasaFenUtils.logTag(),
                TAG + " Auth pending, taskId=" + profile.task.taskId + ";cmdId=" + profile.task.cmdId
            )
            return true
        }
        if (2 == authStatus) {
            QuasaFenUtils.info(QuasaFenUtils.logTag(), TAG + " Auth success")
        } else if (3 == authStatus) {
            QuasaFenUtils.info(QuasaFenUtils.logTag(), TAG + " Auth fail")
            singleRespHandle(
                finished,
                profile,
                2,
                -10,
                -14,
                longLink.profile
            )
            return false
        }
        return true
    }

    /**
     * Clears the link's state as well as the queue, so no in-flight send outlives its profile.
     */
    override fun clearTasks() {
        longLink.clear()
        mTaskList.clear()
    }

    /**
     * Records partial-receive progress for a known task. Unknown ids are ignored, and the result
     * is always 0.
     */
    override fun onRecv(
        taskId: Int,
        cmdId: Int,
        cachedSize: Int,
        totalSize: Int,
        startReadTime: Long,
    ): Int {
        val profile: TaskProfile? = locate(taskId)
        if (null != profile) {
            // 收到包，更新统计数据
            profile.receiveStartTime = QuasaFenUtils.getCurrentTime()
            profile.transferProfile.receivedSize = cachedSize
            profile.transferProfile.receiveDataSize = totalSize
            profile.transferProfile.lastReceivePkgTime = QuasaFenUtils.getCurrentTime()
            QuasaFenUtils.debug(
                QuasaFenUtils.logTag(),
                TAG + " onRecv() taskId=" + taskId + ";cmdId=" + cmdId + ", cachedSize="
                        + cachedSize + ", totalSize=" + totalSize
            )
        }
        return 0
    }

    /**
     * Completion hook for one reply. An error fails just that task through the batch path with
     * failHandle -1, so retries are allowed. A successful reply marks the command as answered and
     * resets link health. It then either routes the body as a push or decodes it into the waiting
     * task and reports the outcome.
     */
    override fun onResponse(
        taskId: Int, cmdId: Int, errorType: Int, errorCode: Int,
        body: ByteArray,
    ) {
        if (0 != errorType) {
            QuasaFenUtils.info(
                QuasaFenUtils.logTag(),
                (TAG + " onResponse() task error, taskId=" + taskId + ";cmdId=" + cmdId
                        + ", errorType=" + errorType + ", errorCode=" + errorCode)
            )
            batchErrorRespHandle(
                mTaskList,
                errorType,
                errorCode,
                -1,
                true,
                taskId
            )
            return
        }

        // 有回包，认为长连恢复正常
        mHasRemoteSvc[cmdId] = true
        linkRecovery()
        val profile: TaskProfile? = locate(taskId)
        if (null == profile) {
            // A reply with no matching queued task is handed to mNetHook as a push only if
            // mNetHook recognises it as one; otherwise it is just logged.
            if (mNetHook.isPushCmdId(taskId, cmdId, body)) {
                QuasaFenUtils.info(
                    QuasaFenUtils.logTag(),
                    TAG + " onResponse() task push taskId=" + taskId + ";cmdId=" + cmdId + ", length=" + body.size
                )
                RDStatUtils.postPushEvent(taskId, cmdId, body.size)
                mNetHook.onPush(taskId, cmdId, body)
            } else QuasaFenUtils.info(
                QuasaFenUtils.logTag(),
                TAG + " onResponse() task no found taskId=" + taskId + ";cmdId=" + cmdId + ", errType=" + errorType + ", errCode=" + errorCode
            )
            return
        }
        //收到包，收包完成,更新统计数据
        profile.transferProfile.receivedSize = body.size
        profile.transferProfile.receiveDataSize = body.size
        profile.transferProfile.lastReceivePkgTime = QuasaFenUtils.getCurrentTime()
        profile.receiveEndTime = QuasaFenUtils.getCurrentTime()
        // Time from the latest send start to the last received packet. Retries reset startSendTime
        // in onSend, so this covers only the final attempt.
        val netTime: Long =
            profile.transferProfile.lastReceivePkgTime - profile.transferProfile.startSendTime
        mTaskStat.onTaskNet(netTime, 0, profile.transferProfile.sentSize, body.size)

        // 请求正确返回
        val encodeResult: Int = mNetHook.buf2Resp(
            profile.task.taskId, profile.task.cmdId, profile.task.userContext, body, TAG
        )
        QuasaFenUtils.info(
            QuasaFenUtils.logTag(),
            TAG + " onResponse() encodeResult is " + encodeResult + ",taskId=" + taskId
                    + ",cmdId=" + cmdId
        )
        profile.transferProfile.loopEndTaskTime = QuasaFenUtils.getCurrentTime()
        mTaskStat.onTaskWork(
            profile.transferProfile.loopEndTaskTime,
            profile.transferProfile.loopStartTaskTime
        )
        // Reports only the first reply after each new connection. mIsFirst is set in
        // runOnStartTask when a send uses a new channel.
        if (mIsFirst) {
            mIsFirst = false
            //如果appdns解析过，就认为这个信令走tcp上来的
            if (ITHttpUtils.tcpAppdnsFailure && !ITHttpUtils.mReportTCP) {
                ITHttpUtils.mReportTCP = true
            }
            RDStatUtils.postEventFirstRsp(
                longLink.buildTransactionReportData(),
                profile.transferProfile.startSendTime,
                netTime.toInt()
            )
        }
        val finished: MutableList<TaskProfile> = ArrayList()
        if (0 != encodeResult) {
            // For decode results 251 and 252, which the log names session invalid and session
            // timeout, auth is rechecked and every queued task is failed. failHandle -14 means
            // none of them retries. The batch call removes those tasks itself, so finished stays
            // empty here.
            if (251 == encodeResult || 252 == encodeResult) {
                QuasaFenUtils.info(
                    QuasaFenUtils.logTag(),
                    "EVENT_NET  occur kTaskFailHandleSessionInvalid,kTaskFailHandleSessionTimeout"
                )
                mNetHook.checkAuthed(true)
                val taskIdList: MutableList<Int> = ArrayList(mTaskList.size)
                for (profile_ in mTaskList) {
                    taskIdList.add(profile_.task.taskId)
                }
                val taskIds = taskIdList.toIntArray()
                batchErrorRespHandle(
                    mTaskList, 4,
                    encodeResult, -14,
                    false, *taskIds
                )
            } else {
                QuasaFenUtils.info(
                    QuasaFenUtils.logTag(),
                    TAG + " onResponse() task buf2Resp error TaskDecode. taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                        .cmdId + ", encodeResult=" + encodeResult
                )
                // Any other decode failure ends only this task, with no retry.
                singleRespHandle(
                    finished, profile, 4, encodeResult,
                    -14, longLink.profile
                )
            }
        } else {
            QuasaFenUtils.info(
                QuasaFenUtils.logTag(),
                TAG + " onResponse() task buf2Resp ok. taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                    .cmdId
            )
            // Feeds request-plus-response size and round-trip time into the dynamic timeout model,
            // only for replies that decoded cleanly.
            mDynamicTimeout.CgiTaskStatistic(
                profile.task.cgi,
                profile.transferProfile.sendDataSize + body.size,
                QuasaFenUtils.getCurrentTime() - profile.transferProfile.startSendTime
            )
            singleRespHandle(
                finished, profile, 0,
                0, encodeResult,
                longLink.profile
            )

            // Reports a zeroed network status after a good reply.
            mLongCallback.onLongLinkNetworkError(
                0,
                0,
                "",
                0
            )
        }
        removeFinish(mTaskList, finished)
    }

    /**
     * Runs at each send attempt. firstStartSendTime keeps the very first attempt, while
     * startSendTime moves forward with each retry and is the reference point for the read-write
     * timeout check.
     */
    override fun onSend(taskId: Int) {
        val profile: TaskProfile = locate(taskId) ?: return
        //若FirstStartSendTime已经被第一次赋值，则不再更新赋值
        if (profile.transferProfile.firstStartSendTime == 0L) profile.transferProfile.firstStartSendTime =
            QuasaFenUtils.getCurrentTime()
        profile.transferProfile.startSendTime = QuasaFenUtils.getCurrentTime()
        profile.sendStartTime = QuasaFenUtils.getCurrentTime()
        profile.transferProfile.sentSize = profile.transferProfile.sendDataSize

        QuasaFenUtils.debug(
            QuasaFenUtils.logTag(),
            TAG + " taskId=" + profile.task.taskId + ";cmdId=" + profile.task.cmdId
                    + ", startSendTime=" + profile.transferProfile.startSendTime
        )
    }

    /**
     * Only logs. The task's timing fields are not changed here.
     */
    override fun onSendEnd(taskId: Int) {
        val profile: TaskProfile = locate(taskId) ?: return

        //将数据全部发送出去
        QuasaFenUtils.info(QuasaFenUtils.logTag(), TAG + " onSendEnd() profile.sendEndTime=" + profile.sendEndTime)
    }

    /**
     * Requeues every in-flight task as an errType 2 failure with failHandle -1. Tasks with retries
     * left stay queued and are reset through InitSendParam. Tasks without retries get their final
     * callback, are collected in redoTasks and are removed. The retry delay is cleared so the
     * survivors resend on the next pass.
     */
    override fun redoTasks() {
        val redoTasks: MutableList<TaskProfile> = ArrayList()
        val it: MutableIterator<TaskProfile> = mTaskList.iterator()
        while (it.hasNext()) {
            val profile: TaskProfile = it.next()
            // Cleared for every queued task, including those not in flight.
            profile.lastFailedDyntimeStatus = 0
            if (profile.runningId) {
                QuasaFenUtils.info(
                    QuasaFenUtils.logTag(),
                    TAG + " redoTasks() task redo, taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                        .cmdId
                )
                singleRespHandle(
                    redoTasks, profile, 2,
                    -7, -1,
                    longLink.profile
                )
                profile.InitSendParam()
            }
        }
        mTaskList.removeAll(redoTasks)
        mRetryInterval = 0
        triggerSend()
    }

    /**
     * One failed task goes through the batch path, then a send pass is triggered so that remaining
     * or retried tasks move forward.
     */
    override fun retryTasks(errType: Int, errCode: Int, failHandle: Int, srcTaskId: Int) {
        // 如果当前有任务正在执行，则进行异常回调处理，否则触发下一个任务的发送。
        batchErrorRespHandle(mTaskList, errType, errCode, failHandle, true, srcTaskId)
        triggerSend()
    }

    /**
     * One send pass over the queue, in order. It skips tasks already in flight, defers tasks whose
     * auth is pending, throttles retries, and encodes and hands each remaining task to the link.
     * index counts tasks that are in flight or just queued ahead of the current one, and it feeds
     * firstPkgTimeout. The whole pass stops early if the link is not connected or flow control
     * rejects a send.
     */
    public override fun runOnStartTask(synList: Queue<TaskProfile>, finished: MutableList<TaskProfile>) {
        var inited = false
        var twstatus = 0
        var authStatus = 0
        var index = 0
        val curTime = QuasaFenUtils.getCurrentTime()
        // Example: after a batch error at 10000 with a 3000 ms interval, retries become ready from
        // 13000 on.
        val readyTask = curTime - mLastBatchErrorTime >= mRetryInterval
        val it = synList.iterator()
        while (it.hasNext()) {
            val profile: TaskProfile = it.next()

            // 填充任务队列耗时
            profile.endQueueTime = QuasaFenUtils.getCurrentTime()

            // 不处理正在运行的任务
            if (profile.runningId) {
                // In-flight tasks still count toward index, so later tasks get extra first-packet
                // time for the queue ahead of them.
                index++
                continue
            }

            // 判断帐号授权状态
            if (profile.task.needAuthed) {
                // Auth is queried at most once per pass and only if some task needs it. The result
                // is then reused for every later task.
                if (!inited) {
                    val status = mNetHook.checkAuthed(false)
                    twstatus = status.first
                    authStatus = status.second
                    inited = true
                }
                if (0 == twstatus || 3 == twstatus) {
                    QuasaFenUtils.info(
                        QuasaFenUtils.logTag(),
                        "Should not send auth op before login! taskId="
                                + profile.task.taskId + ";cmdId=" + profile.task
                            .cmdId
                    )
                }

                // 如果帐号处于非完全可用状态，此任务延后执行
                if (0 == authStatus || 1 == authStatus) {
                    QuasaFenUtils.info(
                        QuasaFenUtils.logTag(),
                        TAG + " Auth pending, taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                            .cmdId
                    )
                    continue
                }

                if (3 == authStatus) {
                    singleRespHandle(
                        finished, profile, 2,
                        -10, -14,
                        longLink.profile
                    )
                    // Auth status 3 fails the task with failHandle -14, so it does not retry.
                    continue
                }
            }

            // 重试间隔需要剔除一些首发不受流控的类型
            if (profile.task.retryCount > profile.remainRetryCount && !readyTask) continue

            //确保连接OK
            if (!longLinkConnectMonitor.makeSureConnected()) {
                // A task bound to an earlier connection is failed with failHandle -11, which still
                // permits a retry. A task never sent simply waits. The return stops the pass, so
                // all later tasks wait for the connection as well.
                if (0L != profile.channelId) singleRespHandle(
                    finished, profile, 2,
                    -14,
                    -11,
                    longLink.profile
                )
                QuasaFenUtils.info(
                    QuasaFenUtils.logTag(),
                    "connecting, delay. taskId=" + profile.task.taskId + ";cmdId=" + profile.task.cmdId
                )
                return
            }

            // 打包请求数据
            mCodecBuf.reset()
            profile.transferProfile.loopStartTaskTime = QuasaFenUtils.getCurrentTime()
            mTaskStat.onTaskWait(
                profile.transferProfile.loopStartTaskTime,
                profile.startTaskTime
            )
            val encodeResult: Int = super.req2Buf(
                profile.task.taskId, profile.task.cmdId,
                profile.task.userContext, mCodecBuf, TAG
            )
            if (0 != encodeResult) {
                // An encoding failure uses failHandle -14, so it ends the task without retry.
                singleRespHandle(
                    finished, profile, 4, 0,
                    -14, longLink.profile
                )
                continue
            }

            // TCP任务增加Channelid限制
            if (0L != profile.channelId && longLink.profile.startTime != profile.channelId) {
                singleRespHandle(
                    finished, profile, 2,
                    -14,
                    -14,
                    longLink.profile
                )
                continue
            }
            val sendBuffer: ByteBuffer = ByteBuffer.wrap(mCodecBuf.toByteArray())
            profile.transferProfile.firstPkgTimeout = this.firstPkgTimeout(
                profile.task.serverProcessCost, sendBuffer.remaining()
                    .toLong(), index, mDynamicTimeout.status
            )
            // A task-supplied server cost pins the status to 1; otherwise the dynamic timeout's
            // current status is recorded for retry handling.
            profile.currentDyntimeStatus =
                if (profile.task.serverProcessCost <= 0) mDynamicTimeout.status else 1
            profile.transferProfile.readWriteTimeout =
                this.readWriteTimeout(profile.transferProfile.firstPkgTimeout)

            // 提交发送任务给长链网络通道
            profile.transferProfile.sendDataSize = sendBuffer.remaining()
            // send's Boolean result becomes the in-flight flag. channelId is stamped even when the
            // send is refused.
            profile.runningId = longLink.send(profile.task, sendBuffer)
            profile.channelId = longLink.profile.startTime
            if (mLastLinkTime != profile.channelId) {
                mIsFirst = true
                mLastLinkTime = profile.channelId
            }
            if (!profile.runningId) {
                // 添加失败，不需要回调
                QuasaFenUtils.warn(
                    QuasaFenUtils.logTag(),
                    "task add into LongLink readwrite fail taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                        .cmdId
                )
                // A refused task stays queued and not in flight, so a later pass retries it
                // without a callback.
                continue
            }
            QuasaFenUtils.info(
                QuasaFenUtils.logTag(),
                "task add into LongLink readWrite taskId="
                        + profile.task.taskId + ";cmdId=" + profile.task.cmdId + ", size="
                        + profile.transferProfile.sendDataSize + ", timeout(firstPkg="
                        + profile.transferProfile.firstPkgTimeout + ", rw=" + profile.transferProfile.readWriteTimeout
                        + ", task=" + profile.taskTimeout + "), retry="
                        + profile.remainRetryCount + ", curTime=" + curTime
                        + ", startTaskTime=" + profile.startTaskTime + ","
            )

            // SendOnly任务发送完认为成功
            if (profile.task.sendOnly) {
                // Send-only tasks succeed as soon as the link accepts them and are finished in
                // this same pass.
                singleRespHandle(
                    finished, profile, 0, 0,
                    0, longLink.profile
                )
            }

            // 发送限速检查
            if (!profile.antiAvalancheChecked) {
                // Flow control is consulted once per task across all of its attempts. A rejection
                // ends the pass after this task has already been sent.
                profile.antiAvalancheChecked = true
                if (!mNetHook.avalancheCheck(profile.task, mCodecBuf.size())) {
                    QuasaFenUtils.warn(QuasaFenUtils.logTag(), "Flow control break loop")
                    return
                }
            }
            index++
        }
    }

    /**
     * Timeout sweep, run at most once per second. It detects per-attempt read-write timeouts and
     * whole-task lifetime timeouts. Lifetime expiry finishes the task at once with failHandle -15,
     * which forbids retry. Read-write expiry goes through the batch path with failHandle -10,
     * which may retry and also counts against link health.
     */
    public override fun runOnTimeout(synList: Queue<TaskProfile>, finished: MutableList<TaskProfile>) {
        // 使用超时检测频率控制，防止频繁超时检测
        val curTime = QuasaFenUtils.getCurrentTime()
        if (curTime < mNextTimeoutCheck) {
            return
        }
        mNextTimeoutCheck = curTime + 1000
        var existTimeout = false
        var existReadWriteTimeout = false
        val taskIdList: MutableList<Int> = ArrayList()
        val it = synList.iterator()
        while (it.hasNext()) {
            val profile: TaskProfile = it.next()
            // A task is checked only if it is in flight and a send start has been recorded; the
            // time since that send is compared with its readWriteTimeout.
            if (profile.runningId && 0 < profile.transferProfile.startSendTime && curTime - profile.transferProfile.startSendTime >= profile.transferProfile.readWriteTimeout
            ) {
                QuasaFenUtils.info(
                    QuasaFenUtils.logTag(),
                    TAG + " task read-write timeout, taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                        .cmdId + ", startSendTime="
                            + profile.transferProfile.startSendTime + ", readWriteTimeOut="
                            + profile.transferProfile.readWriteTimeout
                )
                taskIdList.add(profile.task.taskId)
                existReadWriteTimeout = true
            }
            if (curTime - profile.startTaskTime >= profile.taskTimeout) {
                // 任务生存周期超时，无论当前处于什么流程均放弃重试
                QuasaFenUtils.info(
                    QuasaFenUtils.logTag(),
                    TAG + " task timeout, taskId=" + profile.task.taskId + ";cmdId=" + profile.task
                        .cmdId + ", startSendTime=" + profile.transferProfile.startSendTime + ", curTime=" + curTime + ", timeout=" + profile.taskTimeout
                )
                singleRespHandle(
                    finished,
                    profile,
                    2,
                    -1,
                    -15,
                    longLink.profile
                )
                existTimeout = true
                ITHttpUtils.taskMap.remove(profile.task.taskId.toString())
                // Timeouts accumulate on the link across sweeps. The check at the end of this
                // sweep resets the connection once the count reaches 10.
                longLink.mTaskTimeoutCount.incrementAndGet()
                taskIdList.add(profile.task.taskId)
            }
        }
        // Lifetime-expired tasks are removed before the batch call. Their ids in taskIds then find
        // nothing in synList and are skipped.
        removeFinish(synList, finished)
        val taskIds = taskIdList.toIntArray()
        // Read-write timeouts take priority. When any occurred, lifetime-only ids are still passed
        // to the same -502 batch, and the network error callback reports the current ip and port.
        if (existReadWriteTimeout) {
            mDynamicTimeout.CgiTaskStatistic("", -1, 0)
            batchErrorRespHandle(
                synList,
                3,
                -502,
                -10,
                true,
                *taskIds
            )
            mLongCallback.onLongLinkNetworkError(
                3,
                -502,
                longLink.profile.ip,
                longLink.profile.port
            )
        } else if (existTimeout) {
            batchErrorRespHandle(
                synList,
                3,
                -1,
                -1,
                true,
                *taskIds
            )
        }
        if (longLink.mTaskTimeoutCount.get() >= 10) {
            QuasaFenUtils.info(QuasaFenUtils.logTag(), TAG + " mTaskTimeoutCount>10,reset connect")
            longLink.readTimeoutReset()
            longLink.disconnect(10020)
            longLink.makeSureConnectedInner()
        }
    }

    /**
     * Stores the profile in task.userContext so that encode and decode calls receive it;
     * singleRespHandle clears it when the task finishes. It always returns true.
     */
    override fun startTask(task: Task): Boolean {
        val profile = TaskProfile(task)
        task.userContext = profile
        mTaskList.add(profile)
        mTaskStat.onTaskAdd()
        triggerSend()
        return true
    }

    /**
     * The cancel statistic is counted even when no task matches. The link is told to stop only for
     * a task that was actually removed.
     */
    override fun stopTask(taskId: Long): Boolean {
        mTaskStat.onTaskCancel()
        val profile = QuasaFenUtils.removeFirstMatching(mTaskList) { it.task.taskId.toLong() == taskId }
        if (null != profile) {
            longLink.stop(profile.task.taskId)
        }
        return null != profile
    }

    /**
     * Threshold paired with linkBad: two ordinary failures, or one failure on a command known to
     * answer.
     */
    private fun isLinkDead(): Boolean {
        return mTimeoutTasks >= 2
    }

    /**
     * Called on any successful reply, on a status-2 link event and after a dead-link disconnect.
     */
    private fun linkRecovery() {
        mTimeoutTasks = 0
    }

    override fun NetworkChange(connected: Boolean) {
        longLinkConnectMonitor.NetworkChange(connected)
    }

    override fun connectStatus(): Int {
        return longLink.connectStatus
    }

    override fun disconnect(reaseon: Int) {
        longLink.disconnect(reaseon)
    }

    override fun getLongLinkConnectMonitor(): Any {
        return longLinkConnectMonitor
    }

    fun getTaskCount(): Int {
        return mTaskList.size
    }

    override fun makeSureConnected() {
        longLinkConnectMonitor.makeSureConnected()
    }

    override fun ready(): Boolean {
        return longLink.ready
    }

    override fun resetConnect() {
        longLink.resetConnect()
    }

    override fun setReady(ready: Boolean) {
        longLink.ready = ready
    }

    // 对链接状态做监听
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(status: Any) {
        // The argument must be a Consumer accepting Pair<Int, String>; any other type fails at
        // this cast.
        longLink.linkStatus.subscribe(status as Consumer<in Pair<Int, String>>)
    }

    /**
     * Same value as getTaskCount, the current queue length.
     */
    override fun taskCount(): Int {
        return getTaskCount()
    }
}
