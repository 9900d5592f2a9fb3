/*
 * Hosts an in-app chat screen. It builds the MobileMessaging SDK, pads the header for the status
 * bar, then loads the chat fragment and personalizes the SDK user. initUserData chooses where the
 * identity comes from: the device id when there is no session or its uid is 0, and otherwise a
 * profile fetched without cache. It shows a failure layout when the device is offline or the
 * profile comes back null, and the reload button reruns it with a 1000 ms debounce.
 * startCustomerService opens the screen from any Context.
 */
package com.dorvinia.cylavik.setting.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.chat.InAppChatFragment2
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.setting.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils
import org.infobip.mobile.messaging.CustomAttributeValue
import org.infobip.mobile.messaging.MobileMessaging
import org.infobip.mobile.messaging.UserAttributes
import org.infobip.mobile.messaging.UserIdentity
import org.infobip.mobile.messaging.chat.properties.MobileMessagingChatProperty
import org.infobip.mobile.messaging.util.PreferenceHelper
import app.clickreport.ClickReporter

/**
 *
 * 在线客服页面
 */
class CustomerServiceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // MobileMessaging is built before super.onCreate and before initUserData, which later
        // calls MobileMessaging.getInstance to personalize the user.
        MobileMessaging.Builder(application).build()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_service)
        var statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // A reported height of 0 falls back to 20 dp, so the header always gets some top padding.
        if (statusBarHeight == 0) {
            statusBarHeight = dpToPx(20f).toInt()
        }
        findViewById<ConstraintLayout>(R.id.top_header_fl).apply {
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            // The header grows by the same amount as the added top padding, so its content keeps
            // its size; for example, a 24 px status bar on a 56 px header gives 80 px.
            layoutParams.height += statusBarHeight
        }
        initUserData()
        findViewById<LinearLayout>(R.id.reload_btn).background = AppStyleBackground.Factory.yellowStyle(24f, 2f)
        ReplaceMethodProcessor.onClick(findViewById<LinearLayout>(R.id.reload_btn)) {
            // When this check is true the tap is skipped, so repeated taps within 1000 ms start
            // only one reload.
            if (!CommonSystemUtils.isWithinInterval(1000)) {//防抖动验证
                initUserData()
            }
        }
        // The back arrow is mirrored for right-to-left layouts, and is explicitly reset to 1f
        // otherwise.
        if (LayoutDirectionUtils.isRtl()){
            findViewById<ImageView>(R.id.ic_back).scaleX = -1f
        }else{
            findViewById<ImageView>(R.id.ic_back).scaleX = 1f
        }
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.ic_back)) {
            finish()
        }
        // The title is the chat widget title that the SDK keeps in its default shared preferences;
        // when no value is stored, the title is set to null.
        val chatTitle = PreferenceHelper.getDefaultMMSharedPreferences(this)
            .getString(MobileMessagingChatProperty.IN_APP_CHAT_WIDGET_TITLE.key, null)
        findViewById<FBTextView>(R.id.tv_title).text = chatTitle
    }

    /**
     * Chooses between the guest path (device id) and the logged-in path (profile lookup). Each
     * success path hides the failure layout, swaps in a fresh chat fragment and personalizes the
     * SDK user.
     */
    private fun initUserData() {
        val sessionDBHelper = SessionStorage.getSessionDbHelper()
        // A null helper or a helper with uid 0 takes the device path; any other uid goes to the
        // profile branch.
        if (sessionDBHelper == null || sessionDBHelper.currentUid == 0L){
            // When offline, only the failure layout is shown, with no fragment and no
            // personalization, and the reload button can retry.
            if (!NetworkChecker.isNetworkConnected(AppContext.getContext())){
                setVisibleOrGone(findViewById<ConstraintLayout>(R.id.loading_fail_layout))
            }else{
                setVisibleOrGone(findViewById<ConstraintLayout>(R.id.loading_fail_layout), false)
                // 1. Fetch the fragment manager
                val fragmentManager = supportFragmentManager

                // 2. Apply transaction steps
                val transaction = fragmentManager.beginTransaction()
                // replace swaps any existing chat fragment in this container, so repeated reloads
                // do not stack fragments.
                transaction.replace(R.id.ib_in_app_chat_fragment, InAppChatFragment2())
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // was saved, accepting that this change may be lost.
                transaction.commitAllowingStateLoss() // apply changes

                val identity = UserIdentity()
                // A missing device id becomes an empty external id, while the device-id attribute
                // below is added only when the id is non-null.
                identity.externalUserId = DeviceUtils.getDeviceId() ?: ""

                val attributes = UserAttributes()
                DeviceUtils.getDeviceId()?.let { deviceId ->
                    attributes.setCustomAttribute("设备ID", CustomAttributeValue(deviceId))
                }

                val mobileMessaging = MobileMessaging.getInstance(this)
                mobileMessaging.personalize(identity, attributes, true, PersonalizeResultListener())
            }
        }else{
            // The profile is fetched within lifecycleScope using the current uid as a string, and
            // all UI work happens in the callback.
            ModuleServiceUtil.LoginService.accountModuleService.getUserProfileNoCache(lifecycleScope, SessionStorage.getSessionDbHelper().currentUid.toString()){ response ->
                if (response != null){
                    setVisibleOrGone(findViewById<ConstraintLayout>(R.id.loading_fail_layout), false)
                    // 1. Fetch the fragment manager
                    val fragmentManager = supportFragmentManager

                    // 2. Apply transaction steps
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(R.id.ib_in_app_chat_fragment, InAppChatFragment2())
                    transaction.commitAllowingStateLoss() // apply changes

                    val identity = UserIdentity()
                    // Logged-in users are identified by uid, whereas guests are identified by
                    // device id.
                    identity.externalUserId = SessionStorage.getSessionDbHelper().currentUid.toString()

                    val attributes = UserAttributes()
                    response.userInfo?.name?.let {
                        attributes.firstName = it
                        attributes.setCustomAttribute("用户昵称", CustomAttributeValue(it))
                    }
                    response.userInfo?.gender?.let {
                        // A gender value of 0 maps to Male and any other value maps to Female; for
                        // example, 1 gives Female.
                        attributes.gender = if (it.toInt() == 0) UserAttributes.Gender.Male else UserAttributes.Gender.Female
                    }
                    response.userInfo?.country?.let {
                        attributes.setCustomAttribute("地区", CustomAttributeValue(it))
                    }
                    response.userInfo?.band?.let {
                        attributes.setCustomAttribute("波段号", CustomAttributeValue(it))
                    }
                    DeviceUtils.getDeviceId()?.let { deviceId ->
                        attributes.setCustomAttribute("设备ID", CustomAttributeValue(deviceId))
                    }
                    response.userLevel?.currentLevel?.let {
                        // The level is converted to Int before it is stored as a custom attribute.
                        attributes.setCustomAttribute("用户等级", CustomAttributeValue(it.toInt()))
                    }

                    val mobileMessaging = MobileMessaging.getInstance(this)
                    mobileMessaging.personalize(identity, attributes, true, UserDataPersonalizeResultListener())
                }else{
                    // A null profile only shows the failure layout and leaves any previously
                    // loaded chat fragment in place.
                    setVisibleOrGone(findViewById<ConstraintLayout>(R.id.loading_fail_layout))
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back press is reported after super.onBackPressed, which normally finishes the
        // activity.
        ClickReporter.reportBackPressed()
    }

    companion object {

        fun startCustomerService(context: Context) {
            val intent = Intent(context, CustomerServiceActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

}
