/*
 * Drives the party live-room music tab and the floating player panel by relaying user actions to
 * the music controller and engine events back to the views. On construction it registers itself
 * and the play-duration reporter for live-center events, then sets up views and listeners. Panel
 * buttons go through onMusicPlayerPanelButtonClicked to the play/pause, previous, next, mode, list
 * and close handlers, and each handler looks up the controller from PCLiveCenter on every call.
 * The last known MusicStatus is cached in status, which state callbacks and closing update,
 * refreshPlayIcon draws and play/pause branches on. Every play call handles failure code 1 by
 * posting a permission event and code 2 by dropping the track through handleUnplayableMusic.
 */
package com.dorvinia.cylavik.liveroom.widget.party.music

import android.app.Activity
import android.view.View
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.conrollers.music.result.LiveMusicException
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveMusicCenterEvent
import com.dorvinia.cylavik.live_engine.music.MusicStatus
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.event.LivePermissionEvent
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.report.MusicPlayDurationReporter
import com.dorvinia.cylavik.liveroom.common.view.music.MusicPlayModeHandler
import com.dorvinia.cylavik.liveroom.common.view.music.MusicTab
import com.dorvinia.cylavik.liveroom.common.view.music.PartyLiveMusicManagerActivity
import com.dorvinia.cylavik.liveroom.common.view.music.PartyLiveMusicPlayView
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.extensions.LayoutContainer
import app.music.MusicPlayState

/**
 * fragment supplies the context for starting activities and the activity that owns the needAudio
 * observer. containerView is the root where the tab and panel are looked up, and it also satisfies
 * LayoutContainer.
 */
