/*
 * Opens a payment link in another app by matching the link's prefix against each LaunchScheme's
 * prefix list and sending an ACTION_VIEW intent for it. launch checks the schemes in list order
 * and stops at the first match, returning one of the three result codes.
 */
package com.zentezo.component.elsavio.launch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zentezo.component.elsavio.launch.scheme.LaunchScheme
import com.zentezo.component.elsavio.util.ElsaVioLog
import pay.scheme.AlipayScheme
import pay.scheme.UpwrpScheme
import pay.scheme.WeixinScheme

/**
 * 启动器
 **/
class Launcher {

    companion object {
        private const val TAG = "Launcher"

        /** 成功*/
        const val RESULT_SUCCESS = 0
        /** 失败（无合适的scheme）*/
        const val RESULT_NO_SCHEME = 1

        /** 失败（有合适的scheme但启动出错）*/
        const val RESULT_ERROR = 2
    }

    /**
     * List order is priority: a link that matches prefixes of several schemes goes to the earliest
     * one.
     */
    private val schemes = listOf<LaunchScheme>(
        AlipayScheme(),
        UpwrpScheme(),
        WeixinScheme()
    )

    /**
     * 启动
     * @return 0 启动成功 1 无合适的scheme 2 有合适的scheme但启动失败
     */
    fun launch(context: Context, link: String): Int {
        schemes.forEach {
            it.scheme.forEach { scheme ->
                if (link.startsWith(scheme)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(link)
                    // Starting an activity from a non-Activity context needs NEW_TASK, as there is
                    // no current task to start it in.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // A failed start, such as no installed app handling the URI, is logged and
                    // returned as RESULT_ERROR instead of being thrown.
                    return try {
                        context.startActivity(intent)
                        RESULT_SUCCESS
                    } catch (e: Exception) {
                        ElsaVioLog.warn(TAG, "failed to start activity", e)
                        RESULT_ERROR
                    }
                }
            }
        }
        return RESULT_NO_SCHEME
    }
}
