/*
 * Shows a horizontal strip of items above a large image and a title. The items come from
 * MoreAccessItemsViewModel, and the first image and title come from the fragment arguments.
 * Clicking an item highlights it and passes its title and detail to MoreAccessDetailViewModel. The
 * LiveData of that view model then replaces the title text and the image. Both view models are
 * scoped to this fragment and observed with viewLifecycleOwner, and the adapter keeps the
 * highlight state in accessUrl and selectedView.
 */
package com.dorvinia.cylavik.store.store.piece.moreaccess.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.DetailDescription
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.piece.moreaccess.bean.MoreAccessBean
import com.dorvinia.cylavik.store.store.piece.moreaccess.viewmodel.MoreAccessDetailViewModel
import com.dorvinia.cylavik.store.store.piece.moreaccess.viewmodel.MoreAccessItemsViewModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class MoreAccessFragment() : BaseFragment() {

    /**
     * The values go into arguments rather than fields, so they survive when the system recreates
     * the fragment through the empty constructor.
     */
    constructor(imgUrl: String?, accessUrl: String?, titleText: String?) : this() {
        arguments = Bundle().apply {
            putString("imgUrl", imgUrl)
            putString("accessUrl", accessUrl)
            putString("title", titleText)
        }
    }

    /**
     * These getters read arguments on every access, so they return null until arguments are set.
     */
    val imgUrl: String? get() = arguments?.getString("imgUrl")
    val accessUrl: String? get() = arguments?.getString("accessUrl")
    val titleText: String? get() = arguments?.getString("title")

    var description: DetailDescription? = null

    var detailLiveData: MutableLiveData<DetailDescription> = MutableLiveData()

    /**
     * This list is shared with the adapter, which displays it directly.
     */
    private val moreAccessItems = ArrayList<MoreAccessBean.MoreAccess>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.store_moreaccess_fragment, container, false)
        // A clickable root consumes touches, so taps do not fall through to views underneath the
        // fragment.
        view.isClickable = true
        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams = (requireView().findViewById<View>(R.id.bar)
            .layoutParams as ConstraintLayout.LayoutParams)
        // Push the top bar below the status bar
        layoutParams.topMargin = ActivityUtils.getStatusBarHeight(requireActivity())
        // The adapter wraps moreAccessItems directly, so refilling that list and notifying is
        // enough to refresh it.
        val adapter = MoreAccessAdapter(moreAccessItems, accessUrl)
        // The same RecyclerView is looked up three times, once to set the layout manager, once for
        // the adapter and once for the spacing decoration.
        requireView().findViewById<RecyclerView>(R.id.items)
            ?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.items).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.items)
            ?.addItemDecoration(MoreAccessSpaceDecoration())
        itemsViewModel.getAll()
        itemsViewModel.items.observe(viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    // Each emission is the whole list and replaces the items shown, so the kept
                    // list and a new load after a rotation do not show each way twice.
                    val list = t as List<MoreAccessBean.MoreAccess>
                    moreAccessItems.clear()
                    moreAccessItems.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            })
        // The title and image set here are only the first state; they are replaced by the
        // detailViewModel observers after an item is clicked.
        requireView().findViewById<StrokeStyleTextView>(R.id.title).text = titleText
        LZImageLoader.getInstance().displayImage(imgUrl, requireView().findViewById<ImageView>(R.id.des_img))
        // This fires after an item with a non-null detailDes is clicked, and it swaps the large
        // image for that detail's imgUrl.
        detailViewModel.detailData.observe(viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t as DetailDescription
                    LZImageLoader.getInstance()
                        .displayImage(t.imgUrl, requireView().findViewById<ImageView>(R.id.des_img))
                }
            })
        detailViewModel.textData.observe(viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    t as String
                    requireView().findViewById<StrokeStyleTextView>(R.id.title).text = t
                }
            })
        // The back control plays the same sound effect as an item click, then finishes the host
        // activity.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.back)) {
            PcAudioManager.playSoundEffect("A1")
            baseActivity?.finish()
        }
    }

    /**
     * The view model is created on first use from onViewCreated and is tied to this fragment, so
     * it is kept across configuration changes.
     */
    private val itemsViewModel: MoreAccessItemsViewModel by lazy {
        ViewModelProvider(this)[MoreAccessItemsViewModel::class.java]
    }

    private val detailViewModel: MoreAccessDetailViewModel by lazy {
        ViewModelProvider(this)[MoreAccessDetailViewModel::class.java]
    }
    /**
     * The adapter is an inner class so it can reach the fragment's resources and detailViewModel.
     */
    inner class MoreAccessAdapter(dataList: MutableList<MoreAccessBean.MoreAccess>, var accessUrl: String?): BaseQuickAdapter<MoreAccessBean.MoreAccess, BaseViewHolder>(R.layout.store_item_moreaccessitem, dataList) {

        /**
         * This holds the row that currently shows the highlight, so that a click can clear it
         * before highlighting another row.
         */
        var selectedView: View? = null

        /**
         * The drawable is loaded once, and that single instance is assigned to whichever row is
         * highlighted.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        val selectedBackground: Drawable = resources.getDrawable(R.drawable.choose_background)

        override fun convert(holder: BaseViewHolder, item: MoreAccessBean.MoreAccess) {
            LZImageLoader.getInstance().displayImage(item.imgUrl
                , holder.itemView.findViewById<ImageView>(R.id.iv_des))
            // Items whose imgUrl equals accessUrl (the one passed in, then the last clicked) are
            // highlighted; when both are null they are equal in Kotlin, so that item is too.
            if (item.imgUrl == accessUrl) {
                holder.itemView.findViewById<LinearLayout>(R.id.linear).background = selectedBackground
                selectedView = holder.itemView
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.linear).background = null
                // A recycled row view may now show a different item, so it is forgotten here;
                // otherwise a later click would clear the background of an unrelated row.
                if (selectedView == holder.itemView) {
                    selectedView = null
                }
            }
            // The click moves the highlight by hand instead of rebinding the list, then records
            // the item's URL so that rows rebound during scrolling keep the highlight.
            ReplaceMethodProcessor.onClick(holder.itemView) {
                PcAudioManager.playSoundEffect("A1")
                selectedView?.findViewById<LinearLayout>(R.id.linear)?.background = null
                holder.itemView.findViewById<LinearLayout>(R.id.linear).background = selectedBackground
                selectedView = holder.itemView
                accessUrl = item.imgUrl
                detailViewModel.showText(item.title)
                // Items without a detail update only the title and leave the current image in
                // place.
                if (item.detailDes != null) {
                    detailViewModel.showDetail(item.detailDes!!)
                }
            }
        }
    }

    // Adds 2dp of horizontal spacing on both sides of each item
    class MoreAccessSpaceDecoration : RecyclerView.ItemDecoration() {
        /**
         * For example, at a density of 2.75 each side gets 5.5 rounded to 6 pixels, so
         * neighbouring items end up 12 pixels apart.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = (2 * view.resources.displayMetrics.density).roundToInt()
            outRect.right = (2 * view.resources.displayMetrics.density).roundToInt()
        }
    }
}
