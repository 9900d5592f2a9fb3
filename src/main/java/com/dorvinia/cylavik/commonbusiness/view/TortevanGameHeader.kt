/*
 * A header bar for the game and event pages that shows the user's avatar, level badge, coin and
 * gem balances, a login button and an animated VIP cart with a red dot. Attaching to a window
 * registers a wallet LiveData observer, starts the VIP animation and wires every click handler.
 * Detaching removes the observer, cancels pending VIP requests and clears the animation. Callers
 * push fresh data through refreshLoginState, updateLevel, bindUserWidget and refreshVipCartStatus.
 * All child lookups go through getCachedView, which remembers each view it finds by id.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.tortevan.protocol.activities.request.RequestGetVipRedotShow
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.tab.service.ActivitiesServiceClient
import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.promote.PromoteEventHelper
import app.settings.SettingsStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class TortevanGameHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled lazily by getCachedView and only holds ids whose view was actually found.
     * clearViewCache is the only thing that empties it.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Label sent to the tracker on every portrait click, whether or not the user is logged in.
     */
    private val eventId = "EVENT_MY_PROFILE"
    /**
     * Main-thread scope, so the launched VIP request can touch views directly. Detach only cancels
     * its children, so the scope stays usable after a later re-attach.
     */
    private val scope = MainScope()

    var onAvatarClickListener: OnAvatarClickListener? = null

    /**
     * A single instance, so the object removed in onDetachedFromWindow is the same one registered
     * in onAttachedToWindow.
     */
    private val walletObserver = WalletObserver()

    private val activitiesClient = ActivitiesServiceClient().applyDefaultConfig()

    // Current tab position (0 = Event page, otherwise the game page)
    var currentTab: Int = 1
    private var extraText: String? = null

    init {
        // Uses this view as the root, so the layout's children become direct descendants and
        // findViewById in getCachedView can reach them.
        inflate(context, R.layout.view_tortevan_game_header, this)
    }

    private fun performAction(context: Context, action: String) {
        ModuleServiceUtil.HostService.actionService.action(action, context)
    }

    // =========================================================================
    // Click handlers
    // =========================================================================

    private fun onVipCartClick(header: TortevanGameHeader, @Suppress("UNUSED_PARAMETER") view: View) {
        // A true result from the interval check ends the tap here, before the report, the sound or
        // the navigation.
        if (CommonSystemUtils.isWithinInterval(1000)) return
        ChatEventReport.reportVipIcon()
        PcAudioManager.playSoundEffect("A1")
        // Goes straight to the Subscribe recharge screen with no login check, unlike openRecharge.
        header.context.startActivity(
            ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                header.context,
                CurrencyType.Subscribe,
                PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT).toBundle()
            )
        )
    }

    /**
     * The tracked page label depends on currentTab: 0 gives the event page label, and any other
     * value gives the game page label.
     */
    private fun onSettingClick(header: TortevanGameHeader, @Suppress("UNUSED_PARAMETER") view: View) {
        ModuleServiceUtil.SettingService.settingModuleService.startSettingActivity(header.context)
        CobubEventTracker.trackAppClick(
            "设置按钮",
            if (header.currentTab == 0) "Event页" else "玩游戏页",
            ""
        )
    }

    /**
     * Coins and gems report identical element arguments, so the report itself does not say which
     * currency was tapped.
     */
    private fun onCoinsClick(header: TortevanGameHeader, @Suppress("UNUSED_PARAMETER") view: View) {
        header.openRecharge(header.context, CurrencyType.Coin)
        CobubReporter.reportElement("货币入口", "玩游戏页", "home")
    }

    private fun onDiamondsClick(header: TortevanGameHeader, @Suppress("UNUSED_PARAMETER") view: View) {
        header.openRecharge(header.context, CurrencyType.Gem)
        CobubReporter.reportElement("货币入口", "玩游戏页", "home")
    }

    private fun onPortraitClick(
        header: TortevanGameHeader,
        portraitView: FunBoxUserPortraitView,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // Tracked before the login check, so logged-out taps are counted too.
        CobubEventTracker.trackEventLabel(header.eventId)
        val sessionDB = PongCore.getInstance().storage.getSessionDBHelper()
        // A logged-out user goes to login; a logged-in user opens their own home page with the
        // "events_head" source.
        if (!sessionDB.isLoggedIn) {
            ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(portraitView.context)
        } else {
            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                portraitView.context,
                sessionDB.currentUid,
                "events_head"
            )
        }
        // Runs after either navigation branch, so the listener fires for logged-in and logged-out
        // taps alike.
        header.onAvatarClickListener?.onAvatarClick()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPortraitLongClick(portraitView: FunBoxUserPortraitView, _view: View): Boolean {
        // Opens debug settings only when the debug flag is set. The cast requires the portrait to
        // be hosted directly by an Activity context.
        if (AppDebugFlags.isDebug) {
            ModuleServiceUtil.HostService.hostModuleService
                .gotoDebugSettingActivity(portraitView.context as Activity)
        }
        // Consumes the long press in every build, so no click follows it.
        return true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLoginClick(header: TortevanGameHeader, view: View) {
        ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(header.context)
    }

    // =========================================================================
    // Helper methods
    // =========================================================================

    private fun loadLevelImage(url: String) {
        val levelImageView = getCachedView(R.id.iv_level) as ImageView
        // Loads the badge image into iv_level with a cross-fade each time updateLevel supplies a
        // URL.
        LZImageLoader.getInstance().displayImage(
            url,
            levelImageView,
            ImageLoaderOptions.Builder()
                .enableCrossFade()
                .build()
        )
    }

    fun openRecharge(context: Context, currencyType: CurrencyType) {
        // A logged-out user is sent to login instead of recharge.
        if (SessionStorage.getSessionDBHelper().isLoggedIn) {
            // Coin maps to the HOME_HEADER_COINS entry, and every other currency, Subscribe
            // included, maps to HOME_HEADER_GEM.
            val rechargeIntent = if (currencyType == CurrencyType.Coin) {
                PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_COINS)
            } else {
                PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_GEM)
            }
            // The activity starts only when the wallet service returns a non-null intent.
            ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                context,
                currencyType,
                rechargeIntent.toBundle()
            )?.let { intent ->
                context.startActivity(intent)
            }
        } else {
            ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(context)
        }
    }

    /**
     * Declared over Any? and casts each emitted value to WalletInfo? before updating the two
     * balance views.
     */
    private inner class WalletObserver : Observer<Any?> {
        override fun onChanged(walletInfo: Any?) {
            updateWalletValues(walletInfo as WalletInfo?)
        }

        fun updateWalletValues(walletInfo: WalletInfo?) {
            Log.d("PaymentWallet", "onChanged() called with: walletInfo = ${walletInfo?.toJsonString()}")
            // A null wallet leaves the displayed balances untouched, while a null field inside a
            // wallet shows as 0.
            walletInfo?.let {
                (getCachedView(R.id.coins) as HeaderResView).value = it.gameCoinLong ?: 0L
                (getCachedView(R.id.diamonds) as HeaderResView).value = it.gemstoneLong ?: 0L
            }
        }
    }

    // =========================================================================
    // Public API
    // =========================================================================

    fun bindUserWidget(widgetData: ChatRoomUserWidget?, forceRefresh: Boolean = false) {
        (getCachedView(R.id.v_portrait) as FunBoxUserPortraitView).apply {
            this.forceRefresh = forceRefresh
            this.widgetData = widgetData
            // A null widget also triggers resetWidget after the fields are assigned.
            if (widgetData == null) {
                resetWidget()
            }
        }
    }

    fun updateLevel(levelInfo: UserAssectsLevel?) {
        if (levelInfo != null) {
            // A null level counts as 0 here. For example, level 3 triggers checkUserLevelup, shows
            // the group with text "3" and stores 3 for the current uid.
            if ((levelInfo.level ?: 0) >= 2) {
                PromoteEventHelper.checkUserLevelup()
            }
            // Only an explicit 0 hides the badge. A null level passes this test, so the badge
            // shows "-" and 0 is stored as the user's level.
            if (levelInfo.level != 0) {
                (getCachedView(R.id.group_level) as androidx.constraintlayout.widget.Group).visibility = android.view.View.VISIBLE
                (getCachedView(R.id.tv_level) as TextView).text = "${levelInfo.level ?: "-"}"
                levelInfo.levelImageUrl?.let { loadLevelImage(it) }
                SettingsStore.setMyLevel(SessionStorage.getSessionDBHelper().currentUid, levelInfo.level ?: 0)
            } else {
                (getCachedView(R.id.group_level) as androidx.constraintlayout.widget.Group).visibility = android.view.View.GONE
            }
        } else {
            (getCachedView(R.id.group_level) as androidx.constraintlayout.widget.Group).visibility = android.view.View.GONE
        }
    }

    fun refreshLoginState() {
        val sessionDB = PongCore.getInstance().storage.getSessionDBHelper()
        // With no session helper, nothing in the header changes.
        sessionDB?.let {
            // Logging in swaps the login button for the balances and sets the avatar. Logging out
            // hides the balances but leaves the last avatar in place.
            if (it.isLoggedIn) {
                val avatarUrl = it.getValue<Any?>(4) as String?
                val nickName = it.getValue<Any?>(84) as String?
                (getCachedView(R.id.v_portrait) as FunBoxUserPortraitView).setAvatar(avatarUrl, nickName)
                (getCachedView(R.id.coins) as HeaderResView).visibility = android.view.View.VISIBLE
                (getCachedView(R.id.diamonds) as HeaderResView).visibility = android.view.View.VISIBLE
                (getCachedView(R.id.btn_login) as TextView).visibility = android.view.View.GONE
            } else {
                (getCachedView(R.id.coins) as HeaderResView).visibility = android.view.View.GONE
                (getCachedView(R.id.diamonds) as HeaderResView).visibility = android.view.View.GONE
                (getCachedView(R.id.btn_login) as TextView).visibility = android.view.View.VISIBLE
            }
        }
    }

    fun refreshVipCartStatus() {
        // Each call starts a new request. Overlapping calls run independently, and the last one to
        // finish sets the red dot.
        scope.launch {
            val request = RequestGetVipRedotShow()
            val response = activitiesClient.getVipRedotShow(request)
            // Any non-zero code, or missing data, leaves the red dot as it was. A status of true
            // shows it, and false or null hides it.
            if (response.code == 0) {
                response.data?.let { data ->
                    getCachedView(R.id.red_dot_shop_cart)?.visibility =
                        if (data.status == true) android.view.View.VISIBLE else android.view.View.GONE
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Avoid Pag loading when edit in preview
        if (isInEditMode) {
            // Returning here in the layout preview skips the observer, the animation and all click
            // wiring.
            return
        }
        // 钱包数据监听
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().observeForever(walletObserver)

        // Captured for the click lambdas, which pass the header explicitly to the handlers.
        val header = this

        // VIP入口
        (getCachedView(R.id.v_vip_cart) as EffectPlayerView).loadFile("pag/pag_header_vip_cart.pag")
        (getCachedView(R.id.v_vip_cart) as EffectPlayerView).play()
        // Listeners are wired on every attach, so a re-attached header rebinds all of them.
        ReplaceMethodProcessor.onClick(getCachedView(R.id.v_vip_cart) as EffectPlayerView) { view ->
            onVipCartClick(header, view)
        }

        // 设置按钮
        ReplaceMethodProcessor.onClick(getCachedView(R.id.v_setting) as ImageView) { view ->
            onSettingClick(header, view)
        }

        // 游戏币按钮
        ReplaceMethodProcessor.onClick(getCachedView(R.id.coins) as HeaderResView) { view ->
            onCoinsClick(header, view)
        }

        // 我的钻石按钮
        ReplaceMethodProcessor.onClick(getCachedView(R.id.diamonds) as HeaderResView) { view ->
            onDiamondsClick(header, view)
        }

        // 头像
        (getCachedView(R.id.v_portrait) as FunBoxUserPortraitView).apply {
            // Clears the widget on every attach, so callers must call bindUserWidget again after
            // re-attaching.
            resetWidget()
            ReplaceMethodProcessor.onClick(this) { view ->
                onPortraitClick(header, this, view)
            }
            setOnLongClickListener { view ->
                onPortraitLongClick(this, view)
                // The lambda returns true whatever onPortraitLongClick returns.
                true
            }
        }

        // 登录按钮
        ReplaceMethodProcessor.onClick(getCachedView(R.id.btn_login) as TextView) { view ->
            onLoginClick(header, view)
        }

        // Show the add icons on the currency entries
        (getCachedView(R.id.coins) as HeaderResView).addIconVisibility = true
        (getCachedView(R.id.diamonds) as HeaderResView).addIconVisibility = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().removeObserver(walletObserver)
        // Cancels an in-flight VIP request so it cannot update views after detach, while keeping
        // the scope alive for later launches.
        scope.coroutineContext.cancelChildren()
        (getCachedView(R.id.v_vip_cart) as EffectPlayerView).clear()
    }

    // =========================================================================
    // View cache utilities
    // =========================================================================

    fun clearViewCache() {
        // Afterwards each lookup calls findViewById again, which is needed if the children are
        // replaced.
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        // When findViewById returns null, the non-local return leaves with null before getOrPut
        // stores anything, so missing ids are searched again on every call. A found view stays
        // cached until clearViewCache, even if it is later removed from the hierarchy.
        return viewCache.getOrPut(id) { findViewById<View?>(id) ?: return null }
    }
}
