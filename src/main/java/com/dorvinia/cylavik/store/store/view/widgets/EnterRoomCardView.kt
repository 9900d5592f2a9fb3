/*
 * Shows a goods item's enter-room cover image, mirrored for right-to-left layouts, and drives an
 * external loading indicator. Assigning goodsInfo starts the load, so loadingView must be set
 * beforehand for it to be shown and later hidden.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class EnterRoomCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_enter_room, this)
    }

    /**
     * Supplied by the caller, and not part of this view's own layout.
     */
    var loadingView: View? = null

    var goodsInfo: GoodsInfoItem? = null
        set(v) {
            field = v
            loadCover()
        }

    private fun loadCover() {
        // The indicator is shown on every load and is hidden only from the success callback below.
        loadingView?.visible()
        if (LayoutDirectionUtils.isRtl()) {
            // The cover view is mirrored whenever the layout direction is right-to-left.
            LayoutDirectionUtils.mirrorIfRtl(findViewById<ImageView>(R.id.iv_enter_room))
        }

        // A null goodsInfo passes a null URL to the loader.
        LZImageLoader.getInstance().displayImage(
            goodsInfo?.image,
            findViewById<ImageView>(R.id.iv_enter_room),
            null,
            object : ImageLoadListener<String, Bitmap> {
                override fun onResourceReady(model: String?, view: View?, resource: Bitmap?) {
                    loadingView?.setVisibleOrGone(false)
                }

                override fun onException(url: String?, view: View?, e: Exception?) {
                }
            })


    }
}
