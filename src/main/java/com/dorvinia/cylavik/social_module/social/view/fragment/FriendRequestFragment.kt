/*
 * Shows one category of friend requests in a pull-to-refresh list where each item can be agreed to
 * or ignored. onCreate reads the category from the arguments. onViewCreated then wires the refresh
 * layout and RecyclerView to a view model scoped to the hosting activity, and starts a refresh.
 * Refresh and load-more results reach the adapter and the refresh-state observer through the
 * LiveData for that category. Agree and ignore show a loading dialog, and on success post the item
 * position through totalCount, which removes the row.
 */
package com.dorvinia.cylavik.social_module.social.view.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortevan.protocol.social.bean.AddFriendInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.view.AppRefreshFooter
import com.dorvinia.cylavik.commonbusiness.view.AppRefreshHeader
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.FriendRequestViewModel
import com.dorvinia.cylavik.social_module.social.view.adapter.FriendRequestListKit
import social.friends.SocialStatsReporter
import app.friendship.toFriendRequestsType

import kotlin.math.roundToInt

class FriendRequestFragment : BaseFragment() {
    companion object {
        const val REQUEST_TYPE_KEY = "FRIEND_REQUEST_TYPE"

        @JvmStatic
        fun newInstance(type: FriendRequestsType) = FriendRequestFragment().apply {
            arguments = Bundle().apply {
                // Stored as the enum ordinal, so onCreate converts the Int back; the declaration
                // order of FriendRequestsType defines what each stored value means.
                putInt(REQUEST_TYPE_KEY, type.ordinal)
            }
        }
    }

    private val adapter = FriendRequestListKit.FriendRequestAdapter(OnItemAction())
    /**
     * Lazy and scoped to the activity through ViewModelProvider, so fragments for other types
     * share this instance and its LiveData. It is first read in initView, after the fragment is
     * attached.
     */
    private val viewModel by lazy {
        activity.checkBaseActivity()
        ViewModelProvider(
            getBaseActivity(),
        ).get<FriendRequestViewModel>(FriendRequestViewModel::class.java)
    }
    /**
     * Stays ALL unless onCreate finds arguments.
     */
    var requestType = FriendRequestsType.ALL
    /**
     * Not reset in onDestroyView, so the first-result report happens once per fragment instance,
     * even if the view is recreated.
     */
    private var hasLoaded = false
    @Volatile
    private var pendingRemovePosition: Int? = null

    /**
     * Called after each refresh result and after a removal empties the list.
     */
    private fun updateEmptyView(isShow: Boolean) {
        if (isShow) {
            requireView().findViewById<LinearLayout>(R.id.layout_empty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_empty).visibility = View.GONE
        }
    }

