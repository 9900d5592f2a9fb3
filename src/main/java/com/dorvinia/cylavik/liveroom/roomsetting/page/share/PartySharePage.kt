/*
 * Shows a bottom popup for sharing the current live room in three ways: inviting friends picked
 * from a searchable list, posting the room link to Facebook, or copying the link to the clipboard.
 * The activity-scoped PartyShareViewModel holds the friend list, search results, page type and
 * current selection. initViews wires the views and observes that LiveData, so the page only
 * renders state and forwards clicks back to the view model. The Facebook and copy actions both ask
 * the view model for share info first and act only once it arrives. Callers open the popup through
 * the companion show(fm).
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.commonbusiness.base.views.fragment.BasePopupPage
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getNavigationBarHeight
import com.dorvinia.cylavik.ext.parseColorOrDefault
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.manager.LiveRoomDialogs
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.roomsetting.LiveRoomShareDialog
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean.PartyShareItemData
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.view.PartyShareAdapter
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.view.PartyShareFriendsView
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.view.ShareOptionView
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.PartyShareViewModel
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialInviteController
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import com.dorvinia.cylavik.lzlogan.Logz
import app.promote.PromoteEventHelper
import org.json.JSONObject

class PartySharePage : BasePopupPage() {
    companion object {
        const val TAG = "PartySharePage"

        /**
         * Creates a new page on each call and shows it under the tag "PartySharePage", which
         * matches TAG.
         */
        fun show(fm: FragmentManager) {
            PartySharePage().show(fm, "PartySharePage")
        }
    }

    /**
     * Scoped to the host activity rather than this fragment, so the selection and lists can
     * outlive a dismissed popup and be shared with other fragments of that activity. The cast
     * throws if the page is not hosted in an AppCompatActivity, and the lazy block runs on first
     * use, so that use must happen while the fragment is attached.
     */
    private val viewModel: PartyShareViewModel by lazy {
        ViewModelProvider(activity as AppCompatActivity)[PartyShareViewModel::class.java]
    }

    /**
     * Sends a JSON string through the INFO live-info controller; it does nothing if there is no
     * live center or controller. Only a non-null callback result is logged, and no other outcome
     * is reported to the user.
     */
    private fun publishFacebookData(data: String) {
        val controller = PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)
        controller?.pubFacebookData(data) {
            if (it != null) {
                Logz.tag(TAG).d("facebook pub data success")
            }
        }
    }

    /**
     * A double click is dropped before the report is sent. Everything after the report waits for
     * requestShareInfo, and a null share info shows the failure toast instead of opening Facebook.
     */
    private fun shareWithFacebook() {
        if (CommonSystemUtils.isDoubleClick()) return
        LiveReportHelper.reportFacebookShare()
        viewModel.requestShareInfo { liveShareInfo ->
            if (liveShareInfo != null) {
                // Always this page, so the isAdded check below tests whether the fragment is still
                // attached when the async share info returns.
                var parentFragment: Fragment? = this
                val controller = PCLiveCenter.getCenter()?.getController<LiveInfoController>(
                    ControllerType.INFO
                )
                val liveInfo = controller?.roomInfo
                // A null url becomes an empty Uri string, the room name is the quote and may be
                // null, and the description is stringified, so a null description becomes the text
                // "null" as the hashtag.
                val content: ShareLinkContent = ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(liveShareInfo.url ?: ""))
                    .setQuote(liveInfo?.simpleLive?.name)
                    .setShareHashtag(
                        ShareHashtag.Builder()
                            .setHashtag(liveShareInfo.description.toString())
                            .build()
                    )
                    .build()

                // A ShareDialog needs an attached fragment, so a popup dismissed while the request
                // was pending gets the failure toast instead.
                if (parentFragment?.isAdded == true) {
                    val shareDialog = ShareDialog(this)
                    shareDialog.registerCallback(CallbackManager.Factory.create(),
                        object : FacebookCallback<Sharer.Result> {
                            override fun onSuccess(result: Sharer.Result) {
                                Logz.tag(TAG)
                                    .d("分享私聊房到facebook平台成功")

                                // The liveId falls back to the string "0" here, while the JSON
                                // payload below falls back to the number 0.
                                LiveReportHelper.reportChatShare(
                                    PCLiveCenter.getCenter()
                                        ?.liveId ?: "0",
                                    true, "0"
                                )

                                PromoteEventHelper.checkShare()

                                ToastUtils.showShortToastResource(R.string.room_home_dialog_share_success)

                                // Example payload for live id 42: {"type":3,"liveId":42}, which is
                                // then forwarded to publishFacebookData.
                                val jsonObject = JSONObject()
                                jsonObject.put("type", 3)
                                jsonObject.put(
                                    "liveId",
                                    PCLiveCenter.getCenter()
                                        ?.liveId ?: 0
                                )
                                publishFacebookData(jsonObject.toString())
                            }

                            // A cancel is only logged; it sends no report and shows no toast.
                            override fun onCancel() {
                                Logz.tag(TAG)
                                    .d("分享私聊房到facebook平台被取消")
                            }

                            // An error is logged with the exception and reported as a failed
                            // share, then the failure toast is shown.
                            override fun onError(error: FacebookException) {
                                Logz.tag(TAG).d("分享私聊房到facebook平台失败$error")

                                LiveReportHelper.reportChatShare(
                                    PCLiveCenter.getCenter()
                                        ?.liveId ?: "0",
                                    false, "0"
                                )
                                ToastUtils.showShortToastResource(
                                    R.string.dialog_share_fail
                                )
                            }
                        })
                    shareDialog.show(content)
                } else {
                    ToastUtils.showShortToastResource(
                        R.string.dialog_share_fail
                    )
                }
            } else {
                ToastUtils.showShortToastResource(R.string.dialog_share_fail)
            }
        }
    }

    /**
     * The selection is split into two paths. If no selected item is marked as a friend, every
     * selected id is invited directly through the social invite controller. If any is, the ids go
     * to the share dialog, together with the subset that are friends.
     */
    private fun sendToFriends() {
        val selected = viewModel.getSelectedItems()
        val userIds = PartyShareItemData.toUserIdList(selected)
        // Only items whose raw.isFriend is exactly true count; false and null both fall outside
        // this list.
        val hasFriends = selected.filterTo(ArrayList()) {
            it.raw.isFriend == true
        }
        // Reached when nothing selected is a friend, including when nothing is selected at all, in
        // which case an empty id list is sent.
        if (hasFriends.isEmpty()) {
            val controller = PCLiveCenter.getCenter()?.getController<LiveInfoController>(
                    ControllerType.INFO
            )
            val liveInfo = controller?.roomInfo

            // Without a social center or invite controller the invite is silently skipped, with no
            // toast and no report.
            PCSocialCenter.getCenter()?.getController<ISocialInviteController>(com.dorvinia.cylavik.social_center.controller.def.ControllerType.INVITE)?.let {
                // Any room field left null by a missing live controller is passed as null inside
                // InvitationLiveInfo. The request runs on this fragment's lifecycleScope.
                it.requestInviteUserToLive(
                    userIds,
                    InvitationLiveInfo(
                        liveInfo?.simpleLive?.liveId,
                        liveInfo?.simpleLive?.type,
                        liveInfo?.simpleLive?.model,
                        liveInfo?.simpleLive?.imageUrl,
                        liveInfo?.simpleLive?.roomBand
                    ),
                    "",
                    lifecycleScope,
                ) {
                    // Only an explicit true counts as success; false or null both report failure
                    // and keep the popup open so the user can retry.
                    if (it == true) {
                        LiveReportHelper.reportChatShare(
                            PCLiveCenter.getCenter()
                                    ?.liveId ?: "0",
                            true, "0"
                        )

                        ToastUtils.showShortToastResource(R.string.room_home_dialog_share_success)
                        dismiss()
                    } else {
                        LiveReportHelper.reportChatShare(
                            PCLiveCenter.getCenter()
                                    ?.liveId ?: "0",
                            false, "0"
                        )

                        ToastUtils.showShortToastResource(R.string.dialog_share_fail)
                    }
                }
            }
        } else {
            // Receives all selected ids plus the friend subset. A send listener can be attached
            // only if the returned dialog is a LiveRoomShareDialog; otherwise this popup stays
            // open after sending.
            val shareDialog = LiveRoomDialogs.showShareDialog(
                requireContext(), userIds, PartyShareItemData.toUserIdList(hasFriends)
            )
            if (shareDialog is LiveRoomShareDialog) {
                shareDialog.onSendListener = (object : LiveRoomShareDialog.OnSendListener {
                    override fun onSend(dialog: Dialog) {
                        dismiss()
                    }
                })
            }
        }
    }

    /**
     * Unlike the Facebook path there is no double-click guard, and a null share info does nothing
     * at all, with no failure toast.
     */
    private fun copyShareLink() {
        LiveReportHelper.reportCopyLinkShare()
        viewModel.requestShareInfo { liveShareInfo ->
            if (liveShareInfo != null) {
                // The fragment may have detached while the request was pending; in that case the
                // copy is skipped quietly.
                val context = context ?: return@requestShareInfo
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null url is passed through as the clip text unchanged.
                cm.setPrimaryClip(ClipData.newPlainText(null, liveShareInfo.url))
                ToastUtils.showShortToastResource(R.string.compat_toast_copy_success)
            }
        }
    }

    override fun initViews(view: View) {
        // Adds the navigation bar height to the existing bottom padding so the bottom content is
        // not covered by the system bar.
        val wrapper = requireView().findViewById<FrameLayout>(R.id.wrapper_bottom)
        wrapper.setPadding(
            wrapper.paddingLeft,
            wrapper.paddingTop,
            wrapper.paddingEnd,
            wrapper.paddingBottom + getNavigationBarHeight(wrapper.context)
        )

        requireView().findViewById<AppCompatEditText>(R.id.input_search).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Clearing the text resets results at once through search(""). Typing text only
                // shows the clear button; an actual search waits for the keyboard action or the
                // search button.
                override fun afterTextChanged(s: Editable?) {
                    val keyword = s?.toString()
                    if (keyword.isNullOrEmpty()) {
                        requireView().findViewById<ImageView>(R.id.clean_search).visibility =
                            View.GONE
                        viewModel.search("")
                    } else {
                        requireView().findViewById<ImageView>(R.id.clean_search).visibility =
                            View.VISIBLE
                    }
                }
            })
            // Search on the keyboard's search or done action; the event is always consumed
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    val keyword = v.text.toString()
                    viewModel.search(keyword)
                }
                true
            }
        }

        // All clicks go through ReplaceMethodProcessor.onClick rather than setOnClickListener
        // directly.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_close)) {
            dismiss()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.clean_search)) {
            // Setting empty text triggers afterTextChanged above, which hides this button and
            // resets the search.
            requireView().findViewById<AppCompatEditText>(R.id.input_search).setText("")
        }
        // Empty input is ignored here, whereas the keyboard action searches even with an empty
        // keyword.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.btn_search)) {
            val content = requireView().findViewById<AppCompatEditText>(R.id.input_search).text.toString()
            if (content.isNotEmpty()) {
                viewModel.search(content)
            }
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<StrokeStyleTextView>(R.id.btn_send)) {
            sendToFriends()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<ShareOptionView>(R.id.v_share_facebook)) {
            shareWithFacebook()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<ShareOptionView>(R.id.v_share_link)) {
            copyShareLink()
        }

        // Starts at a count of 0; DataSelectedCallback rewrites the text whenever the selection
        // changes.
        requireView().findViewById<TextView>(R.id.tv_selected_count).text =
            getFormattedString(R.string.live_room_friends_select, 0)
        requireView().findViewById<PartyShareFriendsView>(R.id.v_friends).run {
            dataCallback = DataSelectedCallback()
        }

        // Observed with the fragment itself as lifecycle owner. Search results and the friend list
        // both call setItems on the same view, so whichever updates last decides what is shown.
        viewModel.searchResults.observe(this, EmptyStateObserver())
        viewModel.pageType.observe(this, PageTypeObserver())
        viewModel.friendList.observe(this, FriendsObserver())
    }

    /**
     * Shows the items and toggles the empty-state layout: for example, a search with zero matches
     * shows v_content_empty, and one or more matches hide it.
     */
    private inner class EmptyStateObserver : Observer<List<PartyShareItemData>> {
        override fun onChanged(source: List<PartyShareItemData>) {
            requireView().findViewById<PartyShareFriendsView>(R.id.v_friends).setItems(source)
            if (source.isEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.v_content_empty).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.v_content_empty).visibility =
                    View.GONE
            }
        }
    }

    /**
     * NoFriends hides the friends group. All restores the full friend list without hints and hides
     * the empty state. Search shows the group with hints but leaves the empty-state view to
     * EmptyStateObserver. Any other type changes nothing.
     */
    private inner class PageTypeObserver : Observer<PartyShareViewModel.PageType> {
        override fun onChanged(type: PartyShareViewModel.PageType) {
            when (type) {
                PartyShareViewModel.PageType.NoFriends -> {
                    requireView().findViewById<Group>(R.id.group_friends_info).visibility = View.GONE
                }

                PartyShareViewModel.PageType.All -> {
                    requireView().findViewById<Group>(R.id.group_friends_info).visibility = View.VISIBLE
                    requireView().findViewById<PartyShareFriendsView>(R.id.v_friends).run {
                        withHint = false
                        // Reloads from friendList so that leaving a search replaces the filtered
                        // results, or shows an empty list if nothing is loaded yet.
                        setItems(viewModel.friendList.value ?: emptyList())
                        visibility = View.VISIBLE
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.v_content_empty).visibility = View.GONE
                }

                PartyShareViewModel.PageType.Search -> {
                    requireView().findViewById<Group>(R.id.group_friends_info).visibility = View.VISIBLE
                    requireView().findViewById<PartyShareFriendsView>(R.id.v_friends).run {
                        withHint = true
                        visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }

    private inner class FriendsObserver : Observer<List<PartyShareItemData>> {
        override fun onChanged(source: List<PartyShareItemData>) {
            requireView().findViewById<PartyShareFriendsView>(R.id.v_friends).setItems(source)
        }
    }

    /**
     * Counts the selection from the view model on every change and ignores the single item passed
     * in. For example, 3 selected items give the formatted text with 3 and an enabled send button
     * with a yellow stroke and brown text, while 0 gives white_50 and black_50 colors and a
     * disabled button.
     */
    private inner class DataSelectedCallback : PartyShareAdapter.OnDataSelectedStateChangedCallback {
        override fun onDataStateChanged(data: PartyShareItemData) {
            val selectedCount = viewModel.getSelectedItems().size
            requireView().findViewById<TextView>(R.id.tv_selected_count).text =
                getFormattedString(R.string.live_room_friends_select, selectedCount)
            requireView().findViewById<StrokeStyleTextView>(R.id.btn_send).run {
                isEnabled = selectedCount > 0
                if (isEnabled) {
                    strokeColor = AppStyleColor("#FFF266".parseColorOrDefault())
                    setTextColor("#7C4907".parseColorOrDefault())
                } else {
                    strokeColor = AppStyleColor(ContextCompat.getColor(context, R.color.white_50))
                    setTextColor(ContextCompat.getColor(context, R.color.black_50))
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.view_party_share

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Back dismisses the popup directly instead of leaving it to the default back handling.
     */
    override fun onPopupBackPressed() {
        dismiss()
    }
}
