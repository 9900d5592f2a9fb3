/*
 * A live-room music player panel that slides up from the bottom, mirrors the state of the room's
 * music controller and passes button presses to its host. When attached, it wires the six buttons
 * to one shared click listener and, outside the layout preview, reads title, duration, status,
 * progress and saved volume from the controller reached through PCLiveCenter. After that, the host
 * pushes changes through bindMusicInfo, updateProgress, updateSeekBarEnabled, setPlayIcon and
 * updateModeIcon. The progress bar's tag marks a user drag, so controller-driven progress is
 * ignored until the drag ends and the chosen fraction is sent to the controller.
 */
package com.dorvinia.cylavik.liveroom.common.view.music

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_engine.music.MusicStatus
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.live_room_music_player.view.*
import app.clickreport.ClickReporter
import app.settings.SettingsStore

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class PartyLiveMusicPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 播放时长，单位 ms */
    private var duration = 0L

    /**
     * A single instance serves every panel button and maps each view id to a ButtonType before
     * calling onPanelButtonClicked.
     */
    private val buttonClickListener = ButtonClickListener()

    /** 底部面板点击事件 */
    var onPanelButtonClicked: ((ButtonType) -> Unit)? = null

    init {
        // Inflation must come before setupListeners, because the listeners reach the synthetic
        // child views, which exist only after inflation.
        inflate(context, R.layout.live_room_music_player, this)
        setupListeners()
    }

    /**
     * Truncates to whole seconds, then splits them into minutes and seconds: 125,900 ms gives 125
     * s and "02:05". Null gives "00:00". Minutes are not capped, so 3,600,000 ms gives "60:00".
     */
    private fun formatTime(duration: Long?): String {
        BlockTracer2.enter(55554)
        if (duration == null) {
            val formatTime = "00:00"
            BlockTracer2.exit(55554)
            return formatTime
        }
        val seconds = duration / 1000
        val minutes = TimeUnit.SECONDS.toMinutes(seconds)
        val remainSeconds = seconds - minutes * 60
        val formatTime = String.format("%02d:%02d", minutes, remainSeconds)
        BlockTracer2.exit(55554)
        return formatTime
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        BlockTracer2.enter(55542)
        // Tapping either the dimmed background or the minimize icon only slides the panel out;
        // playback itself is not touched.
        ReplaceMethodProcessor.onClick(v_music_player_background) {
            BlockTracer2.enter(55558)
            hide()
            BlockTracer2.exit(55558)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ReplaceMethodProcessor.onClick(iv_music_minimize) {
            BlockTracer2.enter(55559)
            hide()
            BlockTracer2.exit(55559)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Every volume change goes to the controller at once, including programmatic ones such as
        // the restore in syncWithController. The value is saved to SettingsStore only when a touch
        // drag ends.
        sb_voice.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                BlockTracer2.enter(55393);
                seekBar?.let {
                    // If the center or its music controller is null, the change is dropped without
                    // any error.
                    val center = PCLiveCenter.getCenter()
                    val controller =
                        center?.getController(ControllerType.MUSIC) as ILiveMusicController?
                    controller?.setVolume(progress)
                }
                BlockTracer2.exit(55393);
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                BlockTracer2.enter(55394);
                seekBar?.let {
                    SettingsStore.setLiveRoomBgmMusicVolume(it.progress)
                }
                BlockTracer2.exit(55394);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }

        })

        sb_music_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                BlockTracer2.enter(55444)
                // This local shadows the duration field and maps the bar position onto track time.
                // For example, 200,000 ms at progress 50 of max 100 gives 100,000 ms, shown as
                // "01:40". The multiplication runs before the Long division, so small products are
                // not truncated to zero.
                val duration = duration * progress / seekBar.max
                tv_music_current_time.text = formatTime(duration)
                BlockTracer2.exit(55444)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                BlockTracer2.enter(55445)
                // A tag of true marks an active drag, and updateProgress checks it so controller
                // updates do not move the thumb under the user's finger.
                seekBar.setTag(true)
                BlockTracer2.exit(55445)
            }

            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                BlockTracer2.enter(55446)
                // The flag is cleared first, so controller updates move the bar again once the
                // seek is issued.
                seekBar.setTag(false)
                    val center = PCLiveCenter.getCenter()
                    val controller =
                        center?.getController(ControllerType.MUSIC) as ILiveMusicController?
                if (controller != null) {
                    // Guards against dividing by zero. The controller takes a fraction: 30 of max
                    // 120 sends 0.25.
                    if (seekBar.max != 0) {
                        controller.setPlayProgress(seekBar.progress.toFloat() / seekBar.max)
                    }
                }
                BlockTracer2.exit(55446)
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }

        })

        // These icons point in a direction, so they are mirrored under right-to-left layouts.
        LayoutDirectionUtils.mirrorIfRtl(iv_music_last)
        LayoutDirectionUtils.mirrorIfRtl(iv_music_next)
        LayoutDirectionUtils.mirrorIfRtl(iv_music_low_volume)
        LayoutDirectionUtils.mirrorIfRtl(iv_music_up_volume)

        BlockTracer2.exit(55542)
    }

    private fun slideIn() {
        BlockTracer2.enter(55549)
        // The view becomes visible before the animation starts, so the panel is seen rising from
        // its height offset back to 0.
        visibility = View.VISIBLE
        ObjectAnimator.ofFloat(layout_music_player, "translationY", animateHeightOffset, 0f)
            .start()
        BlockTracer2.exit(55549)
    }

    private fun slideOut() {
        BlockTracer2.enter(55550)
        // The panel moves down by its height offset, and the view is set to GONE only in
        // onAnimationEnd, so it stays visible while sliding.
        val out = ObjectAnimator.ofFloat(layout_music_player, "translationY", 0f, animateHeightOffset)
        out.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                BlockTracer2.enter(55465)
                visibility = View.GONE
                BlockTracer2.exit(55465)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        out.start()
        BlockTracer2.exit(55550)
    }

    private fun syncWithController() {
        BlockTracer2.enter(55543)
            val center = PCLiveCenter.getCenter()
            val musicController =
                center?.getController(ControllerType.MUSIC) as ILiveMusicController?
        if (musicController != null) {
            val info = musicController.getPlayingMusicInfo()
            val musicStatus = musicController.getMusicPlayingInfoStatus()

            // Also updates the duration field, so the current-time label computed while dragging
            // matches this track.
            tv_music_title.text = info?.title ?: ""
            duration = info?.duration ?: 0
            tv_music_total_time.text = formatTime(duration)

            updateSeekBarEnabled(musicStatus)
            // Stored progress is restored only while paused; during playback the host supplies it
            // through updateProgress.
            if (musicStatus == MusicStatus.PAUSE) {
                updateProgress(musicController.getPlayProgress())
            }

            // Setting the bar to a new value fires the volume listener, but an unchanged value
            // does not, so the explicit setVolume below makes sure the controller always gets the
            // saved volume.
            sb_voice.progress = SettingsStore.getLiveRoomBgmMusicVolume()
            //把已保存的音量同步给控制器
            musicController.setVolume(sb_voice.progress)
        }
        BlockTracer2.exit(55543)
    }

    fun hide() {
        BlockTracer2.enter(55545)
        slideOut()
        BlockTracer2.exit(55545)
    }

    fun resetProgress() {
        BlockTracer2.enter(55548)
        // Setting progress to 0 also fires onProgressChanged. The label is still set directly, and
        // the play icon is shown.
        sb_music_progress.progress = 0
        tv_music_current_time.text = formatTime(0L)
        setPlayIcon(true)
        BlockTracer2.exit(55548)
    }

    fun show() {
        BlockTracer2.enter(55544)
        slideIn()
        BlockTracer2.exit(55544)
    }

    override fun onAttachedToWindow() {
        BlockTracer2.enter(55541)
        super.onAttachedToWindow()
        // Every panel button shares this listener. Controller state is synced on each attach,
        // except in the layout editor, where isInEditMode is true.
        buttonClickListener.apply {
            attachTo(iv_music_play)
            attachTo(iv_music_last)
            attachTo(iv_music_next)
            attachTo(iv_music_mode)
            attachTo(iv_music_list)
            attachTo(iv_music_close)
        }

        if (!isInEditMode) {
            syncWithController()
        }
        BlockTracer2.exit(55541)
    }

    fun updateModeIcon(mode: MusicPlayModeHandler.Mode) {
        BlockTracer2.enter(55546)
        // Any mode not listed leaves the current icon unchanged.
        when (mode) {
            MusicPlayModeHandler.Mode.Cycle -> {
                iv_music_mode.setImageResource(R.drawable.ic_live_room_music_cycle_mode)
            }
            MusicPlayModeHandler.Mode.Single -> {
                iv_music_mode.setImageResource(R.drawable.ic_live_room_music_single_mode)
            }
            MusicPlayModeHandler.Mode.Random -> {
                iv_music_mode.setImageResource(R.drawable.ic_live_room_music_random_mode)
            }
            else -> Unit
        }
        BlockTracer2.exit(55546)
    }

    /**
     * Has one value per panel button; these values are passed to onPanelButtonClicked.
     */
    enum class ButtonType {
        Play,
        Previous,
        Next,
        Mode,
        List,
        Close
    }

    fun updateProgress(progress: Float) {
        BlockTracer2.enter(55547)
        Logz.tag("LiveMusicPlayer").d("MusicPlayProgressChecker updatePlayProgress $progress")


        // Progress is a fraction scaled by the bar's max and rounded: max 100 and 0.456 give 45.6,
        // then 46. NaN becomes 0. While a drag is active (tag true), the update is skipped
        // entirely.
        if (sb_music_progress.tag != true) {
            var p = sb_music_progress.max * progress
            if (p.isNaN()) {
                p = 0f
            }
            sb_music_progress.progress = (p).roundToInt()
        }
        BlockTracer2.exit(55547)
    }

    fun updateSeekBarEnabled(status: MusicStatus) {
        BlockTracer2.enter(55555)
        // Seeking is blocked only in IDLE and STOP; every other status, PAUSE included, enables
        // the bar.
        val enable = status != MusicStatus.IDLE && status != MusicStatus.STOP
        sb_music_progress.apply {
            isClickable = enable
            isEnabled = enable
            isSelected = enable
            isFocusable = enable
        }
        BlockTracer2.exit(55555)
    }

    /**
     * Resets the current-time label but leaves the bar position as it is. Null info gives an empty
     * title and a total of "00:00".
     */
    fun bindMusicInfo(info: MusicInfo?) {
        BlockTracer2.enter(55553)
        tv_music_title.text = info?.title ?: ""
        duration = info?.duration ?: 0
        tv_music_total_time.text = formatTime(duration)
        tv_music_current_time.text = formatTime(0L)
        BlockTracer2.exit(55553)
    }

    private inner class ButtonClickListener : View.OnClickListener {

        fun attachTo(v: View) {
            BlockTracer2.enter(55309)
            ReplaceMethodProcessor.onClick(v, this)
            BlockTracer2.exit(55309)
        }

        private fun resolveButtonType(view: View): ButtonType? {
            BlockTracer2.enter(55311)
            return when (view.id) {
                R.id.iv_music_play -> ButtonType.Play
                R.id.iv_music_last -> ButtonType.Previous
                R.id.iv_music_next -> ButtonType.Next
                R.id.iv_music_mode -> ButtonType.Mode
                R.id.iv_music_list -> ButtonType.List
                R.id.iv_music_close -> ButtonType.Close
                else -> null
            }.also {
                BlockTracer2.exit(55311)
            }
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            BlockTracer2.enter(55310)
            val start = SystemClock.elapsedRealtime()
            // When CommonSystemUtils.isWithinInterval(300) returns true, the click is not
            // dispatched to the host, but it is still reported with its elapsed time.
            if (CommonSystemUtils.isWithinInterval(300)) {
                val end = SystemClock.elapsedRealtime()
                ClickReporter.reportObjectClick(v, end - start, 0)
                BlockTracer2.exit(55310)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // The host callback runs first, then Close also zeros the bar and the time label
            // locally. Views whose id is not among the six buttons are reported but dispatch
            // nothing.
            resolveButtonType(v)?.let {
                onPanelButtonClicked?.invoke(it)
                when (it) {
                    ButtonType.Close -> {
                        sb_music_progress.progress = 0
                        tv_music_current_time.text = formatTime(0L)
                    }
                    else -> Unit
                }
            }
            val end = SystemClock.elapsedRealtime()
            ClickReporter.reportObjectClick(v, end - start, 0)
            BlockTracer2.exit(55310)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun setPlayIcon(play: Boolean) {
        BlockTracer2.enter(55552)
        // True shows the play drawable and false shows the pause drawable; resetProgress passes
        // true.
        if (play) {
            iv_music_play.setImageResource(R.drawable.ic_live_room_music_play)
        } else {
            iv_music_play.setImageResource(R.drawable.ic_live_room_music_pause)
        }
        BlockTracer2.exit(55552)
    }

    /** translationY 动画的位移量 */
    private val animateHeightOffset: Float
        get() {
            BlockTracer2.enter(55551)
            // Reads layoutParams.height rather than the measured height, so the slide distance is
            // the height declared in the layout, which is a pixel size only when that height is
            // fixed.
            val playerHeight = layout_music_player.layoutParams.height.toFloat()
            BlockTracer2.exit(55551)
            return playerHeight
        }


    companion object {
        private const val TAG = "MusicPlayerView"
    }
}
