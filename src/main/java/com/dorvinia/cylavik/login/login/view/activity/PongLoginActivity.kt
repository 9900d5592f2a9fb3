/*
 * Registers the four login pages in pageController under the PAGE_* keys and sets the controller's
 * back, login-option and next actions, then drives the flow through presenters.
 * onLoginOptionSelected picks phone, guest or a third-party authorize. onNext reads the current
 * page and sends a code, checks an account, logs in or registers. Each page's number, area code
 * and code are stored in fields as it is left, so later pages and onRegisterClick reuse them. The
 * isThirdPlatformBindPhone flag on otherPlatformLogin turns the phone and code pages from a login
 * into binding a platform account.
 */
package com.dorvinia.cylavik.login.login.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.manager.ImPromotionManager
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.AccountCancellationViewModel
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.manager.LoginHeartManager
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.mvvm.presenter.PongCheckAccountPresenter
import com.dorvinia.cylavik.login.login.mvvm.presenter.PongLoginPresenter
import com.dorvinia.cylavik.login.login.mvvm.presenter.PongRegisterPresenter
import com.dorvinia.cylavik.login.login.mvvm.presenter.PongVerifyCodePresenter
import com.dorvinia.cylavik.login.login.view.widget.LoginOptionView
import com.dorvinia.cylavik.login.login.view.widget.LoginPageController
import com.dorvinia.cylavik.login.login.view.widget.LoginPhoneNumView
import com.dorvinia.cylavik.login.login.view.widget.LoginVerifyCodeView
import com.dorvinia.cylavik.login.login.view.widget.RegisterView
import kotlinx.coroutines.launch

/**
 * The login screen the start leads to when no one is signed in: the login options, the phone and
 * SMS code pages and the register page, kept by [pageController]. A login or register that ends
 * signed in sets RESULT_OK and closes the screen.
 */
