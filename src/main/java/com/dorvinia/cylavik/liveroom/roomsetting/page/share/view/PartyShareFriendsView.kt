/*
 * Vertical list of shareable users, built from an inflated layout whose RecyclerView is driven by
 * a PartyShareAdapter. The adapter is given this view's own items list. dataCallback and withHint
 * store nothing here; they read and write the adapter. withHint starts from the XML attribute, and
 * setItems replaces the rows. RatioLayoutManager forces each row to the list's full width and a
 * height derived from that width.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean.PartyShareItemData
import kotlin.math.roundToInt

class PartyShareFriendsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The adapter holds this same instance, so changing its contents is how the displayed rows
     * change.
     */
    private val items: MutableList<PartyShareItemData> = mutableListOf()
    private val adapter: PartyShareAdapter = PartyShareAdapter(items)

    var dataCallback: PartyShareAdapter.OnDataSelectedStateChangedCallback?
        get() = adapter.clickedCallback
        set(value) {
            adapter.clickedCallback = value
        }

    var withHint: Boolean
        get() = adapter.withHint
        set(value) {
            adapter.withHint = value
        }

    init {
        inflate(context, R.layout.view_party_share_friends, this)
        // This runs after inflate and before the RecyclerView is found, so the attribute value is
        // on the adapter before it is attached.
        initAttributes(context, attrs)
        findViewById<RecyclerView>(R.id.rcv).apply {
            layoutManager = RatioLayoutManager(context)
            adapter = this@PartyShareFriendsView.adapter
        }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.PartyShareFriendsView)
            .apply {
                // Defaults to false when the attribute is absent or attrs is null.
                adapter.withHint = getBoolean(R.styleable.PartyShareFriendsView_withHint, false)
            }
            .recycle()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(source: List<PartyShareItemData>) {
        // The list is refilled in place rather than replaced, because the adapter keeps this
        // reference. The caller's list is copied, so later changes to it do not reach the rows.
        items.clear()
        items.addAll(source)
        adapter.notifyDataSetChanged()
    }

    private class RatioLayoutManager(context: Context) :
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
        // Items span the full list width; their height is a fixed fraction of it
        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
            // Whatever size the row layout declared is overwritten on each child's params when
            // they are checked.
            lp.width = width
            // Example: a width of 1080 px gives 1080 × 0.1994302 ≈ 215.38, which rounds to 215 px.
            // A width of 0 gives a height of 0.
            lp.height = (width * 0.1994302f).roundToInt()
            return super.checkLayoutParams(lp)
        }
    }
}
