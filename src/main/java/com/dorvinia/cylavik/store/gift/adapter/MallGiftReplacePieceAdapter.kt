/*
 * Outer list of product subcategories; each row shows a title and a three-column grid fed by a
 * MallGiftProductItemAdapter. Every grid shares the MallGiftViewModel from owner, so a pick in any
 * subcategory writes pieceBaseInfo there. A tap reported with notify true refreshes this whole
 * adapter. That rebinds every row, so each grid recomputes its highlight from the shared
 * selection.
 */
package com.dorvinia.cylavik.store.gift.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.PieceSocialPlatformBack
import com.tortevan.protocol.business.bean.PlatformBackWithSubCategory
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import kotlin.math.roundToInt

class MallGiftReplacePieceAdapter(
    val pieceList: List<PlatformBackWithSubCategory>,
    val owner: ViewModelStoreOwner,
) :
    RecyclerView.Adapter<MallGiftReplacePieceAdapter.SubCategoryHolder>() {

    companion object {

        const val TAG = "MallGiftReplacePieceAdapter"
    }

    /**
     * This is the same lazily resolved view model that the product adapters obtain from owner.
     */
    private val viewModel: MallGiftViewModel by lazy {
        ViewModelProvider(owner).get(MallGiftViewModel::class.java)
    }

    inner class SubCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Replaced on every bind, so the holder keeps only the adapter of its latest subcategory.
         */
        private var productAdapter: MallGiftProductItemAdapter? = null
        private val titleView: StrokeStyleTextView =
            itemView.findViewById(R.id.goods_piece_title)
        private val subCategoryList: ItemExposureRecyclerView =
            itemView.findViewById(R.id.mall_gift_piece_sub_category_list)

        fun bind(piece: PlatformBackWithSubCategory) {
            Logz.tag(TAG).d("recyclerview bind")
            titleView.text = piece.subCategory?.title
            // A missing platformBacks list yields an empty grid rather than a failure.
            productAdapter = MallGiftProductItemAdapter(
                products = piece.platformBacks ?: arrayListOf(),
                owner = owner,
                object : MallGiftProductItemAdapter.OnPieceClickListener {

                    override fun onPieceClick(
                        info: PieceSocialPlatformBack,
                        isSelected: Boolean,
                        notify: Boolean,
                    ) {
                        Logz.tag(TAG).d("piece replace click")
                        // Selecting stores the piece's base info for the product adapters to read;
                        // deselecting sets it to null.
                        if (isSelected) {
                            viewModel.pieceBaseInfo = info.pieceBaseInfo
                        } else {
                            viewModel.pieceBaseInfo = null
                        }
                        if (notify) {
                            // This refreshes the outer adapter, not the grid, so every row rebinds
                            // and builds a fresh product adapter. Binding-time reports pass notify
                            // false, so this does not recurse.
                            notifyDataSetChanged()
                        }
                    }
                }
            )
            subCategoryList.apply {
                layoutManager = GridLayoutManager(itemView.context, 3)
                // Holders are reused, so the decoration is added only on the first bind; otherwise
                // each rebind would stack another offset.
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                        ) {
                            // One dp is converted to pixels and rounded, then applied to the left,
                            // right and bottom of each product but not the top.
                            val margin = 1f.dpToPx().roundToInt()
                            outRect.left = margin
                            outRect.bottom = margin
                            outRect.right = margin
                        }
                    })
                }
                // The new adapter is attached last, so the grid lays out with its three-column
                // layout manager and decoration already in place.
                adapter = productAdapter
            }
        }
    }

    override fun getItemCount(): Int {
        return pieceList.size
    }

    override fun onBindViewHolder(holder: SubCategoryHolder, position: Int) {
        holder.bind(pieceList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubCategoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.mall_gift_item_replace_piece,
            parent,
            false
        )
        return SubCategoryHolder(view)
    }
}
