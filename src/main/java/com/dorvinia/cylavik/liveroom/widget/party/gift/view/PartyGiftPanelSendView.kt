/*
 * Shows the send button and gift-count selector of the party gift panel, forwarding taps to the
 * two callback properties. The actionEnable and multipleEnable setters restyle the inflated child
 * views, which are looked up through findCachedView and kept in viewCache. The count text follows
 * a LiveData held in the companion object, so every instance shares one count and writing
 * countData on any one of them updates all attached instances. The observer is added on attach and
 * removed on detach.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tortevan.protocol.business.bean.LiveGiftCount
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor

class PartyGiftPanelSendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Maps view id to a child found once by findViewById; only ids that resolved are stored, and
     * clearViewCache empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    var actionToSendGift: (() -> Unit)? = null

    var actionToSelectedCount: (() -> Unit)? = null

    /**
     * Setting true enables tv_action with a white label and the enabled background; false disables
     * it and switches to the faded stroke, text and background resources.
     */
    var actionEnable: Boolean = false
        set(enable) {
            field = enable
            findCachedView<StrokeStyleTextView>(R.id.tv_action)!!.apply {
                isEnabled = enable
                if (enable) {
                    strokeColor = AppStyleColor(Color.parseColor("#177373"))
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    strokeColor = (
                        AppStyleColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white_50
                            )
                        )
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.black_50))
                }
            }
            findCachedView<View>(R.id.bg_action)!!.apply {
                background = if (enable) {
                    ContextCompat.getDrawable(context, R.drawable.bg_live_room_gift_panel_action_enable)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.bg_live_room_gift_panel_action_disable)
                }
            }
        }

    /**
     * Enables or disables the count tap area and dims the count text and arrow to 30% opacity when
     * disabled.
     */
    var multipleEnable: Boolean = false
        set(enable) {
            field = enable
            findCachedView<View>(R.id.area_click_count)!!.isEnabled = enable
            if (enable) {
                findCachedView<TextView>(R.id.tv_count)!!.alpha = 1.0f
                findCachedView<ImageView>(R.id.v_multiple_arrow_up)!!.alpha = 1.0f
            } else {
                findCachedView<TextView>(R.id.tv_count)!!.alpha = 0.3f
                findCachedView<ImageView>(R.id.v_multiple_arrow_up)!!.alpha = 0.3f
            }
        }

    private inner class CountObserver : Observer<LiveGiftCount?> {

        private fun updateCount(countData: LiveGiftCount?) {
            // Falls back to "1" when either the data or its count is null.
            findCachedView<TextView>(R.id.tv_count)!!.text = countData?.count?.toString() ?: "1"
        }

        override fun onChanged(t: LiveGiftCount?) {
            updateCount(t)
        }
    }

    /**
     * Reads the shared LiveData directly, but writes go through postValue, so a read right after a
     * write can still return the old value until the main thread applies it.
     */
    var countData: LiveGiftCount?
        get() = countLiveData.value
        set(value) {
            countLiveData.postValue(value)
        }

    private val countObserver = CountObserver()

    init {
        // Must run before any findCachedView call, or the lookups would find nothing.
        inflate(context, R.layout.view_live_room_gift_panel_send, this)
        ReplaceMethodProcessor.onClick(findCachedView<View>(R.id.area_click_count), View.OnClickListener {
            actionToSelectedCount?.invoke()
        })
        ReplaceMethodProcessor.onClick(findCachedView<StrokeStyleTextView>(R.id.tv_action), View.OnClickListener {
            actionToSendGift?.invoke()
        })
        LayoutDirectionUtils.apply {
            if (isRtl()) {
                LayoutDirectionUtils.mirrorIfRtl(findCachedView<View>(R.id.bg_action)!!)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is tied to no lifecycle, and the LiveData lives in the companion object,
        // so the matching removal in onDetachedFromWindow is what stops a detached view from being
        // kept and updated.
        countLiveData.observeForever(countObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countLiveData.removeObserver(countObserver)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun <T : View> findCachedView(id: Int): T? {
        // If the id is missing, the early return yields null without caching anything, so a later
        // call searches again.
        return viewCache.getOrPut(id) {
            findViewById<T>(id) ?: return null
        } as? T
    }

    companion object {
        private val countLiveData = MutableLiveData<LiveGiftCount?>(null)
    }
}
