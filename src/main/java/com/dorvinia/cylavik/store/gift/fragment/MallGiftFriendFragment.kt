/*
 * Shows the friends a user can send pieces to, with owned piece counts per quality along the top,
 * and handles a tap on a friend by moving the shared MallGiftViewModel to page 1 or by opening a
 * dialog. The view model is scoped to the activity, so currentFriendData, the page, the piece
 * counts and the captured icon positions are shared with whatever else that activity shows.
 * onViewCreated builds the adapter before setupFriendList runs, because the list takes
 * friendAdapter from there. Friend pages come in through requestData, keyed by performanceId, and
 * land in friendItems, which the adapter reads directly. removeFriend slides a row out and removes
 * its entry shortly afterwards.
 */
package com.dorvinia.cylavik.store.gift.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.PieceSocialPieceStats
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.models.bean.toPieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.widget.dialog.StrangerPieceDialogManager
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.CommonDialog
import com.dorvinia.cylavik.store.gift.adapter.MallGiftFriendSendAdapter
import com.dorvinia.cylavik.store.gift.adapter.provider.MallGiftFriendSendProvider
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.hasNoOwnedPieces
import com.dorvinia.cylavik.store.gift.widget.dialog.MallDialogManager
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import app.settings.SettingsStore
import kotlinx.android.synthetic.main.mall_gift_fragment_friend.*
import tracking.GiftFragmentTracker

class MallGiftFriendFragment : com.dorvinia.cylavik.common.base.views.fragment.BaseFragment() {

   companion object {
      /**
       * Log tag for every Logz call in this fragment.
       */
      const val TAG = "MallGiftFriendFragment"
   }

   /**
    * Runs the delayed removal in removeFriend and the delayed status view reveal in
    * RemoveItemAnimator on the main thread.
    */
   private val mainHandler = Handler(Looper.getMainLooper())

   private lateinit var friendAdapter: MallGiftFriendSendAdapter

   /**
    * The adapter holds this list itself, so each add, clear or remove here has to be followed by a
    * notify call on friendAdapter.
    */
   private val friendItems = ArrayList<PieceSocialFriendDataItem>()

   /**
    * Starts true so load-more stays off until a response says more pages exist; the list listener
    * reads it through isLastPage.
    */
   private var lastPage = true

   /**
    * Paging cursor from the last friends response, sent with the next request; requestData resets
    * it to empty on refresh to start over.
    */
   private var performanceId: String = ""

