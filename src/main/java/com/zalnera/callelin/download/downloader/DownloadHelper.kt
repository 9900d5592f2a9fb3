/*
 * Keeps one process-wide connection to the download service and forwards download requests to it
 * through the IGiftDownInterface binder. Each start method first runs awaitBindingOrClaim. It then
 * either calls the held service directly or, when none is held, starts and binds
 * CallelinDownLoadService and sends the same request from the bind listener once
 * onServiceConnected has wrapped the binder. The AtomicInteger state moves from IDLE to BINDING to
 * BOUND, and back to IDLE on failure or release, so that only one bind runs at a time. release
 * unbinds and stops the service and clears the fields, so the next request binds again.
 */
package com.zalnera.callelin.download.downloader

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.ComponentName
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.download.IGiftDownInterface
import com.zalnera.callelin.download.bean.AnimEffect
import com.zalnera.callelin.download.rds.RDSPakExcutor
import com.zalnera.callelin.download.unit.AnimEffectStorage
import com.zalnera.callelin.download.unit.DownloadLogger
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * description : <p>
 * </p>等所有的调用前保证已经初始化初始化完了
 *
 */



class DownloadHelper private constructor() {

    /**
     * Reports the outcome of one bind attempt. onFail is also called later if a bound service
     * disconnects, so an implementation may see onSuccess followed by onFail.
     */
    interface OnInitServiceListner {
        /**
         * 成功
         */
        fun onSuccess()

        /**
         * 失败
         */
        fun onFail()
    }

    companion object {
        /**
         * Returns the single instance held by DownloadHelperHolder. The holder object is
         * initialized on first access, so the constructor and its log line run once.
         */
        fun getInstance():DownloadHelper{
            BlockTracer2.enter(33669)
            val ret = DownloadHelperHolder.getInstance()
            BlockTracer2.exit(33669)
            return ret
        }
        /**
         * These are the values stored in state; the initial value and release use the literal 0,
         * which equals STATE_IDLE.
         */
        const val STATE_IDLE = 0
        const val STATE_BINDING = 1
        const val STATE_BOUND = 2
    }

    private object DownloadHelperHolder {
        private val instance = DownloadHelper()
        fun getInstance(): DownloadHelper {
            return instance
        }
    }

    /**
     * Set to the application context when a bind starts and cleared by release; release only
     * unbinds while it is non-null.
     */
    private var context: Context? = null
    /**
     * True from a successful binder wrap until a disconnect, a failure or release. While it is
     * set, initDownLoadService reports success without binding again.
     */
    private var isBound = false //已经绑定
    /**
     * Binder proxy set in onServiceConnected. The start methods test whether it is null to choose
     * between the direct call and a new bind, and only release sets it back to null.
     */
    private var service: IGiftDownInterface? = null
    /**
     * Kept so that release can pass the same object to unbindService.
     */
    private var connection: ServiceConnection? = null

    /**
     * Shared by every thread that calls a start method; it gates who may begin a bind.
     */
    private var state: AtomicInteger=AtomicInteger(0)
    init {
        DownloadLogger.info("DownloadHelper init")
    }

