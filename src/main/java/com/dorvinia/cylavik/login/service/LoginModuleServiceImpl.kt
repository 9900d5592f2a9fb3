/*
 * Implements the login module's service interface by forwarding each call to a login-side helper:
 * navigation to LoginNavigator, guest status to SessionStorage, polling to the LoginHeartManager
 * singleton, login type to LoginSpUtil, reporting to LoginReporter, and the manual-logout flag to
 * PongLoginActivity. The class holds no state of its own, so any state lives in those helpers.
 */
package com.dorvinia.cylavik.login.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorvinia.cylavik.common.base.router.provider.host.ILoginModuleService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.login.common.manager.LoginHeartManager
import com.dorvinia.cylavik.login.common.report.LoginReporter
import com.dorvinia.cylavik.login.common.utils.LoginNavigator
import com.dorvinia.cylavik.login.common.utils.LoginSpUtil
import com.dorvinia.cylavik.login.login.mvvm.repository.scene.logout.LogoutScene
import com.dorvinia.cylavik.login.login.view.activity.PongLoginActivity
import com.dorvinia.cylavik.network.basecore.NetScene
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.webbridge.login.LoginEntranceAltJsFunction
import app.webbridge.login.LoginEntranceJsFunction
import java.util.HashMap

class LoginModuleServiceImpl : ILoginModuleService {

    /**
     * Gives callers the activity's Class object, not an instance or an Intent.
     */
    override val loginClass: Class<*>
        get() = PongLoginActivity::class.java

    override fun getPongLoginActivity(context: Context): Intent {
        return PongLoginActivity.intentFor(context)
    }

    override fun loginEntranceUtilStartActivityForResult(context: Activity?, requestCode: Int) {
        LoginNavigator.startLoginActivityForResult(context, requestCode)
    }

    override fun loginEntranceUtilStartActivity(context: Context?) {
        LoginNavigator.startLoginActivity(context)
    }

    override fun isGuest(): Boolean {
        return SessionStorage.getInstance().isGuestLogin()
    }

    /**
     * startPolling, stopPolling and taskStatus all go through the same LoginHeartManager.instance,
     * so they act on one shared polling task.
     */
    override fun startPolling() {
        LoginHeartManager.instance.startPolling()
    }

    override fun stopPolling() {
        LoginHeartManager.instance.stopPolling()
    }

    /**
     * A new LogoutScene is built on every call.
     */
    override fun getLogoutScene(): NetScene<*> {
        return LogoutScene()
    }

    /**
     * The passed context is not used; the type is saved through the application context from
     * AppContext.
     */
    override fun setLoginType(context: Context, type: Int) {
        LoginSpUtil.saveLoginType(AppContext.getContext(), type)
    }

    override fun taskStatus(): Boolean {
        return LoginHeartManager.instance.taskStatus()
    }

    override fun postActivityUsers() {
        LoginReporter.reportActiveUsers()
    }

    override fun postInstallResult() {
        LoginReporter.reportInstallResult()
    }

    override fun setLogoutManually() {
        PongLoginActivity.setManuallyLogout(true)
    }

    /**
     * If the map is null, nothing is registered. If a name is already present, put replaces the
     * class mapped to it.
     */
    override fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>?>?) {
        functions?.put("gotoLogin", LoginEntranceJsFunction::class.java)
        functions?.put("gotoRegister", LoginEntranceAltJsFunction::class.java)
    }

}
