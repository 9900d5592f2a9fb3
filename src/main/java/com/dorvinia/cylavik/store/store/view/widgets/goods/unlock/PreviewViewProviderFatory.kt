/*
 * Chooses which UnlockViewFactory builds the preview for a goods item, keyed on the same propType
 * codes as GoodsViewLPProviderFatory. Some codes share a builder: 8 and 10001 both give
 * BoardThemePreviewView, and 3 and 10003 both give DiceDetailUnlockFactory. The result is typed as
 * the base class, so a caller that wants to set ChessPreviewView's previewClickListener has to
 * cast it before calling createView.
 */
package com.dorvinia.cylavik.store.store.view.widgets.goods.unlock

import android.content.Context
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

//获取子内容类
class PreviewViewProviderFatory {

    companion object {
        fun create(
            context: Context,
            goods: GoodsInfoItem
        ): UnlockViewFactory {
            // A null propType, and any code without its own case, both end in ImageUnlockFactory.
            return goods.propType?.let {
                when (it.toInt()) {
                    3 -> DiceDetailUnlockFactory(
                        context,
                        goods
                    )
                    4 -> VehicleDetailGoodsView(
                        context,
                        goods
                    )
                    8 -> BoardThemePreviewView(
                        context,
                        goods
                    )
                    9 -> ProfilePreviewView(
                        context,
                        goods
                    )
                    10 -> {
                        //彩色昵称
                        ColorfulNamePreviewView(context, goods)
                    }
                    11 -> EffectPlayerUnlockFactory(
                        context,
                        goods
                    )
                    10001 -> BoardThemePreviewView(
                        context,
                        goods,
                    )
                    10002 -> ChessPreviewView(
                        context,
                        goods
                    )
                    10003 -> DiceDetailUnlockFactory(
                        context,
                        goods
                    )

                    else -> ImageUnlockFactory(
                        context,
                        goods
                    )
                }

            } ?: ImageUnlockFactory(context, goods)
        }
    }
}
