package com.dorvinia.cylavik.liveroom.common.view.music

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The music entry of the party room. While the room's music plays it shows its playing state
 * (selected), when the music pauses or stops its idle state; the drawable's state list picks the
 * look for each.
 */
class MusicTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun showPlayer() {
        isSelected = true
    }

    fun pausePlayer() {
        isSelected = false
    }
}