    /**
     * Does nothing, and calls no listener method, when a service is already held. Otherwise it
     * reports success at once if isBound is set, or starts and binds the service and returns. The
     * listener is then called later from the connection callbacks, or right away if starting or
     * binding throws.
     */
    private fun initDownLoadService(listener: DownloadHelper.OnInitServiceListner?) {
        BlockTracer2.enter(33968)
        DownloadLogger.info(" DownloadHelper initDownLoadService mIsBinding = $service")
        if (service == null) {
            if (isBound) {
                //已经绑定上，直接回调成功
                listener?.onSuccess()
                BlockTracer2.exit(33968)
                return
            }
            context = AppContext.getContext()
            try {
                val intent = Intent(context, CallelinDownLoadService::class.java)
                intent.setPackage(context?.getPackageName())
                connection = object : ServiceConnection {

                    // Wraps the raw binder and registers DownLoadListenerHandler.instance as the
                    // service's listener, and only then marks the helper bound and reports
                    // success. A RemoteException from the registration leaves isBound false and
                    // reports failure instead.
                    private fun initService(binder: IBinder) {
                        BlockTracer2.enter(33925)
                        try {
                            service = IGiftDownInterface.GiftDownStub.asInterface(binder)
                            service?.setOnDownLoadListener(DownLoadListenerHandler.instance)
                            isBound=true
                            listener?.onSuccess()
                        }catch (e: RemoteException){
                            e.printStackTrace()
                            isBound=false
                            DownloadLogger.info("init RemoteException to call onFail ")
                            listener?.onFail()
                        }
                        BlockTracer2.exit(33925)
                    }

                    override fun onServiceConnected(name: ComponentName, baBinderService: IBinder) {
                        BlockTracer2.enter(33923)
                        DownloadLogger.info("onServiceConnected ")
                        // Runs on every new connection and before the binder is wrapped, so the
                        // reset happens before any request is sent through that connection.
                        AnimEffectStorage.reset()
                        //成功绑定了service进程
                        initService(baBinderService)
                        BlockTracer2.exit(33923)
                    }

                    override fun onServiceDisconnected(name: ComponentName) {
                        BlockTracer2.enter(33924)
                        // Only isBound is cleared here; service keeps the old proxy, so later
                        // start calls still take the direct path until release.
                        isBound = false
                        DownloadLogger.info("onServiceDisconnected ")
                        listener?.onFail()
                        BlockTracer2.exit(33924)
                    }
                }
                // The service is started as well as bound, so it keeps running after unbinding
                // until release calls stopService.
                context?.startService(intent)
                context?.bindService(intent, connection!!, Context.BIND_AUTO_CREATE)
            } catch (exception: Exception) {
                DownloadLogger.error(Log.getStackTraceString(exception))
                isBound=false
                listener?.onFail()
            }
        }
        BlockTracer2.exit(33968)
    }

    /**
     * 在需要停止其他进程的时候，调用
     */
    fun release() {
        // Unbinds and stops the service only when a bind succeeded and the context and connection
        // are still held. service and state are reset outside the try, so they are cleared even if
        // unbinding throws.
        BlockTracer2.enter(33969)
        try {
            if(isBound && context != null && connection != null){
                context!!.unbindService(connection!!)
                val intent = Intent(context, CallelinDownLoadService::class.java)
                intent.setPackage(context!!.getPackageName())
                context!!.stopService(intent)
                DownloadLogger.info("stop Service DownLoadService")
            }
            isBound=false
            context=null;
        } catch (exception: Exception) {
            DownloadLogger.error(Log.getStackTraceString(exception))
        }
        service = null
        state.set(0)
        BlockTracer2.exit(33969)
    }

    /**
     * This loop has no sleep, so the calling thread spins here until a bind callback moves state
     * away from STATE_BINDING. When no service is held, the loop claims STATE_BINDING atomically
     * before exiting.
     */
    private fun awaitBindingOrClaim() {
        // Example: with state IDLE and no service, the CAS moves state to BINDING and the loop
        // ends, so this caller binds. A second caller then sees BINDING and spins until onSuccess
        // sets BOUND or onFail sets IDLE; after IDLE it can claim the next bind itself. With a
        // service held and state not BINDING, the loop ends at once.
        while (state.get() == STATE_BINDING
                || (service == null && !state.compareAndSet(STATE_IDLE, STATE_BINDING))) {
        }
    }

    fun startDownLoadList(effects: List<AnimEffect>?){
        BlockTracer2.enter(33970)
        awaitBindingOrClaim()
        // After the wait, a held service means a direct call; otherwise this caller holds the
        // BINDING claim.
        if (service != null) {
            try {
                // A RemoteException is only logged, so the request is dropped with no retry and no
                // new bind.
                service!!.startDownLoadList(effects)
            } catch (e: RemoteException) {
                DownloadLogger.error(Log.getStackTraceString(e))
            }
        }else{
            // STATE_BINDING is claimed atomically in the loop above, so concurrent callers wait
            // there instead of starting a second bind.
            state.set(STATE_BINDING)
            DownloadLogger.info("DownloadHelper sevice should init")
            RDSPakExcutor.get().reportProcessStatus("1","1")
            // The effects list is captured by the listener and sent once the binder is ready. If
            // the bind fails, the list is neither sent nor queued.
            initDownLoadService(object : DownloadHelper.OnInitServiceListner {
                override fun onSuccess() {
                    BlockTracer2.enter(33884)
                    DownloadLogger.info("DownloadHelper sevice init successed...")
                    RDSPakExcutor.get().reportProcessStatus("1","2")
                    // BOUND is set before the call, which releases any spinning callers; they then
                    // find service set and take the direct path.
                    state.set(DownloadHelper.STATE_BOUND)
                    try {
                        service!!.startDownLoadList(effects)
                    } catch (e: RemoteException) {
                        DownloadLogger.error(Log.getStackTraceString(e))
                    }
                    BlockTracer2.exit(33884)
                }

                override fun onFail() {
                    BlockTracer2.enter(33885)
                    RDSPakExcutor.get().reportProcessStatus("1","3")
                    // Returning to IDLE lets the next waiting or new caller claim a fresh bind.
                    state.set(DownloadHelper.STATE_IDLE)
                    DownloadLogger.info("DownloadHelper sevice init failed...")
                    BlockTracer2.exit(33885)
                }
            })
        }
        BlockTracer2.exit(33970)
    }

