/*
 * Runs login for the login screen. Phone and third-party login send a request through
 * PongLKitLoginModel, and doOnLoginResponse turns the result code into reports and a view step:
 * register, bind phone, conflict, ban or restore dialogs. Guest login first gets device bind info,
 * either cached or fetched with an encrypted device id and timestamp. It then creates or logs in a
 * visitor account from an encrypted unique key. A finished login goes through queryUserInfo, which
 * builds a SessionUserInfo, starts LoginDispatcher, loads guide data and then tells the view. Rx
 * results are observed on the main thread, guest work runs in mainScope, and onDestroy disposes
 * the held subscription and cancels mainScope.
 */
package com.dorvinia.cylavik.login.login.mvvm.presenter

import com.dorvinia.cylavik.login.common.report.RegisterFlowReport.mapStatusCode
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.tortevan.protocol.user.request.RequestDeviceBindInfo
import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.ban.BanTipsDialog
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.utils.AESUtils
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.quasafen.remote.TaskException
import com.dorvinia.cylavik.login.common.report.RegisterFlowReport
import com.dorvinia.cylavik.login.common.report.RESULT_FAILURE
import com.dorvinia.cylavik.login.common.report.RESULT_SUCCESS
import com.dorvinia.cylavik.login.common.report.postLoginSuccessResult
import com.dorvinia.cylavik.login.common.report.postNextResult
import com.dorvinia.cylavik.login.common.report.postRegisterSuccessResult
import com.dorvinia.cylavik.login.common.report.reportLoginLoadResult
import com.dorvinia.cylavik.login.common.report.reportLoginResult
import com.dorvinia.cylavik.login.common.report.reportRegisterResult
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.utils.LoginDispatcher
import com.dorvinia.cylavik.login.controller.model.LoginInfoModel
import com.dorvinia.cylavik.login.login.bean.LoginResponseStruct
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.bean.platform.ThirdPlatformStringName
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.mvvm.repository.PongLKitLoginModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.utils.TimeUtil
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.settings.SettingsStore

/**
 * Presenter behind ILoginView: it shows and hides progress around every request and picks which
 * view navigation to call from the server result code.
 */
