/*
 * Intercepts setOnClickListener calls and, for View receivers, installs a wrapper listener that
 * runs three steps in order: play a sound chosen by the view's tag_view_music tag, run the
 * caller's listener, then report the click to Sensors Data analytics. playMusicOrSoundEffect turns
 * that tag into an asset path and a background-music flag. It then opens the asset and hands the
 * descriptor to one of three singleton players. Both methods, and the click lambda, bracket their
 * work with BlockTracer2 enter/exit pairs.
 */
package com.dorvinia.cylavik.utils

import android.content.res.AssetFileDescriptor
import android.view.View
import androidx.annotation.Keep
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.spider.hooker.anno.SpiderHaMethodReplace
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sound_effect.BgMusicPlayer
import com.dorvinia.cylavik.sound_effect.NormalClickEffectPlayer
import com.dorvinia.cylavik.sound_effect.R
import com.dorvinia.cylavik.sound_effect.SoundEffectPlayer

@Keep
object ReplaceMethodProcessor {
    private const val TAG = "ReplaceMethodProcessor"

    /**
     * Stands in for a setOnClickListener call site, with the receiver passed as any. A null
     * listener still installs a wrapper, so clicks still play a sound and are tracked. A receiver
     * that is not a View gets no listener at all.
     */
    @JvmStatic
    @SpiderHaMethodReplace(
        oriClass = Any::class,
        oriMethod = "setOnClickListener",
        // invokevirtual
        oriAccess = 182
    )
    fun onClick(any: Any?, listener: View.OnClickListener?) {
        BlockTracer2.enter(78481)
        try {
            if (any != null) {
                if (any is View) {
                    // The wrapper replaces listener on the view. Because the lambda runs at click
                    // time, an exception thrown inside it is outside this try block.
                    any.setOnClickListener { v ->
                        BlockTracer2.enter(78483)
                        // A missing tag yields null, which playMusicOrSoundEffect treats as the
                        // default A1 click sound.
                        val type = v.getTag(R.id.tag_view_music)
                        playMusicOrSoundEffect(type)
                        // The sound starts before the caller's handler runs, so changes the
                        // handler makes to the tag only affect later clicks.
                        listener?.onClick(v)
                        BlockTracer2.exit(78483)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }
        } catch (e: Exception) {
            // Wrapping failures are logged and swallowed, so the hooked call does not pass an
            // Exception back to its caller.
            e.printStackTrace()
            Logz.tag(TAG).d("插桩点击异常，msg = ${e.message}")
        }
        // Sits outside the try so it runs whether or not wrapping failed.
        BlockTracer2.exit(78481)
    }

    /**
     * 根据不同的 type 播放不同的音效
     * 1、背景音乐使用 BgMusicPlayer 播放，普通点击音效使用 NormalClickEffectPlayer 播放，其他的使用 SoundEffectPlayer 播放
     * 2、非背景音乐会根据 ModuleServiceUtil.LiveRoomService.liveRoomService.canPlaySound() 判断是否可以播放
     */
    fun playMusicOrSoundEffect(type: Any?) {
        BlockTracer2.enter(78482)
        // Defaults to the A1 click sound. Only matched types overwrite it, so unknown strings,
        // non-String tags and null all play this file.
        var assetsFileFdPath = "songs/sound_effect_a1.mp3"
        // Set only by B1–B4. It selects BgMusicPlayer and skips the canPlaySound check.
        var isBgMusic = false
        // Cleared only by A0, which is the one way to make a tagged view silent.
        var isShouldPlay = true
        if (type is String) {
            when (type) {
                "A0" -> {
                    //类型为 A0，无需音效
                    Logz.tag(TAG).d("type = A0，无需音效")
                    isShouldPlay = false
                }
                "A1" -> {
                    //类型为 A1，播放普通音效
                    Logz.tag(TAG).d("type = A1，播放普通音效")
                }
                "A2" -> {
                    //类型为 A2，播放金币落地音效
                    Logz.tag(TAG).d("type = A2，播放金币落地音效")
                    assetsFileFdPath = "songs/sound_effect_a2.mp3"
                }
                "A3" -> {
                    //类型为 A3，播放任务音效
                    Logz.tag(TAG).d("type = A3，播放任务音效")
                    assetsFileFdPath = "songs/sound_effect_a3.mp3"
                }
                "A4" -> {
                    //类型为 A4，播放正反馈/庆祝音效
                    Logz.tag(TAG).d("type = A4，播放正反馈/庆祝音效")
                    assetsFileFdPath = "songs/sound_effect_a4.mp3"
                }
                "A5" -> {
                    //类型为 A5，播放一堆金币涌出来音效
                    Logz.tag(TAG).d("type = A5，播放一堆金币涌出来音效")
                    assetsFileFdPath = "songs/sound_effect_a5.mp3"
                }
                "A6" -> {
                    //类型为 A6，播放点击可领取任务音效
                    Logz.tag(TAG).d("type = A6，播放点击可领取任务音效")
                    assetsFileFdPath = "songs/sound_effect_a6.mp3"
                }
                "A7" -> {
                    //类型为 A7，播放金币堆砌音效
                    Logz.tag(TAG).d("type = A7，播放金币堆砌音效")
                    assetsFileFdPath = "songs/sound_effect_a7.mp3"
                }
                "A8" -> {
                    //类型为 A8，播放切换提示音
                    Logz.tag(TAG).d("type = A8，播放切换提示音")
                    assetsFileFdPath = "songs/sound_effect_a8.mp3"
                }
                "A9" -> {
                    //类型为 A9，播放正反馈 A9
                    Logz.tag(TAG).d("type = A9，播放正反馈 A9")
                    assetsFileFdPath = "songs/sound_effect_a9.mp3"
                }
                "B1" -> {
                    //类型为 B1，播放 Event、Battle、Social 页背景音乐
                    Logz.tag(TAG).d("type = B1，播放 Event、Battle、Social 页背景音乐")
                    assetsFileFdPath = "songs/bg_music_b1.mp3"
                    isBgMusic = true
                }
                "B2" -> {
                    //类型为 B2，播放 Chat 页背景音乐
                    Logz.tag(TAG).d("type = B2，播放 Chat 页背景音乐")
                    assetsFileFdPath = "songs/bg_music_b2.mp3"
                    isBgMusic = true
                }
                "B3" -> {
                    //类型为 B3，播放游戏中背景音乐
                    Logz.tag(TAG).d("type = B3，播放游戏中背景音乐")
                    // Unlike the other background tracks, B3 loads from gameeffects rather than
                    // songs.
                    assetsFileFdPath = "gameeffects/sound_cf_bgMusic.mp3"
                    isBgMusic = true
                }
                "B4" -> {
                    //类型为 B4，播放 VIPROOM 页背景音乐
                    Logz.tag(TAG).d("type = B4，播放 VIPROOM 页背景音乐")
                    assetsFileFdPath = "songs/bg_music_b4.mp3"
                    isBgMusic = true
                }
                "A10" -> {
                    //类型为 A10，播放用户匹配 A10
                    Logz.tag(TAG).d("type = A10，播放用户匹配 A10")
                    assetsFileFdPath = "songs/sound_effect_a10.mp3"
                }
                "A11" -> {
                    //类型为 A11，播放 2V2 组队成功
                    Logz.tag(TAG).d("type = A11，播放 2V2 组队成功")
                    assetsFileFdPath = "songs/sound_effect_a11.mp3"
                }
                "A12" -> {
                    //类型为 A12，播放 2V2 匹配成功
                    Logz.tag(TAG).d("type = A12，播放 2V2 匹配成功")
                    assetsFileFdPath = "songs/sound_effect_a12.mp3"
                }
                "A13" -> {
                    //类型为 A13，赛季奖励弹窗 A13
                    Logz.tag(TAG).d("type = A13，赛季奖励弹窗 A13")
                    assetsFileFdPath = "songs/sound_effect_a13.mp3"
                }
                "A14" -> {
                    //类型为 A14，点击有红点标识的排行榜入口时，出现点赞弹窗时 A14
                    Logz.tag(TAG).d("type = A14，点击有红点标识的排行榜入口时，出现点赞弹窗时 A14")
                    assetsFileFdPath = "songs/sound_effect_a14.mp3"
                }
                "FLY_COIN" -> {
                    //类型为 fly coin，Ludo2&4匹配完成时，飞金币音效
                    Logz.tag(TAG).d("type = fly coin, Ludo2&4匹配完成时，飞金币音效")
                    assetsFileFdPath = "gameeffects/sound_flyCoin.mp3"
                }
                "REWARD_POP" -> {
                    //类型为 reward pop，通用奖励弹窗音效
                    Logz.tag(TAG).d("type = reward pop 通用奖励弹窗音效")
                    assetsFileFdPath = "songs/sound_effect_reward_pop.mp3"
                }
                else -> {
                    //不正确的 type 类型也需要播放音效
                    Logz.tag(TAG).d("type 不正确，播放普通音效")
                }
            }
        } else {
            //没有设置 type 类型也需要播放音效
            Logz.tag(TAG).d("没有设置 type，播放普通音效")
        }
        if (isShouldPlay) {
            // The descriptor is opened for every type that reaches here, before the permission
            // check, so the branch that does not play must close it.
            val assetFileDescriptor: AssetFileDescriptor =
                AppContext.getContext().assets.openFd(assetsFileFdPath)
            if (isBgMusic) {
                // Background music ignores canPlaySound, and this code does not close the
                // descriptor after handing it over.
                BgMusicPlayer.getInstance().play(assetsFileFdPath, assetFileDescriptor)
            } else {
                // Every non-background sound is gated by the live room service. For example, A2
                // while canPlaySound() returns false only logs and closes.
                if (ModuleServiceUtil.LiveRoomService.liveRoomService.canPlaySound()) {
                    // Dispatch is by path, not by type. A1, unknown strings and untagged views
                    // reach NormalClickEffectPlayer, while A2–A14, FLY_COIN and REWARD_POP go to
                    // SoundEffectPlayer.
                    if (assetsFileFdPath == "songs/sound_effect_a1.mp3") {
                        NormalClickEffectPlayer.getInstance().play(assetsFileFdPath, assetFileDescriptor)
                    } else {
                        SoundEffectPlayer.getInstance().play(assetsFileFdPath, assetFileDescriptor)
                    }
                } else {
                    Logz.tag(TAG).d("当前不允许播放音效")
                    assetFileDescriptor.close()
                }
            }
        }
        // Reached on every normal return, including A0. An exception from openFd or a player skips
        // this exit call.
        BlockTracer2.exit(78482)
    }
}