    /**
     * 执行下载，
     *
     * 1 使用AtomicInteger STATE_BINDING标识状态，初始化service过程中，需要保证单例
     * 2 初始化操作在调用线程中，初始化完成之后将在其它线程执行下载
     * 3 但是在初始化过程中，不允许其它线程进行初始化，这时候保证调用之后，下载任务一定进行
     * @param effectConfig effectConfig
     */
    fun startDownLoad(effectConfig: AnimEffect?) {
        BlockTracer2.enter(33971)
        // Same wait, bind and forward sequence as startDownLoadList, for a single effect.
        awaitBindingOrClaim()
        if (service != null) {
            try {
                service!!.startDownLoad(effectConfig)
            } catch (e: RemoteException) {
                DownloadLogger.error(Log.getStackTraceString(e))
            }
        }else{
            state.set(STATE_BINDING)
            DownloadLogger.info("DownloadHelper sevice should init")
            RDSPakExcutor.get().reportProcessStatus("1","1")
            initDownLoadService(object : DownloadHelper.OnInitServiceListner {
                override fun onSuccess() {
                    BlockTracer2.enter(33890)
                    DownloadLogger.info("DownloadHelper sevice init successed...")
                    RDSPakExcutor.get().reportProcessStatus("1","2")
                    state.set(DownloadHelper.STATE_BOUND)
                    try {
                        service!!.startDownLoad(effectConfig)
                    } catch (e: RemoteException) {
                        DownloadLogger.error(Log.getStackTraceString(e))
                    }
                    BlockTracer2.exit(33890)
                }

                override fun onFail() {
                    BlockTracer2.enter(33891)
                    RDSPakExcutor.get().reportProcessStatus("1","3")
                    state.set(DownloadHelper.STATE_IDLE)
                    DownloadLogger.info("DownloadHelper sevice init failed...")
                    BlockTracer2.exit(33891)
                }
            })
        }
        BlockTracer2.exit(33971)
    }

    /**
     * Follows the sequence of startDownLoad but passes isToTop through. It also calls
     * markReimburseStart for the effect id before either path, so that call is made even if the
     * forward or the bind later fails.
     */
    fun startDownLoadToTop(effectConfig: AnimEffect, isToTop: Boolean) {
        BlockTracer2.enter(33972)
        awaitBindingOrClaim()
        // 开始上报起点埋点数据
        RDSPakExcutor.get().markReimburseStart(effectConfig.effectId);
        if (service != null) {
            try {
                service?.startDownLoadToTop(effectConfig, isToTop)
            } catch (e: RemoteException) {
                DownloadLogger.error(Log.getStackTraceString(e))
            }
        }else{
            state.set(STATE_BINDING)
            DownloadLogger.info("DownloadHelper sevice is not init...")
            // Unlike the other two start methods, this path passes "2" instead of "1" as the first
            // argument to reportProcessStatus.
            RDSPakExcutor.get().reportProcessStatus("2","1")
            initDownLoadService(object : DownloadHelper.OnInitServiceListner {
                override fun onSuccess() {
                    BlockTracer2.enter(33893)
                    DownloadLogger.info("DownloadHelper sevice init successed...")
                    RDSPakExcutor.get().reportProcessStatus("2","2")
                    state.set(DownloadHelper.STATE_BOUND)
                    try {
                        service?.startDownLoadToTop(effectConfig, isToTop)
                    } catch (e: RemoteException) {
                        DownloadLogger.error(Log.getStackTraceString(e))
                    }
                    BlockTracer2.exit(33893)
                }

                override fun onFail() {
                    BlockTracer2.enter(33894)
                    RDSPakExcutor.get().reportProcessStatus("2","3")
                    state.set(DownloadHelper.STATE_IDLE)
                    DownloadLogger.info("DownloadHelper sevice init failed...")
                    BlockTracer2.exit(33894)
                }
            })
        }
        BlockTracer2.exit(33972)
    }

}
