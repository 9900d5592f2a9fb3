/*
 * Platform whose overrides only write a log line under the HuaweiLoginPlatform tag and never call
 * super or the callback.
 */
package com.dorvinia.cylavik.login.login.bean.platform

import android.app.Activity
import android.content.Intent
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.lzlogan.Logz

internal class HuaweiLoginPlatform : BasePongLoginThirdPlatform() {

    /**
     * Because super is not called, the callback is not stored and is never invoked. The only
     * visible effect is closing the progress dialog, so the screen does not keep waiting.
     */
    override fun authorize(context: Activity, requestCode: Int, callback: OnAuthorizeCallback) {
        Logz.tag("HuaweiLoginPlatform").i("authorize，谷歌包不执行任何操作")
        // Other Activity types get no dialog dismissal, only the log line.
        if (context is BaseActivity) {
            context.dismissProgressDialog()
        }
    }

    override fun logout(context: Activity) {
        Logz.tag("HuaweiLoginPlatform").i("logout，谷歌包不执行任何操作")
    }

    override fun cancelLogin(context: Activity) {
        Logz.tag("HuaweiLoginPlatform").i("cancelLogin，谷歌包不执行任何操作")
    }

    override fun onLoginAuthActivityResult(data: Intent?) {
        Logz.tag("HuaweiLoginPlatform").i("onLoginAuthActivityResult，谷歌包不执行任何操作")
    }
}
