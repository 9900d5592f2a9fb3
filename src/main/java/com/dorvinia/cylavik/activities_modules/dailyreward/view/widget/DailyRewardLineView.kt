/*
 * Lays out a row of four DailyRewardItemView children taken from daily_reward_line_view and fills
 * them from a list of prizes. setData stores the list, binds prize i to item i and then shows the
 * row. hideAll hides the row and resets every item.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortevan.protocol.activities.bean.Prize
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.ext.setVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone

class DailyRewardLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set only by setData. bindItems reads it, so bindItems must not run before setData.
     */
    private lateinit var prizeList: List<Prize>
    /**
     * Fixed at four items in reward1 to reward4 order; this order decides which prize lands in
     * which slot.
     */
    private val rewardItems: List<DailyRewardItemView>

    init {
        LayoutInflater.from(context).inflate(R.layout.daily_reward_line_view, this)
        rewardItems = listOf(
            findViewById<DailyRewardItemView>(R.id.reward1),
            findViewById<DailyRewardItemView>(R.id.reward2),
            findViewById<DailyRewardItemView>(R.id.reward3),
            findViewById<DailyRewardItemView>(R.id.reward4)
        )
    }

    private fun bindItems() {
        BlockTracer2.start(52319)
        // The list must hold at most four prizes, since a fifth would index past rewardItems and
        // throw. With fewer, for example three, reward4 keeps whatever it showed before.
        prizeList.forEachIndexed { index, prize ->
            rewardItems[index].setData(prize)
        }
        BlockTracer2.end(52319)
    }

    fun hideAll() {
        BlockTracer2.start(52321)
        setVisibleOrGone(false)
        // Resets each item too, so a later setData starts from items with no background or clock
        // showing.
        rewardItems.forEach { it.hideAll() }
        BlockTracer2.end(52321)
    }

    fun show() {
        BlockTracer2.start(52320)
        setVisible()
        BlockTracer2.end(52320)
    }

    fun setData(prizeList: List<Prize>) {
        BlockTracer2.start(52318)
        this.prizeList = prizeList
        bindItems()
        show()
        BlockTracer2.end(52318)
    }
}
