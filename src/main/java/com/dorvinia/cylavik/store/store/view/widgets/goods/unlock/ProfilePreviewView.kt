/*
 * Builds the profile-card preview. createView makes a ProfileCardDetailView with isPreview false,
 * centered at goodsWidth by goodsHeight, and calls setViewSizeOnUnLock. It leaves the goods to a
 * ProfilePreviewAttachListener that fills them in on attach.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.ext.setBottomMarginDp
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.detail.ProfileCardDetailView

/**
 * 资料卡预览View
 */
class ProfilePreviewView(context: Context, goods: GoodsInfoItem) :
    UnlockViewFactory(context, goods) {

    override fun createView(isLimitTime: Boolean): View {
        return ProfileCardDetailView(context, isPreview = false).apply {
            layoutParams = FrameLayout.LayoutParams(
                goodsLayoutParams.goodsWidth,
                goodsLayoutParams.goodsHeight,
                Gravity.CENTER
            )

            this.setViewSizeOnUnLock()
            // Each download callback is forwarded to listener, which is looked up when the
            // callback fires. A null listener just drops the event.
            setDownloadListener {
                listener?.invoke(it)
            }
            // Time-limited items take goodsMarginBottom; all others get a fixed 10 as their bottom
            // margin.
            if (isLimitTime) {
                this.setBottomMarginDp(goodsLayoutParams.goodsMarginBottom)

            } else {
                this.setBottomMarginDp(10f)
            }

            addOnAttachStateChangeListener(
                ProfilePreviewAttachListener(
                    this,
                    this@ProfilePreviewView
                )
            )
        }
    }
}
