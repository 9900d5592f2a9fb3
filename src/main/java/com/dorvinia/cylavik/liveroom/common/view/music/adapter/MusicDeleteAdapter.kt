/*
 * Lists music items for a delete screen: tapping a row toggles its checked flag and icon, and the
 * row whose md5 matches the music controller's playing track is highlighted. At construction the
 * adapter registers for live center music events and caches the current play status. Play-state
 * and playing-info events update that cache and rebind every row. bindItemView uses the cached
 * status and the playing md5 to choose running, paused or hidden wave and walrus animations, and
 * to set the title color. The SVGA wave file is decoded once, and later binds reuse the decoded
 * entity.
 */
package com.dorvinia.cylavik.liveroom.common.view.music.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveMusicCenterEvent
import com.dorvinia.cylavik.live_engine.music.MusicPlayState
import com.dorvinia.cylavik.live_engine.music.MusicStatus
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.music.MusicItem
import com.dorvinia.cylavik.lzlogan.Logz
import org.libpag.PAGFile
import org.libpag.PAGView

class MusicDeleteAdapter(
    list: MutableList<MusicItem>,
    val context: Context,
    val selectCallback: () -> Unit
) :
    ItemListAdapter<MusicItem>(list), ILiveMusicCenterEvent {
    companion object {
        const val TAG = "MusicDeleteAdapter"
    }

    /**
     * Seeded in init from the controller and replaced on each play-state event; bindItemView reads
     * this cache instead of asking the controller for the status.
     */
    private var musicStatus: MusicStatus = MusicStatus.IDLE
    /**
     * Alias for items, so toggling a check flag changes the list passed to the constructor.
     */
    private val mDataList: MutableList<MusicItem> get() = items
    private val svgaParser = SVGAParser(context)
    /**
     * Decoded wave animation shared by all rows; until the first decode completes it is null, so
     * each row bound before then starts its own decode.
     */
    private var videoEntity: SVGAVideoEntity? = null
    private val pagFile: PAGFile =
        PAGFile.Load(context.assets, "pag/live_room_music_playing.pag")
    private var pagView: PAGView? = PAGView(context)

    init {
        PCLiveCenter.center?.liveCenterEvents?.addEvent(this)
        // Falls back to IDLE when the center or music controller is absent, so every row then
        // renders as not playing.
        musicStatus = PCLiveCenter.center?.getController<ILiveMusicController>(ControllerType.MUSIC)?.getMusicPlayingInfoStatus() ?: MusicStatus.IDLE
    }

    private fun startPlayingAnim(playingWalrusAnimView: EffectPlayerView?){
        playingWalrusAnimView?.clearAnimation()
        playingWalrusAnimView?.setRepeatCount(0)
        // The asset is reloaded on every bind of the playing row.
        playingWalrusAnimView?.loadFile("pag/live_room_music_playing.pag")
        playingWalrusAnimView?.play()
    }

    private fun pausePlayingAnim(playingWalrusAnimView: EffectPlayerView?){
        playingWalrusAnimView?.pause()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun bindItemView(holder: ViewHolderHelper?, position: Int, data: MusicItem?) {
        // Fetched once per bind; when no track info is available the comparisons below use a null
        // md5.
        val playingMusic = PCLiveCenter.center?.getController<ILiveMusicController>(ControllerType.MUSIC)?.getPlayingMusicInfo()
        holder?.apply {
            val svgaPlayingMusic = rootView.findViewById<SVGAImageView>(R.id.svga_music_playing)
            rootView.findViewById<ImageView>(R.id.iv_upload_list_select).apply {
                setImageResource(
                    if (mDataList[position].isChecked) R.drawable.ic_music_selected else R.drawable.ic_music_unselected
                )
            }
            // The listener keeps the position from bind time; notifyItemChanged rebinds that row
            // so the icon follows the flipped flag, and selectCallback tells the owner that the
            // selection changed.
            rootView.setOnClickListener {
                mDataList[position].isChecked = !mDataList[position].isChecked
                notifyItemChanged(position)
                selectCallback.invoke()
            }
            val tvMusicTitle = rootView.findViewById<TextView>(R.id.tv_my_music_list_title).apply {
                text = mDataList[position].itemInfo.title
            }
            rootView.findViewById<TextView>(R.id.tv_upload_list_artist).text =
                mDataList[position].itemInfo.artist
            val playingWalrusAnimView = rootView.findViewById<EffectPlayerView>(R.id.delete_playing_walrus_anim_view)
            // Three cases: md5 matches and status is PLAYING, so the wave is shown and both
            // animations run; md5 matches and status is PAUSE, so the wave stays visible but
            // frozen; anything else hides it. For example, a matching row with status STOP takes
            // the last branch.
            if (mDataList[position].itemInfo.md5 == playingMusic?.md5 && musicStatus == MusicStatus.PLAYING) {
                Logz.tag(TAG).d("playing title : ${mDataList[position].itemInfo.title}")
                svgaPlayingMusic.setVisibleOrGone(true)
                startWaveAnim(svgaPlayingMusic)
                startPlayingAnim(playingWalrusAnimView)
            } else if (mDataList[position].itemInfo.md5 == playingMusic?.md5 && musicStatus == MusicStatus.PAUSE) {
                resetWaveAnim(svgaPlayingMusic)
                pausePlayingAnim(playingWalrusAnimView)
                svgaPlayingMusic.setVisibleOrGone(true)
            } else{
                resetWaveAnim(svgaPlayingMusic)
                pausePlayingAnim(playingWalrusAnimView)
                svgaPlayingMusic.setVisibleOrGone(false)
            }
            // Any status other than STOP or IDLE counts here, so a paused track keeps its
            // highlighted title.
            if (mDataList[position].itemInfo.md5 == playingMusic?.md5 && musicStatus != MusicStatus.STOP && musicStatus != MusicStatus.IDLE) {
                tvMusicTitle.setTextColor(Color.parseColor("#35FFAC"))
            } else {
                tvMusicTitle.setTextColor(Color.WHITE)
            }
        }

    }

    /**
     * With a cached entity, only a view that is animating gets the entity reapplied and paused; an
     * idle view is left alone. Without one, the wave is decoded, then started and paused, leaving
     * a still frame.
     */
    fun resetWaveAnim(waveView: SVGAImageView?) {
        videoEntity?.also {
            if (waveView?.isAnimating!!) {
                waveView.setVideoItem(it)
                waveView?.pauseAnimation()
            }
        } ?: kotlin.run {
        svgaParser.decodeFromAssets("svga/live_card_wave.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Caching the entity lets later calls skip decoding.
                videoEntity = videoItem
                waveView?.setVideoItem(videoItem)
                waveView?.startAnimation()
                waveView?.pauseAnimation()
            }

            // On failure nothing is cached, so the next call tries the decode again.
            override fun onError() {
            }
        })
            }
    }

    /**
     * Sets every item's flag to all, updates the play-state counter once for each item that
     * changes, then rebinds the whole list.
     */
    fun selectAll(all: Boolean) {
        mDataList.forEach {
            // Only items whose selection actually changes are counted
            if (all) {
                if (!it.isChecked) app.music.MusicPlayState.incrementPlayingCount()
            } else {
                if (it.isChecked) app.music.MusicPlayState.decrementPlayingCount()
            }
            it.isChecked = all
        }
        notifyDataSetChanged()
    }

    /**
     * The wave starts only when the view is not already animating, so a rebind does not restart
     * it.
     */
    fun startWaveAnim(waveView: SVGAImageView?) {
        videoEntity?.also {
            if (!waveView?.isAnimating!!) {
                waveView.setVideoItem(it)
                waveView?.startAnimation()
            }
        } ?: kotlin.run {
            svgaParser.decodeFromAssets("svga/live_card_wave.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    videoEntity = videoItem
                    waveView?.setVideoItem(videoItem)
                    waveView?.startAnimation()
                }

                override fun onError() {
                }
            })
        }
    }

    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        // attachToRoot is false because the adapter's list attaches the row view itself.
        return LayoutInflater.from(parent?.context).inflate(
            R.layout.live_room_music_item_delete,
            parent,
            false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMusicPlayStateChanged(state: MusicPlayState) {
        // The controller stores the new status only after this event, so the event's value is used.
        musicStatus = state.stateValue
        notifyDataSetChanged()
    }

    /**
     * Rows show no progress, so progress updates are ignored.
     */
    override fun onMusicProgressUpdate(playPercent: Float) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPlayingMusicInfoUpdate(musicInfo: MusicInfo?) {
        // A new playing track can move the md5 match to another row, so the whole list is rebound.
        notifyDataSetChanged()
    }
}
