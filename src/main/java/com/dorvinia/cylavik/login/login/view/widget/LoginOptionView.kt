/*
 * Shows the login-method chooser page, builds its primary and secondary login entrances, and sends
 * each choice to onLoginAction. A host calls initGuestData to start a load cycle. That call hides
 * every entrance, plays a looping loading animation and starts a five-second timeout. The host
 * then passes the device-bind response to showEntranceIfNotExpired or showEntrance, which cancels
 * the timeout and shows entrances based on the response's flags. If the timeout fires first, the
 * page shows entrances as if no data had arrived, and showEntranceIfNotExpired ignores responses
 * until the next load starts. The chosen primary option lives in the shared
 * SupportedLoginConf.primaryOption; initPrimaryLogin writes it, and click handlers read or
 * overwrite it.
 */
package com.dorvinia.cylavik.login.login.view.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.host.ISettingModuleService
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.protocol.AppProtocol
import com.dorvinia.cylavik.commonbusiness.utils.CheckApkExistUtils
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.loadAssetAnimation
import com.dorvinia.cylavik.ext.setPartialClickSpan
import com.dorvinia.cylavik.ext.setProtocolLink
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.toLowerCaseString
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.bean.SupportedLoginConf
import com.dorvinia.cylavik.login.common.constant.LoginEntranceType
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.manager.LoginTypeRegistry
import com.dorvinia.cylavik.login.common.report.LoginReporter
import com.dorvinia.cylavik.login.common.report.postContactExposure
import com.dorvinia.cylavik.login.common.report.postFeedbackToastExposure
import com.dorvinia.cylavik.login.common.report.postGuestCloseClick
import com.dorvinia.cylavik.login.common.report.postGuestLoginClick
import com.dorvinia.cylavik.login.common.report.reportContactServiceClick
import com.dorvinia.cylavik.login.common.report.reportGuestLoginEntranceClick
import com.dorvinia.cylavik.login.common.report.reportGuestLoginEntranceExposure
import com.dorvinia.cylavik.login.common.report.postLoginHomeView
import com.dorvinia.cylavik.login.common.report.reportLoginLoadResult
import com.dorvinia.cylavik.login.common.report.reportLoginLoadingExposure
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.view.activity.PongLoginActivity
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginPageView
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginTypeListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.utils.CountryCodeProvider
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.StatusBarUtils2
import com.dorvinia.cylavik.utils.TimeUtil
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import app.process.PhoneAreaCodeLookup
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGView
import java.util.Locale

/**
 * 登录方式选择页
 */
class LoginOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILoginPageView {

    /**
     * Built in initContactTips as the full localized sentence, with a click span over the
     * localized contact phrase that opens customer service.
     */
    private var contactTipsText: SpannableString? = null
    private var feedbackText: SpannableString? = null

    override var otherPlatformLogin: OtherPlatformLogin? = null


    override var onNextAction: ((View) -> Unit)? = null

    override var onBackAction: (() -> Unit)? = null
    /**
     * Receives the selected login type. Every call in this view passes 1 and false as the second
     * and third arguments.
     */
    override var onLoginAction: ((LoginType, Int, Boolean) -> Unit)? = null

    /**
     * Maps PhoneNum, Facebook, Google and Guest to their primary entrance containers. It is filled
     * on the first initPrimaryLogin call, so later refreshes only rebind click listeners.
     */
    private val primaryViews = HashMap<LoginType, View>()

    /**
     * Maps each type to its "recent" badge. It is filled on the first initGuestData call; until
     * then, updateEntranceVisibility's badge loop has nothing to show or hide.
     */
    private val recentTextViews = HashMap<LoginType, TextView>()

    /**
     * The running timeout job, or null when no countdown is pending.
     */
    private var countdownJob: Job? = null

    /**
     * Set when the timeout fires. While it is true, showEntranceIfNotExpired drops incoming data.
     */
    private var countdownExpired = false

