/*
 * Plays SVGA animations, handing URL loading to SVGACacheLoader, while setCache picks who clears
 * the drawable. Cache mode is on by default, so stopping keeps the last frame and this view drops
 * the drawable itself on detach.
 */
package com.dorvinia.cylavik.commonbusiness.svga

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.lzlogan.Logz

class SVGACacheImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    /**
     * Matches the default cache = true, so the player keeps its drawable after stop and detach
     * until setCache says otherwise.
     */
    init {
        setClearsAfterStop(false)
        setClearsAfterDetached(false)
    }

    // when false, the player itself clears the drawable after stop and detach
    private var cache = true

    fun setCache(isCache: Boolean) {
        cache = isCache
        if (isCache) {
            setClearsAfterStop(false)
            setClearsAfterDetached(false)
        } else {
            setClearsAfterStop(true)
            setClearsAfterDetached(true)
        }
    }

    fun loadUrl(url: String?) {
        SVGACacheLoader.getInstance().loadIntoView(url, this)
    }

    fun loadUrlCached(url: String?) {
        SVGACacheLoader.getInstance().loadIntoViewCached(url, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logz.tag(TAG).d("onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logz.tag(TAG).d("onDetachedFromWindow")
        // In cache mode the player no longer clears on detach, so the view drops its drawable here
        // instead.
        if (cache) {
            setImageDrawable(null)
        }
    }

    companion object {
        const val TAG = "SVGACacheImageView"
    }
}
