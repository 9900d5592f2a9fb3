/*
 * Handles the outcome of a like on the third-place entry of a rank page. On success it shows the
 * fragment's toast, sets hasMore3, and marks the cached index-3 entry as liked with one more like.
 * On failure it logs a timeout message and restores no3LikeCount and the plain like icon in the
 * view.
 */
package com.dorvinia.cylavik.rank.view.fragment

import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.rank.R

internal class RankNo3LikeResult(
    private val fragment: RankWithHeadFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.toast.show()
            fragment.hasMore3 = true
            // Only the result under the current rankFeatureCode changes; every entry whose index
            // is 3 gets updated.
            fragment.viewModel.rankResults[fragment.viewModel.rankFeatureCode]?.let {
                it.rank?.forEach {
                    if (it.index == 3) {
                        it.interactiveInfo?.run {
                            hasLike = true
                        }
                        it.interactiveInfo?.run {
                            // A null likeNum stays null; for example, 12 becomes 13.
                            likeNum = likeNum?.plus(1)
                        }
                    }
                }
            }
        } else {
            getLocalizedString(R.string.activity_rank_list_times_out).logMessage()
            // requireView throws if the fragment's view has already been destroyed.
            fragment.requireView().findViewById<TextView>(R.id.no3_tv_like).text =
                fragment.no3LikeCount.toString()
            fragment.requireView().findViewById<ImageView>(R.id.no3_iv_like)
                .setImageResource(R.drawable.img_like)
        }
    }
}
