/*
 * Lists the music controller's tracks as unticked MusicItem rows and keeps the shared playing
 * count equal to the number ticked. On confirm it removes the ticked tracks through the controller
 * and sets the shared page index to 2. The ticks live only in this page's row list, so the
 * controller sees nothing until confirm.
 */
package com.dorvinia.cylavik.liveroom.common.view.music.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.MusicPlayState
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.music.MusicItem
import com.dorvinia.cylavik.liveroom.common.view.music.adapter.MusicDeleteAdapter
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * Page 3 of the music manager: my music with a tick on each row. MusicPlayState's playing count
 * holds the number ticked; "delete" removes the ticked tracks from my music and goes back to it.
 */
class PartyLiveMyMusicDeleteFragment : BaseFragment() {

    private var adapter: MusicDeleteAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_room_fragment_music_delete, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = PCLiveCenter.getCenter()?.getController(ControllerType.MUSIC) as ILiveMusicController?
        val rows = controller?.getMusicInfoList().orEmpty().map { MusicItem(it, false) }.toMutableList()
        // Reset to 0 because every row starts unticked, whatever value an earlier visit left
        // behind.
        MusicPlayState.getPlayingCount().value = 0
        // lateinit lets the callback below name the adapter it is handed to; reading it before the
        // assignment completes would throw.
        lateinit var deleteAdapter: MusicDeleteAdapter
        deleteAdapter = MusicDeleteAdapter(rows, requireContext()) {
            // Recounts every row each time it runs; for example, 2 of 5 rows ticked sets the count
            // to 2.
            MusicPlayState.getPlayingCount().value = deleteAdapter.items.count { it.isChecked }
        }
        adapter = deleteAdapter
        view.findViewById<RecyclerView>(R.id.rv_music_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = deleteAdapter
        }
        ReplaceMethodProcessor.onClick(view.findViewById<TextView>(R.id.tv_music_select_all)) {
            // Passes true while any row is unticked and false once all are, so one button both
            // ticks and clears all rows.
            deleteAdapter.selectAll(deleteAdapter.items.any { !it.isChecked })
        }
        ReplaceMethodProcessor.onClick(view.findViewById<TextView>(R.id.btn_music_confirm)) {
            // With nothing ticked the controller is not called, but the page still moves to index
            // 2. Without a controller the list was empty from the start.
            val chosen = deleteAdapter.items.filter { it.isChecked }.map { it.itemInfo }
            if (chosen.isNotEmpty()) {
                controller?.removeFromMyMusic(chosen)
            }
            MusicPlayState.setCurrentIndex(2)
        }
    }

    override fun onDestroyView() {
        // Takes the adapter out of the live center's event list when a center exists, before the
        // base class tears the view down.
        adapter?.let { PCLiveCenter.getCenter()?.liveCenterEvents?.removeEvent(it) }
        super.onDestroyView()
    }
}
