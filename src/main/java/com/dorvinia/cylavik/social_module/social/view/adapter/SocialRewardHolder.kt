/*
 * Fills a reward row: bindReward picks a PAG animation path from the reward's grade, loads and
 * plays it in the row's effect player, loads the reward image and tag image with caching, and
 * shows the coin amount with a plus sign.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.SocialRewardItem

class SocialRewardHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * 等级对应的背景图
     */
    private fun gradeToPagPath(grade: Int?): String {
        // The common path is the fallback, so a null grade or one outside 0 to 3, say 7, gets the
        // same background as grade 0.
        var gradePagPath = "pag/bg_common_sc_bmp.pag"
        if (grade != null) {
            when (grade) {
                0 -> gradePagPath = "pag/bg_common_sc_bmp.pag"
                1 -> gradePagPath = "pag/bg_rare_sc_bmp.pag"
                2 -> gradePagPath = "pag/bg_epic_sc_bmp.pag"
                3 -> gradePagPath = "pag/bg_legend_sc_bmp.pag"
            }
        }
        return gradePagPath
    }

    fun bindReward(data: SocialRewardItem) {
        val pagPath = gradeToPagPath(data.grade)
        // Views are looked up by id on every bind, and the animation is reloaded and restarted
        // each time the holder is bound.
        itemView.findViewById<EffectPlayerView>(R.id.rewards_flash_bg).apply {
            loadFile(pagPath)
            play()
        }

        LZImageLoader.getInstance()
                .displayImage(
                        data.img,
                        itemView.findViewById<ImageView>(R.id.rewards_item_img),
                        ImageLoaderOptions.Builder().enableCache().build())

        LZImageLoader.getInstance()
                .displayImage(
                        data.tagImg,
                        itemView.findViewById<ImageView>(R.id.rewards_item_tag_img),
                        ImageLoaderOptions.Builder().enableCache().build())

        // A coin value of 50 shows as "+50".
        val coinText = "+${data.coin}"
        itemView.findViewById<StrokeStyleTextView>(R.id.rewards_item_coin).text = coinText
    }
}
