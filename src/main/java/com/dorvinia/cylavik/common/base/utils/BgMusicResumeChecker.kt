/*
 * Decides whether background music may resume when an activity resumes. It combines foreground
 * state, session state and three host-service flags. Every input is read first, so a single log
 * line shows them all together.
 */
package com.dorvinia.cylavik.common.base.utils

import android.app.Activity
import app.process.AppProcessUtils
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

/**
 * 检查是否可以恢复播放背景音乐
 */
object BgMusicResumeChecker {
    fun shouldResumeBgMusic(activity: Activity, currentClassName: String): Boolean {
        BlockTracer2.begin(11139)
        val isForeground = AppProcessUtils.isAppInForeground(activity)
        val canPlayMusic = ModuleServiceUtil.HostService.hostModuleService.canPlayMusic()
        val hasStartPlayMusic = ModuleServiceUtil.HostService.hostModuleService.hasStartPlayMusic()
        val isGamePlaying = ModuleServiceUtil.HostService.hostModuleService.isMusicPlaying

        //如果已经登录，或者页面为登录页
        val checkSession: Boolean = SessionStorage.getInstance().hasSession() || currentClassName == ModuleServiceUtil.LoginService.loginModuleService.loginClass.name

        Logz.tag("BgMusicPlayerManager").i(
            "$activity onResume,isForeground：" + isForeground + ",canPlayMusic：" + canPlayMusic +
                    ",hasStartPlayMusic：" + hasStartPlayMusic + ",checkSession：" + checkSession
                    + ",isGamePlaying：" + isGamePlaying
        )
        // True only when all five conditions hold. For example, if everything else passes but
        // isMusicPlaying is true, the result is false.
        val result = isForeground && checkSession && canPlayMusic && hasStartPlayMusic && !isGamePlaying
        BlockTracer2.end(11139)
        return result
    }
}