   /**
    * Scoped to the activity, so every fragment there shares one instance; the first access needs
    * the fragment attached, since requireActivity throws otherwise.
    */
   private val viewModel by lazy { ViewModelProvider(requireActivity()).get(MallGiftViewModel::class.java) }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // 沉浸式状态适配
      val headLp = friend_title.layoutParams as ConstraintLayout.LayoutParams
      // The title is pushed down by the status bar height, so with a 24 px status bar it sits 24
      // px lower than the layout places it.
      headLp.topMargin = ActivityUtils.getStatusBarHeight(requireActivity())
      if (LayoutDirectionUtils.isRtl()) {
         LayoutDirectionUtils.mirrorIfRtl(mall_gift_exit)
         LayoutDirectionUtils.mirrorIfRtl(mall_gift_rule)
      }
      // 初始化friendAdapter
      val friendSendAdapter = MallGiftFriendSendAdapter(friendItems)
      // Handles a tap on a friend row: no owned pieces opens the get-more dialog, a friend goes
      // straight to page 1, and a stranger is checked against the daily quota first.
      val provider =  MallGiftFriendSendProvider(object : MallGiftFriendSendAdapter.OnSendClickListener {
         override fun onclick(item: PieceSocialFriendDataItem?) {
            GiftFragmentTracker.trackGiftFriendPage()
            // 有碎片，可以赠送
            if (!viewModel.currentPieces.hasNoOwnedPieces()) {
               val friendTpe = item?.friendType
               // 好友
               if (friendTpe == 0) {
                  viewModel.setPage(1)
                  viewModel.currentFriendData = item
                  viewModel.currentReceiveFriendData = item
               } else {
                  // 非好友
                  val remainNum = viewModel.canGiveTotalNotFriend - viewModel.hadGiveNotFriend
                  // A stored true skips the confirmation dialog and goes straight to page 1; false
                  // shows the dialog, and the same three steps run inside its callback.
                  val showConfirmDialog = SettingsStore.getSendStrangerPieceDialog()
                  if (remainNum > 0) {
                     // 若弹证书弹窗未勾选”不再提示“
                     if (!showConfirmDialog) {
                        StrangerPieceDialogManager.showStrangerSendConfirmDialog(requireActivity()) {
                           viewModel.setPage(1)
                           viewModel.currentFriendData = item
                           viewModel.currentReceiveFriendData = item
                        }
                     } else {
                        viewModel.setPage(1)
                        viewModel.currentFriendData = item
                        viewModel.currentReceiveFriendData = item
                     }
                  } else {
                     // 提示今日非好友已经赠送完
                     MallDialogManager.showNotFriendAllSendTodayDialog(context as BaseActivity, viewModel.canGiveTotalNotFriend)
                  }
               }
            } else {
               val currentActivity = activity
               // When the host activity is not a BaseActivity the tap does nothing.
               if (currentActivity is BaseActivity) {
                  // 没碎片，弹出弹窗
                  MallDialogManager.showGetMorePieceDialog(currentActivity)
               }
            }
         }
      }, lifecycleScope)
      // Rows of type PieceSocialFriendDataItem are drawn by this provider, which carries the click
      // handler above.
      friendSendAdapter.register(PieceSocialFriendDataItem::class.java, provider)
      friendAdapter = friendSendAdapter
      // 加载碎片 stats
      loadPieceStats()
      // 绑定监听器
      bindListeners()
      // 设置好友列表
      setupFriendList()

