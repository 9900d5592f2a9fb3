/*
 * Shows the gift records that friends have sent, as a refreshable list, above four counters of
 * received pieces against their limits (quality 0 to 3: common, rare, epic, legend). All data
 * comes from a MallGiftViewModel scoped to the host activity. requestGiveByFriends pages records
 * into giveRecordItems using the performanceId cursor, and the stats LiveData and callbacks feed
 * the counters. onViewCreated builds the adapter first, then calls initView, initListener and
 * initListView in that order. A claim goes through the view model's postGiveData, sometimes after
 * a stranger confirmation dialog, and updateReceiveStatus later marks the matching row as
 * received.
 */
package com.dorvinia.cylavik.store.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevan.protocol.business.bean.PieceSocialPieceStats
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.models.bean.toPieceSocialPieceBaseInfo
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.StrangerPieceDialogManager
import com.dorvinia.cylavik.commonbusiness.widget.dialog.StrangerReceiveConfirmDialogCallback
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.CommonDialog
import com.dorvinia.cylavik.store.gift.adapter.MallReceiveFriendAdapter
import com.dorvinia.cylavik.store.gift.adapter.provider.PieceSocialPieceGiveRecordBinder
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceGiveRecordItem
import com.dorvinia.cylavik.store.gift.bean.toPieceSocialPieceGiveRecordItem
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import com.dorvinia.cylavik.store.gift.widget.MallReceiveGiftPiecesView
import com.dorvinia.cylavik.store.gift.widget.ReceivePieceData
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.settings.SettingsStore

class MallReceivedFriendFragment : BaseFragment() {
    /**
     * The view model comes from the host activity's ViewModelProvider, so other fragments of the
     * same activity share it. It is resolved only on first use, and requireActivity throws if the
     * fragment is detached at that moment. The nested enter and exit calls are paired around the
     * lookup.
     */
    private val modelLazy = lazy {
        BlockTracer2.enter(64992)
        BlockTracer2.enter(64991)
        val model = ViewModelProvider(requireActivity())[MallGiftViewModel::class.java].also {
            BlockTracer2.exit(64991)
        }
        BlockTracer2.exit(64992)
        model
    }
    private val model by modelLazy
    /**
     * Assigned in onViewCreated before initListView runs. The request callbacks call
     * notifyDataSetChanged on it, so no request may be issued before that assignment.
     */
    private lateinit var receiveFriendAdapter: MallReceiveFriendAdapter
    /**
     * The adapter receives this same list instance. A refresh clears it, each reply appends to it,
     * and the adapter is notified after every change.
     */
    private val giveRecordItems = ArrayList<PieceSocialPieceGiveRecordItem>()
    /**
     * Holds the value from the latest reply. It falls back to true when the reply or its flag is
     * null, and the refresh layout reads it through isLastPage.
     */
    private var isLastPage = true
    /**
     * Paging cursor. An empty string asks for the first page, and each reply replaces it with the
     * server's value, or with an empty string when none is given.
     */
    private var performanceId = ""
    /**
     * Latest list from ownCanGivePieceList, kept so the canClaimLiveData observer can animate the
     * counters. Until the first emission it is empty, so that observer changes nothing.
     */
    private var stats = arrayListOf<PieceSocialPieceStats>()

    /** Only the first stats update fills the head texts directly. */
    private var statsPending = true
    /**
     * Starts the first refresh, then wires the RefreshLoadRecyclerLayout. Pull-to-refresh is
     * enabled and load-more is switched off, although onLoadMore is still routed to a page
     * request. It also hooks up the ask-friend button.
     */
    private fun initListView() {
        BlockTracer2.enter(65523)
        // The request is asynchronous. Its callback looks the list view up again, so it does not
        // depend on the wiring below having finished.
        requestData(true)
        val rvSend =
            requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rv_mall_receive_friend_send)
        rvSend.swipeRecyclerView.setAdapter(receiveFriendAdapter)
        rvSend.swipeRecyclerView.setLayoutManager(
            LinearLayoutManager(requireActivity())
        )
        rvSend.swipeRecyclerView.setEmptyView(view?.findViewById(R.id.view_pieces_receive_empty))
        rvSend.setCanRefresh(true)
        rvSend.setCanLoadMore(false)
        rvSend.setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
            override fun onRefresh(force: Boolean) {
                BlockTracer2.enter(65007)
                requestData(true)
                BlockTracer2.exit(65007)
            }

