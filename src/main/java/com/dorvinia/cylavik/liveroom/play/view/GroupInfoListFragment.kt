/*
 * Shows PlayViewModel's play groups in a four-column grid and acts on a tapped group by its number
 * of plays. One play is paid for at once; several replace the grid's adapter with a
 * PlayInfoAdapter of those plays. The view model's loading flag drives the host activity's loading
 * view. The last group list is kept so that a tapped position can be mapped back to its group.
 */
package com.dorvinia.cylavik.liveroom.play.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.live.bean.RoomPlayGroupInfo
import com.dorvinia.cylavik.liveroom.play.adapter.PlayGroupAdapter
import com.dorvinia.cylavik.liveroom.play.adapter.PlayInfoAdapter
import com.dorvinia.cylavik.liveroom.play.mvvm.viewmodel.PlayViewModel

/**
 * The play list of PlayInfosActivity: the room's play groups from PlayViewModel. A group with one
 * play pays for it at once; a group with several opens its plays in the same list.
 */
class GroupInfoListFragment : Fragment() {

    companion object {
        /**
         * The grid's column count. The same GridLayoutManager also lays out the play list that may
         * replace the group adapter.
         */
        private const val SPAN_COUNT = 4

        fun newInstance() = GroupInfoListFragment()
    }

    private lateinit var viewModel: PlayViewModel
    private lateinit var listView: RecyclerView
    private lateinit var groupAdapter: PlayGroupAdapter
    private var groups: List<RoomPlayGroupInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = RecyclerView(inflater.context)
        listView.layoutManager = GridLayoutManager(inflater.context, SPAN_COUNT)
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity()
        // Scoped to this fragment and handed the host activity before the fetch below.
        viewModel = ViewModelProvider(this).get(PlayViewModel::class.java)
        viewModel.setContext(host)
        groupAdapter = PlayGroupAdapter(view.context, null) { position -> onGroupClicked(position) }
        listView.adapter = groupAdapter
        // A null flag counts as not loading. A host other than PlayInfosActivity ignores the flag.
        viewModel.loadingLive.observe(viewLifecycleOwner) { loading ->
            (host as? PlayInfosActivity)?.setLoadingViewVisible(loading == true)
        }
        // Keeps the list so that onGroupClicked reads the same groups the adapter shows.
        viewModel.playGroupsLive.observe(viewLifecycleOwner) { list ->
            groups = list
            groupAdapter.setData(list)
        }
        viewModel.fetchPlayInfos()
    }

    private fun onGroupClicked(position: Int) {
        // A tap before any data has arrived, or at a position outside the list, does nothing.
        val group = groups?.getOrNull(position) ?: return
        // Null entries are dropped first; for example, [a, null, b] leaves 2 plays and opens the
        // list. A group with no plays leaves the tap without effect.
        val plays = group.playInfos?.filterNotNull().orEmpty()
        // Null when the group has no type. It is passed along with each payment from this group.
        val groupType = group.type?.toString()
        if (plays.size == 1) {
            viewModel.playPay(plays[0], groupType)
        } else if (plays.size > 1) {
            // The grid keeps its four columns; a tapped index pays for plays[index] under the
            // group's type.
            listView.adapter = PlayInfoAdapter(listView.context, plays) { index ->
                viewModel.playPay(plays[index], groupType)
            }
        }
    }
}
