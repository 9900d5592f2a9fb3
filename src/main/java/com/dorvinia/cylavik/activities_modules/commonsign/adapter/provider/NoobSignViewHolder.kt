/*
 * Binds one sign-in day row of a RecyclerView. bind fills the day label, chooses whether the claim
 * button, the incomplete label or the check mark shows from the done flag and the day comparison,
 * and fills up to four reward slots from the prize list. bindClaimListener reads the claim button
 * visibility that bind left behind, so it must run after bind for the same item. Each method is
 * wrapped in BlockTracer2 enter and exit calls with a matching id.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.adapter.NoobSignAdapter
import com.dorvinia.cylavik.activities_modules.commonsign.bean.SignInDataItem
import com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.NoobSignItemView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class NoobSignViewHolder(
    containerView: View
) : RecyclerView.ViewHolder(containerView) {


    fun bind(data: SignInDataItem) {
        BlockTracer2.enter(43386)
        // When dayOfTheCycle is null the label is not touched, so it keeps whatever text the view
        // already had.
        data.dayOfTheCycle?.let { day ->
            itemView.findViewById<TextView>(R.id.tv_day).text =
                getFormattedString(R.string.activity_daily_reward_dialog_title, day)
        }
        // When isDone is null, none of the three indicators are changed. When isDone is 0 and the
        // day is earlier than currentDay, none of the branches below match either.
        data.isDone?.let { isDone ->
            if (isDone == 0 && data.dayOfTheCycle == data.currentDay) {
                itemView.findViewById<StrokeStyleTextView>(R.id.button_claim).visible()
                itemView.findViewById<StrokeStyleTextView>(R.id.tv_incomplete).setVisibleOrGone(false)
                itemView.findViewById<ImageView>(R.id.iv_check).setVisibleOrGone(false)
            }
            val day = data.dayOfTheCycle
            val currentDay = data.currentDay
            // Example: isDone 0, day 5, currentDay 3 gives a future day, so the incomplete label
            // shows and the claim button is hidden.
            if (isDone == 0 && day != null && currentDay != null && day > currentDay) {
                // INVISIBLE keeps the button's space in the layout while hiding it.
                itemView.findViewById<StrokeStyleTextView>(R.id.button_claim).visibility = View.INVISIBLE
                itemView.findViewById<StrokeStyleTextView>(R.id.tv_incomplete).visible()
                itemView.findViewById<ImageView>(R.id.iv_check).setVisibleOrGone(false)
            }
            if (isDone == 1) {
                itemView.findViewById<StrokeStyleTextView>(R.id.button_claim).visibility = View.INVISIBLE
                itemView.findViewById<StrokeStyleTextView>(R.id.tv_incomplete).setVisibleOrGone(false)
                itemView.findViewById<ImageView>(R.id.iv_check).visible()
            }
        }

        // The slot count is capped at the four reward views. With 6 prizes, slots 0 to 3 are
        // filled. With 2 prizes, slots 0 and 1 are filled and the loop below hides slots 2 and 3.
        data.prizeList?.let { list ->
            var i: Int = if (list.size > 4) {
                4
            } else {
                list.size
            }
            listOf<NoobSignItemView>(
                itemView.findViewById<NoobSignItemView>(R.id.reward_1),
                itemView.findViewById<NoobSignItemView>(R.id.reward_2),
                itemView.findViewById<NoobSignItemView>(R.id.reward_3),
                itemView.findViewById<NoobSignItemView>(R.id.reward_4)
            ).also {
                for (index in 0 until i) {
                    it[index].visible()
                    (it[index].findViewById<View>(R.id.tv_reward_amount) as StrokeStyleTextView).text =
                        list[index].amount.toString()
                    LZImageLoader.getInstance().displayImage(
                        list[index].icon,
                        it[index].findViewById<View>(R.id.img_reward) as ImageView
                    )
                    // Grades 0 to 3 map to green, blue, purple and gold backgrounds. Any other
                    // grade leaves the background image as it was.
                    when (list[index].grade) {
                        0 -> LZImageLoader.getInstance().displayImage(
                            R.drawable.bg_reward_green,
                            it[index].findViewById<View>(R.id.bg_reward) as ImageView
                        )

                        1 -> LZImageLoader.getInstance().displayImage(
                            R.drawable.bg_reward_blue,
                            it[index].findViewById<View>(R.id.bg_reward) as ImageView
                        )

                        2 -> LZImageLoader.getInstance().displayImage(
                            R.drawable.bg_reward_purple,
                            it[index].findViewById<View>(R.id.bg_reward) as ImageView
                        )

                        3 -> LZImageLoader.getInstance().displayImage(
                            R.drawable.bg_reward_gold,
                            it[index].findViewById<View>(R.id.bg_reward) as ImageView
                        )
                    }
                    // Only a duration of 2 shows the clock icon. Every other value hides it.
                    if (list[index].duration == 2) {
                        (it[index].findViewById<View>(R.id.img_clock) as ImageView).visible()
                    } else {
                        (it[index].findViewById<View>(R.id.img_clock) as ImageView).setVisibleOrGone(false)
                    }
                }

                // Hide the reward slots that have no prize
                while (i < 4) {
                    it[i].setVisibleOrGone(false)
                    i++
                }

            }
        }
        BlockTracer2.exit(43386)
    }


    fun bindClaimListener(claimClickListener: NoobSignAdapter.OnClaimClickListener) {
        BlockTracer2.enter(43387)
        // A listener is attached only when bind left the button visible. Otherwise any listener
        // already set on the button stays in place.
        if (itemView.findViewById<StrokeStyleTextView>(R.id.button_claim).visibility == View.VISIBLE) {
            ReplaceMethodProcessor.onClick(
                itemView.findViewById<StrokeStyleTextView>(R.id.button_claim),
                View.OnClickListener { view ->
                    BlockTracer2.enter(43388)
                    claimClickListener.onclick()
                    BlockTracer2.exit(43388)
                    // The click is reported to tracking only after the claim callback returns.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            )
        }
        BlockTracer2.exit(43387)
    }

}