class PongLoginActivity : BaseActivity(), LoginComponent.ILoginView,
    LoginComponent.ICheckAccountView {

    companion object {
        const val PAGE_PHONE = 1
        const val PAGE_VERIFY_CODE = 2
        const val PAGE_LOGIN_OPTION = 3
        const val PAGE_REGISTER = 4
        private const val REQUEST_CODE_COUNTRY_CODE = 100

        /**
         * Kept in the companion, so it outlives any one instance of the screen for the whole
         * process; dealWithRegisterOrLogin clears it.
         */
        private var logoutByUser = false

        /** Whether the user signed out by hand before this screen opened. */
        val manuallyLogout: Boolean
            get() = logoutByUser

        fun setManuallyLogout(value: Boolean) {
            logoutByUser = value
        }

        /**
         * A plain intent with no extras.
         */
        fun intentFor(context: Context): Intent = Intent(context, PongLoginActivity::class.java)
    }

    val pageController = LoginPageController()
    /**
     * These presenters and otherPlatformLogin are assigned in onCreate before any page is wired;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var otherPlatformLogin: OtherPlatformLogin
    lateinit var loginPresenter: PongLoginPresenter
    lateinit var registerPresenter: PongRegisterPresenter
    private lateinit var verifyCodePresenter: PongVerifyCodePresenter
    private lateinit var checkAccountPresenter: PongCheckAccountPresenter
    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    val mAccountCancellationViewModel: AccountCancellationViewModel by lazy {
        ViewModelProvider(this).get(AccountCancellationViewModel::class.java)
    }

    /**
     * Filled from the phone and code pages in onNext. They stay empty until then, and
     * onRegisterClick sends whatever they hold.
     */
    var phoneNumber = ""
    var phoneAreaCode = ""
    var verifyCode = ""

    /**
     * Each of these getters calls findViewById on every access, so they work only after
     * setContentView in onCreate.
     */
    private val optionView get() = findViewById<LoginOptionView>(R.id.view_login_option)
    private val phoneView get() = findViewById<LoginPhoneNumView>(R.id.view_login_phone)
    private val verifyView get() = findViewById<LoginVerifyCodeView>(R.id.view_login_verify_code)
    private val registerView get() = findViewById<RegisterView>(R.id.view_register)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_login)
        otherPlatformLogin = OtherPlatformLogin(this)
        loginPresenter = PongLoginPresenter(this)
        // The register and verify-code presenters get wrapper views built on this activity; the
        // login and check-account presenters get the activity itself.
        registerPresenter = PongRegisterPresenter(PongRegisterViewImpl(this))
        verifyCodePresenter = PongVerifyCodePresenter(VerifyCodeViewBridge(this))
        checkAccountPresenter = PongCheckAccountPresenter(this)

        // Each page is registered under its PAGE_* key, and the controller's actions come from
        // this activity's factory methods.
        pageController.addView(PAGE_LOGIN_OPTION, optionView)
        pageController.addView(PAGE_PHONE, phoneView)
        pageController.addView(PAGE_VERIFY_CODE, verifyView)
        pageController.addView(PAGE_REGISTER, registerView)
        pageController.otherPlatformLogin = otherPlatformLogin
        pageController.onBackAction = onBackAction()
        pageController.onLoginAction = onLoginOptionAction()
        pageController.onNextAction = onNextAction()
        phoneView.onAreaCode = goToCountryCodeAction()
        selectPageThree()

        // The guest and phone entrances show once the device's bind info is known (or the
        // option page's countdown runs out).
        optionView.initGuestData()
        loginPresenter.guestLoginDeviceInfo { optionView.showEntranceIfNotExpired(it) }
    }

    /**
     * Presenters are torn down after super.onDestroy, and the option page's countdown is cancelled
     * so it stops with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.onDestroy()
        registerPresenter.onDestroy()
        verifyCodePresenter.onDestroy()
        checkAccountPresenter.onDestroy()
        optionView.cancelCountdown()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Pages step back first; the bottom page (the login options) closes the screen.
        if (pageController.goBack() == null) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK that carries a PPCountryCode extra with a non-null code changes the
            // area code; anything else leaves it as it was.
            REQUEST_CODE_COUNTRY_CODE -> if (resultCode == Activity.RESULT_OK) {
                (data?.getSerializableExtra("country_code") as? PPCountryCode)?.code?.let {
                    phoneView.setPhoneAreaCode(it)
                }
            }
            // Handed on whatever resultCode is, with data possibly null.
            OtherPlatformLogin.REQUEST_CODE_HUAWEI_LOGIN -> otherPlatformLogin.onHuaweiAuthActivityResult(data)
        }
    }

    fun goToCountryCodeActivity() {
        // The chosen code comes back in onActivityResult under REQUEST_CODE_COUNTRY_CODE.
        startActivityForResult(PongCountryCodeActivity.intentFor(this), REQUEST_CODE_COUNTRY_CODE)
    }

    /** A login entrance was picked on the option page. */
    fun onLoginOptionSelected(loginType: LoginType, mode: Int, second: Boolean) {
        when (loginType) {
            LoginType.PhoneNum -> {
                // Drops any cached platform auth and the bind flag, so the phone and code pages
                // then do a plain phone login.
                otherPlatformLogin.clearAuthCache()
                otherPlatformLogin.isThirdPlatformBindPhone = false
                pageController.showPage(PAGE_PHONE)
            }
            LoginType.Guest, LoginType.Visitor -> {
                // Visitor is stored as Guest as well, so later checks of curLoginType see only
                // Guest.
                otherPlatformLogin.curLoginType = LoginType.Guest
                loginPresenter.guestLogin(isAuto = false, callback = ::onGuestLoginResult)
            }
            else -> {
                // Every other type is treated as a third-party platform, and its outcome arrives
                // through AuthorizeResultCallback.
                val platform = loginType.toOtherPlatform()
                otherPlatformLogin.authorize(platform, AuthorizeResultCallback(platform, this))
            }
        }
    }

    /** A new guest comes back with its visitor account to register; a known one is logged in. */
    private fun onGuestLoginResult(code: Int, resp: ResponseCreateOrLoginVisitorAccount?) {
        // A null response does nothing here, whatever the code is.
        if (resp != null) {
            registerPresenter.guestRegister(resp)
        }
    }

    /** The next button of the current page. */
    fun onNext(view: View) {
        // A page with no branch, such as the login options, makes the button do nothing.
        when (pageController.currentPage) {
            PAGE_PHONE -> {
                phoneNumber = phoneView.phoneStr
                phoneAreaCode = phoneView.getPhoneAreaCode()
                // While binding a platform account the number is checked first; the code is sent
                // only later, from onCheckAccountExistResult.
                if (otherPlatformLogin.isThirdPlatformBindPhone) {
                    checkAccountPresenter.checkAccountIsExist(phoneNumber, phoneAreaCode)
                } else {
                    getVerificationCode()
                }
            }
            PAGE_VERIFY_CODE -> {
                verifyCode = verifyView.getVerifyCode()
                val authInfo = otherPlatformLogin.authInfoCache
                // Binding also needs the cached auth info. Without it the code page falls back to
                // a plain phone login.
                if (otherPlatformLogin.isThirdPlatformBindPhone && authInfo != null) {
                    registerPresenter.otherPlatformBindPhoneRegister(
                        phoneNumber, phoneAreaCode, verifyCode, "",
                        otherPlatformLogin.curLoginType.toNetworkType(), authInfo
                    )
                } else {
                    loginPresenter.phoneLogin(phoneNumber, phoneAreaCode, verifyCode)
                }
            }
            PAGE_REGISTER -> onRegisterClick()
        }
    }

    /** Registers with what the register page holds: by phone, or with the platform's account. */
    fun onRegisterClick() {
        val authInfo = otherPlatformLogin.authInfoCache
        // The phone login type, or no cached auth info, gives a phone register with the stored
        // number and code; otherwise the platform account is registered.
        if (otherPlatformLogin.curLoginType == LoginType.PhoneNum || authInfo == null) {
            registerPresenter.phoneRegister(phoneNumber, phoneAreaCode, verifyCode)
        } else {
            registerPresenter.otherPlatformRegister(otherPlatformLogin.curLoginType.toNetworkType(), authInfo)
        }
    }

    fun getVerificationCode() {
        showInProgress()
        val callback = getVerificationCodeCallback()
        // A null success counts as failure and a null error code becomes -1 before the callback
        // from getVerificationCodeCallback receives them.
        verifyCodePresenter.sendVerifyCode(phoneNumber, phoneAreaCode) { success, errorCode ->
            callback(success == true, errorCode ?: -1)
        }
    }

    /** A code went out (or the number may take one): the code page opens; else the phone page stays. */
    fun sendVerifyCodeResult(isOk: Boolean, errorCode: Int) {
        // Progress is hidden on both outcomes. On failure nothing else changes, so the phone page
        // stays, and errorCode is not used here.
        hideProgress()
        if (isOk) {
            // For example, area code "44" and number "7700" show as "44 7700".
            verifyView.setPhoneNum("$phoneAreaCode $phoneNumber")
            pageController.showPage(PAGE_VERIFY_CODE)
        }
    }

    override fun onCheckAccountExistResult(isSuccess: Boolean, checkState: Int) {
        // Binding a phone needs a number that has no account yet.
        if (isSuccess && checkState == LoginComponent.ICheckAccountView.CHECK_ACCOUNT_NOT_EXIST) {
            // Launched in lifecycleScope, so the delayed request is cancelled if the activity is
            // destroyed while it waits.
            lifecycleScope.launch { verificationCodeAfterDelay() }
        } else {
            // A failed check, or a number that already has an account, is reported with false and
            // the state.
            checkAccountExistCallback()(false, checkState)
        }
    }

    fun reportAppLaunch() {
        ImPromotionManager.reportAppLaunch()
    }

    /** Signed in: the screen that opened this one goes on to home. */
    fun dealWithRegisterOrLogin() {
        // The next time this screen opens it no longer reports a manual logout.
        logoutByUser = false
        // An empty Intent, so the result carries only the code.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onLoginSuccess(userInfo: SessionUserInfo, shouldDeepLink: Boolean) {
        // Launch is reported and heartbeat polling starts before the screen closes.
        reportAppLaunch()
        LoginHeartManager.instance.startPolling()
        dealWithRegisterOrLogin()
    }

    override fun toOtherPlatformBindPhone(network: Int, authUserInfoBean: AuthUserInfoBean, lang: String) {
        // The flag is set before the phone page shows, so onNext checks the number and the code
        // page later binds instead of logging in.
        otherPlatformLogin.isThirdPlatformBindPhone = true
        pageController.showPage(PAGE_PHONE)
    }

    override fun toOtherPlatformRegister(network: Int, authUserInfoBean: AuthUserInfoBean, lang: String) {
        // The register page loads the platform's auth info before it shows; toPhoneRegister shows
        // the same page without that step.
        registerView.loadAuthInfo()
        pageController.showPage(PAGE_REGISTER)
    }

    override fun toPhoneRegister() {
        pageController.showPage(PAGE_REGISTER)
    }

    override fun preloadGame(block: ((Boolean) -> Unit)?) {
        // The game view goes into fl_container and is tied to this activity's lifecycleScope;
        // block is passed on unchanged.
        ModuleServiceUtil.GameService.gameModuleService.preloadGameView(
            findViewById<FrameLayout>(R.id.fl_container), lifecycleScope, block
        )
    }

    override fun showRestoreAccountDialog(cancelDeleteTips: String, cancelDeleteToken: String) {
        // Kept in a variable because the restore action needs the builder.
        val builder = CommonDialogBuilder(this)
        builder.setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
            .setContent(cancelDeleteTips)
            .setLeftText(getLocalizedString(R.string.dialog_general_cancel))
            .setRightText(getLocalizedString(R.string.dialog_general_ok))
            .setRightAction(RestoreAccountCancelAction(this, cancelDeleteToken, builder))
            .create().show()
    }

    /**
     * The right button runs toExistsAccount directly; this code sets only the left button's text.
     */
    override fun onVisitorLoginConflict(existsAccountNickName: String, toExistsAccount: () -> Unit) {
        CommonDialogBuilder(this)
            .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
            .setContent(existsAccountNickName)
            .setLeftText(getLocalizedString(R.string.dialog_general_cancel))
            .setRightText(getLocalizedString(R.string.dialog_general_ok))
            .setRightAction(toExistsAccount)
            .create().show()
    }

    override fun showInProgress() {
        findViewById<View>(R.id.login_progress).visibility = View.VISIBLE
    }

    override fun hideProgress(resetVerifyCode: Boolean) {
        findViewById<View>(R.id.login_progress).visibility = View.GONE
        // Clears the code field as well, so the next attempt starts with an empty code.
        if (resetVerifyCode) {
            verifyView.clearVerifyCode()
        }
    }
}
