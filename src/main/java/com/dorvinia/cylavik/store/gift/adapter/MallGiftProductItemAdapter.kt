/*
 * Grid adapter for one subcategory's replaceable products, each drawn by a PiecesItemView.
 * Selection lives in the MallGiftViewModel shared through the owner. Binding copies the chosen
 * piece's propId into performanceId and highlights the product whose propId matches it. A tap
 * toggles the highlight and reports it to the listener with notify true, while a highlight found
 * during binding is reported with notify false.
 */
package com.dorvinia.cylavik.store.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.PieceSocialPlatformBack
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import com.dorvinia.cylavik.store.gift.widget.PiecesItemView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class MallGiftProductItemAdapter(
    val products: List<PieceSocialPlatformBack>,
    val owner: ViewModelStoreOwner,
    val listener: OnPieceClickListener,
) : RecyclerView.Adapter<MallGiftProductItemAdapter.ProductPieceHolder>() {

    companion object {

        const val TAG = "MallGiftProductItemAdapter"

    }

    /**
     * Resolved lazily from owner, so every adapter built with the same owner reads and writes the
     * same view model instance.
     */
    private val viewModel: MallGiftViewModel by lazy {
        ViewModelProvider(owner).get(MallGiftViewModel::class.java)
    }


    interface OnPieceClickListener {

        /**
         * isSelected is the view's new selection state; notify tells the receiver whether to
         * refresh the lists, which binding avoids.
         */
        fun onPieceClick(
            info: PieceSocialPlatformBack,
            isSelected: Boolean,
            notify: Boolean,
        )
    }

    inner class ProductPieceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(product: PieceSocialPlatformBack) {
            itemView.findViewById<PiecesItemView>(R.id.pieces_item_view).apply {
                piecesBackInfo = product
            }
            // keep the selected id in sync with the currently chosen piece
            viewModel.apply {
                this.pieceBaseInfo?.apply {
                    propId?.let {
                        performanceId = it
                    }
                }
            }
            // Example: with performanceId 7, only the product whose propId is 7 is highlighted.
            itemView.findViewById<PiecesItemView>(R.id.pieces_item_view).selected =
                viewModel.performanceId == product.pieceBaseInfo?.propId

            // Reporting an already highlighted product with notify false keeps the view model
            // informed without triggering a refresh that would bind again.
            if (itemView.findViewById<PiecesItemView>(R.id.pieces_item_view).selected!!) {
                listener.onPieceClick(
                    product,
                    itemView.findViewById<PiecesItemView>(R.id.pieces_item_view).selected
                        ?: false, false
                )
            }
            // A tap flips the highlight, treating a null state as unselected, then reports the new
            // state with notify true.
            ReplaceMethodProcessor.onClick(itemView) {
                itemView.findViewById<PiecesItemView>(R.id.pieces_item_view).apply {
                    (!(itemView.findViewById<PiecesItemView>(R.id.pieces_item_view).selected
                        ?: false)).let {
                        selected = it
                    }
                }
                listener.onPieceClick(
                    product,
                    itemView.findViewById<PiecesItemView>(R.id.pieces_item_view).selected
                        ?: false, true
                )
            }
            // Only products with replaceStatus 0 accept taps.
            itemView.isClickable = product.replaceStatus == 0
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductPieceHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductPieceHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.mall_gift_item_piece_product_replace,
            parent,
            false
        )
        return ProductPieceHolder(view)
    }

}
