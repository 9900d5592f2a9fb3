/*
 * Hosts Flutter pages in a plain activity that stays registered with ActivityStack from onCreate
 * to onDestroy and shows the invitation float ball only between onResume and onPause. Each resume
 * schedules a delayed background music check, and each back press is reported after the default
 * handling.
 */
package com.dorvinia.cylavik.flutter.activity

import android.os.Bundle
import com.zentezo.navigator_lzflutter.router.view.custom.LZFlutterNavFragmentActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.BgMusicResumeChecker
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import app.clickreport.ClickReporter

class FunBoxFlutterActivity : LZFlutterNavFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStack.getInstance().addActivity(this)
        super.onCreate(savedInstanceState)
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

        resumeMusic()

        ModuleServiceUtil.SocialModuleService.socialModuleService.addInvitationFloatBallView(this)
    }

    /**
     * After 600 ms on AppDebugFlags.handler, host background music resumes only if
     * BgMusicResumeChecker approves this activity and its localClassName.
     */
    protected fun resumeMusic() {
        val activity: FunBoxFlutterActivity = this
        AppDebugFlags.handler.postDelayed(Runnable {
            val activityName = activity.localClassName
            if (BgMusicResumeChecker.shouldResumeBgMusic(activity, activityName)) {
                Logz.tag("BgMusicPlayerManager").d("BaseCocosActivity onResume resume music")
                ModuleServiceUtil.HostService.hostModuleService.playOrPauseMusic(true)
            } else {
                Logz.tag("BgMusicPlayerManager").d("BaseCocosActivity onResume can't resume music")
            }
        }, 600L)
    }

    override fun onBackPressed() {
        // The report is sent after super.onBackPressed, so it follows the default back handling,
        // which may already have started closing the page.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

}
