/*
 * Registers a new account through the LKit passport service for phone, third-party and guest
 * sign-up, then loads the new user's profile and hands the session to the login dispatcher. The
 * public entry points format their input and call registerInternal, which builds and reports the
 * register request. On a zero rcode it calls queryUserInfo, which fetches the profile, runs a
 * caller-supplied hook on the built SessionUserInfo, and finally reports the result to the view.
 * Both requests store their subscription in requestDisposable, and registerErrorReported carries
 * failure state from one register attempt to the next.
 */
package com.dorvinia.cylavik.login.login.mvvm.presenter

import com.dorvinia.cylavik.login.common.report.RegisterFlowReport.mapStatusCode
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.google.protobuf.ByteString
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import com.dorvinia.cylavik.abtest.ABTest
import com.dorvinia.cylavik.abtest.model.ABTestScene
import com.dorvinia.cylavik.abtest.model.StyleVersion
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.mbToBytes
import com.dorvinia.cylavik.quasafen.remote.TaskException
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.report.LoginReporter
import com.dorvinia.cylavik.login.common.report.RegisterFlowReport
import com.dorvinia.cylavik.login.common.report.RESULT_FAILURE
import com.dorvinia.cylavik.login.common.report.RESULT_SUCCESS
import com.dorvinia.cylavik.login.common.report.postGuestLoginSuccessResult
import com.dorvinia.cylavik.login.common.report.postRegisterSuccessResult
import com.dorvinia.cylavik.login.common.report.reportEditRegistrationResult
import com.dorvinia.cylavik.login.common.report.reportRegisterResult
import com.dorvinia.cylavik.login.common.utils.LoginDispatcher
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.bean.platform.ThirdPlatformStringName
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.mvvm.repository.PongLKitLoginModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/**
 * Presenter for the register screen; every outcome, success or failure, ends in view.hideProgress,
 * and only success reaches view.onRegisterResult.
 */
class PongRegisterPresenter(val view: LoginComponent.IRegisterView) :BasePresenter(), LoginComponent.IRegisterPresenter {

    companion object{
        const val TAG ="PongRegisterPresenter"
        private const val ZERO = 0
        private const val ONE = 1
    }

    /**
     * Holds the subscription of the latest request; each register or profile request overwrites
     * it.
     */
    var requestDisposable:Disposable? = null

    /**
     * Set to true after a failed non-guest register and back to false after a successful one, so
     * the next attempt can report 1 when no earlier failure was recorded and 0 otherwise.
     */
    var registerErrorReported = false

    /**
     * Read once when the presenter is built and defaulting to A; version A takes the nickname,
     * gender and portrait from the view.
     */
    private val styleVersion = ABTest.getStyleVersion(ABTestScene.REGISTER_STYLE, StyleVersion.A)

