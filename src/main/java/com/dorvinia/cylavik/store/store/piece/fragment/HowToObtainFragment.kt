/*
 * Shows a three-column grid of ways to obtain pieces, loaded through a view model, and wires the
 * top-bar buttons to dialogs, gift screens and a piece-stats query. onViewCreated places the top
 * bar below the status bar and builds the grid over the shared moreWays list. It then asks the
 * view model to load and redraws the grid on each emission. The adapter holds that same list
 * instance, so updates must change its contents in place. The stats query's callback picks either
 * the gift screen or one of three dialogs, based on the returned data.
 */
package com.dorvinia.cylavik.store.store.piece.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRecyclerView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.isAllGiven
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.CommonDialog
import com.dorvinia.cylavik.store.gift.activity.MallGiftActivity
import com.dorvinia.cylavik.store.gift.mvvm.model.MallGiftModel
import com.dorvinia.cylavik.store.gift.widget.dialog.MallDialogManager
import com.dorvinia.cylavik.store.store.piece.bean.MoreWays.MoreWay
import com.dorvinia.cylavik.store.store.piece.moreaccess.activity.MoreAccessActivity
import com.dorvinia.cylavik.store.store.piece.viewmodel.HowToObtainViewModel
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import tracking.GiftFragmentTracker
import kotlin.math.roundToInt

class HowToObtainFragment : BaseFragment() {
    /**
     * Created on first access, which happens in onViewCreated, and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val viewModel: HowToObtainViewModel by lazy {
        ViewModelProvider(this).get(HowToObtainViewModel::class.java)
    }

    /**
     * Handed to the adapter by reference, so clearing and refilling this list is what changes the
     * rows the grid shows.
     */
    private val moreWays = arrayListOf<MoreWay>()

    companion object {
        @JvmStatic
        fun newInstance(): HowToObtainFragment {
            return HowToObtainFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        if (view != null) {
            view?.isClickable
        }

        return inflater.inflate(R.layout.store_how2obtain_fragment, container, false)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the top bar down by the status bar height so it sits below the status bar.
        requireView().findViewById<ConstraintLayout>(R.id.topBar).apply {
            (layoutParams as ConstraintLayout.LayoutParams).topMargin =
                ActivityUtils.getStatusBarHeight(requireActivity())
        }
        // In right-to-left layouts the subtract icon is mirrored so it points the matching way.
        if (LayoutDirectionUtils.isRtl()) {
            LayoutDirectionUtils.mirrorIfRtl(requireView().findViewById<AppCompatImageView>(R.id.subtract))
        }
        val adapter = HowToObtainAdapter(moreWays)
        requireView().findViewById<SwipeRecyclerView>(R.id.recycler).apply {
            this.adapter = adapter
            // Three items per row, scrolling vertically.
            layoutManager = GridLayoutManager(this@HowToObtainFragment.context, 3, RecyclerView.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration())
        }
        viewModel.apply {
            // The load is started before the observer is attached; results are picked up through
            // ways once they are posted, and only while the view lifecycle is active.
            getAll()
            // Each emission replaces the contents of moreWays, and the whole grid is then redrawn.
            ways.observe(viewLifecycleOwner) {
                moreWays.clear()
                moreWays.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<AppCompatImageView>(R.id.subtract)) {
            // Ignore repeated taps within one second
            if (CommonSystemUtils.isWithinInterval(1000)) {
                return@onClick
            }
            PcAudioManager.playSoundEffect("A1")
            // The dialog is shown only while the fragment still has a context, since the tap may
            // arrive after detaching.
            if(context!=null){
                val dialog = CommonDialog(1)
                dialog.show(requireActivity())
            }
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.back)) {
            PcAudioManager.playSoundEffect("A1")
            activity?.finish()
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.system_return)) {
            PcAudioManager.playSoundEffect("A1")
            // The callback resolves the branch as follows. If some stats are not all given and
            // hasPieceCanGive is true, the gift screen opens on tab 0; if hasPieceCanGive is false
            // or null, the get-more-pieces dialog shows. Otherwise isVip decides: 1 gives the VIP
            // dialog and anything else the non-VIP one. With data null, null == false is false, so
            // the else branch runs and the non-VIP dialog shows.
            MallGiftModel().queryMyPieceStats(
                lifecycleScope, 2
            ) { data: ResponseMyPieceStats? ->
                if (data?.stats?.filterNotNull()?.isAllGiven() == false) {
                    if (data.hasPieceCanGive == true) {
                        context?.let {
                            MallGiftActivity.start(it, 0)
                        }
                    } else {
                        MallDialogManager.showGetMorePieceDialog(context as BaseActivity)
                    }
                } else {
                    if (data?.isVip == 1) {
                        MallDialogManager.showVipAllSendTodayDialog(context as BaseActivity)
                    } else {
                        MallDialogManager.showNotVipAllSendTodayDialog(context as BaseActivity)
                    }
                }
            }
            // Runs right after the query is started, not after its result arrives.
            GiftFragmentTracker.trackGiftClick()
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.friend_gift)) {
            GiftFragmentTracker.trackAcceptClick()
            PcAudioManager.playSoundEffect("A1")
            context?.let {
                // Opens the same gift screen as the system_return path, but with 1 instead of 0.
                MallGiftActivity.start(it, 1)
            }
        }

    }


    /**
     * An inner class, so it can reach the fragment; each row binds one MoreWay from the shared
     * list.
     */
    inner class HowToObtainAdapter(dataList: MutableList<MoreWay>) :
        BaseQuickAdapter<MoreWay, BaseViewHolder>(R.layout.store_item_how2obtain_description, dataList) {
        override fun convert(helper: BaseViewHolder, item: MoreWay) {
            bindItem(helper, item)
        }

        @SuppressLint("SetTextI18n")
        protected fun bindItem(holder: BaseViewHolder, item: MoreWay) {
            // Loads the item image URL into the row's icon and shows the description text, or an
            // empty string when it is null.
            LZImageLoader.getInstance().displayImage(item.imgUrl, holder.itemView.findViewById<ImageView>(R.id.iv_des))
            holder.itemView.findViewById<TextView>(R.id.tv_des_name).text = item.descText.nullToEmpty()
            // The listener is set again on every bind, so a recycled row view always opens the
            // item it currently shows. It passes detailDes, imgUrl and descText to
            // MoreAccessActivity.
            ReplaceMethodProcessor.onClick(holder.itemView) {
                PcAudioManager.playSoundEffect("A1")
                MoreAccessActivity.start(it.context,item.detailDes,item.imgUrl,item.descText)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adds density-scaled gaps around each grid cell. At density 2.75, the top gap is 8 × 2.75 =
     * 22 px and each side gap is 12 × 2.75 = 33 px. The bottom gap is left as the base call sets
     * it.
     */
    class SpacingItemDecoration internal constructor() :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = (8 * view.resources.displayMetrics.density).roundToInt()
            outRect.left =
                (12 * view.resources.displayMetrics.density).roundToInt()
            outRect.right =
                (12 * view.resources.displayMetrics.density).roundToInt()
        }
    }
}
