/*
 * Implements a stepper that walks an index through a list of GameConfig entries using the plus and
 * down buttons. Each move shows the selected entry's cost and reports that entry to the listener.
 * Construction inflates the layout and wires both buttons. setData then loads the list, resets to
 * the first entry and sets which button is enabled. Until setData has supplied a non-empty list,
 * there is nothing valid to step through.
 */
package com.dorvinia.cylavik.game.match.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.tortevan.protocol.homepage.bean.GameConfig
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class ChooseBetsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val configs: MutableList<GameConfig> = mutableListOf()

    private var plusButton: ImageView? = null
    private var downButton: ImageView? = null
    private var valueText: TextView? = null

    private var selectedIndex: Int = 0

    private var valueChangeListener: OnValueChangeListener? = null
    /**
     * Maps a view id to its looked-up view. findCachedViewById fills it lazily, and clearCache
     * empties it.
     */
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    private fun initView(context: Context) {
        val view: View = inflate(context, R.layout.choose_bets_layout, this)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        plusButton = view.findViewById<View>(R.id.plus) as ImageView
        downButton = view.findViewById<View>(R.id.down) as ImageView
        valueText = view.findViewById<View>(R.id.ticket_value) as TextView
        plusButton?.let {
            // "it" inside the listener is the clicked view
            ReplaceMethodProcessor.onClick(it) {
                // Example with three configs at index 1: the index goes to 2, configs[2] is shown,
                // and the check below then clamps to 2 and disables plus.
                selectedIndex++
                downButton?.isEnabled = true
                if (selectedIndex < configs.size) {
                    updateValue(selectedIndex)
                }
                // The index is clamped to the last entry so that a further press cannot leave it
                // past the end.
                if (selectedIndex >= configs.size - 1) {
                    selectedIndex = configs.size - 1
                    it.isEnabled = false
                }
            }
        }
        downButton?.let {
            ReplaceMethodProcessor.onClick(it) {
                selectedIndex--
                plusButton?.isEnabled = true
                // updateValue is called only while the index is in range, so configs is never read
                // out of bounds.
                if (selectedIndex < configs.size && selectedIndex >= 0) {
                    updateValue(selectedIndex)
                }
                // Example: stepping down from 1 reaches 0, shows configs[0], then disables the
                // down button and holds the index at 0.
                if (selectedIndex < 1) {
                    selectedIndex = 0
                    it.isEnabled = false
                }
            }
        }
    }

    private fun updateValue(selectedIndex: Int) {
        valueText?.text = configs[selectedIndex].cost.toString()
        valueChangeListener?.onValueChange(configs[selectedIndex])
    }

    interface OnValueChangeListener {
        fun onValueChange(gameConfig: GameConfig)
    }

    fun setData(configList: List<GameConfig>?) {
        // A null or empty list is ignored, so the previous entries and selection stay as they
        // were.
        if (configList.isNullOrEmpty()) {
            return
        }
        configs.clear()
        configs.addAll(configList)
        selectedIndex = 0
        plusButton?.isEnabled = true
        downButton?.isEnabled = false
        // The listener is notified with the first entry right away, not only after a button press.
        updateValue(selectedIndex)
    }

    fun clearCache() {
        viewCache.clear()
    }

    fun findCachedViewById(@IdRes id: Int): View? {
        // A null lookup result is not stored, so a missing id is searched again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.apply { viewCache[id] = this }
    }

    /**
     * This init block sits after the property initializers, so it runs after them. As a result,
     * the button and text fields set by bindViews are not reset to null afterwards.
     */
    init {
        initView(context)
    }

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener?) {
        this.valueChangeListener = onValueChangeListener
    }
}