            override fun onLoadMore() {
                BlockTracer2.enter(65008)
                requestData(false)
                BlockTracer2.exit(65008)
            }

            // The fragment field is qualified because the local val of the same name shadows it.
            override fun isLastPage(): Boolean {
                BlockTracer2.enter(65009)
                val isLastPage = this@MallReceivedFriendFragment.isLastPage;
                BlockTracer2.exit(65009)
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return false
            }

            override fun showResult() {}

        })
        rvSend.swipeRecyclerView.addItemDecoration(ReceivedFriendItemDecoration())
        rvSend.startLoadingWithState(true, true, false)
        // Clicks that come within 1000 ms of the previous one are dropped. Otherwise the event is
        // reported and the stats request for type 2 is sent. The callback posts stopLoading onto
        // the list view's queue rather than calling it directly.
        view?.findViewById<FrameLayout>(R.id.fl_mall_receive_ask_friend)?.let { askFriend ->
            ReplaceMethodProcessor.onClick(askFriend) { clickedView ->
                BlockTracer2.enter(65534)
                // The early return still closes the tracer block and reports the click, so every
                // enter has its exit.
                if (CommonSystemUtils.isWithinInterval(1000)) {
                    BlockTracer2.exit(65534)
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                    return@onClick
                }
                ChatEventReport.reportGoGift()
                model.requestMyPieceStats(2) {
                    rvSend.post {
                        rvSend.stopLoading()
                    }
                }
                BlockTracer2.exit(65534)
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        }
        BlockTracer2.exit(65523)
    }

    /**
     * One page request. isRefresh true starts again from the first page and replaces the rows,
     * while false appends the next page after the stored cursor.
     */
    private fun requestData(isRefresh: Boolean) {
        BlockTracer2.enter(65524)
        // Clearing the cursor makes the model ask for the first page.
        if (isRefresh) {
            performanceId = ""
        }
        model.requestGiveByFriends(performanceId) { response ->
            BlockTracer2.enter(65365)
            BlockTracer2.enter(65364)
            // The paging state is updated before the view check, so the cursor follows the latest
            // reply even after the view is gone.
            performanceId = response?.performanceId.orEmpty()
            isLastPage = response?.isLastPage ?: true
            val root = view
            // The view is null when the reply arrives after onDestroyView. UI work is skipped, and
            // both open tracer blocks are closed before returning.
            if (root == null) {
                BlockTracer2.exit(65364)
                BlockTracer2.exit(65365)
                return@requestGiveByFriends
            }
            val rvSend =
                root.findViewById<RefreshLoadRecyclerLayout>(R.id.rv_mall_receive_friend_send)
            // Old rows are cleared only when the refresh reply arrives, so the previous rows stay
            // visible while the request runs. Both branches stop the loading indicator.
            if (isRefresh) {
                giveRecordItems.clear()
                rvSend.stopLoading()
            } else {
                rvSend.stopLoading()
            }
            // Null records are dropped. A null response or a null record list adds nothing, so a
            // failed refresh leaves the list empty.
            response?.giveRecords?.filterNotNull()?.forEach {
                giveRecordItems.add(it.toPieceSocialPieceGiveRecordItem())
            }
            // The get-more layout is shown only while at least one record is listed, so after a
            // refresh that returns zero records it is hidden.
            if(giveRecordItems.size!=0){
                root.findViewById<ConstraintLayout>(R.id.get_more_layout).visibility = View.VISIBLE
            }else{
                root.findViewById<ConstraintLayout>(R.id.get_more_layout).visibility = View.GONE
            }
            // A full notify is used because a refresh can replace every row.
            receiveFriendAdapter.notifyDataSetChanged()
            BlockTracer2.exit(65364)
            BlockTracer2.exit(65365)
        }
        BlockTracer2.exit(65524)
    }

    /** Animates the received count when it changed and refreshes the total. */
    private fun updateGiftPiecesTail(list: List<PieceSocialPieceStats>?) {
        BlockTracer2.enter(65522)
        list?.forEach {
            when (it.quality) {
                0 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    // return@forEach skips only this stats entry, and the loop continues with the
                    // next one.
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    val received = num.toInt().toString()
                    // Comparing with the current head text keeps the animation from replaying when
                    // the count has not changed. setTextWithAnim also receives the view model.
                    if (view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_common)?.getText() != received) {
                        view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_common)
                            ?.setTextWithAnim(received, model)
                    }
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_common)
                        ?.setTailText(max.toString())
                }

                1 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    val received = num.toInt().toString()
                    if (view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare)?.getText() != received) {
                        view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare)
                            ?.setTextWithAnim(received, model)
                    }
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare)
                        ?.setTailText(max.toString())
                }

                2 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    val received = num.toInt().toString()
                    if (view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic)?.getText() != received) {
                        view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic)
                            ?.setTextWithAnim(received, model)
                    }
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic)
                        ?.setTailText(max.toString())
                }

                3 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    val received = num.toInt().toString()
                    if (view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend)?.getText() != received) {
                        view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend)
                            ?.setTextWithAnim(received, model)
                    }
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend)
                        ?.setTailText(max.toString())
                }
            }
        }
        BlockTracer2.exit(65522)
    }

    /**
     * Same quality-to-view mapping and null skipping as the tail update, but the head text is set
     * directly with no animation. It is used for the initial fill from initView and from the first
     * ownCanGivePieceList emission.
     */
    private fun updateGiftPiecesHead(list: List<PieceSocialPieceStats>?) {
        BlockTracer2.enter(65521)
        list?.forEach {
            when (it.quality) {
                0 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_common)
                        ?.setHeadText(num.toInt().toString())
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_common)
                        ?.setTailText(max.toString())
                }

                1 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare)
                        ?.setHeadText(num.toInt().toString())
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare)
                        ?.setTailText(max.toString())
                }

                2 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic)
                        ?.setHeadText(num.toInt().toString())
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic)
                        ?.setTailText(max.toString())
                }

                3 -> {
                    val num = it.hadReceive
                    val maxNumber = it.canReceiveTotal
                    if (num == null || maxNumber == null) return@forEach
                    val max = maxNumber.toInt()
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend)
                        ?.setHeadText(num.toInt().toString())
                    view?.findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend)
                        ?.setTailText(max.toString())
                }
            }
        }
        BlockTracer2.exit(65521)
    }

    /**
     * Needs the view to exist, because it observes with viewLifecycleOwner and looks up views
     * through requireView. The observers are therefore removed along with the view.
     */
    fun initListener() {
        BlockTracer2.enter(65520)
        // A true value refreshes the list from the first page, and false is ignored.
        model.visibleLiveData.observe(viewLifecycleOwner) {
            BlockTracer2.enter(65087)
            BlockTracer2.enter(65086)
            if (it) {
                requestData(true)
            }
            BlockTracer2.exit(65086)
            BlockTracer2.exit(65087)
        }
        // Every emission replaces stats. Only the first one writes the head texts, which
        // statsPending guards. Later count changes reach the screen only through canClaimLiveData,
        // with animation.
        model.ownCanGivePieceList.observe(viewLifecycleOwner) {
            BlockTracer2.enter(65110)
            BlockTracer2.enter(65109)
            stats = it

            if (statsPending) {
                updateGiftPiecesHead(it)
                statsPending = false
            }
            BlockTracer2.exit(65109)
            BlockTracer2.exit(65110)
        }
        // Opens HowToObtainActivity when a context is available. This button has no click interval
        // check.
        ReplaceMethodProcessor.onClick(requireView().findViewById<StrokeStyleTextView>(R.id.get_more)) { clickedView ->
            BlockTracer2.enter(65530)
            context?.let { ctx -> HowToObtainActivity.start(ctx) }
            BlockTracer2.exit(65530)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        // A true value animates the counters from the last stored stats, and false does nothing.
        model.canClaimLiveData.observe(viewLifecycleOwner) {
            BlockTracer2.enter(65135)
            BlockTracer2.enter(65134)
            if (it) {
                updateGiftPiecesTail(stats)
            }
            BlockTracer2.exit(65134)
            BlockTracer2.exit(65135)
        }

        // Debounced by the same 1000 ms interval check. It plays the "A1" sound effect and shows
        // CommonDialog(1) over the host activity.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.mall_receive_rule)) { clickedView ->
            BlockTracer2.enter(65532)
            if (CommonSystemUtils.isWithinInterval(1000)) {
                BlockTracer2.exit(65532)
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                return@onClick
            }
            PcAudioManager.playSoundEffect("A1")
            CommonDialog(1).show(requireActivity())
            BlockTracer2.exit(65532)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        // Plays the same sound effect, then finishes the host activity if there is one. This
        // button has no interval check.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.mall_receive_exit)) { clickedView ->
            BlockTracer2.enter(65533)
            PcAudioManager.playSoundEffect("A1")
            baseActivity?.finish()
            BlockTracer2.exit(65533)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        BlockTracer2.exit(65520)
    }

    /**
     * Uses the cached ownCanGivePieceList when it holds at least one entry. Otherwise it asks
     * requestPiecesBannerData with 3 and fills the heads from the reply's stats, after dropping
     * nulls. A null reply leaves the counters unchanged.
     */
    fun initView() {
        BlockTracer2.enter(65519)
        if (model.ownCanGivePieceList.value != null && !model.ownCanGivePieceList.value.isNullOrEmpty()) {
            updateGiftPiecesHead(model.ownCanGivePieceList.value)
        } else {
            model.requestPiecesBannerData(3) { response ->
                BlockTracer2.enter(65169)
                BlockTracer2.enter(65168)
                updateGiftPiecesHead(response?.stats?.filterNotNull())
                BlockTracer2.exit(65168)
                BlockTracer2.exit(65169)
            }
        }
        BlockTracer2.exit(65519)
    }

    /** 更新数据请求状态 */
    fun updateReceiveStatus(info: ReceivePieceData?, status: Boolean) {
        // A false status returns at once. Otherwise every row whose giveRecordId equals
        // info.recordId gets receiveStatus 1 and is rebound on its own, so the rest of the list is
        // not redrawn.
        BlockTracer2.enter(65525)
        if (!status) {
            BlockTracer2.exit(65525)
            return
        }
        giveRecordItems.forEachIndexed { index, item ->
            if (info?.recordId == item.giveRecordId) {
                Logz.tag(TAG).d("find index: $index, name: ${info?.pieceInfo?.propGoodsArName}, record: ${info?.recordId}")
                item.receiveStatus = 1
                receiveFriendAdapter.notifyItemChanged(index)
            }
        }
        BlockTracer2.exit(65525)
    }

    /**
     * The order matters: the adapter must exist before initListView and before any request
     * callback notifies it. initListener must run after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BlockTracer2.enter(65518)
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<ConstraintLayout>(R.id.receive_title).layoutParams as ConstraintLayout.LayoutParams).let { params ->
            if (LayoutDirectionUtils.isRtl()) {
                LayoutDirectionUtils.mirrorIfRtl(requireView().findViewById<ImageView>(R.id.mall_receive_exit))
                LayoutDirectionUtils.mirrorIfRtl(requireView().findViewById<ImageView>(R.id.mall_receive_rule))
            }
            params.topMargin = ActivityUtils.getStatusBarHeight(requireActivity())
        }

        // The adapter shares giveRecordItems, so appends and clears in requestData reach it
        // without copying.
        val adapter = MallReceiveFriendAdapter(giveRecordItems)
        adapter.register(
            PieceSocialPieceGiveRecordItem::class.java,
            PieceSocialPieceGiveRecordBinder(object : MallReceiveFriendAdapter.OnClaimClickListener {
                // A nonzero friendFlag posts the claim at once with requesting set to true. A
                // stranger with the dialog not suppressed must confirm first. A suppressed
                // stranger claim posts directly with requesting set to false. A missing
                // giveRecordId becomes an empty recordId.
                override fun onClaimClick(info: PieceSocialPieceGiveRecordItem, position: Int) {
                    BlockTracer2.enter(65213)
                    val baseInfo = info.pieceBaseInfo
                    val recordId = info.giveRecordId ?: ""
                    val pieceInfo = ReceivePieceData(baseInfo?.toPieceSocialPieceBaseInfo(), recordId)
                    // Read on every click, so a choice saved by the dialog applies from the next
                    // claim on.
                    val dontShowAgain = SettingsStore.getReceiveStrangerPieceDialog()
                    if (info.friendFlag != 0) {
                        model.requesting = true
                        model.postGiveData(pieceInfo, info)
                    } else if (!dontShowAgain) {
                        StrangerPieceDialogManager.showStrangerReceiveConfirmDialog(requireActivity(), object :StrangerReceiveConfirmDialogCallback(){
                            override fun onShowAgainClick(showAgain: Boolean, isOKClick: Boolean) {
                                BlockTracer2.enter(65391)
                                BlockTracer2.enter(65390)
                                super.onShowAgainClick(showAgain, isOKClick)
                                // The callback's showAgain value is stored, and it is the value
                                // getReceiveStrangerPieceDialog returns on later clicks. When that
                                // value is true, the dialog is skipped. The claim is posted only
                                // when the dialog was confirmed.
                                SettingsStore.setReceiveStrangerPieceDialog(showAgain)
                                if (isOKClick) {
                                    model.requesting = false
                                    model.postGiveData(pieceInfo, info)
                                }
                                BlockTracer2.exit(65390)
                                BlockTracer2.exit(65391)
                            }
                        })
                    } else {
                        model.requesting = false
                        model.postGiveData(pieceInfo, info)
                    }
                    BlockTracer2.exit(65213)
                }
            })
        )
        receiveFriendAdapter = adapter

        // initListView goes last because it starts the first refresh and attaches the adapter that
        // is built above.
        initView()
        initListener()
        initListView()

        // After the first layout pass, the on-screen x and y of the common counter's icon are
        // written into model.pieceCounts, which must have at least two slots. The listener then
        // removes itself, so it runs only once.
        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_common).findViewById<View>(R.id.iv_pieces_icon)
            .let {
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        BlockTracer2.enter(65239)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_common)
                            .findViewById<View>(R.id.iv_pieces_icon).getLocationOnScreen(model.pieceCounts)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_common)
                            .findViewById<View>(R.id.iv_pieces_icon).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        BlockTracer2.exit(65239)
                    }
                })
            }
        // Same one-shot capture for the rare counter's icon, into model.receivePieceCounts.
        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare).findViewById<View>(R.id.iv_pieces_icon)
            .let {
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        BlockTracer2.enter(65260)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare)
                            .findViewById<View>(R.id.iv_pieces_icon).getLocationOnScreen(model.receivePieceCounts)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_rare)
                            .findViewById<View>(R.id.iv_pieces_icon).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        BlockTracer2.exit(65260)
                    }
                })
            }
        // Same one-shot capture for the epic counter's icon, into model.selectIndexes.
        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic).findViewById<View>(R.id.iv_pieces_icon)
            .let {
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        BlockTracer2.enter(65299)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic)
                            .findViewById<View>(R.id.iv_pieces_icon).getLocationOnScreen(model.selectIndexes)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_epic)
                            .findViewById<View>(R.id.iv_pieces_icon).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        BlockTracer2.exit(65299)
                    }
                })
            }
        // Same one-shot capture for the legend counter's icon, into model.replaceIndexes.
        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend).findViewById<View>(R.id.iv_pieces_icon)
            .let {
                it.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        BlockTracer2.enter(65326)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend)
                            .findViewById<View>(R.id.iv_pieces_icon).getLocationOnScreen(model.replaceIndexes)
                        requireView().findViewById<MallReceiveGiftPiecesView>(R.id.pv_legend)
                            .findViewById<View>(R.id.iv_pieces_icon).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        BlockTracer2.exit(65326)
                    }
                })
            }
        BlockTracer2.exit(65518)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BlockTracer2.enter(65517)
        // The container is passed only for layout parameters, because attachToRoot is false and
        // the fragment manager attaches the view.
        val onCreateView: View? =
            inflater.inflate(R.layout.mall_received_fragment_friend, container, false)
        BlockTracer2.exit(65517)
        return onCreateView
    }

    override fun onDestroyView() {
        BlockTracer2.enter(65539)
        super.onDestroyView()
        BlockTracer2.exit(65539)
    }

    companion object {
        /**
         * Log tag used when updateReceiveStatus finds a matching record.
         */
        const val TAG = "MallReceivedFriendFragment"
    }

}