class FBMusicWidget(
        private val fragment: BaseFragment,
        private val presenter: IFBLivePresenter,
        override val containerView: View
) : BaseBlock(fragment), LayoutContainer, IFBMusicWidget, ILiveMusicCenterEvent {

    /**
     * Stays null until initView reads the controller's status or a state change arrives;
     * onMusicPlayOrPause treats null like STOP and starts the playing track.
     */
    private var status: MusicStatus? = null

    /**
     * Both views are looked up once; assigning a platform type to a non-null property throws at
     * construction if the layout lacks either id.
     */
    private val musicTab: MusicTab = containerView.findViewById(R.id.view_music_tab)
    private var playView: PartyLiveMusicPlayView = containerView.findViewById(R.id.v_party_music_player)

    /**
     * Holds the current play mode and picks the next, previous and auto-next tracks; the mode
     * lives only in this instance.
     */
    private val playModeHandler = MusicPlayModeHandler()

    /**
     * The init block runs after the property initializers above it, so musicTab and playView
     * already exist when initView refreshes icons. If center is null, no listeners are registered
     * and no exposure is reported, but the views are still set up.
     */
    init {
        PCLiveCenter.center?.let {
            it.liveCenterEvents.addEvent(this)
            it.liveCenterEvents.addEvent(MusicPlayDurationReporter.instance.musicListener)
            LiveReportHelper.reportExposure(it.liveId, source = "music")
        }
        initView()
        initListener()
        // Only rvFlag == 1 hides the tab; any other value, or a missing config, leaves its
        // visibility as it is.
        GlobalConfigManager.getInstance().globalConfig?.let {
            if (it.rvFlag == 1) {
                musicTab.setVisibleOrGone(false)
            }
        }
    }

    fun initListener() {
        ReplaceMethodProcessor.onClick(musicTab) { view ->
            // Activity 正在关闭时忽略点击
            if ((containerView.context as Activity).isFinishing) return@onClick
            LiveReportHelper.reportClick(PCLiveCenter.center?.liveId ?: "", source = "music")
            // With a null center, musicController is null, so the isEmpty() == true test is false
            // and the else branch shows the panel.
            val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?
            if (musicController?.getMusicInfoList()?.isEmpty() == true) {
                // An empty list still shows the panel while a track is loaded; only an empty list
                // with nothing loaded opens the manager page.
                var info: MusicInfo? = musicController?.getPlayingMusicInfo()
                if (info == null) {
                    // 打开音乐管理页前把标签页重置为 0
                    if (MusicPlayState.getCurrentIndex().value == 2) {
                        MusicPlayState.setCurrentIndex(0)
                    } else if (MusicPlayState.getCurrentIndex().value == 3) {
                        MusicPlayState.setCurrentIndex(0)
                    }
                    fragment.context?.let {
                        it.startActivity(PartyLiveMusicManagerActivity.intentFor(it))
                    }
                } else {
                    playView.show()
                    // Clears the shared flag here in the same way as the observer below, so a
                    // pending true does not reopen the panel.
                    MusicPlayState.setNeedAudio(false)
                }
            }
            else {
                playView.show()
                MusicPlayState.setNeedAudio(false)
            }
            // 一秒后重新启用点击
            view.postDelayed({
                view.isEnabled = true
            }, 1000L)
        }

        playView.onPanelButtonClicked = { onMusicPlayerPanelButtonClicked(it) }

        // Bound to the activity lifecycle, so requireActivity needs the fragment to be attached at
        // construction. Any code that sets needAudio to true opens the panel once, and the value
        // is then reset so it is consumed.
        MusicPlayState.getNeedAudio().observe(fragment.requireActivity()) { needToPlayer ->
            if (needToPlayer) {
                playView.show()
                MusicPlayState.setNeedAudio(false)
            }
        }
    }

    fun initView() {
        // Starts at tab 0 and moves to 2 only if the user list callback delivers a non-empty list.
        MusicPlayState.setCurrentIndex(0)
        (PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?)?.let {
            it.getUserMusicListData { list ->
                if (list.isNotEmpty()) {
                    MusicPlayState.setCurrentIndex(2)
                }
            }
            // Syncs the cached status and icons with whatever the controller is doing before any
            // state event arrives.
            updateStatus(it.getMusicPlayingInfoStatus())
        }
        playView.updateModeIcon(playModeHandler.mode)
    }

    private fun updateStatus(value: MusicStatus?) {
        // A null value is stored but triggers no refresh, so the icons keep their previous look.
        status = value
        value?.let {
            refreshPlayIcon()
        }
    }

    override fun onMusicProgressUpdate(progress: Float) {
        playView.updateProgress(progress)
        // Progress is a fraction, so 1f means the track ended; the handler then supplies the
        // auto-next track, or null, in which case the bar is reset.
        if (progress >= 1f) {
            (PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?)?.let { controller ->
                playModeHandler.autoNextMusic()?.let {
                    controller.play(fragment.context, it) { result ->
                        // 错误码 1：没有权限
                        if (result.isFailure && (result.rawValue as LiveMusicException).code == 1) {
                            postPermissionEvent((result.rawValue as LiveMusicException).message ?: "")
                        }
                        // 错误码 2：音乐文件不可用
                        if (result.isFailure && (result.rawValue as LiveMusicException).code == 2) {
                            // Pauses instead of advancing, so after an unplayable auto-next track
                            // the playback waits until the user acts.
                            controller.pause()
                            handleUnplayableMusic(it)
                        }
                    }
                } ?: run {
                    playView.resetProgress()
                }
            }
        }
    }

    override fun onPlayingMusicInfoUpdate(info: MusicInfo?) {
        playView.bindMusicInfo(info)
    }

    /**
     * Fully qualified because the imported MusicPlayState from app.music is a different class.
     */
    override fun onMusicPlayStateChanged(state: com.dorvinia.cylavik.live_engine.music.MusicPlayState) {
        updateStatus(state.stateValue)
        playView.updateSeekBarEnabled(state.stateValue)
    }

    /**
     * Resets the UI, stops the controller, then sets STOP directly so the icons update without
     * waiting for a state callback, and ends the duration report with 0.
     */
    fun onMusicCloseClick() {
        Logz.tag(TAG).d("onMusicCloseClick is called.")
        playView.resetProgress()
        playView.hide()
        (PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?)?.stop()
        updateStatus(MusicStatus.STOP)
        MusicPlayDurationReporter.instance.stop(0)
    }

    /**
     * Cycles only the mode and its icon; the current track keeps playing.
     */
    fun onMusicModeChange() {
        Logz.tag(TAG).d("onMusicModeChange is called.")
        playModeHandler.switchToNextMode()
        playView.updateModeIcon(playModeHandler.mode)
    }

    /**
     * On code 2 it calls itself again before removing the failed track, so it tries the next track
     * the handler gives. Code 1 only posts the permission event and does not retry.
     */
    fun onMusicNext() {
        Logz.tag(TAG).d("onMusicNext is called.")
        (PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?)?.let {
            playModeHandler.nextMusic?.let { nextInfo ->
                Logz.tag("minimini").d("manual next title: ${nextInfo.title}")
                it.play(fragment.context, nextInfo) { result ->
                    if (result.isFailure && (result.rawValue as LiveMusicException).code == 1) {
                        postPermissionEvent((result.rawValue as LiveMusicException).message ?: "")
                    }
                    if (result.isFailure && (result.rawValue as LiveMusicException).code == 2) {
                        onMusicNext()
                        handleUnplayableMusic(nextInfo)
                    }
                }
            } ?: run {
                // Reached when the handler has no next track; the widget only reports the no-data
                // string.
                logMessage(getLocalizedString(R.string.live_room_music_no_data_to_play))
            }
        }
        Logz.tag(TAG).d("onMusicNext")
    }

    /**
     * Branches on the cached status, not the controller. PLAYING pauses and stops the duration
     * report with 0. PAUSE resumes and reports a custom event. Null, STOP or any other value plays
     * the controller's loaded track, or reports no data when nothing is loaded.
     */
    fun onMusicPlayOrPause() {
        Logz.tag(TAG).d("onMusicPlayOrPause is called.")
        val musicController: ILiveMusicController? = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?
        val playingMusicInfo = musicController?.getPlayingMusicInfo()
        when (status) {
            MusicStatus.PLAYING -> {
                musicController?.pause()
                MusicPlayDurationReporter.instance.stop(0)
            }
            MusicStatus.PAUSE -> {
                musicController?.resume()
                // The live id comes from the INFO controller's room info and becomes an empty
                // string if any link is null, unlike the tab click, which uses center.liveId.
                LiveReportHelper.reportCustomEvent("播放", "房间页", PCLiveCenter.center?.getController<ILiveInfoController>(ControllerType.INFO)?.roomInfo?.simpleLive?.liveId ?: "")
            }
            else -> {
                playingMusicInfo?.let { info ->
                    musicController?.play(fragment.context, info) { result ->
                        if (result.isFailure && (result.rawValue as LiveMusicException).code == 1) {
                            postPermissionEvent((result.rawValue as LiveMusicException).message ?: "")
                        }
                        if (result.isFailure && (result.rawValue as LiveMusicException).code == 2) {
                            onMusicNext()
                            handleUnplayableMusic(info)
                        }
                        if (result.isSuccess) {
                            result.rawValue as Boolean
                            LiveReportHelper.reportCustomEvent("播放", "房间页", PCLiveCenter.center?.getController<ILiveInfoController>(ControllerType.INFO)?.roomInfo?.simpleLive?.liveId ?: "")
                        }
                    }
                } ?: run {
                    logMessage(getLocalizedString(R.string.live_room_music_no_data_to_play))
                }
            }
        }
    }

    /**
     * Any other ButtonType is ignored.
     */
    fun onMusicPlayerPanelButtonClicked(type: PartyLiveMusicPlayView.ButtonType) {
        when (type) {
            PartyLiveMusicPlayView.ButtonType.Play -> onMusicPlayOrPause()
            PartyLiveMusicPlayView.ButtonType.Previous -> onMusicPrevious()
            PartyLiveMusicPlayView.ButtonType.Next -> onMusicNext()
            PartyLiveMusicPlayView.ButtonType.Mode -> onMusicModeChange()
            PartyLiveMusicPlayView.ButtonType.List -> onMusicScanList()
            PartyLiveMusicPlayView.ButtonType.Close -> onMusicCloseClick()
            else -> {
            }
        }
    }

    /**
     * Mirrors onMusicNext: on code 2 it asks for the previous track again before removing the
     * failed one.
     */
    fun onMusicPrevious() {
        Logz.tag(TAG).d("onMusicPrevious is called.")
        (PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?)?.let {
            playModeHandler.getPrevMusic()?.let { prevInfo ->
                it.play(fragment.context, prevInfo) { result ->
                    if (result.isFailure && (result.rawValue as LiveMusicException).code == 1) {
                        postPermissionEvent((result.rawValue as LiveMusicException).message ?: "")
                    }
                    if (result.isFailure && (result.rawValue as LiveMusicException).code == 2) {
                        onMusicPrevious()
                        handleUnplayableMusic(prevInfo)
                    }
                }
            } ?: run {
                logMessage(getLocalizedString(R.string.live_room_music_no_data_to_play))
            }
        }
        Logz.tag(TAG).d("onMusicLast")
    }

    /**
     * Hides the panel first; if the fragment has no context, nothing else happens and index 2 is
     * not set.
     */
    fun onMusicScanList() {
        Logz.tag(TAG).d("onMusicScanList is called.")
        playView.hide()
        fragment.context?.let {
            val intent = PartyLiveMusicManagerActivity.intentFor(it)
            // Sets index 2 before the manager activity starts.
            MusicPlayState.setCurrentIndex(2)
            it.startActivity(intent)
        }
    }

    /**
     * PLAYING calls showPlayer and setPlayIcon(false); STOP and PAUSE call pausePlayer and
     * setPlayIcon(true). Any other status, including null, leaves both views unchanged.
     */
    fun refreshPlayIcon() {
        Logz.tag(TAG).d("onStatusChange  status:  $status")
        when (status) {
            MusicStatus.PLAYING -> {
                musicTab.showPlayer()
                playView.setPlayIcon(false)
            }
            MusicStatus.STOP, MusicStatus.PAUSE -> {
                musicTab.pausePlayer()
                playView.setPlayIcon(true)
            }
            else -> {
            }
        }
    }

    /**
     * Identifies this block as the party music widget.
     */
    override val type: WidgetType
        get() = WidgetType.PARTY_MUSIC

    /**
     * Posts with a fixed first argument of 1 and the exception message, or an empty string when
     * there is none.
     */
    private fun postPermissionEvent(permission: String) {
        LivePermissionEvent.post(1, permission)
    }

    /**
     * Shared by every play path on failure code 2: removes the track from the user's music,
     * reports the no-file string and stops the duration report with 3.
     */
    private fun handleUnplayableMusic(musicInfo: MusicInfo) {
        (PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController?)?.removeFromMyMusic(listOf(musicInfo))
        logMessage(getLocalizedString(R.string.live_room_music_no_file))
        MusicPlayDurationReporter.instance.stop(3)
    }


    companion object {
        /**
         * Log tag used by every Logz call here except the manual-next title log.
         */
        private const val TAG = "FBMusicWidget"
    }
}
