/*
 * Shows a sign-in screen: it plays a loading animation, asks SignInViewModel for sign-in data,
 * then sets up either the newcomer view (cycleType 6) or the daily rewards view (cycleType 7), or
 * shows GlitchDialog if the query fails. The LiveData flags on SignInHelper are created again in
 * onCreate, and other code posts to them to close the loading view or the whole screen. For the
 * newcomer view, a guide mask starts when the DailySignIn guide node is at step 0. The public
 * methods let child views and the guide re-query data, hide the loading view and close the guide.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.clickreport.ClickReporter
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.helper.SignInHelper
import com.dorvinia.cylavik.activities_modules.commonsign.view.dialog.GlitchDialog
import com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.DailyRewardsView
import com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.GuideMaskView
import com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.NoobSignView
import com.dorvinia.cylavik.activities_modules.commonsign.viewmodel.SignInViewModel
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通用签到Activity
 */
class CommonSignActivity : BaseActivity() {

    /**
     * Both helpers build a plain explicit intent with no extras.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(getIntent(context))
        }
        fun getIntent(context: Context):Intent{
           return Intent(context, CommonSignActivity::class.java)
        }
    }

    /**
     * Created on first use, which happens in initView after super.onCreate has run.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SignInViewModel::class.java]
    }

    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        // The flags are replaced before they are observed, so this screen never sees a true left
        // over from an earlier instance's LiveData.
        SignInHelper.closeSignActivity = MutableLiveData(false)
        SignInHelper.closeLoading = MutableLiveData(false)
        SignInHelper.closeLoading = MutableLiveData(false)
        // Called before super.onCreate so that the fade applies to this screen's opening
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_sign)
        initView()
        initListener()
    }

    fun initListener() {
        // The flag goes back to false before finishing, so the same true can't finish the screen
        // twice. Finishing waits 500 ms.
        SignInHelper.closeSignActivity.observe(this) {
            if (it) {
                SignInHelper.closeSignActivity.postValue(false)
                lifecycleScope.launch {
                    delay(500)
                    finish()
                }
            }
        }
    }

    /**
     * Hides the mask and enables the newcomer view again, which initView disabled while the guide
     * was showing, then runs the callback.
     */
    fun onGuideViewClosed(callback: () -> Unit) {
        val guideMaskView = findViewById<GuideMaskView>(R.id.guide_mask)
        guideMaskView.setVisibleOrGone(false)
        findViewById<NoobSignView>(R.id.noob_sign_view).isClickable = true
        findViewById<NoobSignView>(R.id.noob_sign_view).isEnabled = true
        callback.invoke()
    }


    /**
     * The callback is handed to hideGuide on the mask, which decides when it runs.
     */
    fun closeGuideView(callback: () -> Unit){
        findViewById<GuideMaskView>(R.id.guide_mask).hideGuide(callback)
    }

    fun showLoadView() {
        // Shows the loading layout and plays its animation. closeLoadView undoes both.
        findViewById<FrameLayout>(R.id.loading_layout).setVisibleOrGone()
        findViewById<EffectPlayerView>(R.id.loading_effect).loadFile("svga/ludo_indicator.svga")
        findViewById<EffectPlayerView>(R.id.loading_effect).play()

    }

    fun closeLoadView() {
        findViewById<EffectPlayerView>(R.id.loading_effect).clear()
        findViewById<FrameLayout>(R.id.loading_layout).setVisibleOrGone(false)
    }

    /**
     * Closes the loading view at closeLoading's next true, then leaves and resets the flag, so a
     * later sign-in waits for a fresh true.
     */
    fun closeLoadViewOnNextLoaded() {
        SignInHelper.closeLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    SignInHelper.closeLoading.removeObserver(this)
                    closeLoadView()
                    SignInHelper.closeLoading.postValue(false)
                }
            }
        })
    }

    fun initView() {
        showLoadView()
        // The callback receives true when the query succeeds, and signInData is read only in that
        // case.
        viewModel.querySignInData {
            if (it) {
                closeLoadView()
                //新手签到
                if (viewModel.signInData?.cycleType == 6) {
                    findViewById<NoobSignView>(R.id.noob_sign_view).load()
                    AppGuideDataController.getNodeFromTypeBunch(
                        *arrayOf(AppUserGuide.Type.DailySignIn) ) {
                        // Every returned node is checked. A DailySignIn node at step 0 disables
                        // the newcomer view, starts the mask after 500 ms and sets the node to
                        // step 1 straight away.
                        for (i in it.indices) {
                            if (it[i].type == AppUserGuide.Type.DailySignIn && it[i].step == 0) {
                                findViewById<NoobSignView>(R.id.noob_sign_view).isEnabled = false
                                lifecycleScope.launch {
                                    // 引导流程
                                    delay(500)
                                    findViewById<GuideMaskView>(R.id.guide_mask).startGuide()
                                }
                                AppGuideDataController.updateNode2(AppUserGuide.Type.DailySignIn,1)
                            }
                        }
                    }
                }
                // This check is independent of the one above, so a cycleType other than 6 or 7
                // shows neither view.
                if (viewModel.signInData?.cycleType == 7) {
                    findViewById<DailyRewardsView>(R.id.daily_view).initView()
                }
            } else {
                // The loading view is closed before the dialog so the animation doesn't keep
                // playing behind it.
                closeLoadView()
                GlitchDialog().show(this)
            }
        }
    }

    fun setNoobDataChanged() {
        // Re-queries without showing the loading view. On success only the newcomer view is told
        // to refresh.
        viewModel.querySignInData {
            if (it) {
                findViewById<NoobSignView>(R.id.noob_sign_view).setDataChanged()
            } else {
                GlitchDialog().show(this)
            }
        }
    }


    fun setDailyDataChanged() {
        // Same as setNoobDataChanged, but it refreshes the daily rewards view.
        viewModel.querySignInData {
            if (it) {
                findViewById<DailyRewardsView>(R.id.daily_view).setDataChanged()
            } else {
                GlitchDialog().show(this)
            }
        }
    }



    override fun onBackPressed() {
        super.onBackPressed()
        // The back press is reported after super has already started finishing the screen.
        ClickReporter.reportBackPressed()
    }


}
