/*
 * Shows a modal dialog for one reward item, with its title, its tips and an effect animation whose
 * image and text slots are filled from the item's rewards. The builder-style setters store state
 * that show reads, so they must run before show. Each show call builds a new Dialog, and it does
 * nothing if the item or its rewards list is null. Text layers are added while looping, while
 * image layers arrive later from async load callbacks into the same list. Tapping the button
 * closes the dialog and runs the dismiss callback.
 */
package com.dorvinia.cylavik.social.common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.user.common.utils.StrokeTextView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.layers.TextLayer
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social.common.bean.SocialCollectRewardItem

class CollectRewardsDialog() {
    /**
     * Animation asset loaded by show into the effect player view.
     */
    private val pagPath = "pag/social_collect_rewards.pag"
    /**
     * Null until setRewardItem is called; while null, show returns without building a dialog.
     */
    private var rewardItem: SocialCollectRewardItem? = null
    private var dismissAction: (() -> Unit)? = null
    val tag = "CollectRewardsDialog"
    fun setRewardItem(rewards: SocialCollectRewardItem): CollectRewardsDialog {
        rewardItem = rewards
        return this
    }

    /**
     * Both the item and its rewards list must be non-null, or nothing is shown.
     */
    fun show(context: Context) {
        rewardItem?.let {
            it.rewards?.let { rewardsList ->
                val dialog = Dialog(context, R.style.NewLabelDialogNoTitle)
                dialog.setContentView(R.layout.view_social_rewads_collect)
                val btn = dialog.findViewById<StrokeTextView>(R.id.rewards_collect_btn)
                // Title and tips come from the item itself, not from the rewards list.
                rewardItem?.let {
                    val title = dialog.findViewById<StrokeStyleTextView>(R.id.rewards_collect_title)
                    title.setText(it.title)
                    val subtitle = dialog.findViewById<FBTextView>(R.id.rewards_collect_tips)
                    subtitle.setText(it.tips)
                }
                val rewardsView = dialog.findViewById<EffectPlayerView>(R.id.rewards_collects)
                rewardsView.setRepeatCount(0)
                rewardsView.loadFile(pagPath)
                // Shared across the loop and the image callbacks: text layers go in right away,
                // and image layers are appended whenever a bitmap finishes loading, so the list
                // can grow after playback starts.
                val layers = arrayListOf<IEffectLayer>()
                for (index in rewardsList.indices) {
                    val item = rewardsList[index]
                    Logz.tag(tag).d(" loadImage index:$index, imgUrl ${item.imgUrl}")
                    item.imgUrl?.let {
                        LZImageLoader.getInstance().loadImage(it, object : ImageLoadListener<String, Bitmap> {
                            override fun onResourceReady(s: String, view: View?, bitmap: Bitmap) {
                                // Slot names are 1-based, so reward index 0 fills "photo1". The
                                // whole list, text layers included, is re-applied each time an
                                // image arrives.
                                layers.add(ImageLayer.generate("photo${index+1}", bitmap))
                                rewardsView.setReplacement(layers)
                                Logz.tag(tag)
                                    .d(" loadImage index:$index, imgUrl $it, s:$s")
                            }

                            // A failed load is only logged, and that photo slot is left
                            // unreplaced.
                            override fun onException(s: String, view: View?, e: Exception) {
                                Logz.tag(tag).e(" loadImage index:$index, imgUrl $it, e:$e")
                            }
                        })
                    }
                    // A text slot is added even when imgUrl is null. For example, index 1 with
                    // count 5 fills "text2" with "5" in white at size 32.
                    layers.add(TextLayer.generate("text${index + 1}",item.count.toString(),Color.WHITE,32f,true))
                }
                // Applies the text layers before playback, and images follow through the callbacks
                // above.
                rewardsView.setReplacement(layers)
                rewardsView.play()
                // The callback runs only on a button tap, after the dialog is dismissed.
                btn.setOnClickListener {
                    dialog.dismiss()
                    dismissAction?.invoke()
                }
                // A cancel by back key or outside touch closes the dialog without invoking
                // dismissAction.
                dialog.setCancelable(true)
                dialog.show()

            }
        }
    }

    /**
     * 点击按钮关闭弹窗后的回调
     */
    fun setDismissAction(action: (() -> Unit)?): CollectRewardsDialog {
        // Passing null clears any earlier callback.
        dismissAction = action
        return this
    }
}
