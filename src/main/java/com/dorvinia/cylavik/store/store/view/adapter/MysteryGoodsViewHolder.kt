/*
 * Shows one mystery goods card and, on rows flagged in the shared params, plays a flip that swaps
 * in new content. bind stores the item, params and refresh-end callback in fields because the
 * animation listeners run later and read them. On a flagged row the card first shrinks and turns
 * edge-on to rotationY -90. playEnterAnimation then binds the data, jumps to rotationY 90 and
 * turns the card back to face the user with a small bounce. When the row at position
 * refreshAnimCount - 1 finishes, the refresh-end callback fires.
 */
package com.dorvinia.cylavik.store.store.view.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.MysteryGoodsListProviderParams
import com.dorvinia.cylavik.store.store.view.widgets.mystery.MysteryGoodsItemView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class MysteryGoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Set in bind before any animation starts. bindViews reads both fields, so they must be
     * assigned before it runs.
     */
    private lateinit var cacheData: GoodsInfoItem
    private lateinit var cacheParams: MysteryGoodsListProviderParams
    private var refreshAnimEndListener: (() -> Unit)? = null

    fun bind(data: GoodsInfoItem, params: MysteryGoodsListProviderParams, onGoodsItemClickListener: ((GoodsInfoItem) -> Unit)?, onRefreshAnimEndListener: (() -> Unit)?) {
        // 绑定数据
        this.cacheData = data
        this.cacheParams = params
        this.refreshAnimEndListener = onRefreshAnimEndListener
        // The click handler is set again on every bind so it captures the current data, not an
        // item this holder showed earlier.
        ReplaceMethodProcessor.onClick(itemView) {
            onGoodsItemClickListener?.invoke(data)
        }
        // 只有前 9 个位置才可能播放翻转动画
        if (adapterPosition < 9) {
            // getOrNull returns null for a position past the list end or for -1 when the holder
            // has no position. Null is not true, so such rows are bound directly.
            if (cacheParams.isShowAnimList.getOrNull(adapterPosition) == true) {
                Logz.tag("mysteryGoodItem").d("startAnimWithDirtyData $adapterPosition")
                // The image is requested here, about 350 ms before the flip's exit half ends,
                // while the card still shows its old content.
                itemView.findViewById<MysteryGoodsItemView>(R.id.view_mystery_goods_item).apply {
                    // 预加载图片
                    preloadImage(cacheData.image)
                }
                // 标记该位置的动画已播放
                if (adapterPosition < cacheParams.isShowAnimList.size) {
                    // Clearing the flag means a later rebind of the same position shows the data
                    // without replaying the flip.
                    cacheParams.isShowAnimList[adapterPosition] = false
                }
                playClickAnimation()
            } else {
                // 不需要播放动画时，绑定数据
                bindViews()
            }
        } else {
            bindViews()
        }
    }

    /**
     * View.clearAnimation acts on a View Animation set on itemView, not on the ObjectAnimator sets
     * started in this class.
     */
    fun clearAnimation() {
        itemView.clearAnimation()
    }

    private fun playEnterAnimation() {
        // 绑定数据
        bindViews()
        // 动画开始前的设置
        itemView.apply {
            // Jumping from -90 to +90 keeps the turn going in one direction. The card stays
            // edge-on until playRefreshAnimation rotates it to 0, and the 1.05 scale matches where
            // the exit half ended.
            rotationY = 90f
            scaleX = 1.05f
            scaleY = 1.05f
        }
        // 播放刷新的动画
        playRefreshAnimation()
    }

    private fun bindViews() {
        // 绑定数据
        itemView.findViewById<MysteryGoodsItemView>(R.id.view_mystery_goods_item).walletInfo = cacheParams.walletInfo
        itemView.findViewById<MysteryGoodsItemView>(R.id.view_mystery_goods_item).goodsInfo = cacheData
    }

    private fun playClickAnimation() {
        // Exit timeline: both axes shrink to 0.92 over 150 ms, grow to 1.05 over 100 ms, then the
        // card turns to -90 degrees over 100 ms, 350 ms in total.
        val scaleXAnim1 = ObjectAnimator.ofFloat(itemView, "scaleX", 1f, 0.92f).setDuration(150)
        val scaleYAnim1 = ObjectAnimator.ofFloat(itemView, "scaleY", 1f, 0.92f).setDuration(150)
        val scaleXAnim2 = ObjectAnimator.ofFloat(itemView, "scaleX", 0.92f, 1.05f).setDuration(100)
        val scaleYAnim2 = ObjectAnimator.ofFloat(itemView, "scaleY", 0.92f, 1.05f).setDuration(100)
        val rotationAnim = ObjectAnimator.ofFloat(itemView, "rotationY", 0f, -90f).setDuration(100).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // At -90 degrees the card is edge-on, so the content swap inside
                    // playEnterAnimation is hidden from view.
                    playEnterAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        AnimatorSet().apply {
            play(scaleXAnim1).with(scaleYAnim1)
            play(scaleXAnim2).with(scaleYAnim2).after(scaleXAnim1)
            play(rotationAnim).after(scaleXAnim2)
        }.start()
    }

    private fun playRefreshAnimation() {
        // 刷新动画
        val rotationAnim = ObjectAnimator.ofFloat(itemView, "rotationY", 90f, 0f).setDuration(250)
        val scaleXAnim2 = ObjectAnimator.ofFloat(itemView, "scaleX", 1.05f, 0.95f).setDuration(100)
        val scaleYAnim2 = ObjectAnimator.ofFloat(itemView, "scaleY", 1.05f, 0.95f).setDuration(100)
        val scaleXAnim4 = ObjectAnimator.ofFloat(itemView, "scaleX", 0.95f, 1f).setDuration(250)
        // The listener sits on the last animator in the chain, so the callback waits for the whole
        // 600 ms sequence.
        val scaleYAnim4 = ObjectAnimator.ofFloat(itemView, "scaleY", 0.95f, 1f).setDuration(250).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 如果是最后一个刷新动画，则回调
                    if (adapterPosition == cacheParams.refreshAnimCount - 1) {
                        // For example, with refreshAnimCount 6 only the row at position 5 fires.
                        // The position is read when the animation ends, so a row that moved or was
                        // detached is checked against its new value.
                        refreshAnimEndListener?.invoke()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        AnimatorSet().apply {
            play(rotationAnim)
            play(scaleXAnim2).with(scaleYAnim2).after(rotationAnim)
            play(scaleXAnim4).with(scaleYAnim4).after(scaleXAnim2)
        }.start()
    }

}
