/*
 * Hosts Flutter pages in a full-screen, transparent-window activity that plays an enter animation
 * chosen by an Int extra and the paired exit animation when it finishes. onCreate first makes sure
 * a Flutter engine is cached under "flutter_boost_default_engine"; if none is, it creates and
 * caches one and closes at once, so only a later launch shows content. While resumed, it shows the
 * invitation float ball and schedules a background music check, and it removes the ball again in
 * onPause. Each resume and focus change reapplies full-screen mode.
 */
package com.dorvinia.cylavik.flutter.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.zentezo.navigator_lzflutter.router.view.custom.LZFlutterNavFragmentActivity
import com.dorvinia.cylavik.common.base.events.InvitationStatusChangeEvent
import com.dorvinia.cylavik.common.base.events.InvitationStatusType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.BgMusicResumeChecker
import com.dorvinia.cylavik.common.base.views.activitys.applyFullScreen
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

open class FbFlutterTransparentFragmentActivity : LZFlutterNavFragmentActivity() {
    companion object {
        const val ENTER_ANIM_KEY = "ENTER_ANIM_KEY"
    }

    var isClosePageAnim = false
    /**
     * Animation style read from ENTER_ANIM_KEY in onCreate: 1 alpha, 2 left, 3 bottom, and any
     * other value means none. finish uses the same value to pick the matching exit animation.
     */
    var anim = 0
    override fun finish() {
        super.finish()
        val res = when (anim) {
            1 -> R.anim.anim_alpha_out
            2 -> R.anim.anim_left_out
            3 -> R.anim.anim_bottom_out
            else -> 0
        }
        // This runs after super.finish so the exit animation applies to this closing, with no
        // enter animation for the screen underneath; for example, anim 3 closes with
        // anim_bottom_out.
        overridePendingTransition(0, res)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a cached engine, create and cache one, then close this page
        if (!FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
            val flutterEngine = FlutterEngine(AppContext.getApplication())
            flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            FlutterEngineCache.getInstance().put("flutter_boost_default_engine", flutterEngine)
            super.onCreate(savedInstanceState)
            // On this early path anim is still 0 and the activity was never added to
            // ActivityStack, so finish plays no exit animation.
            finish()
            return
        }
        ActivityStack.getInstance().addActivity(this)
        // A missing intent or a missing extra both give 0, which means no enter animation.
        anim = intent?.extras?.getInt(ENTER_ANIM_KEY) ?: 0
        val res = when (anim) {
            1 -> R.anim.anim_alpha_in
            2 -> R.anim.anim_left_in
            3 -> R.anim.anim_bottom_in
            else -> 0
        }
        // This is set before super.onCreate, and the previous screen holds still with
        // activity_stay; for example, anim 2 enters with anim_left_in.
        overridePendingTransition(res, R.anim.activity_stay)
        Log.i("flutter--boost", "overridePendingTransition")
        super.onCreate(savedInstanceState)
        applyFullScreen(this)
        // A transparent navigation bar, zero decor padding and a match-parent window let the
        // Flutter content fill the whole screen.
        window.setNavigationBarColor(getColorRes(R.color.color_00000000))
        window.decorView.setPadding(0, 0, 0, 0)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        ActivityStack.getInstance().removeActivity(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        ModuleServiceUtil.SocialModuleService.socialModuleService.removeInvitationFloatBall()
    }

    override fun onResume() {
        super.onResume()
        applyFullScreen(this)

        resumeMusic()

        // This pairs with the removal in onPause, so the float ball is shown only while this page
        // is resumed.
        ModuleServiceUtil.SocialModuleService.socialModuleService.addInvitationFloatBallView(this)
        InvitationStatusChangeEvent.post(InvitationStatusType.OPEN_NEW_WINDOW, "")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        applyFullScreen(this)
        val decorView: View = window.decorView
        // The immersive flags are set only when focus is gained; losing focus leaves the current
        // flags unchanged.
        if (hasFocus) {
            val uiOptions = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            decorView.systemUiVisibility = uiOptions
        }
    }

    /**
     * Waits 600 ms on AppDebugFlags.handler, then asks BgMusicResumeChecker with this activity and
     * its localClassName; the host module is asked to play music only when the checker agrees.
     */
    protected fun resumeMusic() {
        val activity: FbFlutterTransparentFragmentActivity = this
        AppDebugFlags.handler.postDelayed(Runnable {
            val activityName = activity.localClassName
            if (BgMusicResumeChecker.shouldResumeBgMusic(activity, activityName)) {
                Logz.tag("BgMusicPlayerManager").d("FbFlutterTransparentFragmentActivity onResume resume music")
                ModuleServiceUtil.HostService.hostModuleService.playOrPauseMusic(true)
            } else {
                Logz.tag("BgMusicPlayerManager").d("FbFlutterTransparentFragmentActivity onResume can't resume music")
            }
        }, 600L)
    }
}