    private fun initView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).apply {
            setRefreshHeader(AppRefreshHeader(requireContext()).apply {
                setHeaderAccentColor(Color.WHITE)
            })
            setRefreshFooter(AppRefreshFooter(requireContext()))
            // Both listeners pass this fragment's type; their results come back through the
            // LiveData observed below, not through these callbacks.
            setOnRefreshListener {
                viewModel.loadRequests(requestType)
            }
            setOnLoadMoreListener {
                viewModel.reloadRequests(requestType)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rcv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                ItemSpacingDecoration(),
            )
            adapter = this@FriendRequestFragment.adapter
        }
        // The exhaustive when picks the LiveData for this type. The adapter observes it directly,
        // and a second observer ends the refresh or load-more state. Both stop when the view is
        // destroyed.
        when (requestType) {
            FriendRequestsType.ALL -> {
                viewModel.allData
            }

            FriendRequestsType.CONTACT -> {
                viewModel.contactData
            }

            FriendRequestsType.OPPOSITE_SEX -> {
                viewModel.oppositeSexData
            }
        }.apply {
            observe(viewLifecycleOwner, this@FriendRequestFragment.adapter)
            observe(viewLifecycleOwner) { struct ->
                if (struct == null) return@observe
                // Only refresh results update the empty view; a load-more result just closes the
                // footer.
                if (struct.isRefresh) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                        .finishRefresh()
                    updateEmptyView(struct.data.isNullOrEmpty())
                    // Report only for the first refresh result
                    if (!hasLoaded) {
                        hasLoaded = true
                        SocialStatsReporter.reportFriendRequestResult(
                            !struct.data.isNullOrEmpty(),
                        )
                    }
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                        .finishLoadMore()
                }
                // A null isLastPage leaves load-more as it was; true disables it.
                struct.isLastPage?.let {
                    requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                        .setEnableLoadMore(it.not())
                }
            }
        }
        // LiveData hands its current value to a new observer, so a currentType already equal to
        // this type triggers a second autoRefresh when the view is created.
        viewModel.currentType.observe(viewLifecycleOwner) {
            if (requestType == it) {
                requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).autoRefresh()
            }
        }
        // The value is an adapter position, posted after a successful agree or ignore. The item is
        // removed, the empty view is shown once the list is empty, and the count for this type is
        // decremented. Only the fragment that made the request acts on it.
        viewModel.totalCount.observe(viewLifecycleOwner) {
            // Example: this fragment agrees at position 3, sets the pending value to 3 and posts
            // 3. A sibling fragment whose pending value is null ignores the 3.
            if (pendingRemovePosition != it) return@observe
            // Cleared before removal so that a redelivery of the same value, for example on view
            // recreation, does not remove a second row.
            pendingRemovePosition = null
            adapter.removeAt(it)
            if (adapter.itemCount == 0) {
                updateEmptyView(true)
            }
            viewModel.decreaseCount(requestType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to 0 before conversion.
            requestType = it.getInt(REQUEST_TYPE_KEY, 0).toFriendRequestsType()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so that the refresh listener and the observers already exist.
        requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).autoRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.social_fragment_friend_request, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class ItemSpacingDecoration(
    ) : RecyclerView.ItemDecoration() {
        /**
         * Converted to whole pixels once, when the decoration is built.
         */
        private val horizontalSpacing = 12f.dpToPx.roundToInt()
        private val verticalSpacing = 4f.dpToPx.roundToInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Every item gets 12dp side margins and a 4dp top gap. There is no bottom offset, so
            // items are 4dp apart.
            outRect.right = horizontalSpacing
            outRect.left = horizontalSpacing
            outRect.top = verticalSpacing
        }
    }

    inner class OnItemAction : FriendRequestListKit.OnItemActionCall {
        override fun onAgree(data: AddFriendInfo, adapterPosition: Int) {
            Logz.tag("FriendRequestFragment").d("点击同意好友申请")
            // The dialog is dismissed in the callback whether the request succeeds or fails.
            showDefaultLoading("", false, null)
            viewModel.agreeRequest(data) {
                Logz.tag("FriendRequestFragment").d("同意好友申请返回")
                dismissLoadingDialog()
                if (it) {
                    // Set before postValue, which delivers on the main thread later, so the
                    // observer finds a match. The position is the one captured at click time.
                    pendingRemovePosition = adapterPosition
                    viewModel.totalCount.postValue(adapterPosition)
                }
            }
            // Reported at click time, without waiting for the result; a missing user id is sent as
            // an empty string.
            SocialStatsReporter.reportAgreeFriendRequestButtonClick(
                data.friendInfo?.user?.userId ?: "",
            )
        }

        /**
         * Same flow as onAgree, but through ignoreRequest and the ignore click report.
         */
        override fun onIgnore(data: AddFriendInfo, adapterPosition: Int) {
            Logz.tag("FriendRequestFragment").d("点击忽略好友申请")
            showDefaultLoading("", false, null)
            viewModel.ignoreRequest(data) {
                Logz.tag("FriendRequestFragment").d("忽略好友申请返回")
                dismissLoadingDialog()
                if (it) {
                    pendingRemovePosition = adapterPosition
                    viewModel.totalCount.postValue(adapterPosition)
                }
            }
            SocialStatsReporter.reportIgnoreFriendRequestButtonClick(
                data.friendInfo?.user?.userId ?: "",
            )
        }
    }
}
