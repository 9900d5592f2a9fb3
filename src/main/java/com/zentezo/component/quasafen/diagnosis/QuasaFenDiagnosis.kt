/*
 * Sets up network diagnosis once per process and offers entry points to start a diagnosis, stop
 * one, or open the diagnosis screen. init must run before DiagnosisConfig can return policy
 * values, because it fills the appId those getters read. The first init call reads the component
 * config and adds ErrorDiagnosisChain to the dispatcher's global chains. In the main process, that
 * first call also schedules a delayed startup diagnosis, registers a background listener and
 * registers a push observer. Pushes whose JSON payload has itCommand "diagnosis" start a diagnosis
 * under the pushed id, while other starts use a fresh 32-character hex id.
 */
package com.zentezo.component.quasafen.diagnosis

import android.content.Context
import android.content.Intent
import com.zentezo.component.basetool.common.AppStateWatcher
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.base.isMainProcess
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.ErrorDiagnosisChain
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisManager
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui.UserDiagnosisActivity
import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.push.getOrCreatePush
import com.zentezo.component.quasafen.push.model.PushData
import com.zentezo.component.quasafen.push.observer.PushObserver
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Singleton shared by every QuasaFen instance. One-time setup runs only on the first init call.
 * Identities from every init call build up in a set.
 */
object QuasaFenDiagnosis {
    private const val TAG = "Diagnosis.QuasaFenDiagnosis"

    /**
     * DiagnosisConfig.getConfigValue reads this value, and it stays null until the first init
     * call.
     */
    internal var appId: String? = null

    /**
     * The flag is set before any setup step runs, so if a step throws, later init calls still skip
     * setup.
     */
    private var setupDone = false

    /**
     * Every init call adds its identity here, and equal identities are stored once. Only the
     * identity from the first call gets a push observer.
     */
    internal var identities: MutableSet<QuasaFenIdentity> = mutableSetOf()

    private fun createCoroutineContext(): CoroutineContext {
        BlockTracer2.enter(58480)
        // Registering ErrorLogHandler under the CoroutineExceptionHandler key lets coroutines find
        // it for uncaught exceptions. SupervisorJob keeps one failing child from cancelling the
        // others.
        val context = SupervisorJob() + ErrorLogHandler(CoroutineExceptionHandler)
        BlockTracer2.exit(58480)
        return context
    }

    @JvmStatic
    fun init(identity: QuasaFenIdentity) {
        BlockTracer2.enter(58486)
        // If the config has no "appid", appId stays null, but this block still runs only once.
        if (!setupDone) {
            setupDone = true
            // The component config is read synchronously on the thread that calls init.
            val component = Environments.readComponentConfigSync(applicationContext, "quasafen")
            // Whatever type the extra value has, it is stored as its toString form.
            val appid = component?.extra?.get("appid")
            appId = appid?.toString()

            Dispatcher.globalChains.add(ErrorDiagnosisChain())

            // Other processes get only appId and the error chain; they get no startup check,
            // background hook or push handling.
            if (isMainProcess(applicationContext)) {
                // No dispatcher is set, so the coroutine runs on Dispatchers.Default, and the
                // scope is not kept anywhere.
                CoroutineScope(createCoroutineContext()).launch {
                    BlockTracer2.enter(58423)
                    delay(2 * 60 * 1000L) // 延迟 2 分钟
                    // The config is read only after the two-minute wait, so a policy loaded during
                    // that time still counts.
                    if (DiagnosisConfig.enableStartupDiagnosis) {
                        // 启动诊断
                        val id = UUID.randomUUID().toString().replace("-", "")
                        UserDiagnosisManager.startDiagnosis(UserDiagnosisManager.TRIGGER_TYPE_NONE, id)
                    }
                    BlockTracer2.exit(58423)
                }

                AppStateWatcher.addOnBackgroundListener {
                    BlockTracer2.enter(58439)
                    // Going to the background calls stopDiagnosis with TRIGGER_TYPE_TWO.
                    triggerDiagnosis(UserDiagnosisManager.TRIGGER_TYPE_TWO)
                    BlockTracer2.exit(58439)
                }

                registerPush(identity)
            }
        }

        // 保存在列表中
        identities.add(identity)
        BlockTracer2.exit(58486)
    }

    private fun registerPush(identity: QuasaFenIdentity) {
        BlockTracer2.enter(58487)
        QuasaFen.get(identity.appId, identity.hostApp).getOrCreatePush()
            .addPushObserver(object : PushObserver { override fun onPush(senderId: String?, pushData: PushData?) {
                handlePushData(
                    senderId,
                    pushData
                )
            } })
        BlockTracer2.exit(58487)
    }

    private fun handlePushData(senderId: String?, pushData: PushData?) {
        BlockTracer2.enter(58488)
        // Kotlin's String(ByteArray) decodes the payload as UTF-8.
        pushData?.data?.payload?.let {
            val payloadText = String(it)
            // Malformed JSON is caught and logged, and a payload with any other itCommand is
            // ignored.
            try {
                val json = JSONObject(payloadText)
                if (json.optString("itCommand") == "diagnosis") {
                    // optString gives an empty string when diagnosisId is missing, and that string
                    // is passed on unchanged.
                    val diagnosisId = json.optString("diagnosisId")
                    UserDiagnosisManager.startDiagnosis(UserDiagnosisManager.TRIGGER_TYPE_ONE, diagnosisId)
                }
            } catch (e: java.lang.Exception) {
                QuasafenLogger.logError(TAG, "registerPush() : $e")
            }
        }
        BlockTracer2.exit(58488)
    }

    @JvmStatic
    fun startDiagnosis(observer: ((UserDiagnosisType, Any?) -> Unit)? = null): Boolean {
        BlockTracer2.enter(58481)
        val id = UUID.randomUUID().toString().replace("-", "")
        val result = UserDiagnosisManager.startDiagnosis(UserDiagnosisManager.TRIGGER_TYPE_TWO, id, observer)
        BlockTracer2.exit(58481)
        return result
    }

    @JvmStatic
    fun openDiagnosisActivity(context: Context) {
        BlockTracer2.enter(58485)
        // The intent carries no extra flags, so the caller's context decides which task the
        // activity opens in.
        context.startActivity(Intent(context, UserDiagnosisActivity::class.java))
        BlockTracer2.exit(58485)
    }

    @JvmStatic
    fun triggerDiagnosis(triggerType: Int = Int.MAX_VALUE) {
        BlockTracer2.enter(58483)
        UserDiagnosisManager.stopDiagnosis(triggerType)
        BlockTracer2.exit(58483)
    }

    /**
     * The key comes from the caller; createCoroutineContext passes the CoroutineExceptionHandler
     * key so that coroutine machinery can look the handler up.
     */
    class ErrorLogHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Logs the full stack trace under TAG and neither rethrows nor cancels anything.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            BlockTracer2.enter(58449)
            QuasafenLogger.logError(TAG, exception.stackTraceToString())
            BlockTracer2.exit(58449)
        }
    }
}
