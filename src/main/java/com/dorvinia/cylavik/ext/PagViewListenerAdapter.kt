/*
 * Gives all five PAGView.PAGViewListener animation callbacks empty bodies, so subclasses override
 * only the events they handle.
 */
package com.dorvinia.cylavik.ext

import org.libpag.PAGView

/**
 * PAGViewListener 的空实现，按需重写
 */
abstract class PagViewListenerAdapter : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView?) {}

    override fun onAnimationEnd(view: PAGView?) {}

    override fun onAnimationCancel(view: PAGView?) {}

    override fun onAnimationRepeat(view: PAGView?) {}

    override fun onAnimationUpdate(view: PAGView?) {}
}
