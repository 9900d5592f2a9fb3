/*
 * Shows the room's members as a selectable friend list and sends invitations to the checked
 * members. It shares a RoomMemberViewModel scoped to the hosting activity, whose members list and
 * count LiveData hold the selection state. refreshList builds the adapter over that list and
 * rebuilds the count, the count observer restyles the send button, and the send button reads the
 * checked members. The public fields is2V2, roomCode and gameSubType decide which invitation path
 * the send button takes. onDestroyView clears the count and every member's isSelected flag because
 * the view model outlives the fragment's view.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.game.constant.GameSubType
import com.dorvinia.cylavik.game.constant.GameSubType.Companion.isVipDiamondRoom
import com.dorvinia.cylavik.game.constant.GameSubType.Companion.isVipGame
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.manager.LiveRoomDialogs
import com.dorvinia.cylavik.liveroom.common.report.PiwanLudoReport
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.RoomMemberViewModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialInviteController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.view.struct.AppStyleColor
import app.liveroom.share.ShareFriendAdapter

class LiveRoomShareFriendsFragment : BaseFragment() {
    companion object {
        const val TAG = "LiveRoomShareFriendsFragment"
    }

    /**
     * Assigned from the activity's ViewModelProvider in onViewCreated, so any member that touches
     * it before then throws because it is lateinit.
     */
    lateinit var viewmodel: RoomMemberViewModel
    /**
     * Set by the caller before sending. is2V2 takes priority, then a non-empty roomCode picks a
     * 2v2 or VIP invite by gameSubType, and otherwise the share dialog opens.
     */
    var is2V2 = false
    var roomId = ""
    var roomCode = ""
    /**
     * Passed to the reports and invite requests, and also set as the adapter's keyword in
     * refreshList.
     */
    var inviteFrom = ""
    var gameSubType = 2002

    /**
     * Replaced by a new instance on every refreshList call. selectFriend indexes its
     * inviteFriends, so refreshList must run first.
     */
    lateinit var adapter: ShareFriendAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.live_room_fragment_share_gamefriends,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped, so without this reset a later view of this fragment
        // would start with the old count and highlighted rows.
        viewmodel.count.value = 0
        viewmodel.members.forEach {
            it.isSelected = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before refreshList, which reads viewmodel.members and calls its count
        // methods.
        viewmodel = ViewModelProvider(requireActivity()).get(RoomMemberViewModel::class.java)
        refreshList()
        initBottomBar()
    }

    private fun initBottomBar() {
        // Observed with the view's lifecycle as owner, so it stops when the view is destroyed. Every
        // lookup goes through view?, which skips the update when there is no view.
        viewmodel.count.observe(viewLifecycleOwner) {
            val selectCountText = it.toString()
            val tvSelect = view?.findViewById<TextView>(R.id.live_room_share_gameFriends_select)

            tvSelect?.text =
                getFormattedString(R.string.live_room_friends_select, selectCountText)

            val btnTv =
                view?.findViewById<StrokeStyleTextView>(R.id.live_room_share_gameFriends_sendText)
            // A non-zero count gives the enabled text color, stroke and background, and zero gives
            // the dimmed set, matching the early return in the click handler.
            btnTv?.setTextColor(
                getColorRes(
                    if (it != 0) R.color.color_7C4907
                    else R.color.color_000000_50
                )
            )

            btnTv?.strokeColor = (
                AppStyleColor(
                    if (it != 0) 0xFFFFF266.toInt()
                    else 0x80FFFFFF.toInt()
                )
            )

            val btnIv =
                view?.findViewById<ImageView>(R.id.live_room_share_gameFriends_sendBtn)
            btnIv?.setImageDrawable(
                getDrawableRes(
                    if (it != 0) R.drawable.bg_negative_button
                    else R.drawable.bg_unclickable_button
                )
            )
        }
        view?.findViewById<ImageView>(R.id.live_room_share_gameFriends_sendBtn)
            ?.setOnClickListener {
                // Sending is gated on the count value rather than on the member list, so a zero
                // count stops the send even if some members are checked.
                val localUserList = viewmodel.count.value

                //分享按钮不可点击
                if (localUserList == 0) {
                    return@setOnClickListener
                }

                var userList = mutableListOf<SimpleUser>()
                var sendList = mutableListOf<String>()
                // Only isChecked decides inclusion. A checked member with no user is logged and
                // skipped, and a user with a null userId is sent as "0".
                viewmodel.members.forEach {
                    if (it.isChecked) {
                        val user = it.info.user
                        if (user != null) {
                            userList.add(user)
                            sendList.add(user.userId ?: "0")
                        } else {
                            Logz.tag(TAG).e("it.friendInfo.user = null")
                        }
                    }
                }
                if (is2V2) {
                    ModuleServiceUtil.GameService.gameModuleService.post2V2Invite(sendList.toTypedArray())
                    // This path finishes the activity straight away, without waiting for any
                    // invite result.
                    requireActivity().finish()
                } else if (roomCode.isNotEmpty()) {
                    // A non-VIP subtype goes to the 2v2 request. VIP games pass room type 4 for a
                    // diamond room and 3 for any other VIP room.
                    if (!gameSubType.isVipGame())
                        inviteTo2V2(sendList)
                    else
                        inviteToVip(sendList, if(!gameSubType.isVipDiamondRoom()) 3 else 4)
                } else {
                    // With no room code the ids go to the share dialog and are passed for both
                    // list parameters.
                    activity?.let { activity ->
                        LiveRoomDialogs.showShareDialog(
                            activity,
                            sendList,
                            sendList,
                            1
                        )
                    }
                }
            }
    }

    /**
     * 用roomCode邀请2v2
     */
    private fun inviteTo2V2(userIdsList: List<String>) {
        // The attempt is reported before the request is made. The callback reports again with
        // success or failure and the returned code.
        PiwanLudoReport.reportInvite2v2(inviteFrom, roomCode, userIdsList, roomId, 1)
        showDefaultLoading("", false, null)
        ModuleServiceUtil.GameService.gameModuleService.request2V2Invite(
            userIdsList,
            1,
            roomId,
            roomCode,
            inviteFrom,
            lifecycleScope
        ) { responseTeamUpWithUser, code ->
            dismissLoadingDialog()
            // On success the team id, or an empty string if the response has none, is handed back
            // under INVITE_2V2_TEAM_ID with RESULT_OK. On failure no result is set, and the
            // activity finishes in both cases.
            if (responseTeamUpWithUser != null) {
                val teamId = responseTeamUpWithUser.teamId ?: ""
                val intent = Intent()
                intent.putExtra("INVITE_2V2_TEAM_ID", teamId)
                activity?.setResult(Activity.RESULT_OK, intent)
                PiwanLudoReport.reportInvite2v2Result(inviteFrom, roomCode, userIdsList, roomId, teamId, true, code, 1)
            } else {
                PiwanLudoReport.reportInvite2v2Result(inviteFrom, roomCode, userIdsList, roomId, null, false, code, 1)
            }
            activity?.finish()
        }
    }

    /**
     * 用roomCode邀请Vip
     */
    private fun inviteToVip(userIdsList: List<String>, roomType: Int) {
        showDefaultLoading("", false, null)
        // The loading dialog is shown before this lookup and is dismissed only inside the request
        // callback.
        PCSocialCenter.getCenter()?.let {
            val inviteController =
                it.getController<ISocialInviteController>(ControllerType.INVITE)
            inviteController?.requestInviteUser(
                userIdsList,
                roomId,
                roomCode,
                inviteFrom,
                lifecycleScope,
                roomType
            ) {
                // Dismisses loading and closes the activity without inspecting any result.
                dismissLoadingDialog()
                activity?.finish()
            }
        }
    }

    fun refreshList(resetCount: Boolean = true) {
        // Returns when the fragment is not attached. The view!! lookups below still require that
        // onViewCreated has run.
        if(!isAdded) return
        // For VIP games an empty member list shows the empty-state layout and hides the list and
        // tips. Otherwise the list is always shown and both the empty layout and the tips are
        // hidden.
        if (gameSubType.isVipGame()) {
            view!!.findViewById<LinearLayout>(R.id.live_room_no_game_friends_layout)
                .setVisibleOrGone(viewmodel.members.isEmpty())
            view!!.findViewById<RecyclerView>(R.id.live_room_gameFriends_list)
                .setVisibleOrGone(viewmodel.members.isNotEmpty())
            view!!.findViewById<TextView>(R.id.vip_funbox_friends_tips)
                .setVisibleOrGone(viewmodel.members.isNotEmpty())
        } else {
            view!!.findViewById<LinearLayout>(R.id.live_room_no_game_friends_layout)
                .setVisibleOrGone(false)
            view!!.findViewById<RecyclerView>(R.id.live_room_gameFriends_list)
                .visible()
            view!!.findViewById<TextView>(R.id.vip_funbox_friends_tips)
                .setVisibleOrGone(false)
        }

        view?.findViewById<RecyclerView>(R.id.live_room_gameFriends_list)?.apply {
            // A new adapter is built on every call over the shared members list and kept in the
            // fragment field so that selectFriend can reach its rows.
            adapter = ShareFriendAdapter(
                this@LiveRoomShareFriendsFragment,
                viewmodel.members
            ).apply {
                this@LiveRoomShareFriendsFragment.adapter = this
                this.keyword = inviteFrom
            }
            layoutManager = LinearLayoutManager(requireActivity())
            // With resetCount false the count is rebuilt from the list: after the reset it is
            // incremented once per checked member, so three checked members give three increments.
            if (resetCount) {
                viewmodel.resetCount()
            } else {
                viewmodel.resetCount()
                viewmodel.members.filter {
                    it.isChecked
                }.forEach { _ ->
                    viewmodel.incrementCount()
                }
            }
        }
    }

    fun selectFriend(userId: String) {
        // Matches members whose user band equals userId and uses the same index into the adapter's
        // list. This relies on the adapter having been built from viewmodel.members.
        viewmodel.members.forEachIndexed { index, it ->
            if (it.info.user?.band == userId) {
                // The first match that is not already checked is marked isSelected, counted,
                // redrawn and scrolled to, and then the method returns. Matches that are already
                // checked are passed over.
                if(!adapter.inviteFriends[index].isChecked){
                    adapter.inviteFriends[index].isSelected = true
                    viewmodel.incrementCount()

                    adapter.notifyItemChanged(index)

                    view!!.findViewById<RecyclerView>(R.id.live_room_gameFriends_list).
                    smoothScrollToPosition(index)

                    return
                }
            }
        }
        // Reached only when no unchecked match exists. The localized no-result text is logged, not
        // shown to the user.
        getLocalizedString(R.string.friends_search_no_result).logMessage()
    }
}
