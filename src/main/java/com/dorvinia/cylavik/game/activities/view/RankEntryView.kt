/*
 * Shows a rank badge with a direction-dependent background, a logo and a rank label, and on click
 * turns the action JSON carried by the RankInfo into an Action for the host action service. The
 * layout is inflated in init, so the ids looked up in setRankInfo exist before it runs.
 */
package com.dorvinia.cylavik.game.activities.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.activities.response.RankInfo
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import org.json.JSONObject
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil

class RankEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_rank_entry, this)
    }

    /**
     * Every call overwrites the background, mirroring, logo, label and click listener, so a reused
     * view keeps nothing from an earlier call.
     */
    fun setRankInfo(type: Int, rank: Int, data: RankInfo?) {
        background = if (type == 0) {
            if (LayoutDirectionUtils.isRtl()) {
                getDrawableRes(R.drawable.rank_bg_right)
            } else {
                getDrawableRes(R.drawable.rank_bg_left)
            }
        } else {
            // The whole view is mirrored below, so flip the text back
            if (LayoutDirectionUtils.isRtl()) {
                // Both direction branches set the same text scale; only the background drawable
                // differs between them.
                findViewById<StrokeStyleTextView>(R.id.rank_info).scaleX = -1f
                getDrawableRes(R.drawable.rank_bg_right)
            } else {
                findViewById<StrokeStyleTextView>(R.id.rank_info).scaleX = -1f
                getDrawableRes(R.drawable.rank_bg_left)
            }
        }
        scaleX = if (type == 0) 1f else -1f
        if (type == 0) {
            // The text scale is reset here because a previous non-zero type call may have left it
            // at -1.
            findViewById<StrokeStyleTextView>(R.id.rank_info).scaleX = 1f
            findViewById<ImageView>(R.id.rank_logo).setImageDrawable(getDrawableRes(R.drawable.money_icon))
        } else {
            findViewById<ImageView>(R.id.rank_logo).setImageDrawable(getDrawableRes(R.drawable.global_icon))
        }
        // Type 1 caps at 500 and every other type at 50; for example type 0 with rank 73 shows
        // "No.50+", while rank 0 shows the not-ranked string.
        val rankCap = if (type == 1) 500 else 50
        if (rank == 0) {
            findViewById<StrokeStyleTextView>(R.id.rank_info).text = getLocalizedString(R.string.activity_rank_list_not_at_rank)
        } else if (rank > rankCap) {
            findViewById<StrokeStyleTextView>(R.id.rank_info).text = "No.${rankCap}+"
        } else {
            findViewById<StrokeStyleTextView>(R.id.rank_info).text = "No.${rank}"
        }
        ReplaceMethodProcessor.onClick(this) {
            // The click does nothing when isWithinInterval(500) returns true or data is null.
            if (!CommonSystemUtils.isWithinInterval(500) && data != null) {
                try {
                    // A null action is passed as an empty string; a parse or dispatch exception is
                    // caught and printed, so the click is then ignored.
                    val action = Action.parseJson(JSONObject(data.action ?: ""), "")
                    ModuleServiceUtil.HostService.actionService.action(action, context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