      // 拿到屏幕位置
      (pv_common.findCachedView(R.id.iv_pieces_icon) as ImageView).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
         // Runs after layout, when the icon has a real position; getLocationOnScreen writes x into
         // index 0 and y into index 1 of pieceCounts, which needs room for two ints, and the
         // listener removes itself so this happens once.
         override fun onGlobalLayout() {
            (pv_common.findCachedView(R.id.iv_pieces_icon) as ImageView).getLocationOnScreen(viewModel.pieceCounts)
            (pv_common.findCachedView(R.id.iv_pieces_icon) as ImageView)
               .viewTreeObserver.removeOnGlobalLayoutListener(this)
         }
      })
      (pv_rare.findCachedView(R.id.iv_pieces_icon) as ImageView).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
         // The same one-shot capture for the pv_rare icon, written into receivePieceCounts.
         override fun onGlobalLayout() {
            (pv_rare.findCachedView(R.id.iv_pieces_icon) as ImageView).getLocationOnScreen(viewModel.receivePieceCounts)
            (pv_rare.findCachedView(R.id.iv_pieces_icon) as ImageView)
               .viewTreeObserver.removeOnGlobalLayoutListener(this)
         }
      })
      (pv_epic.findCachedView(R.id.iv_pieces_icon) as ImageView).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
         // The same one-shot capture for the pv_epic icon, written into selectIndexes.
         override fun onGlobalLayout() {
            (pv_epic.findCachedView(R.id.iv_pieces_icon) as ImageView).getLocationOnScreen(viewModel.selectIndexes)
            (pv_epic.findCachedView(R.id.iv_pieces_icon) as ImageView)
               .viewTreeObserver.removeOnGlobalLayoutListener(this)
         }
      })
      (pv_legend.findCachedView(R.id.iv_pieces_icon) as ImageView).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
         // The same one-shot capture for the pv_legend icon, written into replaceIndexes.
         override fun onGlobalLayout() {
            (pv_legend.findCachedView(R.id.iv_pieces_icon) as ImageView).getLocationOnScreen(viewModel.replaceIndexes)
            (pv_legend.findCachedView(R.id.iv_pieces_icon) as ImageView)
               .viewTreeObserver.removeOnGlobalLayoutListener(this)
         }
      })
   }

   fun bindListeners() {
      // Each new ownPieceList value goes to setPiecesData through PieceBannerObserver; the
      // observer is tied to the activity's lifecycle, not the view's.
      viewModel.ownPieceList.observe(requireActivity(), PieceBannerObserver())
      
      mall_gift_rule.setOnClickListener {
         // Returns early when isWithinInterval(1000) is true, so a tap it flags does nothing, not
         // even the sound.
         if (CommonSystemUtils.isWithinInterval(1000)) {
            return@setOnClickListener
         }
         // 播放音效
         PcAudioManager.playSoundEffect("A1")
         val dialog = CommonDialog(1)
         dialog.show(requireActivity())
      }
      mall_gift_exit.setOnClickListener {
         if (CommonSystemUtils.isWithinInterval(1000)) {
            return@setOnClickListener
         }
         // 播放音效
         PcAudioManager.playSoundEffect("A1")
         // 退出
         activity?.finish()
      }
      // false hides the list's status view; true does nothing here, and the view is shown again by
      // RemoveItemAnimator after its delay.
      viewModel.enabledLiveData.observe(viewLifecycleOwner) {
         if (!it) {
            rv_mall_gift_friend_send.lizhiRefreshView.statusView.visibility =
               View.GONE
         }

      }
   }

   /**
    * Acts only when hasMore is false: cached ownPieceList values are applied at once, otherwise
    * banner data is requested with 1 and its non-null stats applied; when hasMore is true the
    * counts come only from the observer.
    */
   fun loadPieceStats() {
      if (!viewModel.hasMore) {
         if (viewModel.ownPieceList.value.isNullOrEmpty()) {
            viewModel.requestPiecesBannerData(1) {
               setPiecesData(it?.stats?.filterNotNull())
            }
         } else {
            setPiecesData(viewModel.ownPieceList.value)
         }
      }
   }
   /**
    * Fetches one page of friends; refresh starts again from an empty performanceId and replaces
    * the list, while load-more appends to it.
    */
   private fun requestData(refresh: Boolean) {
      if (refresh) {
         performanceId = ""
      }
      // A null response marks the list as on its last page and leaves friendItems as it was.
      viewModel.requestMyFunboxFriends(performanceId) {
         if (it != null) {
            // A missing cursor becomes empty and a missing isLastPage becomes true, so a response
            // without paging data ends load-more.
            performanceId = it.performanceId ?: ""
            lastPage = it.isLastPage ?: true
            rv_mall_gift_friend_send
               ?.setCanLoadMore(!lastPage)
            // The list is cleared only once the response arrives, so the old rows stay on screen
            // while a refresh is loading.
            if (refresh) {
               friendItems.clear()
               rv_mall_gift_friend_send
                  ?.stopLoading()
            } else {
               rv_mall_gift_friend_send
                  ?.markLastPage()
            }
            // Null friends are dropped; each one left is converted and appended in response order.
            it.friends?.filterNotNull()?.forEach {
               friendItems.add(it.toPieceSocialFriendDataItem())
            }
            // The friends title shows only when at least one row exists.
            mall_gift_friend_title?.setVisibleOrGone(friendItems.isNotEmpty())
            // The whole list is redrawn, since both replace and append went through the same
            // backing list.
            friendAdapter.notifyDataSetChanged()
         } else {
            rv_mall_gift_friend_send
               ?.markLastPage()
         }
      }
   }

   private fun setupFriendList() {
      rv_mall_gift_friend_send?.let {
         it.swipeRecyclerView.adapter = friendAdapter
         // The empty-state view is found by id in this fragment's layout; with no view it is set
         // to null.
         it.swipeRecyclerView.setEmptyView(view?.findViewById<View>(R.id.view_friend_send_empty_data))
         it.setCanRefresh(true)
         // Load-more stays off until a response enables it through setCanLoadMore(!lastPage).
         it.setCanLoadMore(false)
         it.setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
            // Load-more is switched off first so further scrolling cannot start a second request
            // before this one returns; requestData turns it back on from lastPage.
            override fun onLoadMore() {
               rv_mall_gift_friend_send
                  ?.setCanLoadMore(false)
               requestData(false)
            }

            override fun isLastPage(): Boolean {
               return lastPage
            }

            override fun onRefresh(auto: Boolean) {
               requestData(true)
            }

            override fun isLoading(): Boolean {
               return false
            }

            override fun showResult() {
            }
         })
         // Only in autoMode does the list start loading as soon as it is set up; otherwise nothing
         // here requests friends until onRefresh or onLoadMore is called.
         if (viewModel.autoMode) {
            it.startLoadingWithState(true, false, false)
         }
         it.swipeRecyclerView.addItemDecoration(FriendItemDecoration())
         it.swipeRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
         val animator = RemoveItemAnimator()
         // Removals the adapter is told about through notifyItemRemoved use the slide-left
         // animation below.
         it.swipeRecyclerView.itemAnimator = animator
      }
      // 添加好友按钮
      view?.findViewById<FrameLayout?>(R.id.fl_mall_gift_add_friend)?.setOnClickListener {
         Logz.tag(TAG).d("click add friends")
         GiftFragmentTracker.trackAddFriendOnGiftPage()
         val homeTab = HomeTab.Social
         val friendTab = SocialTabEnum.RECENT_PLAYERS
         // Posts the tab selection for the social tab's recent players first, then opens the home
         // screen with the same tab identifiers.
         HomeSubpageTabSelectedEvent.post(HomeTabRouterData(HomeTab.fromDestIdentifier(homeTab.identifier), friendTab.tabIdentifier))
         context?.startActivity(
            ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithTabParse(
               context,
               homeTab.identifier,
               friendTab.tabIdentifier,
               "",
               0,
               null,
               -1,
               ""
            )
         )
      }
   }

   override fun onUserVisibilityChanged(visibility: Boolean) {
      super.onUserVisibilityChanged(visibility)
      // Tracks the page only for selectedType 0, 1 or 7; 0 reports "0", while 1 and 7 report "1".
      if (visibility && (viewModel.selectedType == 0
            || viewModel.selectedType == 1
            || viewModel.selectedType == 7)
      ) {
         val fromButton: String = if (viewModel.selectedType == 0) {
            "0"
         } else if (viewModel.selectedType == 1
            || viewModel.selectedType == 7
         ) {
            "1"
         } else {
            "0"
         }
         GiftFragmentTracker.trackSelectFriendPage(fromButton)
      }
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? = inflater.inflate(R.layout.mall_gift_fragment_friend, container, false)

   override fun onDestroyView() {
      super.onDestroyView()
   }

   /**
    * Inner so that it can reach viewModel, mainHandler and the list view of the fragment that owns
    * it.
    */
   inner class RemoveItemAnimator : DefaultItemAnimator() {
      /**
       * This starts the slide at once instead of queueing it. It moves the row left by its own
       * width over 400 ms. For example, a 1080 px wide row ends at translationX -1080, fully off
       * the left edge. At the end the row is put back in place and the removal reported finished,
       * so the list drops the row and can reuse its holder.
       */
      override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
         // 删除时移动动画
         val view = holder.itemView
         val goneX = -view.width.toFloat()
         view.animate()
            .translationX(goneX)
            .setDuration(400).setListener(object : AnimatorListenerAdapter() {
               override fun onAnimationStart(animation: Animator) {
                  dispatchRemoveStarting(holder)
               }

               override fun onAnimationEnd(animation: Animator) {
                  view.translationX = 0f
                  dispatchRemoveFinished(holder)
                  // Posting true leaves the status view hidden, since the enabledLiveData observer
                  // acts only on false; the view comes back only through showStatusView 500 ms
                  // later.
                  viewModel.enabledLiveData.postValue(true)
                  // 等到渐变完成后显示加载状态
                  mainHandler.postDelayed({ showStatusView() }, 500)
               }

               private fun showStatusView() {
                  // The safe calls make this a no-op when the list or its status view is null by
                  // the time the delayed post runs.
                  rv_mall_gift_friend_send?.lizhiRefreshView?.statusView?.setVisibility(
                     View.VISIBLE
                  )
               }
            }).start()

         // Returning true reports that an animation was set up for this holder.
         return true
      }
   }

   /**
    * Does nothing when the list or its inner recycler view is null.
    */
   fun removeFriend(item: PieceSocialFriendDataItem) {
      rv_mall_gift_friend_send?.let {
         if (it.swipeRecyclerView == null) {
            return
         }
         // The position here only finds the row to slide out. The entry stays in friendItems until
         // the adapter is told, and its position is read again then, as rows may have moved.
         val index = friendItems.indexOf(item)
         val animator = RemoveItemAnimator()
         // 执行动画
         val viewHolder = rv_mall_gift_friend_send.swipeRecyclerView.findViewHolderForAdapterPosition(index)
         if (viewHolder != null) {
            animator.animateRemove(viewHolder)
         }
         // The entry is removed and the adapter told together after 350 ms. The slide started just
         // above runs for 400 ms, so the row is still visibly moving when notifyItemRemoved fires.
         // An entry a refresh has since dropped is left alone.
         mainHandler.postDelayed({
            val position = friendItems.indexOf(item)
            if (position >= 0) {
               friendItems.removeAt(position)
               friendAdapter.notifyItemRemoved(position)
            }
         }, 350)
      }

   }

   /**
    *  设置碎片数据
    *  @param data 碎片数据
    */
   fun setPiecesData(data: List<PieceSocialPieceStats>?) {
      // Quality 0 to 3 updates pv_common, pv_rare, pv_epic and pv_legend in turn; other qualities
      // and a null ownedNum are skipped, and a null list does nothing.
      Logz.tag(TAG).d("set pieces data")
      data?.forEach { dto ->
         when (dto.quality) {
            // ownedNum is truncated to an Int and compared as text, so if pv_legend already reads
            // "12" and ownedNum is 12 nothing changes; otherwise it is animated when hasMore is
            // true and set directly when not.
            3 -> {
              dto.ownedNum?.let { ownNum ->
                 if (pv_legend?.getText() != ownNum.toInt().toString()) {
                    if (viewModel.hasMore) {
                       pv_legend
                          ?.setTextWithAnim(ownNum.toInt().toString(), viewModel)
                    } else {
                       pv_legend
                          ?.setText(ownNum.toInt().toString())
                    }
                 }
              }
            }
            // Same rule as quality 3, applied to pv_epic.
            2 -> {
               dto.ownedNum?.let { ownNum ->
                  if (pv_epic?.getText() != ownNum.toInt().toString()) {
                     if (viewModel.hasMore) {
                        pv_epic
                           ?.setTextWithAnim(ownNum.toInt().toString(), viewModel)
                     } else {
                        pv_epic
                           ?.setText(ownNum.toInt().toString())
                     }
                  }
               }
            }
            // Same rule as quality 3, applied to pv_rare.
            1 -> {
               dto.ownedNum?.let { ownNum ->
                  if (pv_rare?.getText() != ownNum.toInt()
                        .toString()
                  ) {
                     if (viewModel.hasMore) {
                        pv_rare
                           ?.setTextWithAnim(ownNum.toInt().toString(), viewModel)
                     } else {
                        pv_rare
                           ?.setText(ownNum.toInt().toString())
                     }
                  }
               }
            }
            // Same rule as quality 3, applied to pv_common.
            0 -> {
               dto.ownedNum?.let { ownNum ->
                  if (pv_common?.getText() != ownNum.toInt()
                        .toString()
                  ) {
                     if (viewModel.hasMore) {
                        pv_common
                           ?.setTextWithAnim(ownNum.toInt().toString(), viewModel)
                     } else {
                        pv_common
                           ?.setText(ownNum.toInt().toString())
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * The value is cast to a list of PieceSocialPieceStats, so ownPieceList must hold that type or
    * null; null leaves every count unchanged.
    */
   private inner class PieceBannerObserver() : Observer<Any?> {
      override fun onChanged(value: Any?) {
         onBannerChanged(value as ArrayList<PieceSocialPieceStats>?)
      }

      fun onBannerChanged(pieceList: ArrayList<PieceSocialPieceStats>?) {
         Logz.tag(TAG).d("piece banner onchange")
         setPiecesData(pieceList)
      }
   }
}
