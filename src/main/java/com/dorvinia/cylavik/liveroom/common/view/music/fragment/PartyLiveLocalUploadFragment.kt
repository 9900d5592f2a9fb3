/*
 * Builds the scan page from MusicPlayState's shared player list and the music controller's own
 * tracks, and flags each player already in my music. On confirm it sends the ticked tracks that
 * are not yet imported back to the controller and then changes the shared page index. Apart from
 * its adapter, the fragment keeps no state.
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
import com.dorvinia.cylavik.liveroom.common.view.music.adapter.UploadMusicAdapter
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * Page 1 of the music manager: the tracks the scan found (MusicPlayState's players). The ticked
 * ones, less those already in my music, are added to my music, and the page moves on to it.
 */
class PartyLiveLocalUploadFragment : BaseFragment() {

    private var adapter: UploadMusicAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_room_fragment_music_upload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a live center or music controller this is null. The list then counts as empty,
        // no player is flagged as imported, and confirming only changes the page.
        val controller = PCLiveCenter.getCenter()?.getController(ControllerType.MUSIC) as ILiveMusicController?
        val mine = controller?.getMusicInfoList().orEmpty()
        val players = MusicPlayState.getPlayers()
        // Matches by MusicInfo equality, so a scanned track equal to one in my music is flagged
        // and left out on confirm.
        players.forEach { it.hasImported = mine.contains(it.musicInfo) }
        // Seeds the shared ready count with the rows already ticked; for example, 2 of 5 players
        // selected gives 2.
        MusicPlayState.getReadyCount().value = players.count { it.selected }
        val uploadAdapter = UploadMusicAdapter(requireActivity(), players, requireContext())
        adapter = uploadAdapter
        view.findViewById<RecyclerView>(R.id.rv_music_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = uploadAdapter
        }
        ReplaceMethodProcessor.onClick(view.findViewById<TextView>(R.id.tv_music_select_all)) {
            // Passes true while any row is unticked and false once all are, so the same button
            // ticks everything and then clears it.
            uploadAdapter.selectAll(uploadAdapter.items.any { !it.selected })
        }
        ReplaceMethodProcessor.onClick(view.findViewById<TextView>(R.id.btn_music_confirm)) {
            // With 3 rows ticked and 1 of them already in my music, 2 tracks are sent. When none
            // remain, the controller is not called, but the page index still moves to 2.
            val chosen = uploadAdapter.items.filter { it.selected && !it.hasImported }.map { it.musicInfo }
            if (chosen.isNotEmpty()) {
                controller?.addToMyMusic(chosen)
            }
            MusicPlayState.setCurrentIndex(2)
        }
    }
}
