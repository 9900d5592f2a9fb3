/*
 * Shows how many pieces of a graded item the user holds against how many are needed, as a clamped
 * progress bar plus "have/need" text. It inflates its own layout in init, so every later lookup by
 * id relies on that layout being present. Callers set pieceGrade to restyle the icon and bar, set
 * showAdd to toggle the add button, and call setProgressAndMax to fill in the numbers.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity
import store.piece.drawable.getProgressBar
import tracking.GiftFragmentTracker

class PieceProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The default COMMON is written straight to the backing field, so the icon and bar drawable
     * only change once a grade is assigned after construction.
     */
    var pieceGrade: PieceGrade = PieceGrade.COMMON
        set(value) {
            field = value
            findViewById<ImageView>(R.id.piece_icon)
                .setImageDrawable(pieceGrade.icon)
            findViewById<ProgressBar>(R.id.piece_progress)
                .progressDrawable = pieceGrade.getProgressBar()
        }

    /**
     * As with pieceGrade, the initial false does not run the setter, so the button keeps its
     * layout visibility until assigned.
     */
    var showAdd: Boolean = false
        set(value) {
            field = value
            val id = R.id.add_piece_btn
            findViewById<ImageView>(id).setVisibleOrGone(showAdd)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_piece_progress, this)

        // The button is looked up as nullable, so a layout without it simply gets no click
        // handler. A click plays a sound, records a tracking event and opens the how-to-obtain
        // screen.
        findViewById<ImageView?>(R.id.add_piece_btn)?.setOnClickListener {
            PcAudioManager.playSoundEffect("A1")
            GiftFragmentTracker.trackGetMoreFragments()
            HowToObtainActivity.start(context)
        }
    }

    /**
     * Clamps the count at the requirement, so 7 pieces of 5 shows "5/5" with a full bar; a from of
     * 0 uses text size 14, any other value uses 10.
     */
    fun setProgressAndMax(numPiece: Int, numPieceRequired: Int, from: Int) {
        var progress = numPiece
        if (numPiece >= numPieceRequired) {
            progress = numPieceRequired
        }
        if (from ==0){
            findViewById<StrokeStyleTextView>(R.id.piece_progress_text).textSize=14f
        }else{
            findViewById<StrokeStyleTextView>(R.id.piece_progress_text).textSize=10f
        }
        (progress.toString() + "/" + numPieceRequired).also {
            findViewById<StrokeStyleTextView>(R.id.piece_progress_text).text = it
        }
        // Max is set before progress because ProgressBar clamps progress to the current max, so
        // the reverse order could cut the new value short.
        findViewById<ProgressBar>(R.id.piece_progress)
            .max = numPieceRequired
        findViewById<ProgressBar>(R.id.piece_progress)
            .progress = progress
    }
}
