/*
 * Shares a live room with other people, either to Facebook through the SDK share dialog or to
 * single users through an in-app room invitation, and searches the room's members and users. The
 * activity-scoped RoomMemberViewModel holds the shared state: its users list feeds the recent
 * adapter, its items list holds search hits, and its micOn LiveData decides which adapter the one
 * RecyclerView shows. Typing, the editor action and the search button set micOn, and the observer
 * registered in onViewCreated swaps the adapters and the empty views. Share info is fetched when
 * the fragment is constructed, and the Facebook entry does nothing until it has arrived.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.liveroom.share.LiveRoomShareAdapter
import app.liveroom.share.ShareSearchAdapter
import app.promote.PromoteEventHelper
import app.ui.visibility.BaseVisibilityFragment
import com.tortevan.protocol.live.bean.LiveShareInfo
import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.tortevan.protocol.user.bean.SimpleUser
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.dorvinia.cylavik.commonbusiness.view.RoundImageView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.manager.LiveRoomDialogs
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.roomsetting.SearchHitType
import com.dorvinia.cylavik.liveroom.roomsetting.SearchShareItem
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.RoomMemberViewModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialInviteController
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/** 分享给Facebook好友 */
class LiveRoomShareMainFragment : BaseVisibilityFragment() {
  companion object {
    const val TAG = "LiveRoomShareMainFragment"
  }

  /**
   * One list serves both recent users and search results; the code swaps its adapter rather than
   * the list.
   */
  lateinit var listview: RecyclerView

  /**
   * Obtained from the activity's ViewModelProvider in onViewCreated, so its lists and micOn are
   * the same instance that others asking the activity's provider get.
   */
  lateinit var viewmodel: RoomMemberViewModel

  lateinit var recentAdapter: LiveRoomShareAdapter

  /**
   * Built over viewmodel.items, which performSearch clears and refills in place.
   */
  lateinit var searchAdapter: ShareSearchAdapter

  private lateinit var searchEt: EditText

  private lateinit var clearSearchBtn: ImageView

  private lateinit var hintTv: TextView

  private lateinit var facebookView: View

  private lateinit var gamefriendsView: View

  /**
   * Set from the callback of requestShare; while it is null, taps on the Facebook entry are
   * ignored.
   */
  var shareInfo: LiveShareInfo? = null

  init {
    // Starts the share-info request on an IO coroutine at construction, before any view exists;
    // nothing here waits for the result.
    CoroutineScope(Dispatchers.IO).launch { requestShare() }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.live_room_fragment_share_main, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewmodel = ViewModelProvider(requireActivity()).get(RoomMemberViewModel::class.java)

    initViews(view)

    // Must run before the observer below, because the observer reads listview and both adapters,
    // which initRecyclerViews assigns.
    initRecyclerViews(view)

    // When true (search mode), the Facebook and game-friend entries and the recent heading are
    // hidden and the list shows searchAdapter; when false, the recent list comes back.
    viewmodel.micOn.observe(viewLifecycleOwner) { isMicOn ->
      facebookView.setVisibleOrGone(!isMicOn)
      gamefriendsView.setVisibleOrGone(!isMicOn)
      val recentTv = view.findViewById<TextView>(R.id.live_room_fragment_share_main_recentText)
      recentTv.setVisibleOrGone(!isMicOn)
      if (isMicOn) {
        listview.adapter = searchAdapter
        // The refresh is posted 50 ms later on the main looper instead of being called right after
        // the adapter swap.
        Handler(Looper.getMainLooper()).postDelayed({ searchAdapter.notifyDataSetChanged() }, 50)
      } else {
        listview.adapter = recentAdapter
        Handler(Looper.getMainLooper()).postDelayed({ recentAdapter.notifyDataSetChanged() }, 50)
      }
      refreshEmptyViews()
    }

    // Sets the empty views for the state at creation; each later micOn change refreshes them again
    // inside the observer.
    refreshEmptyViews()
  }