    /**
     * Set when a detach cancels a running countdown, so that the next attach restarts it. The
     * restart waits the full COUNTDOWN_SECONDS again, not the time that was left.
     */
    private var countdownPausedOnDetach = false

    /**
     * The source last passed with showGuestLogin true. It is reported again when the guest
     * entrance is clicked.
     */
    private var guestSource = 0

    init {
        // Inflation must come first, because every later step looks up its views with
        // findViewById.
        View.inflate(context, R.layout.login_view_login_option, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Offsets the top guideline by the status bar height so the content starts below the
        // status bar.
        findViewById<Guideline>(R.id.gl_status).setGuidelineBegin(
            StatusBarUtils2.getStatusBarHeight(
                context
            )
        )
        // 加载和初始化各个登录按钮
        initContactTips()
        initProtocol()
        refreshLoginOptions()
        // Runs after refreshLoginOptions, so the hint text and close icon start hidden whatever
        // the primary setup did.
        hideHints()
        initClickListeners()
        // Flips the next-arrow icons for right-to-left layouts so they point the way reading
        // flows.
        val nextIcon: IconFontTextView = findViewById(R.id.facebook_next_icon)
        LayoutDirectionUtils.mirrorIfRtl(nextIcon)
        val gooleNextIcon: IconFontTextView = findViewById(R.id.google_next_icon)
        LayoutDirectionUtils.mirrorIfRtl(gooleNextIcon)
    }

    /**
     * A null animation view only skips the stop; the loading container is hidden either way.
     */
    private fun hideLoadingAnim(loadingWalrusAnimView: PAGView?) {
        val loadingLl = findViewById<LinearLayout>(R.id.ll_loading)
        loadingLl.setVisibleOrGone(false)
        loadingWalrusAnimView?.stop()
    }

    /**
     * Shared by both click spans and the contact view's click. It opens the setting module's
     * customer service and then reports the click.
     */
    private fun openCustomerService() {
        val settingService: ISettingModuleService =
            ModuleServiceUtil.SettingService.settingModuleService
        settingService.startCustomerService(context)
        reportContactServiceClick()
    }

    private fun initContactTips() {
        // In setPartialClickSpan, this@run is the full sentence and the last argument is the
        // phrase inside it that receives the color and the click.
        val contactTipsText = getLocalizedString(R.string.login_phone_contact_tips).run {
            SpannableString(this).apply {
                setPartialClickSpan(
                    getColorRes(com.dorvinia.cylavik.login.R.color.color_35FFAC),
                    { openCustomerService() },
                    this@run,
                    getLocalizedString(R.string.login_phone_contact)
                )
                this@LoginOptionView.contactTipsText = this
            }
        }
        val feedbackText = getLocalizedString(R.string.login_feedback_can_not_login_contract_feedback).run {
            SpannableString(this).apply {
                setPartialClickSpan(
                    getColorRes(com.dorvinia.cylavik.login.R.color.color_35FFAC),
                    { openCustomerService() },
                    this@run,
                    getLocalizedString(R.string.login_phone_contact)
                )
                this@LoginOptionView.feedbackText = this
            }
        }
        // LinkMovementMethod lets taps reach the click spans in the view's text. The plain click
        // is throttled by CommonSystemUtils.isWithinInterval(1000), so a repeated tap inside that
        // interval does nothing.
        findViewById<StrokeStyleTextView>(R.id.tv_login_contact).apply {
            movementMethod = LinkMovementMethod.getInstance()
            setOnClickListener {
                if (!CommonSystemUtils.isWithinInterval(1000)) {
                    openCustomerService()
                }
            }
        }
    }

    private fun initClickListeners() {
        // Returning isDebug consumes the long press only when debug flags are on, and only then is
        // debug settings opened. The cast needs the view to be created with an Activity context.
        findViewById<View>(R.id.tv_login_contact).setOnLongClickListener {
            val isDebug = AppDebugFlags.isDebug
            if (isDebug) {
                ModuleServiceUtil.HostService.hostModuleService.gotoDebugSettingActivity(context as Activity)
            }
            return@setOnLongClickListener isDebug
        }
        // The back callback runs before the close-click reports are posted.
        findViewById<IconFontTextView>(R.id.ic_close).setOnClickListener {
            onBackAction?.invoke()
            LoginReporter.reportCloseClick()
            postGuestCloseClick()
        }
    }


    /**
     * Sets the whole protocol sentence, then makes the user agreement and privacy policy names
     * links that open WebViewActivity with the matching protocol URL and title. A transparent
     * highlight keeps the link area from being tinted when tapped. onAttachedToWindow calls this
     * again after a detach has cleared the text.
     */
    private fun initProtocol() {
        val protocol = getLocalizedString(R.string.login_phone_protocol)
        val userAgreement = getLocalizedString(R.string.app_protocol_user)
        val privacyPolicy = getLocalizedString(R.string.app_protocol_privacy)
        findViewById<TextView>(R.id.tv_login_protocol).let {
            it.text = protocol
            it.highlightColor = Color.TRANSPARENT
            it.setProtocolLink(toLowerCaseString(userAgreement), false) {
                // 跳转
                context.startActivity(
                    WebViewActivity.intentFor(
                        context, AppProtocol.UserAgreement.url, getLocalizedString(R.string.app_protocol_user)
                    )
                )
            }
            it.setProtocolLink(toLowerCaseString(privacyPolicy), false) {
                // 跳转
                context.startActivity(
                    WebViewActivity.intentFor(
                        context, AppProtocol.PrivacyPolicy.url, getLocalizedString(R.string.app_protocol_privacy)
                    )
                )
            }
        }
    }

    /**
     * 登录入口点击事件
     */
    private fun handleLoginType(type: LoginType) {
        // Every type reaches onLoginAction before the type-specific report is sent.
        onLoginAction?.invoke(type, 1, false)

        when (type) {
            LoginType.Visitor -> {
                LoginReporter.reportGuestLoginClick("登录注册入口集合页")

                postGuestLoginClick(LoginEntranceType.PAGE_LOGIN_OPTION)
            }

            LoginType.Guest -> {
                Logz.tag(LOG_TAG).d("click primary guest")
                // Making Guest the primary option changes what later readers of
                // SupportedLoginConf.primaryOption see, until initPrimaryLogin resets it.
                SupportedLoginConf.primaryOption = LoginType.Guest
                reportGuestLoginEntranceClick(guestSource)
            }

            else -> {
                // Every other type is reported as a register-type click, using the platform that
                // type.toOtherPlatform() maps it to.
                LoginReporter.reportRegisterTypeClick("登录注册入口集合页", type.toOtherPlatform())
            }
        }
    }

    private fun hideHints() {
        findViewById<TextView>(R.id.tv_login_hint).visibility = View.GONE
        findViewById<IconFontTextView>(R.id.ic_close).visibility = View.GONE
    }

    /**
     * 初始化其他登录选项
     */
    private fun setupOtherLogins() {
        // Gives the list the current primary option and a listener that sends each item click
        // through handleLoginType.
        findViewById<LoginTypeView>(R.id.ll_other_login_wrapper).setData(
            1,
            SupportedLoginConf.primaryOption,
            object : ILoginTypeListener {
                override fun onItemClickListener(type: LoginType) {
                    handleLoginType(type)
                }
            })
    }

    /**
     * 初始化主登录按钮UI
     */
    private fun initPrimaryLogin() {
        // Starts from PhoneNum on every call unless Huawei is configured, so a primaryOption set
        // earlier, for example Guest by a click, does not carry into this selection.
        if (SupportedLoginConf.primaryOption != LoginType.Huawei) {
            SupportedLoginConf.primaryOption = LoginType.PhoneNum
        }
        findViewById<ConstraintLayout>(R.id.primary_phone)
            .setOnClickListener {
                val primaryOption = SupportedLoginConf.primaryOption
                onLoginAction?.invoke(primaryOption, 1, false)
                LoginReporter.reportRegisterTypeClick("登录注册入口集合页", primaryOption.toOtherPlatform())
            }
        // 审核版本显示FB为主登录方式
        if (GlobalConfigManager.getInstance().getGlobalConfig() != null
            && GlobalConfigManager.getInstance().getGlobalConfig().rvFlag == 1
        ) {
            Logz.tag("ThirdPl").i("当前是审核版本，显示FB为主要登录方式")
            SupportedLoginConf.primaryOption = LoginType.Facebook
        } else {
            // Worked cases: area code "+1" picks Google, "+86" picks PhoneNum, and any other code
            // picks Facebook when that app package is installed and Google when it is not. A
            // Huawei primary kept from above is left unchanged.
            val countryCode = CountryCodeProvider.getInstance(context).countryCode
            val phoneAreaCode = PhoneAreaCodeLookup.getAreaCode(countryCode.uppercase(Locale.getDefault()))
            Logz.tag("ThirdPl").i("当前是国家码：$phoneAreaCode")
            if (SupportedLoginConf.primaryOption == LoginType.Huawei) {
                Logz.tag("ThirdPl").i("当前是华为包，华为是主要登录方式")
            } else {
                if ("+1" == phoneAreaCode) {
                    Logz.tag("ThirdPl").i("当前是+1，使用GP作为主要登录方式")
                    SupportedLoginConf.primaryOption = LoginType.Google
                } else if ("+86" == phoneAreaCode) {
                    Logz.tag("ThirdPl").i("当前是中国，使用手机号作为主要登录方式")
                    SupportedLoginConf.primaryOption = LoginType.PhoneNum
                } else {
                    if (CheckApkExistUtils.checkAppExist(context, "com.facebook.katana")) {
                        SupportedLoginConf.primaryOption = LoginType.Facebook
                    } else {
                        SupportedLoginConf.primaryOption = LoginType.Google
                    }
                }
            }
        }
        // Falls back when the registry does not support the chosen option. For example, if Google
        // was chosen but the registry's first key in iteration order is PhoneNum, PhoneNum becomes
        // primary. If that first key is Visitor, PhoneNum is used instead. An empty registry makes
        // first() throw NoSuchElementException.
        val loginTypes = LoginTypeRegistry.getSupportedLoginTypes()
        Logz.tag("LoginType").d("loginType size = ${loginTypes.size}")
        if (!loginTypes.containsKey(SupportedLoginConf.primaryOption)) {
            SupportedLoginConf.primaryOption = loginTypes.keys.first()
            if (SupportedLoginConf.primaryOption == LoginType.Visitor) {
                SupportedLoginConf.primaryOption = LoginType.PhoneNum
            }
        }
        // Captured once so that the primary listener below reports and logs in with the type
        // chosen now, even if a later click, such as Guest, changes
        // SupportedLoginConf.primaryOption.
        val primaryType = SupportedLoginConf.primaryOption
        Logz.tag("LoginType").d("loginType primaryType = $primaryType")
        if (primaryViews.size <= 0) {
            primaryViews[LoginType.PhoneNum] = findViewById<ConstraintLayout>(R.id.primary_phone)
            primaryViews[LoginType.Facebook] =
                findViewById<RelativeLayout>(R.id.primary_facebook)
            primaryViews[LoginType.Google] = findViewById<RelativeLayout>(R.id.primary_google)
            primaryViews[LoginType.Guest] = findViewById<ConstraintLayout>(R.id.primary_guest)
        }
        // Only the primary entrance logs in directly and gets its icon and name from the registry.
        // Every other entrance goes through handleLoginType, which adds the per-type reporting. A
        // primary type with no entry here, such as Huawei, gets no listener in this loop.
        for (primary in primaryViews) {
            if (primary.key == SupportedLoginConf.primaryOption) {
                primary.value.setOnClickListener {
                    onLoginAction?.invoke(primaryType, 1, false)
                    LoginReporter.reportRegisterTypeClick("登录注册入口集合页", primaryType.toOtherPlatform())
                }
                val info = loginTypes[primary.key]
                if (info != null) {
                    setLoginIcon(primary.key, info.loginPrimaryIcon, info.loginName)
                }
            } else {
                primary.value.setOnClickListener {
                    handleLoginType(primary.key)
                }
            }
        }
    }

    /**
     * 设置各个主登录入口的 icon 和 title 文案
     * @param type 登录方式
     * @param url 图片链接 或 资源id
     * @param text 文本
     */
    private fun setLoginIcon(type: LoginType, url: Any?, text: String?) {
        // Only Facebook and Google have icon and title views here. For any other type both stay
        // null, and nothing changes.
        var imageView: ImageView? = null
        var textView: TextView? = null
        when (type) {
            LoginType.Facebook -> {
                imageView = findViewById<ImageView>(R.id.ic_login_fb)
                textView = findViewById<StrokeStyleTextView>(R.id.tv_login_fb)
            }

            LoginType.Google -> {
                imageView = findViewById<ImageView>(R.id.ic_login_gg)
                textView = findViewById<StrokeStyleTextView>(R.id.tv_login_gg)
            }

            else -> {}
        }
        // The url may be a String link or an Int resource id, and each goes to its own
        // displayImage overload. Any other type is ignored. Disk caching is turned off and preload
        // is on.
        if (imageView != null && url != null) {
            val imageLoaderOptions = ImageLoaderOptions.Builder()
                .setDiskCacheStrategy(ImageLoaderOptions.DiskCacheStrategy.NONE).setPreload(true).build()
            if (url is String) {
                LZImageLoader.getInstance().displayImage(url, imageView, imageLoaderOptions)
            }
            if (url is Int) {
                LZImageLoader.getInstance().displayImage(url, imageView, imageLoaderOptions)
            }
        }
        textView?.text = text
    }


    companion object {
        const val LOG_TAG = "zhu_deng"

        /**
         * Length of the loading timeout: 5 seconds gives a delay of 5000 ms.
         */
        private const val COUNTDOWN_SECONDS = 5
    }

    /**
     * The Facebook and Google entrances and the protocol text are always shown. The phone entrance
     * follows showPhoneLogin, and the guest entrance follows showGuestLogin.
     */
    private fun updateEntranceVisibility(
        showGuestLogin: Boolean, showPhoneLogin: Boolean, source: Int
    ) {
        if (showGuestLogin) { // 显示游客模式
            guestSource = source
            // The guest exposure is reported only when the guest entrance goes from hidden to
            // visible, so repeated calls do not report it twice.
            if (findViewById<ConstraintLayout>(R.id.primary_guest).visibility != VISIBLE) {
                reportGuestLoginEntranceExposure(source)
            }
            findViewById<RelativeLayout>(R.id.primary_facebook).setVisibleOrGone(true)
            findViewById<RelativeLayout>(R.id.primary_google).setVisibleOrGone(true)
            findViewById<ConstraintLayout>(R.id.primary_phone).setVisibleOrGone(showPhoneLogin)
            findViewById<TextView>(R.id.tv_login_protocol).setVisibleOrGone(true)
            findViewById<ConstraintLayout>(R.id.primary_guest).setVisibleOrGone(true)
        } else { // 不显示游客模式
            findViewById<RelativeLayout>(R.id.primary_facebook).setVisibleOrGone(true)
            findViewById<RelativeLayout>(R.id.primary_google).setVisibleOrGone(true)
            findViewById<ConstraintLayout>(R.id.primary_phone).setVisibleOrGone(showPhoneLogin)
            findViewById<TextView>(R.id.tv_login_protocol).setVisibleOrGone(true)
            findViewById<ConstraintLayout>(R.id.primary_guest).setVisibleOrGone(false)
        }
        // The recent channel is stored as a LoginType ordinal, so the badges match by ordinal. If
        // the enum's order changes, the badge shown changes too.
        val recent = SettingsStore.getLoginRecentChannel()
        // If the recent channel's entrance is hidden by this call, the method returns before the
        // badge loop and leaves the badges as they were.
        if ((recent == LoginType.Guest.ordinal) && !showGuestLogin) return
        if ((recent == LoginType.PhoneNum.ordinal) && !showPhoneLogin) return
        // For example, if recent equals LoginType.Google.ordinal, only the Google badge is shown
        // and the other three are hidden.
        for (recentTextView in recentTextViews) {
            if (recentTextView.key.ordinal == recent) {
                recentTextView.value.setVisibleOrGone(true)
            } else recentTextView.value.setVisibleOrGone(false)
        }
    }

    private fun startLoadingCountdown() {
        Logz.tag(LOG_TAG).d("start count down: $COUNTDOWN_SECONDS s")

        // Cancels any earlier countdown and clears the expired flag, so a restart always begins a
        // fresh timeout that showEntranceIfNotExpired no longer blocks.
        countdownJob?.cancel()
        countdownJob = null
        countdownExpired = false

        // Launched in GlobalScope. cancelCountdown stops it, and detaching the view pauses it.
        // The wait runs on IO and the UI work is posted to Main as a child, so cancelling
        // countdownJob cancels both.
        countdownJob = GlobalScope.launch(Dispatchers.IO) {

            delay(COUNTDOWN_SECONDS * 1000L)

            Logz.tag(LOG_TAG).d("count down  $COUNTDOWN_SECONDS s，request time out")

            launch(Dispatchers.Main) {
                hideLoadingAnim(findViewById(R.id.loading_pag))
                // The flag is set before showEntrance(null), so a response that arrives later is
                // rejected by showEntranceIfNotExpired.
                countdownExpired = true
                showEntrance(null)
                // The first value is the time from cold start to loading start. The second is the
                // time spent loading, about 5000 ms when the timeout fires, since
                // TimeUtil.getLoadingTime() is set in initGuestData.
                reportLoginLoadResult(
                    TimeUtil.getLoadingTime() - TimeUtil.getColdTime(), System.currentTimeMillis() - TimeUtil.getLoadingTime(), null, false, "-1", "0"
                )
            }

        }
    }

    /**
     * Each call stops the animation and reloads the looping loading asset, so the animation
     * restarts from the beginning. The loading exposure is reported on every call.
     */
    private fun showLoadingAnim(loadingWalrusAnimView: PAGView?) {
        val loadingLl = findViewById<LinearLayout>(R.id.ll_loading)
        loadingLl.setVisibleOrGone(true)
        reportLoginLoadingExposure()
        loadingWalrusAnimView?.stop()
        loadingWalrusAnimView?.loadAssetAnimation("assets://pag/login_loading_cycling.pag", -1)
    }

    /**
     * Reports the login home view along with PongLoginActivity.manuallyLogout, then the contact
     * exposure.
     */
    override fun onShow() {
        super.onShow()
        postLoginHomeView(PongLoginActivity.manuallyLogout)
        postContactExposure()
    }

    override fun getActualView(): View {
        return this
    }

    /**
     * Clears countdownPausedOnDetach so that a detach and re-attach after an explicit cancel does
     * not restart the timeout.
     */
    fun cancelCountdown() {
        Logz.tag(LOG_TAG).d("cancel count down")

        countdownJob?.cancel()
        countdownJob = null
        // The expired flag is kept; startLoadingCountdown clears it when a new load starts.
        countdownPausedOnDetach = false
    }

    fun showEntranceIfNotExpired(data: ResponseDeviceBindInfo?) {
        // Returns without showing anything while countdownExpired is set. The flag is set when the
        // timeout fires and cleared when a new loading countdown starts.
        if (countdownExpired) return
        // Calling showEntrance directly skips this check.
        showEntrance(data)
    }

    /**
     * Starts a load cycle. The loading time is recorded first, so the timeout report measures from
     * this call. All badges and entrances are hidden, and the countdown starts last, once the
     * loading animation is showing.
     */
    fun initGuestData() {
        Logz.tag(LOG_TAG).d("initGuestData")
        TimeUtil.setLoadingTime()
        if (recentTextViews.size <= 0) {
            recentTextViews[LoginType.Facebook] = findViewById<StrokeStyleTextView>(R.id.tv_facebook_recent)
            recentTextViews[LoginType.Google] = findViewById<StrokeStyleTextView>(R.id.tv_google_recent)
            recentTextViews[LoginType.PhoneNum] = findViewById<StrokeStyleTextView>(R.id.tv_phone_recent)
            recentTextViews[LoginType.Guest] = findViewById<StrokeStyleTextView>(R.id.tv_guest_recent)
        }
        for (recentTextView in recentTextViews) {
            recentTextView.value.setVisibleOrGone(false)
        }
        showLoadingAnim(findViewById(R.id.loading_pag))
        Logz.tag(LOG_TAG).d("cold to now: ${TimeUtil.getLoadingTime() - TimeUtil.getColdTime()}")

        findViewById<RelativeLayout>(R.id.primary_facebook).setVisibleOrGone(false)
        findViewById<RelativeLayout>(R.id.primary_google).setVisibleOrGone(false)
        findViewById<ConstraintLayout>(R.id.primary_phone).setVisibleOrGone(false)
        findViewById<TextView>(R.id.tv_login_protocol).setVisibleOrGone(false)
        findViewById<ConstraintLayout>(R.id.primary_guest).setVisibleOrGone(false)
        startLoadingCountdown()
    }

    /**
     * Recomputes the primary option, then builds the other-login list only when
     * LoginTypeRegistry.isEmptyExcept reports false for that option. ll_third_login_layout is
     * hidden in both branches.
     */
    fun refreshLoginOptions() {
        initPrimaryLogin()
        if (!LoginTypeRegistry.isEmptyExcept(SupportedLoginConf.primaryOption)) {
            findViewById<LinearLayout>(R.id.ll_third_login_layout).visibility = GONE
            setupOtherLogins()
        } else {
            findViewById<LinearLayout>(R.id.ll_third_login_layout).visibility = GONE
        }
    }

    /**
     * Launches on Main so callers on any thread can use it. It cancels the countdown and hides the
     * loading animation before showing entrances. Source is 1 after a manual logout and 2
     * otherwise. Null data calls updateEntranceVisibility(false, false, 0), which shows only
     * Facebook, Google and the protocol and leaves guestSource unchanged.
     */
    fun showEntrance(data: ResponseDeviceBindInfo?) {
        Logz.tag(LOG_TAG).i("showEntrance with data is: $data")

        CoroutineScope(Dispatchers.Main).launch {
            cancelCountdown()
            hideLoadingAnim(findViewById(R.id.loading_pag))
            data?.let {
                updateEntranceVisibility(
                    it.showGuestLogin ?: false, it.showPhoneLogin ?: false,
                    if (PongLoginActivity.manuallyLogout) {
                        1
                    } else {
                        2
                    }
                )
            } ?: updateEntranceVisibility(false, false, 0)
        }
    }

    fun reportExposure() {
        LoginReporter.reportRegisterGuideExposure()
        postFeedbackToastExposure()
    }

    /**
     * Rebuilds the other-login list with the current primaryOption without running the primary
     * selection again.
     */
    fun refreshOtherLogins() {
        setupOtherLogins()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching clears the protocol text, so an empty text on attach means the links must be
        // built again.
        if (findViewById<TextView>(R.id.tv_login_protocol).text.isNullOrEmpty()) {
            initProtocol()
        }
        if (countdownPausedOnDetach) {
            countdownPausedOnDetach = false
            startLoadingCountdown()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a countdown that is still active is marked as paused; a finished or absent job
        // leaves the flag unchanged.
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
            countdownJob = null
            countdownPausedOnDetach = true
        }
        // Drops the protocol text and its link spans. onAttachedToWindow rebuilds them when the
        // view is attached again.
        findViewById<TextView>(R.id.tv_login_protocol).text = ""
    }
}
