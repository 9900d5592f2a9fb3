/*
 * Renders one mystery-store goods card from a GoodsInfoItem. Assigning goodsInfo rebinds every
 * child view: the grade background and name stroke, the image, the quantity, a countdown badge,
 * and either a sold-out label or a price row. The price row uses the first buy channel with a
 * positive count, checking piece, then gold, then diamond. It multiplies that count by the goods
 * count and turns the price red when the matching balance cannot cover it. walletInfo is read only
 * during binding, so it must be set before goodsInfo for the coin and diamond balances to apply.
 * preloadImage requests an image on its own, apart from binding, and only logs when it is ready.
 */
package com.dorvinia.cylavik.store.store.view.widgets.mystery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.business.bean.WalletInfo
import com.zentezo.component.tekiapm.tracer.block.PerformanceTracer
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.helper.getCount
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlinx.android.synthetic.main.mystery_goods_item.view.*
import store.piece.drawable.getMysteryGoodsBackground
import store.piece.drawable.pieceGradeFromLevel

class MysteryGoodsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * TAG labels the log line written when a preloaded image is ready.
     */
    companion object{
        const val TAG = "MysteryGoodsItemView"
    }

    init {
        // This inflates the card layout into this view, and the synthetic view references used in
        // bindGoodsInfo resolve against it.
        LayoutInflater.from(context).inflate(R.layout.mystery_goods_item, this)
    }

    /**
     * The gold channel checks gameCoinLong and the diamond channel checks gemstoneLong. When
     * walletInfo is null both balances count as 0, so any positive cost shows red.
     */
    var walletInfo: WalletInfo? = null

    /**
     * Every assignment reruns bindGoodsInfo, even with the same value. Assigning null leaves the
     * views as they were last bound.
     */
    var goodsInfo: GoodsInfoItem? = null
        set(value) {
            PerformanceTracer.begin(76614)
            field = value
            bindGoodsInfo()
            PerformanceTracer.end(76614)
        }

    /**
     * The text turns red only when price is strictly greater than amount. For example, a price of
     * 30 against 20 is red, while 20 against 20 stays white.
     */
    private fun updateBuyCostColor(price: Int, amount: Long) {
        PerformanceTracer.begin(76617)
        if (price > amount) {
            iv_buy_cost.setTextColor(Color.RED)
        } else {
            iv_buy_cost.setTextColor(Color.WHITE)
        }
        PerformanceTracer.end(76617)
    }

    private fun bindGoodsInfo() {
        PerformanceTracer.begin(76616)
        goodsInfo?.let {
            // A null grade sets a null drawable, which clears the background.
            iv_bg_item.setImageDrawable(it.grade?.let { grade -> grade.getMysteryGoodsBackground() })
            // A missing grade falls back to COMMON, which drives both the name stroke color and
            // the piece icons.
            val pieceGrade = it.grade?.let { grade -> grade.pieceGradeFromLevel() } ?: PieceGrade.COMMON
            goods_name.setText(it.name)
            goods_name.strokeColor = AppStyleColor(pieceGrade.gradleColor)
            LZImageLoader.getInstance().displayImage(it.image, iv_good_img)
            // 仅该道具类型显示碎片角标
            if (it.propType == 20001) {
                iv_good_piece_img.setVisibility(VISIBLE)
                iv_good_piece_img.setImageDrawable(pieceGrade.icon)
            } else {
                iv_good_piece_img.setVisibility(GONE)
            }
            if (it.goodsCount != null) {
                stv_amount.setText(it.goodsCount?.toInt().toString())
            } else {
                // A missing count shows 1, which matches the multiplier of 1 used for the prices
                // below.
                stv_amount.setText("1")
            }
            // A countdown only applies when durationType is 2. Otherwise, or when countdownMillis
            // is null, -1 hides the badge. For example, durationType 1 with 5000 ms still yields
            // -1.
            val limitTime = if (it.durationType == 2) it.countdownMillis ?: -1L else -1L
            time_limit_layout.setVisibleOrGone(limitTime > 0)
            time_limit_text.setText(DateTimeUtils.formatCountdown(limitTime))
            time_limit_logo.setBackgroundResource(R.drawable.icon_time_limit_small)
            // Right-to-left layouts get the mirrored text background.
            if (LayoutDirectionUtils.isRtl()){
                time_limit_text_bg.setBackgroundResource(R.drawable.bg_mystery_goods_time_text_limit_rtl)
            }else{
                time_limit_text_bg.setBackgroundResource(R.drawable.bg_mystery_goods_time_text_limit)
            }
            purchase_info_layout.setBackgroundResource(R.drawable.bg_purchase_info)
            // Purchased goods hide the price row with INVISIBLE, so the row keeps its space under
            // the sold-out label.
            if (it.isPurchased()){
                stv_sold_out.setVisibility(VISIBLE)
                stv_sold_out.setText(getLocalizedString(R.string.mystery_store_goods_sold_out))
                purchase_info_layout.setVisibility(INVISIBLE)
            }else{
                stv_sold_out.setVisibility(GONE)
                purchase_info_layout.setVisibility(VISIBLE)
                // This call happens before any buy channel is read in the branches below.
                it.setGoodsBuyChannel(true)
                // Diamond is the fallback when neither piece nor gold has a positive count, even
                // if its own count is 0.
                when {
                    it.pieceGoodsBuyChannel.getCount() > 0 -> {
                        iv_buy_icon.setImageDrawable(pieceGrade.icon)
                        // The cost is the unit cost times the quantity. For example, 3 pieces per
                        // unit with goodsCount 4 gives 12, which is compared against pieceBalance,
                        // or 0 if that is null.
                        val count = it.pieceGoodsBuyChannel.getCount() * (it.goodsCount?.toInt() ?: 1)
                        updateBuyCostColor(count, it.pieceBalance?.toLong()?:0)
                        iv_buy_cost.setText(count.toString())
                    }
                    it.goldGoodsBuyChannel.getCount() > 0 -> {
                        iv_buy_icon.setImageDrawable(getDrawableRes(R.drawable.ic_coins))
                        val count = it.goldGoodsBuyChannel.getCount() * (it.goodsCount?.toInt() ?: 1)
                        updateBuyCostColor(count, walletInfo?.gameCoinLong ?: 0)
                        iv_buy_cost.setText(count.toString())
                    }
                    else -> {
                        iv_buy_icon.setImageDrawable(getDrawableRes(R.drawable.icon_diamond))
                        val count = it.diamondGoodsBuyChannel.getCount() * (it.goodsCount?.toInt() ?: 1)
                        updateBuyCostColor(count, walletInfo?.gemstoneLong ?: 0)
                        iv_buy_cost.setText(count.toString())
                    }
                }
            }
        }
        PerformanceTracer.end(76616)
    }

    /**
     * A null or empty image skips loading. On success only a debug log is written, and onException
     * does nothing.
     */
    fun preloadImage(image: String?) {
        PerformanceTracer.begin(76615)
        if (!StringUtils.isEmpty(image)) {
            LZImageLoader.getInstance().loadImage(image, object : ImageLoadingListener {
                override fun onResourceReady(url: String?, view: View?, loadedImage: Bitmap?) {
                    PerformanceTracer.begin(76603)
                    Logz.tag(TAG).d("onResourceReady")
                    PerformanceTracer.end(76603)
                }

                override fun onException(url: String?, view: View?, e: Exception?) {

                }

            })
        }
        PerformanceTracer.end(76615)
    }


}
