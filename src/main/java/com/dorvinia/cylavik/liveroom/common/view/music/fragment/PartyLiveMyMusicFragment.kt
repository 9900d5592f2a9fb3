/*
 * Shows the music controller's tracks in MusicMyAdapter together with the controller's current
 * play status. It moves the manager by writing the shared page index in MusicPlayState: 0 from
 * "add" and 3 from "manage". Taps on the rows are handled by the adapter itself.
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
import com.dorvinia.cylavik.live_engine.music.MusicStatus
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.music.adapter.MusicMyAdapter
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * Page 2 of the music manager: my music, where a tap plays or pauses a track. "Add" goes back to
 * the scan page and "manage" to the delete page.
 */
class PartyLiveMyMusicFragment : BaseFragment() {

    private var adapter: MusicMyAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_room_fragment_music_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = PCLiveCenter.getCenter()?.getController(ControllerType.MUSIC) as ILiveMusicController?
        val myAdapter = MusicMyAdapter(
            requireActivity(),
            controller?.getMusicInfoList().orEmpty(),
            requireContext(),
            controller?.getMusicPlayingInfoStatus() ?: MusicStatus.IDLE
        )
        adapter = myAdapter
        view.findViewById<RecyclerView>(R.id.rv_music_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = myAdapter
        }
        ReplaceMethodProcessor.onClick(view.findViewById<TextView>(R.id.tv_music_add)) {
            MusicPlayState.setCurrentIndex(0)
        }
        ReplaceMethodProcessor.onClick(view.findViewById<TextView>(R.id.tv_music_manage)) {
            MusicPlayState.setCurrentIndex(3)
        }
    }

    override fun onDestroyView() {
        // Takes the adapter out of the live center's event list when a center exists, before the
        // base class tears the view down.
        adapter?.let { PCLiveCenter.getCenter()?.liveCenterEvents?.removeEvent(it) }
        super.onDestroyView()
    }
}
