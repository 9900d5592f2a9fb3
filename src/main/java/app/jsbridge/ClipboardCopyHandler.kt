/*
 * Handles a JavaScript bridge call by copying the "content" param to the system clipboard as plain
 * text. It shows a localized success message when an activity is present, then replies success to
 * the caller.
 */
package app.jsbridge

import android.content.ClipData
import android.content.ClipboardManager
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

class ClipboardCopyHandler : ActivityJsFunction() {
    public override fun invoke(baseActivity: BaseActivity?, lWebView: LWebView?, params: JSONObject?) {
        BlockTracer2.methodEnter(41521)
        val clipboardManager = AppContext.getContext().getSystemService(
            "clipboard"
        ) as ClipboardManager?
        val clipData = ClipData.newPlainText(null, params?.optString("content"))
        if (clipboardManager != null) {
            clipboardManager.primaryClip = clipData
            if (baseActivity != null) {
                logMessage(getLocalizedString(R.string.web_copy_sucess))
            }
        }
        // Success is reported even when no clipboard manager was found and nothing was copied.
        callOnFunctionResultInvokedListener("{\"status\":\"success\"}")
        BlockTracer2.methodExit(41521)
    }
}
