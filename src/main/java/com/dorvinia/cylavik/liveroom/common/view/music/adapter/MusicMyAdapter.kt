/*
 * Shows the user's saved music tracks, one row each with title and artist, and drives each row's
 * playing indicators from the music controller's current track and a locally tracked play state.
 * At construction the adapter registers itself for live-center events, so play-state and
 * playing-track callbacks update that state and redraw rows. Clicking a row pauses, resumes or
 * starts playback, depending on whether the row's md5 matches the playing track and on the current
 * state. The play callback handles the failure codes and reports successful plays. The helper
 * methods start or pause the SVGA wave and PAG animations.
 */
package com.dorvinia.cylavik.liveroom.common.view.music.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.playPag
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.conrollers.music.result.LiveMusicException
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveMusicCenterEvent
import com.dorvinia.cylavik.live_engine.music.MusicPlayState
import com.dorvinia.cylavik.live_engine.music.MusicStatus
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.event.LivePermissionEvent
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.report.MusicPlayDurationReporter
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import org.libpag.PAGFile
import org.libpag.PAGImageView

class MusicMyAdapter(
    val owner: ViewModelStoreOwner,
    var list: List<MusicInfo>,
    val context: Context,
    var status: MusicStatus,
) : ItemListAdapter<MusicInfo>(list), ILiveMusicCenterEvent{

    /**
     * Seeded from the constructor's status in init and afterwards only changed by
     * onMusicPlayStateChanged. Rows read this field, not the status property.
     */
    private var playStatus: MusicStatus = MusicStatus.IDLE

    private var pagFile: PAGFile

    /**
     * Registration runs once per adapter instance, so later callbacks can change playStatus at any
     * point after construction.
     */
    init {
        PCLiveCenter.getCenter()?.liveCenterEvents?.addEvent(this)
        pagFile = PAGFile.Load(context.assets, "pag/live_room_music_playing.pag")
        playStatus = status
    }

    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        return LayoutInflater.from(parent?.context)
            .inflate(R.layout.live_room_music_item_my, parent, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItemView(holder: ViewHolderHelper?, position: Int, data: MusicInfo?) {
        // Looked up again on every bind. It may be null when there is no center or no music
        // controller.
        val playingMusicInfo =
            PCLiveCenter.getCenter()?.getController<ILiveMusicController?>(ControllerType.MUSIC).let {
                    it as ILiveMusicController?
                }?.getPlayingMusicInfo()

        Logz.tag(TAG).d("music status:  ${playStatus}" )

        holder?.let { helper ->
            val ivPlayingWave =
                helper.getRootView().findViewById<SVGAImageView>(R.id.svga_music_playing)
            val tvTitle =
                helper.getRootView().findViewById<TextView>(R.id.tv_my_music_list_title)
            val tvArtist =
                helper.getRootView().findViewById<TextView>(R.id.tv_my_music_list_artist)
            val playingWalrusAnimView =
                helper.getRootView()
                    .findViewById<PAGImageView>(R.id.playing_walrus_anim_view)

            // Row text is taken from items[position], not from the data parameter.
            tvTitle?.text = items[position].title
            tvArtist?.text = items[position].artist
            // There are three display states. The matching track while PLAYING shows a running
            // wave and the walrus animation. The matching track while PAUSE keeps the wave visible
            // but still. Every other row hides the wave. For example, if track "a" is paused, row
            // "a" shows a still wave and row "b" shows none.
            if (items[position].md5 == playingMusicInfo?.md5 && playStatus == MusicStatus.PLAYING) {
                ivPlayingWave.setVisibleOrGone(true)
                startWaveAnim(ivPlayingWave)
                playWalrusAnim(playingWalrusAnimView)
            } else if (items[position].md5 == playingMusicInfo?.md5 && playStatus == MusicStatus.PAUSE) {
                stopWaveAnim(ivPlayingWave)
                pauseWalrusAnim(playingWalrusAnimView)
                ivPlayingWave.setVisibleOrGone(true)
            } else {
                stopWaveAnim(ivPlayingWave)
                pauseWalrusAnim(playingWalrusAnimView)
                ivPlayingWave.setVisibleOrGone(false)
            }
            // The highlight applies to the matching track in any state except STOP and IDLE, so a
            // paused track stays highlighted.
            if (items[position].md5 == playingMusicInfo?.md5 && (playStatus != MusicStatus.STOP && playStatus != MusicStatus.IDLE)) {
                tvTitle.setTextColor(Color.parseColor("#35FFAC"))
            }else{
                tvTitle.setTextColor(Color.WHITE)
            }
            // position and playingMusicInfo are captured when the row is bound, while playStatus
            // is read when the click happens.
            ReplaceMethodProcessor.onClick(helper.getRootView(), View.OnClickListener { _ ->
                PCLiveCenter.getCenter()?.getController<ILiveMusicController?>(ControllerType.MUSIC).let {
                        it as ILiveMusicController?
                    }?.let {
                        // Clicking the matching track toggles between pause and resume. These
                        // branches request no redraw and rely on the play-state callback instead.
                        if (playStatus == MusicStatus.PLAYING && items[position].md5 == playingMusicInfo?.md5) {
                            it.pause()
                        } else if (playStatus == MusicStatus.PAUSE && items[position].md5 == playingMusicInfo?.md5) {
                            it.resume()
                        } else {
                            val content = helper.getRootView().context
                            // Any other row starts playback of that item, and the outcome arrives
                            // in the lambda as res.
                            it.play(
                                content,
                                items[position]
                            ) { res ->
                                // code 2: the music file is missing
                                if (res.isFailure && (res.rawValue as LiveMusicException).code == 2) {
                                    // For this failure the track is removed from the controller's
                                    // saved music and from this adapter's items, and the duration
                                    // reporter is stopped.
                                    logMessage(R.string.live_room_music_no_file.getLocalizedString())
                                    it.removeFromMyMusic(listOf(items[position]))
                                    items.remove(data)
                                    MusicPlayDurationReporter.instance.stop(3)
                                }
                                // code 1: no permission to play
                                if (res.isFailure && (res.rawValue as LiveMusicException).code == 1) {
                                    // A null exception message is posted as an empty string.
                                    val message = (res.rawValue as LiveMusicException).message
                                    LivePermissionEvent.post(
                                        2,
                                        message ?: ""
                                    )
                                }
                                if(res.isSuccess){
                                    // This cast asserts that a successful result carries a
                                    // Boolean; any other type throws ClassCastException.
                                    res.rawValue as Boolean
                                    // The live id comes from the info controller's room, or is an
                                    // empty string when any part of that chain is null.
                                    LiveReportHelper.reportCustomEvent(
                                        "播放",
                                        "我的音乐列表页",
                                        PCLiveCenter.getCenter()?.getController<ILiveInfoController?>(ControllerType.INFO)
                                            ?.roomInfo?.simpleLive?.liveId
                                            ?: ""
                                    )
                                }
                            }
                            // Issued right after play is called, whatever the callback later
                            // reports.
                            notifyDataSetChanged()
                        }
                    }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPlayingMusicInfoUpdate(info: MusicInfo?) {
        // Every row is redrawn because both the previously playing row and the newly playing row
        // may change.
        notifyDataSetChanged()
    }

    override fun onMusicProgressUpdate(progress: Float) {

    }

    override fun onMusicPlayStateChanged(state: MusicPlayState) {
        // Stored before the lookup, so every later bind uses the new state even when the early
        // return below is taken.
        playStatus = state.stateValue
        Logz.tag(TAG).d("onMusicPlayStateChanged: ${state.stateValue}")
        val musicInfo = PCLiveCenter.getCenter()?.getController<ILiveMusicController?>(ControllerType.MUSIC).let {
            it as ILiveMusicController?
        }?.getPlayingMusicInfo()
        val md5 = musicInfo?.md5 ?: ""
        // With no playing track there is no row to refresh.
        if (md5.isEmpty()) return
        // A linear search finds the first row whose md5 matches, and only that row is refreshed.
        // For example, a match at index 3 calls notifyItemChanged(3).
        var index = -1
        for (i in items.indices) {
            if (items[i].md5 == md5) {
                index = i
                break
            }
        }
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * Pauses only while the view is animating; a null view does nothing.
     */
    fun stopWaveAnim(waveSvga: SVGAImageView?) {
        waveSvga?.let {
            if (it.isAnimating) {
                it.pauseAnimation()
            }
        } ?: return
    }


    /**
     * Pauses the view first, then asks playPag to play the bundled playing asset.
     */
    fun playWalrusAnim(playingWalrusAnimView: PAGImageView?) {
        playingWalrusAnimView?.pause()
        playingWalrusAnimView?.playPag("assets://pag/live_room_music_playing.pag", 0)
    }

    /**
     * Starts only when the view is not already animating, so repeated binds of a playing row don't
     * call startAnimation again.
     */
    fun startWaveAnim(waveSvga: SVGAImageView?) {
        waveSvga?.let {
            if (!it.isAnimating) {
                it.startAnimation()
            }
        } ?: return
    }

    /**
     * Only pauses; a null view does nothing.
     */
    fun pauseWalrusAnim(playingWalrusAnimView: PAGImageView?) {
        playingWalrusAnimView?.pause()
    }

    companion object {
        /**
         * Tag passed to Logz for this adapter's debug logs.
         */
        const val TAG = "MusicMyAdapter"
    }
}
