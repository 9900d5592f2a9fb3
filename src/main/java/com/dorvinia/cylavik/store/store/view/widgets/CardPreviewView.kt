/*
 * Displays a downloaded goods preview, either a rounded image or a file-based effect animation,
 * with an optional looping sound. The view also shows the item name and grade artwork.
 * currentMp3Path records the sound this view started. Detaching, becoming non-visible, or clearing
 * the preview stop the shared SoundEffectPlayerManager, but only while it is still playing that
 * same path, so sound started elsewhere is left alone.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.sound.effect.SoundEffectPlayerManager
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import store.piece.drawable.getPreviewImage

class CardPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Written only by showPreview, and compared with the player's current URL before any stop.
     */
    private var currentMp3Path = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.card_preview_view, this)
        // Replaces any layout params, so the preview fills its parent even when created from code.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDetachedFromWindow() {
        // Stops playback only when the shared player still holds this view's sound.
        if (currentMp3Path == SoundEffectPlayerManager.getCurrentUrl()) {
            SoundEffectPlayerManager.stop()
        }
        super.onDetachedFromWindow()
    }

    fun setGoodsInfo(name: String?, grade: PieceGrade?) {
        findViewById<StrokeStyleTextView>(R.id.goods_name).text = name
        // The same label view gets the name text and a grade-specific background, and a null grade
        // clears both the label and preview backgrounds.
        findViewById<StrokeStyleTextView>(R.id.goods_name).background = grade?.nameLabel
        findViewById<View>(R.id.card_preview_bg).background = grade?.getPreviewImage()

    }

    override fun setVisibility(visibility: Int) {
        // Both INVISIBLE and GONE count as hidden here, so either one stops this view's sound.
        if (visibility != View.VISIBLE) {
            if (currentMp3Path == SoundEffectPlayerManager.getCurrentUrl()) {
                SoundEffectPlayerManager.stop()
            }
        }
        super.setVisibility(visibility)
    }

    /**
     * Stops this view's sound and empties both the image and the animation player, for example
     * before a different item is shown.
     */
    fun clearPreview() {
        if (currentMp3Path == SoundEffectPlayerManager.getCurrentUrl()) {
            SoundEffectPlayerManager.stop()
        }
        findViewById<ImageView>(R.id.card_preview_image)?.setImageDrawable(null)
        findViewById<EffectPlayerView>(R.id.card_preview_anim)?.clear()
    }

    fun showPreview(imageFilePath: String?, animFilePath: String?, mp3FilePath: String?) {
        // The animation is used whenever no image could be shown
        imageFilePath?.let { path ->
            findViewById<ImageView>(R.id.card_preview_image)?.visible()
            findViewById<EffectPlayerView>(R.id.card_preview_anim)?.setVisibleOrGone(false)
            findViewById<ImageView>(R.id.card_preview_image)?.displayImage2(path, ImageLoaderOptions.Builder().roundedCorners(8f.dpToPx().roundPx()).build())
        } ?: run {
            if (animFilePath != null) {
                findViewById<ImageView>(R.id.card_preview_image)?.setVisibleOrGone(false)
                findViewById<EffectPlayerView>(R.id.card_preview_anim)?.visible()
                val anim = findViewById<EffectPlayerView>(R.id.card_preview_anim)
                anim?.visible()
                anim?.loadFile("file://$animFilePath")
                anim?.play()
            }
        }
        if (mp3FilePath != null) {
            // The path is remembered before playing so the later stop checks can recognise this
            // sound.
            currentMp3Path = mp3FilePath
            SoundEffectPlayerManager.play(mp3FilePath, true)
            SoundEffectPlayerManager.resume()
        }
    }
}