class PongLoginPresenter(
    val loginView: LoginComponent.ILoginView
) : BasePresenter(), LoginComponent.ILoginPresenter {

    /**
     * Holds the latest Rx subscription. loginInternal, loginWithExistAccount and queryUserInfo
     * each overwrite it, so onDestroy disposes only the one stored last.
     */
    var disposable: Disposable? = null

    /**
     * Scope for the guest account call. MainScope runs on the main dispatcher, so the view calls
     * inside it happen on the UI thread, and onDestroy cancels it.
     */
    private val mainScope = MainScope()

    override fun phoneLogin(
        phone: String,
        areaCode: String,
        code: String,
        lang: String
    ) {

        Logz.tag("PongLoginFlow").i("phoneLogin：phone=$phone,areaCode=$areaCode")
        // The combined number from PhoneNumberValidator is what is sent, reported as the user name
        // and passed back on a conflict retry. The network argument keeps its default of 20, which
        // doOnLoginResponse maps to LoginType.PhoneNum.
        val phoneNumber: String = PhoneNumberValidator.formatPhone(areaCode, phone)
        loginInternal(lang, phoneNumber, code)
    }

    override fun otherPlatformLogin(
        network: Int,
        authUserInfoBean: AuthUserInfoBean,
        lang: String
    ) {
        Logz.tag("PongLoginFlow").i("otherPlatformLogin：$network")
        // Phone and code are empty here. That makes userName fall back to the third-party nickname
        // and sends the request with the converted auth info instead.
        loginInternal(lang, "", "", network, authUserInfoBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        mainScope.cancel()
    }

    /**
     * Shared entry for phone and third-party login. It reports the request state, sends the login
     * and hands a parsed response to doOnLoginResponse, or reports a failure with code -1 on a
     * transport error.
     */
    private fun loginInternal(
        lang: String = "",
        phone: String = "",
        code: String = "",
        network: Int = 20,
        authUserInfoBean: AuthUserInfoBean? = null
    ) {
        loginView.showInProgress()
        // For a phone login the user name is the phone number; otherwise it is the auth nickname,
        // or "" when the bean or its nickname is null.
        val userName = if (phone.isEmpty()) authUserInfoBean?.nickname ?: "" else phone
        RegisterFlowReport.reportLoginFlow(network.mapStatusCode(), RegisterFlowReport.STATE_REQUEST, userName)
        // with(OtherPlatformLogin) brings convertToRequestStruct into scope for the bean. For
        // phone login the bean is null, so the request struct is null as well.
        val request = authUserInfoBean?.let { with(OtherPlatformLogin) { it.convertToRequestStruct() } }
        // observeOn moves both callbacks to the main thread, because each of them touches
        // loginView.
        disposable = PongLKitLoginModel.requestLogin(lang, phone, code, network, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                doOnLoginResponse(LoginResponseStruct.from(it), lang, phone, code, network, authUserInfoBean)
            }, {
                // On a request error the user sees the network-error text. The flow report gets
                // STATE_FAIL with code -1 and an empty message, and progress is hidden without any
                // navigation.
                logMessage(getLocalizedString(com.dorvinia.cylavik.login.R.string.fb_network_error))
                RegisterFlowReport.reportLoginFlow(network.mapStatusCode(), RegisterFlowReport.STATE_FAIL, userName, -1, "")
                loginView.hideProgress()
            })
    }

    /**
     * Turns one login response into reports and the next UI step. loginWithExistAccount also
     * routes its response here, so a conflict retry passes through the same branches.
     */
    private fun doOnLoginResponse(
        resp: LoginResponseStruct?,
        lang: String = "",
        phone: String = "",
        code: String = "",
        network: Int = 20,
        authUserInfoBean: AuthUserInfoBean? = null
    ) {
        // A null response is reported, with code -2 and the text "response is null", and hides progress.
        if (resp != null) {
            // Each response is first reported as success or failure, with the code sent only when
            // rcode is not 0. For example, rcode 16 gives RESULT_FAILURE with code "16", while
            // rcode 0 gives RESULT_SUCCESS with a null code.
            reportLoginResult(
                if (resp.rcode == 0) RESULT_SUCCESS else RESULT_FAILURE,
                registerType = ThirdPlatformStringName.getWithNetworkType(network),
                source = "1",
                code = if (resp.rcode == 0) null else resp.rcode.toString()
            )
            postLoginSuccessResult(if (resp.rcode == 0) 1 else 0, ThirdPlatformStringName.getWithNetworkType(network), resp.rcode, 0)
            val userName = if (phone.isEmpty()) authUserInfoBean?.nickname ?: "" else phone
            RegisterFlowReport.reportLoginFlow(
                network.mapStatusCode(),
                if (resp.rcode == 0) RegisterFlowReport.STATE_SUCCESS else RegisterFlowReport.STATE_FAIL,
                userName,
                resp.rcode
            )
            // Each branch below decides whether progress is hidden at once. For rcode 0, progress
            // stays visible until queryUserInfo finishes.
            when (resp.rcode) {
                0 -> {
                    Logz.tag("PongLoginFlow").i("LOGIN_SUCCESS：networkType=$network ")
                    SettingsStore.setPongVisitorLogin()
                    // Only networks 45, 44 and 20 map to a recent channel. Any other network
                    // stores -1.
                    val loginType = when(network) {
                        45 -> LoginType.Facebook.ordinal // facebook登录
                        44 -> LoginType.Google.ordinal // google登录
                        20 -> LoginType.PhoneNum.ordinal // 手机登录
                        else -> -1
                    }
                    SettingsStore.setLoginRecentChannel(loginType)
                    // The lambda runs only when the user-info query itself returns rcode 0. It
                    // sets tracking profiles, and for phone login it also posts the next-step
                    // result.
                    queryUserInfo(resp.lizhiId, resp.sessionKey, resp.shouldDeepLink) {
                        CobubEventTracker.setProfile("userRegisterType", it.userRegisterType)
                        CobubEventTracker.setProfile("userType", it.userType)
                        if (authUserInfoBean == null) {
                            postNextResult(IS_LOGIN_NEXT_JUMP_MODE, ThirdPlatformStringName.getWithNetworkType(network), resp.rcode)
                        }
                    }
                }
                // go to phone register
                4 -> {
                    Logz.tag("PongLoginFlow").i("LOGIN_PHONE_REGISTER：networkType=$network")
                    Logz.tag("PongLoginPresenter").d("authUserInfoBean:  ${authUserInfoBean?.toString()}")
                    // Code 4 sends a phone login to phone registration, while a third-party login
                    // goes to binding a phone to that platform account.
                    if (authUserInfoBean == null) {
                        loginView.toPhoneRegister()
                    } else {
                        loginView.toOtherPlatformBindPhone(network, authUserInfoBean, lang)
                    }
                    if (authUserInfoBean == null) {
                        postNextResult(IS_LOGIN_NEXT_JUMP_MODE, ThirdPlatformStringName.getWithNetworkType(network), resp.rcode)
                    }

                    loginView.hideProgress()
                }
                // go to other platform register
                20 -> {
                    Logz.tag("PongLoginFlow").i("LOGIN_THIRD_PLATFORM_REGISTER：networkType=$network")
                    // Code 20 navigates only for a third-party login. For a phone login nothing is
                    // opened, and the next-step result is posted and progress hidden.
                    authUserInfoBean?.run {
                        loginView.toOtherPlatformRegister(network,this, lang)
                    }
                    if (authUserInfoBean == null) {
                        postNextResult(IS_LOGIN_NEXT_JUMP_MODE, ThirdPlatformStringName.getWithNetworkType(network), resp.rcode)
                    }
                    loginView.hideProgress()
                }
                // account conflict
                22 -> {
                    loginView.hideProgress()
                    // The view asks the user about the account conflict. Choosing the existing
                    // account repeats the same request with the same arguments through
                    // loginWithExistAccount.
                    loginView.onVisitorLoginConflict (resp.userName){
                        /**
                         * 用户选择登录已有账号 ， 重新请求一次登录即可
                         */
                        loginWithExistAccount(lang, phone, code, network, authUserInfoBean)
                    }
                }

                // banned account
                16 -> {
                    loginView.hideProgress()
                    Logz.tag("PongLoginPresenter").d("login on ban")
                    // A prompt of type 5 is shown with its own message through showBanPrompt. Any
                    // other prompt type shows the generic banned-account dialog.
                    when (resp.prompt.type) {
                        // ban prompt type
                        5 -> {
                            showBanPrompt(resp.prompt)
                        }
                        else -> {
                            showAccountBannedDialog()
                        }
                    }
                }
                // account can be restored
                23 -> {
                    loginView.hideProgress()
                    // The view receives the cancel-delete tips and token so it can offer to
                    // restore the account.
                    loginView.showRestoreAccountDialog(
                        resp.cancelDeleteTips,
                        resp.cancelDeleteToken
                    )
                }
                else -> {
                    Logz.tag("PongLoginFlow").i("LOGIN_STATUS_LOGIN_FAIL：rCode=${resp.rcode}")
                    // Every unlisted rcode posts NOT_LOGIN_NEXT_JUMP_MODE with the code and hides
                    // progress, so the screen stays on login.
                    postNextResult(NOT_LOGIN_NEXT_JUMP_MODE, ThirdPlatformStringName.getWithNetworkType(network), resp.rcode)
                    loginView.hideProgress()
                }
            }
        } else {
            RegisterFlowReport.reportLoginFlow(
                network.mapStatusCode(),
                RegisterFlowReport.STATE_FAIL,
                if (phone.isEmpty()) authUserInfoBean?.nickname ?: "" else phone,
                -2,
                "response is null"
            )
            loginView.hideProgress()

        }
    }

    /**
     * 游客登录
     *  参数可不传 ： portraitStream gender
     */
    override fun guestLogin(
        isAuto: Boolean,
        isRegister : Boolean,
        portraitStream: ByteArray?,
        gender: Int?,
        name: String?,
        callback:((Int, ResponseCreateOrLoginVisitorAccount?)->Unit)?
    ) {
        Logz.tag(PONG_LOGIN_PRESENTER)
            .d("guestLogin by auto? $isAuto $gender $name")
        // Everything after this point depends on device bind info. If none arrives, only the load
        // report is sent, and neither the callback nor any progress change happens.
        getDeviceInfo { respDeviceBindInfo, loadCode ->
            reportLoginLoadResult(0L,0L,respDeviceBindInfo,respDeviceBindInfo!=null,loadCode.toString(), source = "1" )
            // ####创建野号用Aes加密的数据####
            respDeviceBindInfo?.let {
                // The server's uniqueKey is encrypted before it is used as the visitor secret. A
                // null key is encrypted as an empty string.
                val guestSecreteKey = AESUtils.encryptData(it.uniqueKey ?: "")
                Logz.tag(PONG_LOGIN_PRESENTER).d("create secreteKey")
                Logz.tag(PONG_LOGIN_PRESENTER).d("thread : " + Thread.currentThread())
                mainScope.launch {
                    loginView.showInProgress()
                    // The visitor call receives the coroutine scope from mainScope.launch, so
                    // cancelling mainScope in onDestroy also reaches it.
                    LoginInfoModel.createOrLoginVisitorAccount(this, guestSecreteKey, portraitStream, gender, name){rCode, info ->
                        Logz.tag(PONG_LOGIN_PRESENTER).d("create visitor account code: $rCode, registered: ${info?.registered}")
                        // isRegisterType is true only when info exists and registered is false.
                        // That case takes the login report pair, while registered true or a null
                        // info takes the register report pair. Auto login is reported with source
                        // "0" and a manual one with source "1".
                        val isRegisterType = info?.registered == false
                        if(isRegisterType){
                            reportLoginResult(RESULT_SUCCESS, registerType = "guest", code = if (rCode == 0) null else rCode.toString(), source = if (isAuto) "0" else "1")
                            postLoginSuccessResult(1, registerType = "guest", rCode, businessType = 0)
                        }else{
                            reportRegisterResult(RESULT_SUCCESS, registerType = "guest", code = if (rCode == 0) null else rCode.toString(), source = if (isAuto) "0" else "1")
                            postRegisterSuccessResult(1, registerType = "guest", rCode, actionType = 1, businessType = if (!isAuto) 1 else 0)
                        }

                        // For any non-zero rCode, progress is hidden and the callback gets a null
                        // response.
                        if (rCode != 0) {
                            when(rCode){
                                // account can be restored
                                23 -> {
                                    loginView.hideProgress()
                                    // The restore dialog appears only for a manual attempt, and
                                    // only when both the message and the session key came back.
                                    if(!isAuto){
                                        val msg = info?.msg
                                        val sessionKey = info?.sessionKey
                                        if(msg!=null && sessionKey!=null){
                                            loginView.showRestoreAccountDialog(
                                                msg,
                                                sessionKey
                                            )
                                        }
                                    }
                                    callback?.invoke(rCode, null)
                                    Logz.tag(PONG_LOGIN_PRESENTER).d("request create visitor account is null")

                                }
                                else -> {
                                    loginView.hideProgress()
                                    callback?.invoke(rCode, null)
                                    Logz.tag(PONG_LOGIN_PRESENTER).d("request create visitor account is null")
                                }
                            }
                        }else {
                            // On rCode 0 a server prompt is posted first. The account is then
                            // handed to the UI as a registration, or logged in here.
                            info?.run {
                                prompt?.let {
                                    PromptUtil.getInstance().postPrompt(it)
                                }

                                // Registration is chosen when the caller asked for it or the
                                // server marks the account as registered. The callback then
                                // receives the full response, and the UI takes over from there.
                                if (isRegister==true || info.registered==true) {
                                    //注册逻辑 ， 返回给UI处理。
                                    Logz.tag(PONG_LOGIN_PRESENTER).d("resp sessionKey is null 走注册逻辑")
                                    loginView.hideProgress()
                                    callback?.invoke(rCode, this)
                                }else{
                                    //登录逻辑 ， 回调丢出业务 。 走登录逻辑
                                    callback?.invoke(rCode,null)
                                    // A missing user id becomes 0 and a missing session key
                                    // becomes "" before the user-info query.
                                    queryUserInfo(userId?.toLong() ?: 0L, sessionKey ?: "", shouldGotoDeepLink ?: false){
                                        SettingsStore.setPongVisitorLogin()
                                        SettingsStore.setLoginRecentChannel(LoginType.Guest.ordinal)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取设备信息
     */
    override fun guestLoginDeviceInfo( callback:((ResponseDeviceBindInfo?)->Unit)?) {
        // The callback always runs first. The load report is sent only within 5000 ms of
        // TimeUtil.getLoadingTime(): 1000 ms after it reports, 6000 ms after it does not. It carries
        // loadingTime - coldTime and now - loadingTime.
        getDeviceInfo{ respDeviceBindInfo, loadCode ->
            respDeviceBindInfo?.let {
                callback?.invoke(it)
                val loadTime = System.currentTimeMillis()
                // Example: if the loading time is 10000 and now is 16000, the gap of 6000 exceeds
                // 5000, so the callback has run but no report is sent.
                if(loadTime - TimeUtil.getLoadingTime() > 5000){
                    return@getDeviceInfo
                }
                reportLoginLoadResult(TimeUtil.getLoadingTime()-TimeUtil.getColdTime(),loadTime -  TimeUtil.getLoadingTime(),it, true, loadCode.toString(), source = "0" )
            }?:run{
                callback?.invoke(null)
                val loadTime = System.currentTimeMillis()
                if(loadTime -  TimeUtil.getLoadingTime() > 5000){
                    return@getDeviceInfo
                }
                reportLoginLoadResult(TimeUtil.getLoadingTime()-TimeUtil.getColdTime(),loadTime -  TimeUtil.getLoadingTime(),null, false, loadCode.toString(), source = "0" )

            }
        }
    }

    /**
     * Sends the retry request used after the user picks the existing account in a conflict. Unlike
     * loginInternal, it sends no flow report and shows no error text on failure; it only hides
     * progress.
     */
    private fun loginWithExistAccount(
        lang: String = "",
        phone: String = "",
        code: String = "",
        network: Int = 20,
        authUserInfoBean: AuthUserInfoBean? = null
    ) {
        loginView.showInProgress()
        val request = authUserInfoBean?.let { with(OtherPlatformLogin) { it.convertToRequestStruct() } }
        disposable = PongLKitLoginModel.requestLoginWithExistAccount(lang, phone, code, network, request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                doOnLoginResponse(LoginResponseStruct.from(it), lang, phone, code, network, authUserInfoBean)
            }, {
                loginView.hideProgress()
            })
    }

    /**
     * Loads the profile for lizhiId and finishes the login. On success it builds a
     * SessionUserInfo, runs resultAction, starts LoginDispatcher, then waits for guide data and
     * game preload before calling onLoginSuccess.
     */
    private fun queryUserInfo(
        lizhiId: Long,
        sessionKey: String,
        deepLink: Boolean,
        resultAction:((SessionUserInfo)->Unit)?=null
    ) {
        disposable = PongLKitLoginModel.requestUserInfo(lizhiId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The reply counts as success only when it carries an rcode and that rcode is 0.
                // Otherwise the login stops here with progress hidden, and onLoginSuccess is never
                // called.
                if (it.hasRcode() && it.rcode == 0) {
                    val sessionUserInfo = SessionUserInfo(sessionKey, lizhiId).apply {
                        uid = it.uid
                        city = it.city
                        channel = it.channel
                        birthday = it.birthday
                        name = it.name
                        country = it.country
                        gender = it.gender
                        portrait = it.portrait.file
                        provice = it.provice
                        userType = it.userType
                        userRegisterType = it.userRegisterType
                    }
                    Logz.tag("PongLoginFlow").d("username = ${sessionUserInfo.name}")
                    // resultAction runs before LoginDispatcher starts, so the settings and
                    // tracking it sets are already in place when dispatch begins.
                    resultAction?.invoke(sessionUserInfo)

                    LoginDispatcher.startDispatcher(sessionUserInfo, false)

                    AppGuideDataController.initData {
                        // onLoginSuccess and hideProgress wait until the game preload calls back,
                        // and that in turn waits for guide data to load.
                        loginView.preloadGame { _ ->
                            loginView.onLoginSuccess(sessionUserInfo, deepLink)
                            Logz.tag("PongLoginFlow")
                                .d("queryUserInfo lizhiId=$lizhiId,rCode=${it.rcode}")
                            loginView.hideProgress()
                        }
                    }
                } else {
                    Logz.tag("PongLoginFlow")
                        .d("queryUserInfo lizhiId=$lizhiId,rCode=${it.rcode}")
                    loginView.hideProgress()
                }
            }, {
                var errorMsg = "queryUserInfo lizhiId=$lizhiId"
                if (it is TaskException) {
                    errorMsg += ",errorCode=${it.errCode},msg=${it.message}"
                }
                Logz.tag("PongLoginFlow").d(errorMsg)
                // A fake sessionUserInfo
                val sessionUserInfo = SessionUserInfo(sessionKey, lizhiId)
                LoginDispatcher.startDispatcher(sessionUserInfo, false)

                AppGuideDataController.initData {
                    loginView.hideProgress()
                    loginView.onLoginSuccess(sessionUserInfo, deepLink)
                }
            })
    }

    /**
     * Gets device bind info and reports each state. The callback receives the info with a load
     * code, or null with the code from the fetch.
     */
    fun getDeviceInfo(callback:((ResponseDeviceBindInfo?, Int?)->Unit)?){
        RegisterFlowReport.reportDeviceInfo(RegisterFlowReport.STATE_REQUEST)
        // A cached value is reported as a success. It returns at once only when a callback is
        // given; with no callback, the code goes on to a network fetch.
        LoginInfoModel.cachedDeviceBindInfo?.let {
            RegisterFlowReport.reportDeviceInfo(
                RegisterFlowReport.STATE_SUCCESS,
                isBind = it.isBind,
                onlyBindGuest = it.onlyBindGuest,
                isReview = it.isReview,
                isGuest = it.isguest
            )
            // a cached result is enough when someone is waiting for it
            if (callback != null) {
                callback.invoke(it, 0)
                return
            }
        }

        // The request carries the device id and the current millisecond time, joined by "#" and
        // encrypted.
        val unqiueStep = AESUtils.encryptData(DeviceUtils.getDeviceId() + "#" + System.currentTimeMillis())
        // The fetch runs in a new IO scope rather than mainScope, so onDestroy does not cancel it.
        // Callers that touch the view switch threads themselves, as guestLogin does with
        // mainScope.launch.
        CoroutineScope(Dispatchers.IO).launch {
            LoginInfoModel.getDeviceBindInfo(this, RequestDeviceBindInfo(unqiueStep)) { code, bindDeviceInfo ->
                Logz.tag("PongLoginPresenter").d("getDevice Info code:  $code")
                // A reply counts as usable only if it has a uniqueKey. A reply without one takes
                // the failure report, and the callback gets null with the fetch code.
                if(bindDeviceInfo?.uniqueKey!=null){
                    RegisterFlowReport.reportDeviceInfo(
                        RegisterFlowReport.STATE_SUCCESS,
                        isBind = bindDeviceInfo.isBind,
                        onlyBindGuest = bindDeviceInfo.onlyBindGuest,
                        isReview = bindDeviceInfo.isReview,
                        isGuest = bindDeviceInfo.isguest
                    )
                    if (callback != null) {
                        callback.invoke(bindDeviceInfo, code)
                        return@getDeviceBindInfo
                    }
                }
                RegisterFlowReport.reportDeviceInfo(RegisterFlowReport.STATE_FAIL, code)
                callback?.invoke(null, code)
            }
        }
    }

    private fun showAccountBannedDialog() {
        // The dialog is built on whatever activity is currently on top of ActivityStack.
        val activity = ActivityStack.getInstance().currentActivity
        CommonDialogBuilder(activity)
            .setTitle(getLocalizedString(com.dorvinia.cylavik.login.R.string.live_room_dialog_title_tips))
            .setRightText(getLocalizedString(com.dorvinia.cylavik.login.R.string.dialog_general_ok))
            .setContent(getLocalizedString(com.dorvinia.cylavik.login.R.string.fb_account_banned_tip))
            .create().show()
    }

    /**
     * Maps a login rcode to a localized message. For example, 3 gives the expired verification
     * code text, 255 the server-busy text, and any unlisted code the default error text.
     */
    private fun getLoginErrorMessage(rCode: Int): String {
        return when (rCode) {
            1 -> {
                getLocalizedString(com.dorvinia.cylavik.login.R.string.login_phone_phone_invalid)
            }
            2 -> {
                getLocalizedString(com.dorvinia.cylavik.login.R.string.login_verify_code_error)
            }
            3 -> {
                getLocalizedString(com.dorvinia.cylavik.login.R.string.login_verify_code_expired)
            }
            255 -> {
                getLocalizedString(com.dorvinia.cylavik.login.R.string.login_phone_server_is_busy)
            }
            16 -> {
                getLocalizedString(com.dorvinia.cylavik.login.R.string.login_verify_account_banned)
            }
            5 -> {
                getLocalizedString(com.dorvinia.cylavik.login.R.string.login_verify_account_user_has_banned)
            }
            else -> {
                getLocalizedString(com.dorvinia.cylavik.login.R.string.login_verify_account_error_default)
            }
        }
    }

    /**
     * 展示ban弹框
     */
    private fun showBanPrompt(prompt: LZModelsPtlbuf.Prompt) {
        val banTipsDialog =
            (ActivityStack.getInstance().currentActivity as? FragmentActivity)?.run {
                BanTipsDialog(this)
            }
        // Only the prompt message is passed; every other field of the dialog is null.
        banTipsDialog?.buildDialog(
            null, prompt.msg, null, null, null, null
        )?.show()
    }


    private fun openModuleAction(action: String? = null, context: Context, title: String? = null) {
        ModuleServiceUtil.HostService.actionService.action(
            action,
            context,
            if (TextUtils.isEmpty(title)) "" else title
        )
    }

    companion object {
        const val PONG_LOGIN_PRESENTER = "PongLoginPresenter"

        /**
         * First argument of postNextResult. Rcodes 0, 4 and 20 pass this value, and only for a
         * phone login.
         */
        private const val IS_LOGIN_NEXT_JUMP_MODE = 1

        /**
         * Passed by the fall-through branch for rcodes not handled by another case.
         */
        private const val NOT_LOGIN_NEXT_JUMP_MODE = 0

    }

}
