/*
 * Gives every PAGImageView.PAGImageViewListener callback an empty body, so a subclass overrides
 * only the animation events it needs.
 */
package com.dorvinia.cylavik.ext

import org.libpag.PAGImageView

/**
 * PAGImageViewListener 的空实现，按需重写
 */
abstract class PagImageViewListenerAdapter : PAGImageView.PAGImageViewListener {
    override fun onAnimationStart(view: PAGImageView?) {}

    override fun onAnimationEnd(view: PAGImageView?) {}

    override fun onAnimationCancel(view: PAGImageView?) {}

    override fun onAnimationRepeat(view: PAGImageView?) {}

    override fun onAnimationUpdate(view: PAGImageView?) {}
}
