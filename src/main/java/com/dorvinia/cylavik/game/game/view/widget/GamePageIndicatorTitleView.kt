/*
 * Draws one pager-indicator tab for a game mode section: an icon and a label that switch between a
 * selected and an unselected look. The indicator calls onSelected and onDeselected. Both go
 * through setGameModeSection, which takes the matching icon URL and color from the section and
 * applies them. The scroll-progress callbacks are empty, so the tab jumps between the two looks
 * instead of blending.
 */
package com.dorvinia.cylavik.game.game.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortevan.protocol.homepage.bean.GameModeSection
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.android.synthetic.main.game_view_page_tab.view.*

class GamePageIndicatorTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val gameModeSection: GameModeSection? = null,
) : FrameLayout(context, attrs, defStyleAttr), IPagerTitleView {

    companion object {
        private const val TAG = "GamePageIndicatorTitleView"
    }

    private val imageLoaderOptions =

        ImageLoaderOptions.Builder()
            .enableCache()
            .build()

    // Inflates the tab layout into this FrameLayout. This must happen before setGameModeSection
    // touches imageview and textview.
    init {
        inflate(context, R.layout.game_view_page_tab, this)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setGameModeSection(selected = false)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setGameModeSection(selected = true)
    }

    // Without a section nothing is applied, and the inflated layout keeps its defaults.
    private fun setGameModeSection(selected: Boolean) {
        if (gameModeSection != null) {
            try {
                Glide.with(imageview.context)
                    .load(if (selected) gameModeSection.sectionIconSelected else gameModeSection.sectionIconUnSelected)
                    .diskCacheStrategy(
                        DiskCacheStrategy.RESOURCE
                    )
                    .into(imageview)
                // The title is set before the color is parsed, so a bad color string still leaves
                // the text in place.
                textview.text = gameModeSection.sectionTitle
                textview.setTextColor(
                    Color.parseColor(
                        if (selected) gameModeSection.sectionTitleColorSelected else gameModeSection.sectionTitleColorUnSelected
                    )
                )
            } catch (e: Throwable) {
                // Color.parseColor throws IllegalArgumentException on an unknown color string.
                // That error, or any error from the image load, is logged here instead of escaping
                // the selection callback.
                Logz.tag(TAG).e(e)
            }
        }
    }


}