    /**
     * Picks a decode subsample factor: first the smaller rounded ratio of source to target side,
     * then raised until the sampled pixel count is at most twice the target area. Example: a
     * 4000x3000 source with a 640x480 target gives both ratios 6.25, which round to 6, and
     * 12,000,000/36 ≈ 333,333 stays under the 614,400 cap, so 6 is returned.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth:Int, reqHeight:Int):Int{
        var inputSimpleSize = 1
        val height = options.outHeight
        val width = options.outWidth
        // When the source already fits inside the target on both sides, this is skipped and only
        // the pixel-count loop below can raise the factor above 1.
        if (height > reqHeight || width > reqWidth){
            val heightRatio = (height.toFloat() /reqHeight.toFloat()).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            inputSimpleSize = if (heightRatio < widthRatio) heightRatio else widthRatio

        }
        val totalPixels = (width * height).toFloat()
        val totalReqPixelsCap = (reqWidth * reqHeight *2).toFloat()
        // Squaring the factor matters because subsampling divides both width and height.
        while (totalPixels / (inputSimpleSize * inputSimpleSize) > totalReqPixelsCap){
            inputSimpleSize++
        }
        return inputSimpleSize
    }

    /**
     * Loads the profile of a freshly registered or guest user and finishes the flow; resultAction
     * runs on the built SessionUserInfo before the dispatcher starts, so changes it makes are seen
     * downstream.
     */
    @SuppressLint("CheckResult")
    private fun queryUserInfo(lizhiId: Long, sessionKey:String,portraitPath:String, resultAction: (SessionUserInfo.() -> Unit)? = null){
        // Fallback used when the profile call fails or returns a nonzero or missing rcode; the
        // session then has only the session key and id, and the flow still completes without
        // waiting for preloadGame.
        fun dispatchWithoutProfile() {
            val sessionUserInfo = SessionUserInfo(sessionKey,lizhiId)
            resultAction?.invoke(sessionUserInfo)
            LoginDispatcher.startDispatcher(sessionUserInfo, true)
            AppGuideDataController.initDataToNewUser()
            view.hideProgress()
            view.onRegisterResult(sessionUserInfo, false)
        }
        // Results are observed on the main thread because the callbacks touch the view.
        requestDisposable = PongLKitLoginModel.requestUserInfo(lizhiId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response without an rcode is treated the same as a failure.
                if (it.hasRcode() && it.rcode == 0){
                    val mSessionUserInfo = SessionUserInfo(sessionKey, lizhiId).apply {
                        this.uid = it.uid
                        this.city = it.city
                        this.channel = it.channel
                        this.birthday = it.birthday
                        this.name = it.name
                        this.country = it.country
                        this.gender = it.gender
                        // A locally chosen portrait path wins over the server's portrait file, so
                        // the user sees the picture they just picked.
                        this.portrait = if (portraitPath.isEmpty()){
                            it.portrait.file
                        }else{
                            portraitPath
                        }
                        this.provice = it.provice
                        this.userRegisterType = it.userRegisterType
                    }
                    resultAction?.invoke(mSessionUserInfo)
                    SessionStorage.getSessionDBHelper()?.isKey20001Set

                    LoginDispatcher.startDispatcher(mSessionUserInfo, true)
                    AppGuideDataController.initDataToNewUser()
                    // On success the register result is only delivered after preloadGame calls
                    // back, so progress stays visible until then.
                    view.preloadGame { _ ->
                        view.hideProgress()
                        view.onRegisterResult(mSessionUserInfo, false)
                        Logz.tag("PongLoginFlow")
                            .d("queryUserInfo lizhiId=$lizhiId,sessionKey=$sessionKey,rCode=${it.rcode}")
                    }
                }else{
                    dispatchWithoutProfile()
                }
            },{
                // Only a TaskException adds an error code to the log line; any other error logs
                // just the id and key.
                val logBuilder = StringBuilder("queryUserInfo lizhiId=$lizhiId,sessionKey=$sessionKey")
                if (it is TaskException){
                    logBuilder.append(",errorCode=${it.errCode}")
                    logBuilder.append(",msg=${it.message}")
                }
                Logz.tag("PongLoginFlow").d(logBuilder.toString())
                SessionStorage.getSessionDBHelper()?.isKey20001Set
                dispatchWithoutProfile()
            })

    }
    // network 为 48 时表示游客注册
    private fun registerInternal(
        lang: String = "",
        phone: String = "",
        code: String = "",
        country: String = "",
        province: String = "",
        city: String = "",
        birthDay: Long = 0L,
        platform: Int = 0,
        network:Int = 20,
        authUserInfoBean: AuthUserInfoBean? = null,
        entranceType: Int = ZERO
    ){
        // Shared register path: network selects the account type (20 by default, which the success
        // mapping treats as phone, and 48 for guests), and every branch below ends by hiding the
        // progress shown here, except success, where queryUserInfo hides it.
        view.showInProgress()

        var thumb:ByteString? = null
        // The portrait is sent only in style A with a chosen file; if decoding returns null, thumb
        // stays null and the request goes without a picture.
        if (styleVersion == StyleVersion.A && view.portraitPath.isNotEmpty()){
            decodeSampledBitmap(view.portraitPath, 640f, 640f)?.let { bm ->
                val thumbBytes = compressToJpeg(bm)
                thumb = ByteString.copyFrom(thumbBytes)
            }
        }
        // Present only for third-party sign-up, where the auth bean is turned into the
        // bind-platform struct.
        val mLKitBindPlatform: PongPongLKitPassport.StructLKitBindPlatform? =  authUserInfoBean?.let {
            with(OtherPlatformLogin) { it.convertToRequestStruct() }
        }
        // 默认名是 User+随机数字，A 版本下使用输入的昵称，为空时使用随机昵称
        var newName = authUserInfoBean?.nickname ?: "User${(1000000..9999999).random()}"
        // In style A the typed nickname replaces both the third-party nickname and the
        // "User"+7-digit default.
        if (styleVersion == StyleVersion.A){
            newName = view.nickname
            if (newName.isEmpty()){
                newName = view.randomNickname
            }
        }
        // Identifier used in the register-flow reports: the formatted phone, else the third-party
        // nickname, else empty.
        val certificateCode = phone.ifEmpty { // 手机号
            authUserInfoBean?.nickname ?:""
        }

        // 上报注册开始 (按 network 映射平台)
        RegisterFlowReport.reportRegister(network.mapStatusCode(), RegisterFlowReport.STATE_REQUEST, certificateCode)

        // Style A uses the gender picked in the view; otherwise the third-party gender, or -1 when
        // there is none.
        val gender = if (styleVersion == StyleVersion.A) view.gender else  if (authUserInfoBean != null) authUserInfoBean.gender else -1
        requestDisposable = PongLKitLoginModel.requestRegister(
            lang = lang,
            phone = phone,
            code = code,
            name = newName,
            country = country,
            province = province,
            city = city,
            gender = gender,
            birthDay = birthDay,
            portrait = thumb,
            platform = platform,
            network = network,
            struckBindPlatform = mLKitBindPlatform
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: PongPongLKitPassport.ResponseLKitRegister ->
                if (it.hasRcode()){
                    // Guest registration (48) skips the register and edit-profile reports; guests
                    // only report through postGuestLoginSuccessResult.
                    if (network != 48){
                        reportRegisterResult((if(it.rcode == 0) RESULT_SUCCESS else RESULT_FAILURE), ThirdPlatformStringName.getWithNetworkType(network), if(it.rcode == 0) null else it.rcode.toString(), "1")
                        postRegisterSuccessResult((if(it.rcode == 0) ONE else ZERO), ThirdPlatformStringName.getWithNetworkType(network), it.rcode, ONE, if (!registerErrorReported) 1 else 0)
                        reportEditRegistrationResult(it.rcode == ZERO, view.hasChangeHeader, view.nickname.length > 0 && authUserInfoBean?.nickname!=view.nickname, it.rcode.toString())
                    }
                    // Only rcode 0 continues to the profile query; its hook records the recent
                    // login channel and the guest or register bookkeeping.
                    if (it.rcode == 0){
                        // 登录成功
                        queryUserInfo(it.lizhiId,it.sessionKey,view.portraitPath){
                            CobubEventTracker.setProfile("userRegisterType", this.userRegisterType)
                            // Networks 20, 44 and 45 map to phone, Google and Facebook; any other
                            // value stores -1.
                            SettingsStore.setLoginRecentChannel(when(network){//记录最近登录方式
                                20 -> LoginType.PhoneNum.ordinal
                                44 -> LoginType.Google.ordinal
                                45 -> LoginType.Facebook.ordinal
                                else -> -1
                            })
                            // Guests report the entrance and a successful guest login, while other
                            // types clear the failure flag.
                            if (network == 48){
                                LoginReporter.reportEntranceClick(entranceType)
                                postGuestLoginSuccessResult(true, entranceType)
                            } else {
                                registerErrorReported = false
                            }
                        }
                    }else{
                        // Records the failure: guests report a failed guest login, other types set
                        // the flag read by the next attempt.
                        if (network == 48){
                            // 游客登录失败，上报登录结果
                            postGuestLoginSuccessResult(false, entranceType)
                        } else {
                            registerErrorReported = true
                        }
                        // 16: 账号被封禁
                        if (it.rcode == 16){
                            // The ban dialog is built on whatever activity is on top of
                            // ActivityStack at the moment the response arrives.
                            val currentActivity = ActivityStack.getInstance().currentActivity
                            CommonDialogBuilder(currentActivity)
                                .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                                .setRightText(getLocalizedString(R.string.dialog_general_ok))
                                .setContent(getLocalizedString(R.string.fb_account_banned_tip))
                                .create()
                                .show()
                        }
                        view.hideProgress()
                    }
                    Logz.tag("PongLoginFlow").i("registerInternal：rCode=${it.rcode}")
                    RegisterFlowReport.reportRegister(
                        network.mapStatusCode(),
                        if (it.rcode == 0) RegisterFlowReport.STATE_SUCCESS else RegisterFlowReport.STATE_FAIL,
                        certificateCode,
                        it.rcode,
                        ""
                    )
                }else{
                    // A response without an rcode is reported as a failure with code -2 and no
                    // other handling.
                    RegisterFlowReport.reportRegister(
                        network.mapStatusCode(),
                        RegisterFlowReport.STATE_FAIL,
                        certificateCode,
                        -2,
                        "NO CODE"
                    )
                    view.hideProgress()
                }
            },{

                // Non-TaskException errors skip the register and edit-profile reports and only log
                // their message.
                if (it is TaskException){
                    if (network != 48){
                        reportRegisterResult(RESULT_FAILURE, ThirdPlatformStringName.getWithNetworkType(network), "-1", "1")
                        postRegisterSuccessResult(ZERO, ThirdPlatformStringName.getWithNetworkType(network), it.errCode, ONE, if (!registerErrorReported) 1 else 0)
                        // A/B 两版都上报修改资料结果
                        reportEditRegistrationResult(false, view.hasChangeHeader, view.nickname.length > 0 && authUserInfoBean?.nickname!=view.nickname, "-1")
                        registerErrorReported = true
                    }
                    Logz.tag("PongLoginFlow").i("registerInternal：errorCode=${it.errCode}")
                }
                Logz.tag("PongLoginFlow").i("registerInternal：${it.message}")
                // Guests report a failed login for every error type, not only TaskException.
                if (network == 48){
                    // 游客登录失败，上报登录结果
                    postGuestLoginSuccessResult(false, entranceType)
                }
                // Transport errors are always reported to the register flow with code -1.
                RegisterFlowReport.reportRegister(
                    network.mapStatusCode(),
                    RegisterFlowReport.STATE_FAIL,
                    certificateCode,
                    -1,
                    ""
                )
                // Every error path shows the generic network-error message before hiding progress.
                logMessage(getLocalizedString(R.string.fb_network_error))
                view.hideProgress()
            })
    }

    /**
     * 直接注册
     */
    override fun phoneRegister(phone: String, areaCode: String, code:String) {
        // Phone sign-up uses the default network value and no third-party data, so the name comes
        // from the view in style A or the random default otherwise.
        Logz.tag("PongLoginFlow").i("phoneRegister：phone=$phone,areaCode=$areaCode")
        val formatPhone = PhoneNumberValidator.formatPhone(areaCode, phone)
        registerInternal(phone = formatPhone, code = code)
    }



    /**
     * Same request as phoneRegister, but progress is shown here before registerInternal shows it
     * again, and nothing is logged.
     */
    override fun phoneRegisterByRandomInfo(phone: String, areaCode: String, code: String) {
        view.showInProgress()
        val formatPhone = PhoneNumberValidator.formatPhone(areaCode, phone)
        registerInternal(phone = formatPhone, code = code)
    }

    /**
     * Third-party sign-up that also binds a phone; network identifies the platform and sets the
     * recent-channel record on success.
     */
    override fun otherPlatformBindPhoneRegister(
        phone: String,
        areaCode: String,
        code: String,
        lang: String,
        network: Int,
        authUserInfoBean: AuthUserInfoBean
    ) {
        Logz.tag("PongLoginFlow").i("otherPlatformBindPhoneRegister：network=$network")
        val formatPhone = PhoneNumberValidator.formatPhone(areaCode,phone)
        registerInternal(lang =lang, phone = formatPhone, code=code, network=network, authUserInfoBean = authUserInfoBean)
    }

    /**
     * Third-party sign-up without a phone, so certificateCode in the reports falls back to the
     * third-party nickname.
     */
    override fun otherPlatformRegister(
        network: Int,
        authUserInfoBean: AuthUserInfoBean,
        lang: String
    ) {
        Logz.tag("PongLoginFlow").i("otherPlatformRegister：network=$network")
        registerInternal(lang = lang, network=network, authUserInfoBean=authUserInfoBean)
    }

    /**
     * Guest sign-up through the register call itself, marked by network 48.
     */
    override fun visitorRegister(lang: String, entranceType: Int) {
        registerInternal(lang = lang, network =  48, entranceType = entranceType)
    }

    /**
     * Used when a guest account already exists; it skips registration and goes straight to the
     * profile query. A missing userId becomes 0 and a missing sessionKey becomes an empty string.
     */
    override fun guestRegister(responseCreateOrLoginVisitorAccount: ResponseCreateOrLoginVisitorAccount) {
        Logz.tag(TAG).d("guestRegister resp: $responseCreateOrLoginVisitorAccount")
        queryUserInfo(
            responseCreateOrLoginVisitorAccount.userId?.toLong() ?: 0L,
            responseCreateOrLoginVisitorAccount.sessionKey ?: "",
            view.portraitPath
        ) {
            SettingsStore.setPongVisitorLogin()
            SettingsStore.setLoginRecentChannel(LoginType.Guest.ordinal)
        }
    }

    /**
     * Decodes an image scaled to fit within maxWidth x maxHeight, keeping its aspect ratio;
     * returns null when the file cannot be decoded.
     */
    fun decodeSampledBitmap(path:String, maxWidth:Float, maxHeight:Float):Bitmap?{
        val options = BitmapFactory.Options()
        // The first pass reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        val srcHeight = options.outHeight
        val srcWidth = options.outWidth

        var destWidth = srcWidth
        var destHeight = srcHeight

        // Comparing aspect ratios decides which side is bound by the limit. Example: 4000x3000
        // against 640x640 gives 1.33 > 1, so width becomes 640 and height becomes 640/4000*3000 =
        // 480.
        val srcRatio = srcWidth.toFloat() / srcHeight.toFloat()
        val destRatio = maxWidth / maxHeight

        if (srcHeight > maxHeight || srcWidth > maxWidth){
            if (srcRatio < destRatio){
                destWidth = (maxHeight / srcHeight * srcWidth).toInt()
                destHeight = maxHeight.toInt()
            }else if (srcRatio > destRatio){
                destHeight = (maxWidth / srcWidth * srcHeight).toInt()
                destWidth = maxWidth.toInt()
            }else{
                destHeight = maxHeight.toInt()
                destWidth = maxWidth.toInt()
            }
        }
        // The target size only sets the subsample factor; BitmapFactory rounds it to a power of
        // two, so the decoded bitmap may be larger than the target.
        options.inSampleSize = calculateInSampleSize(options,  destWidth, destHeight)
        // This must be switched off before the second decode, or it would again return only bounds
        // and no bitmap.
        options.inJustDecodeBounds = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16* 1024)

        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, and re-encodes once at a lower quality if the
     * result exceeds 2L.mbToBytes.
     */
    fun compressToJpeg(bm: Bitmap): ByteArray?{
        val byteArray = ByteArrayOutputStream()
        val maxSize = 2L.mbToBytes.toFloat()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArray)

        // The second encoding is returned as is, without checking its size again.
        if (byteArray.size() > maxSize){
            // Quality scales with the overshoot: output twice the limit gives quality 50, and four
            // times the limit gives 25.
            val compressQuality = (maxSize / byteArray.size() * 100f).toInt()
            byteArray.reset()
            bm.compress(Bitmap.CompressFormat.JPEG, compressQuality, byteArray)
        }
        return byteArray.toByteArray()
    }
}
