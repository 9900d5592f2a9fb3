/*
 * Connects the login component's register view contract to the activity and its RegisterView
 * widget. Form values such as gender, nickname and portrait path are read live from the widget on
 * each access. When a register result arrives, it stores the profile in the session store. It then
 * starts heartbeat polling and refreshes wallet data. Progress display and game preloading are
 * delegated to the activity and the game module service.
 */
package com.dorvinia.cylavik.login.login.view.activity

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.promote.PromoteEventHelper
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.manager.LoginHeartManager
import com.dorvinia.cylavik.login.common.report.LoginReporter
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.view.widget.RegisterView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

class PongRegisterViewImpl(
    private val activity: PongLoginActivity
) : LoginComponent.IRegisterView {
    /**
     * The lookup runs once, at construction. So the view_register view must already be in the
     * activity's layout when this object is built.
     */
    private val registerView: RegisterView = activity.findViewById(R.id.view_register)

    override fun onRegisterResult(userInfo: SessionUserInfo, isFromVisitor: Boolean) {
        Logz.tag("PongLoginFlow").d("onRegisterResult userInfo=$userInfo")
        // Nothing runs unless the session store reports a logged-in user; otherwise the result is
        // dropped.
        if (SessionStorage.getDbHelper().isLoggedIn) {
            // A null portrait or name is stored as an empty string, while gender is stored as
            // given.
            SessionStorage.getDbHelper().putValue(4, userInfo.portrait ?: "")
            SessionStorage.getDbHelper().putValue(2, userInfo.name ?: "")
            SessionStorage.getDbHelper().putValue(3, userInfo.gender)

            ModuleServiceUtil.WalletService.walletModuleService.refreshH5RechargeSource()

            activity.reportAppLaunch()
            // The success tip is only logged while the activity is not finishing.
            if (!activity.isFinishing) {
                val msg = com.dorvinia.cylavik.ext.getLocalizedString(R.string.login_verify_success_tips)
                com.dorvinia.cylavik.ext.logMessage(msg)
            }
            LoginHeartManager.instance.startPolling()
            // A visitor result skips the active-user report and dealWithRegisterOrLogin. It still
            // gets the product update and the registration check below.
            if (!isFromVisitor) {
                LoginReporter.reportActiveUsers()
                activity.dealWithRegisterOrLogin()
            }
            ModuleServiceUtil.WalletService.walletModuleService.updateProducts()
            PromoteEventHelper.checkRegistration()
        }
    }

    override val gender: Int
        get() = registerView.gender

    override val hasChangeHeader: Boolean
        get() = registerView.hasChangeHeader

    override val nickname: String
        get() = registerView.nickname

    override val portraitPath: String
        get() = registerView.portraitPath

    override var randomNickname: String
        get() = registerView.randomNickname
        set(value) {
            registerView.randomNickname = value
        }

    /**
     * The game view is loaded into fl_container and tied to the activity's lifecycle scope. The
     * block may be null.
     */
    override fun preloadGame(block: ((Boolean) -> Unit)?) {
        ModuleServiceUtil.GameService.gameModuleService.preloadGameView(
            activity.findViewById<FrameLayout>(R.id.fl_container),
            activity.lifecycleScope,
            block
        )
    }

    override fun showInProgress() {
        activity.showInProgress()
    }

    override fun hideProgress(resetVerifyCode: Boolean) {
        activity.hideProgress()
    }
}