  /** 请求分享信息 */
  fun requestShare() {
    // With no center or INFO controller, it returns silently and shareInfo stays null; only a
    // non-null result.shareInfo overwrites the field.
    PCLiveCenter.getCenter()
        ?.let { center ->
          val infoController = center.getController(ControllerType.INFO) as LiveInfoController?
          infoController?.getLiveShareInfo(0) { result ->
            result?.shareInfo?.let { info -> shareInfo = info }
          }
        }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun refreshAdapters() {
    // Safe to call before the view exists or from another thread: it does nothing until
    // initRecyclerViews has assigned recentAdapter or while the fragment is not added, and it
    // updates the adapter on the UI thread.
    if (this::recentAdapter.isInitialized) {
      if (!isAdded) return
      requireActivity().runOnUiThread {
        recentAdapter.items = viewmodel.users
        recentAdapter.notifyDataSetChanged()
      }
    }
  }

  private fun initViews(view: View) {
    clearSearchBtn = view.findViewById(R.id.live_room_fragment_share_clear_btn)
    searchEt = view.findViewById(R.id.live_room_fragment_share_search_et)
    hintTv = view.findViewById(R.id.live_room_share_hint_tv)
    facebookView = view.findViewById(R.id.live_room_fragment_share_main_facebook)
    gamefriendsView = view.findViewById(R.id.live_room_fragment_share_main_gameFriends)

    view.findViewById<TextView>(R.id.live_room_item_share_title_funbox).text =
        getLocalizedString(R.string.live_invite_tab_funbox_friends)
    val gameHead = view.findViewById<RoundImageView>(R.id.live_room_item_share_head_funbox)
    gameHead.setImageResource(R.drawable.ic_game_friends)
    gameHead.setStroke(Color.parseColor("#48E1FFF6"), 8)
    if (LayoutDirectionUtils.isRtl()) {
      val arrowIv = view.findViewById<View>(R.id.live_room_item_share_rightArrow_funbox)
      LayoutDirectionUtils.mirrorIfRtl(arrowIv)
    }

    // The game-friends entry only calls viewmodel.selectIndex(1); the effect lives in the view
    // model.
    ReplaceMethodProcessor.onClick(gamefriendsView) {
      viewmodel.selectIndex(1)
    }

    view.findViewById<TextView>(R.id.live_room_item_share_title_facebook)
        .text = getLocalizedString(R.string.live_invite_tab_facebook_friends)
    val head = view.findViewById<RoundImageView>(R.id.live_room_item_share_head_facebook)
    head.setImageResource(R.drawable.ic_facebook_friends)
    head.setStroke(Color.parseColor("#48E1FFF6"), 8)
    if (LayoutDirectionUtils.isRtl()) {
      val arrowIv = view.findViewById<View>(R.id.live_room_item_share_rightArrow_facebook)
      LayoutDirectionUtils.mirrorIfRtl(arrowIv)
    }

    ReplaceMethodProcessor.onClick(facebookView) {
      // Taps are dropped when isWithinInterval(1000) is true, and also until requestShare has
      // stored shareInfo.
      if (CommonSystemUtils.isWithinInterval(1000)) return@onClick
      if (shareInfo == null) return@onClick
      // Room info is read at tap time; if the center or controller is missing, the quote is null.
      val liveInfo =
          PCLiveCenter.getCenter()?.let { center ->
            (center.getController(ControllerType.INFO) as LiveInfoController?)?.roomInfo
          }
      val linkContent =
          ShareLinkContent.Builder()
              .setContentUrl(Uri.parse(shareInfo?.url ?: ""))
              .setQuote(liveInfo?.simpleLive?.name)
              .setShareHashtag(
                  ShareHashtag.Builder().setHashtag(shareInfo?.description.toString()).build())
              .build()

      // Each tap makes a new ShareDialog and CallbackManager; the outcome goes to
      // FacebookShareCallback, which holds this fragment.
      val shareDialog = ShareDialog(this)
      shareDialog.registerCallback(
          CallbackManager.Factory.create(), FacebookShareCallback(this))
      shareDialog.show(linkContent)
    }

    searchEt.addTextChangedListener(
        object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

          // Emptying the field, by typing or with the clear button, sets micOn to false so the
          // observer returns to the recent list; the hint shows only while the field is empty, the
          // clear button only while it is not.
          override fun afterTextChanged(s: Editable?) {
            val len = s.toString().length
            if (len == 0) {
              viewmodel.micOn.value = false
              hintTv.setVisibleOrGone(true)
            } else {
              hintTv.setVisibleOrGone(false)
            }
            clearSearchBtn.setVisibleOrGone(s.toString().isNotEmpty())
          }
        })
    // Switches to search mode and searches whatever text is present, even empty text, then
    // consumes the action by returning true.
    searchEt.setOnEditorActionListener { textView, i, keyEvent ->
      viewmodel.micOn.value = true
      performSearch(searchEt.text.toString())
      true
    }
    ReplaceMethodProcessor.onClick(view.findViewById<ImageView>(R.id.live_room_share_main_search_btn)) {
      // Unlike the editor action, the search button ignores empty text; it searches first and then
      // sets micOn, so the observer shows the results.
      if (searchEt.text.toString().isNotEmpty()) {
        performSearch(searchEt.text.toString())
        viewmodel.micOn.value = true
      }
    }
    ReplaceMethodProcessor.onClick(clearSearchBtn) { searchEt.setText(null) }
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun performSearch(searchText: String) {
    // The search adapter was built over this same list, so clearing it empties the shown results
    // in place.
    val items = viewmodel.items
    items.clear()
    // Members are scanned before users, and addIfMatched skips ids already added, so a user in
    // both lists appears once, with the hit type from the members pass; members with a null user
    // are skipped.
    for (item in viewmodel.members) {
      item.info.user?.let { addIfMatched(it, searchText) }
    }
    for (item in viewmodel.users) {
      addIfMatched(item, searchText)
    }
    searchAdapter.items = viewmodel.items
    searchAdapter.notifyDataSetChanged()
    refreshEmptyViews()
  }

  /**
   * Matches by exact equality, in order: name and band both equal gives ALL, else name gives NAME,
   * else band gives ID. Example: keyword "abc" with name "abc" and band "xyz" adds one NAME item;
   * name "x" and band "abc" adds ID; no match adds nothing.
   */
  private fun addIfMatched(userInfo: SimpleUser, keyWord: String) {
    if (userInfo.name == keyWord && userInfo.band == keyWord) {
      if (!isUserInList(userInfo.userId)) {
        viewmodel.items.add(SearchShareItem(userInfo, SearchHitType.ALL))
      }
      return
    }

    if (userInfo.name == keyWord) {
      if (!isUserInList(userInfo.userId)) {
        viewmodel.items.add(SearchShareItem(userInfo, SearchHitType.NAME))
      }
      return
    }

    if (userInfo.band == keyWord) {
      if (!isUserInList(userInfo.userId)) {
        viewmodel.items.add(SearchShareItem(userInfo, SearchHitType.ID))
      }
    }
  }

  /**
   * Scans viewmodel.items one item at a time; two null userIds count as equal.
   */
  private fun isUserInList(userId: String?): Boolean {
    for (item in viewmodel.items) {
      if (item.userInfo.userId == userId) return true
    }
    return false
  }

  fun initRecyclerViews(view: View) {
    listview = view.findViewById(R.id.live_room_fragment_share_main_recentList)
    recentAdapter = LiveRoomShareAdapter(requireActivity(), viewmodel.users)
    searchAdapter = ShareSearchAdapter(requireActivity(), viewmodel.items)
    // Tapping a search result shows the share dialog, with the id in both lists, for users where
    // viewmodel.containsUser is true. Any other user gets a direct invitation with source 1, and
    // the activity finishes at once without waiting for the invite result.
    searchAdapter.setOnItemClickListener { parent, view, position, id ->
      if (requireActivity().isFinishing) return@setOnItemClickListener
      if (CommonSystemUtils.isWithinInterval(1000)) return@setOnItemClickListener
      val item = viewmodel.items[position]

      if (viewmodel.containsUser(item.userInfo)) {
        LiveRoomDialogs.showShareDialog(
            requireActivity(),
            mutableListOf(viewmodel.items[position].userInfo.userId ?: ""),
            mutableListOf(viewmodel.items[position].userInfo.userId ?: ""))
      } else {
        shareRoom(mutableListOf(item.userInfo.userId.toString()), 1)
        if (!requireActivity().isFinishing) {
          requireActivity().finish()
        }
      }
    }
    // Same flow for the recent list, but it reads viewmodel.users and passes source 2 to both the
    // dialog and shareRoom.
    recentAdapter.setOnItemClickListener { parent, view, position, id ->
      if (requireActivity().isFinishing) return@setOnItemClickListener
      if (CommonSystemUtils.isWithinInterval(1000)) return@setOnItemClickListener
      val item = viewmodel.users[position]
      if (viewmodel.containsUser(item)) {
        LiveRoomDialogs.showShareDialog(
            requireActivity(),
            mutableListOf(item.userId ?: ""),
            mutableListOf(item.userId ?: ""),
            2)
      } else {
        shareRoom(mutableListOf(item.userId.toString()), 2)
        if (!requireActivity().isFinishing) {
          requireActivity().finish()
        }
      }
    }

    // The list starts on the recent adapter; the micOn observer swaps it later.
    val layoutManager = LinearLayoutManager(requireActivity())
    listview.run {
      adapter = recentAdapter
      this.layoutManager = layoutManager
    }
  }

  /**
   * Publishes the string through the INFO controller's pubFacebookData and logs only a non-null
   * reply; with no center or controller it does nothing.
   */
  private fun pubData(data: String) {
    PCLiveCenter.getCenter()?.let { center ->
      val infoController = center.getController(ControllerType.INFO) as ILiveInfoController?
      if (infoController != null) {
        infoController.pubFacebookData(data) {
          if (it != null) {
            Logz.tag("LiveRoomShareMainFragment").d("facebook pub data success")
          }
        }
      }
    }
  }

  private fun refreshEmptyViews() {
    val empty = view?.findViewById<View>(R.id.live_room_fragment_share_main_emptyIv)
    // Empty image and text show only in search mode with zero hits. Example: micOn true and no
    // items shows them; micOn false or null hides them even when items is empty. They are looked
    // up through view?, so nothing happens once the view is gone.
    empty?.setVisibleOrGone(viewmodel.items.isEmpty() && viewmodel.micOn.value == true)

    val emptyTv = view?.findViewById<View>(R.id.live_room_fragment_share_main_emptyTv)
    emptyTv?.setVisibleOrGone(viewmodel.items.isEmpty() && viewmodel.micOn.value == true)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun shareRoom(users: MutableList<String>, source: Int) {
    // With no INFO controller, liveInfo is null and every InvitationLiveInfo field below is null.
    val infoController =
        PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as LiveInfoController?
    val liveInfo = infoController?.roomInfo
    // Nothing is sent if the social center or its INVITE controller is missing; INVITE comes from
    // the social center's own ControllerType, not the live one imported above.
    PCSocialCenter.getCenter()?.let {
      val inviteController =
          it.getController(com.dorvinia.cylavik.social_center.controller.def.ControllerType.INVITE)
              as ISocialInviteController?
      if (inviteController != null) {
        // The result lambda runs in a new Main-dispatcher scope.
        inviteController.requestInviteUserToLive(
            users,
            InvitationLiveInfo(
                liveInfo?.simpleLive?.liveId,
                liveInfo?.simpleLive?.type,
                liveInfo?.simpleLive?.model,
                liveInfo?.simpleLive?.imageUrl,
                liveInfo?.simpleLive?.roomBand),
            "",
            CoroutineScope(Dispatchers.Main)) { result ->
              Logz.tag("LiveRoomShareDialog").d(if (result == true) "邀请成功" else "邀请失败")
              // Reports the share with the room's liveId, or "0" without a center, and the numeric
              // source as a string.
              LiveReportHelper.reportChatShare(
                  PCLiveCenter.getCenter()?.liveId ?: "0", result == true, source.toString())
              // The click handlers finish the activity right after calling shareRoom, so this may
              // run once the fragment is detached; isAdded guards requireActivity, which throws on
              // a detached fragment.
              if (isAdded) {
                Toast.makeText(
                        requireActivity(),
                        if (result == true) R.string.room_home_dialog_share_success
                        else R.string.dialog_share_fail,
                        Toast.LENGTH_SHORT)
                    .show()
              }
            }
      }
    }
  }

  /**
   * Handles the Facebook share dialog's outcome: success and error are reported with source "0"
   * and shown in a toast, while cancel is only logged.
   */
  private class FacebookShareCallback(val fragment: LiveRoomShareMainFragment) :
      FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
      Logz.tag(TAG).d("分享私聊房到facebook平台成功")
      LiveReportHelper.reportChatShare(
          PCLiveCenter.getCenter()?.liveId ?: "0", true, "0")
      PromoteEventHelper.checkShare()
      Toast.makeText(
              fragment.context,
              getLocalizedString(R.string.room_home_dialog_share_success),
              Toast.LENGTH_SHORT)
          .show()

      // After a successful share, publishes a JSON object with type 3 and the liveId (numeric 0
      // without a center) through the fragment's pubData.
      val jsonObject = JSONObject()
      jsonObject.put("type", 3)
      jsonObject.put("liveId", PCLiveCenter.getCenter()?.liveId ?: 0)
      val jsonStr = jsonObject.toString()
      fragment.pubData(jsonStr)
    }

    override fun onCancel() {
      Logz.tag(TAG).d("分享私聊房到facebook平台被取消")
    }

    override fun onError(error: FacebookException) {
      Logz.tag(TAG).d("分享私聊房到facebook平台失败$error")
      LiveReportHelper.reportChatShare(
          PCLiveCenter.getCenter()?.liveId ?: "0", false, "0")
      Toast.makeText(
              fragment.context,
              getLocalizedString(R.string.dialog_share_fail),
              Toast.LENGTH_SHORT)
          .show()
    }
  }
}
