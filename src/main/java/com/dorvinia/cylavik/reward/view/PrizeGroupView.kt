/*
 * Lists a reward's prizes as vertical rows of prize groups, each row bound by one FourPrizeBinder.
 * setData rebuilds prizeGroups, the same list the adapter was built on, so notifyDataSetChanged is
 * enough to show the new rows. The random-effect flag only takes effect on the next setData.
 */
package com.dorvinia.cylavik.reward.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.reward.view.provider.FourPrizeBinder
import com.dorvinia.cylavik.reward.view.provider.PrizeAdapter
import com.dorvinia.cylavik.reward.view.widget.IPrizeView
import app.activities.prize.PrizeItem
import app.activities.prize.PrizeListItem
import app.activities.prize.chunkPrizes
import kotlin.math.roundToInt

/**
 * 奖品实现
 */
class PrizeGroupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), IPrizeView {
  val prizes = mutableListOf<PrizeItem>()
  val prizeGroups = mutableListOf<PrizeListItem>()
  var showRandomEffect = true

  var provider: FourPrizeBinder? = null

  init {
    val adapter = PrizeAdapter(prizeGroups)
    // The binder is kept in provider so playDoubleAnim can reach the holders it has created.
    adapter.register(PrizeListItem::class.java, FourPrizeBinder().also { provider = it })
    addItemDecoration(SpacingDecoration(context, this))
    this.adapter = adapter
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
  }

  override fun setData(prizes: List<PrizeItem>) {
    this.prizes.clear()
    this.prizes.addAll(prizes)
    prizeGroups.clear()
    // How prizes are grouped depends on showRandomEffect as it stands at this call.
    prizeGroups.addAll(prizes.chunkPrizes(showRandomEffect))
    this.adapter?.notifyDataSetChanged()
  }

  override fun isShowRandomEffect(isShow: Boolean) {
    this.showRandomEffect = isShow
  }

  override fun playDoubleAnim(callback: () -> Unit) {
    provider?.run {
     // Each holder the binder returns gets the same callback.
     getHolders().forEach {
       it.playDoubleAnim(callback)
     }
    }
  }

  // Groups overlap: every group except the last pulls the next one up, scaled to a 375 design width
  private class SpacingDecoration(private val context: Context, private val groupView: PrizeGroupView): ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
      super.getItemOffsets(outRect, view, parent, state)
      val scale = ScreenUtils.getScreenWidth(context)
      if (parent.getChildPosition(view) != groupView.prizeGroups.size - 1) {
        // The dp conversions cancel out, so the overlap is about 50/375 of the screen width. The
        // math is integer: at density 3 and a width of 1080 px, this is -150 * 1080 / 1125 = -144
        // px.
        outRect.bottom = -50f.dpToPx().roundToInt() * scale / 375f.dpToPx().roundToInt()
      }
    }
  }
}
