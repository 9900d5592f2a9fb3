/*
 * Reports two webview statistic events, a native rush load and a script message error. Each is
 * logged under the LZRushWeb tag and then sent as a map keyed by field name through whatever
 * Statistic.out holds at the moment of the call.
 */
package app.webview.stats

import com.zentezo.component.basetool.common.Statistic
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog

object WebViewRushStats {
    const val LOAD_MODE_NATIVE = 1
    const val LOAD_MODE_WEB = 2

    private const val SCRIPT_MESSAGE_ERROR_EVENT: String = "EVENT_SUPPORT_WEBVIEW_SCRIPT_MESSAGE_ERROR"
    private const val RUSH_LOAD_NATIVE_EVENT = "EVENT_SUPPORT_WEBVIEW_RUSH_LOAD_NATIVE"
    fun reportRushLoadNative(pageUrl: String?, resUrl: String?) {
        BlockTracer2.enter(36101)
        // Null urls become empty strings, so both keys always hold a string.
        val params = mapOf(
                "pageUrl" to (pageUrl.orEmpty()),
                "resUrl" to (resUrl.orEmpty())
        )
        WebViewLog.infoWithTag("LZRushWeb", "$RUSH_LOAD_NATIVE_EVENT pageUrl = $pageUrl , resUrl=$resUrl")
        statistic.stat(RUSH_LOAD_NATIVE_EVENT, params)
        BlockTracer2.exit(36101)
    }

    fun reportScriptMessageError(
            pageUrl: String?,
            isSimplyScript: Boolean,
            messageUrl: String?,
            messageName: String?,
            messageBody: String?,
            errorType: Int,
            errorMsg: String?
    ) {
        BlockTracer2.enter(36103)
        // Only pageUrl is defaulted to empty. The other nullable fields go into the map as they
        // are and may be null.
        val params = mapOf(
                "pageUrl" to (pageUrl.orEmpty()),
                "isSimplyScript" to isSimplyScript,
                "messageUrl" to messageUrl,
                "messageName" to messageName,
                "messageBody" to messageBody,
                "errorType" to errorType,
                "errorMsg" to errorMsg
        )
        // Logged at debug level with the whole param map, while the native load report logs at
        // info level.
        WebViewLog.debugWithTag("LZRushWeb", "$SCRIPT_MESSAGE_ERROR_EVENT $params")
        statistic.stat(SCRIPT_MESSAGE_ERROR_EVENT, params)
        BlockTracer2.exit(36103)
    }

    /**
     * The getter reads Statistic.out again on each access instead of storing it.
     */
    private val statistic get() : Statistic {
        BlockTracer2.enter(36099)
        return Statistic.out.also {
            BlockTracer2.exit(36099)
        }
    }
}
