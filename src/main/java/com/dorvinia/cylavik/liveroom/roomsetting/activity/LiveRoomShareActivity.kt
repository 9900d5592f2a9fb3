/*
 * Runs an invite and share screen that shows one of two fragments, a main share page and a friends
 * page, chosen by the selected index held in RoomMemberViewModel. onCreate reads the launch
 * extras, wires the close and search buttons, observes the index to swap the fragment and title,
 * copies the extras into the friends fragment and then calls requestData. requestData fills the
 * view model's users and members lists from SocialFriendshipModel and asks each fragment to
 * refresh. The back key and the close button leave the friends page for the main page when
 * gameConfigId is empty, and finish the screen otherwise.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrInvisible
import com.dorvinia.cylavik.game.constant.GameSubType
import com.dorvinia.cylavik.game.constant.GameSubType.Companion.isVipGame
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.InviteFriendInfo
import com.dorvinia.cylavik.liveroom.roomsetting.fragment.LiveRoomShareFriendsFragment
import com.dorvinia.cylavik.liveroom.roomsetting.fragment.LiveRoomShareMainFragment
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.RoomMemberViewModel
import com.dorvinia.cylavik.search.search.view.SearchDialog
import com.dorvinia.cylavik.social_center.controller.model.SocialFriendshipModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.clickreport.ClickReporter

class LiveRoomShareActivity : BaseActivity() {

    /**
     * Shared state (selectedIndex, users, members) is read and written here; it is lateinit and is
     * assigned only partway through onCreate.
     */
    private lateinit var viewModel: RoomMemberViewModel

    /**
     * These fields start with defaults and are replaced by readIntentExtras; when no sub type
     * extra is present they become 2001, not the 2002 set here.
     */
    var gameId = ""
    var forGame = false
    var gameConfigId = ""
    var gameSubType = 2002
    var teamId = ""

    /**
     * Each activity instance creates both fragments once: index 0 is the main page and index 1 is
     * the friends page. selectedIndex values index straight into this array, so only 0 and 1 are
     * valid.
     */
    val fragments: Array<Fragment> = arrayOf(
        LiveRoomShareMainFragment(),
        LiveRoomShareFriendsFragment()
    )

    /**
     * Only the top padding changes, to the status bar height; the start, end and bottom padding
     * stay as they were.
     */
    private fun adjustHeaderPadding() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val headerView = findViewById<RelativeLayout>(R.id.live_room_share_header)
        headerView.setPadding(
            headerView.paddingStart,
            statusBarHeight,
            headerView.paddingEnd,
            headerView.paddingBottom
        )
    }

    private fun setupWindow() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
            // The layout resizes for the keyboard, and the keyboard starts hidden.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }

    /**
     * These keys match the companion constants GAME_ID, GAME_CONFIG_ID and GAME_SUB_TYPE.
     * "forGame" is sent only by startInviteActivityForResult, so getInviteActivity launches always
     * read false for it.
     */
    private fun readIntentExtras() {
        gameId = intent.getStringExtra("gameId") ?: ""
        forGame = intent.getBooleanExtra("forGame", false)
        gameConfigId = intent.getStringExtra("gameConfigId") ?: ""
        gameSubType = intent.getIntExtra("gameSubType", 2001)
        teamId = intent.getStringExtra(TEAM_ID) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_room_activity_share)
        setupWindow()
        readIntentExtras()
        // The click lambda reads viewModel only when it runs, which is after it has been assigned
        // further down in onCreate.
        ReplaceMethodProcessor.onClick(findViewById<Button>(R.id.live_room_share_closeBtn)) {
            if (!CommonSystemUtils.isWithinInterval(1000)) {
                when (viewModel.selectedIndex.value) {
                    1 -> if (gameConfigId.isNotEmpty()) {
                        finish()
                    } else {
                        viewModel.selectIndex(0)
                    }
                    else -> finish()
                }
            }
        }
        // The observer is registered before requestData, so the selectIndex calls there swap the
        // fragment and title. Every change replaces the container with the same fragment instance,
        // which keeps the fields set on the friends fragment below.
        viewModel = ViewModelProvider(this).get(RoomMemberViewModel::class.java)
        viewModel.selectedIndex.observe(this) {
            supportFragmentManager.beginTransaction().replace(R.id.live_room_share_fragment, fragments[it]).commit()
            findViewById<TextView>(R.id.live_room_share_title).text = getLocalizedString(
                if (it == 0) R.string.live_room_share else if(gameSubType.isVipGame()) R.string.vip_friends_title else  R.string.live_invite_tab_funbox_friends
            )
        }
        (fragments[1] as LiveRoomShareFriendsFragment).roomId = teamId
        (fragments[1] as LiveRoomShareFriendsFragment).roomCode = gameId
        (fragments[1] as LiveRoomShareFriendsFragment).is2V2 = forGame
        (fragments[1] as LiveRoomShareFriendsFragment).inviteFrom = gameConfigId
        (fragments[1] as LiveRoomShareFriendsFragment).gameSubType = gameSubType
        // This runs after setContentView, so the header view can be found.
        adjustHeaderPadding()
        // requestData needs viewModel, so it must stay after the assignment above.
        requestData()
        // For VIP sub types the title is overwritten and the search icon is shown; for every other
        // type the icon is hidden with setVisibleOrGone(false).
        if(gameSubType.isVipGame()){
            findViewById<TextView>(R.id.live_room_share_title).text = "VIP Friends"
            findViewById<ImageView>(R.id.live_room_share_search).setVisibleOrInvisible()
        }else{
            findViewById<ImageView>(R.id.live_room_share_search).setVisibleOrGone(false)
        }
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.live_room_share_search)) {
            // The id picked in the search dialog goes to the friends fragment's selectFriend.
            SearchDialog().show(this) { id ->
                (fragments[1] as LiveRoomShareFriendsFragment).selectFriend(id)
            }
        }
    }

    /**
     * Sub type 2002 and VIP types open directly on the friends page, before either list arrives.
     */
    private fun requestData() {
        if (gameSubType == 2002 || gameSubType.isVipGame()) {
            viewModel.selectIndex(1)
        }
        // Each non-null user from the recent list is appended to viewModel.users, which is never
        // cleared here, and the main fragment then refreshes its adapters.
        SocialFriendshipModel.getRecentList("", CoroutineScope(Dispatchers.IO)) {
            it?.userInfos?.forEach {
                it.user?.let { viewModel.users.add(it) }
            }
            (fragments[0] as LiveRoomShareMainFragment).refreshAdapters()
        }
        SocialFriendshipModel.getInviteFriendsList("",
            if (gameSubType.isVipGame()) 2 else 1, gameId, gameSubType, gameSubType.isVipGame(),
            CoroutineScope(Dispatchers.Main)
        ) {
            it?.friendInfos?.let {
                // Keep the checked state of friends that were already listed
                val oldMap = viewModel.members.associateBy { it.info.user?.userId }
                // The list is cleared and rebuilt in the server's order, so friends that are
                // missing from the new response drop out.
                viewModel.members.clear()
                for (falseinfo in it) {
                    val selected = oldMap[falseinfo.user?.userId]
                    viewModel.members.add(
                        InviteFriendInfo(
                            falseinfo,
                            selected?.isChecked ?: false
                        )
                    )
                }
                (fragments[1] as LiveRoomShareFriendsFragment).refreshList(false)
                // For sub type 2002, the friends page is selected again if the user has left it by
                // the time the list arrives.
                if (gameSubType == 2002 &&
                    viewModel.selectedIndex.value != 1
                ) {
                    viewModel.selectIndex(1)
                }
            }
        }
    }

    /**
     * Mirrors the close button. Back on the friends page with an empty gameConfigId returns to
     * page 0 and consumes the key; with a gameConfigId it finishes and still passes the key to
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            viewModel.selectedIndex.value == 1
        ) {
            if (gameConfigId.isEmpty()
            ) {
                viewModel.selectIndex(0)
                return true
            }else{
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The back press is reported after the default handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    companion object {

        const val GAME_ID = "gameId"
        const val GAME_CONFIG_ID = "gameConfigId"
        const val GAME_SUB_TYPE = "gameSubType"
        const val TEAM_ID = "teamId"

        /**
         * Builds the same extras as startInviteActivityForResult except "forGame", so the screen
         * opens with forGame false.
         */
        fun getInviteActivity(
            context: Context,
            teamId: String,
            gameId: String,
            gameConfigId: String,
            gameSubType: Int
        ): Intent {
            val intent = Intent(context, LiveRoomShareActivity::class.java)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(GAME_CONFIG_ID, gameConfigId)
            intent.putExtra(GAME_SUB_TYPE, gameSubType)
            intent.putExtra(TEAM_ID, teamId)
            return intent
        }

        /**
         * The context must be a BaseActivity, or the cast throws ClassCastException before the
         * activity starts.
         */
        fun startInviteActivityForResult(
            context: Context,
            requestCode: Int,
            teamId: String,
            gameId: String,
            gameConfigId: String,
            gameSubType: Int,
            forGame: Boolean
        ) {
            val intent = Intent(context, LiveRoomShareActivity::class.java)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(GAME_CONFIG_ID, gameConfigId)
            intent.putExtra(GAME_SUB_TYPE, gameSubType)
            intent.putExtra(TEAM_ID, teamId)
            intent.putExtra("forGame", forGame)
            (context as BaseActivity).startActivityForResult(
                intent,
                requestCode
            )
        }
    }
}
