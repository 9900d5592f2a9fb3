/*
 * Inflates store_expireddialog_view into this frame layout and caches child views by id as they
 * are looked up, so repeated lookups skip findViewById.
 */
package com.dorvinia.cylavik.store.gift.widget.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.store.R

class ExpiredDialogView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {
  // Cache of child views looked up by id
  @JvmField
  val views = mutableMapOf<Int, View>()

  init {
    inflate(context, R.layout.store_expireddialog_view, this)
  }

  fun clearViews() {
    views.clear()
  }

  // A hit returns the cached view. A miss searches the tree and caches only a non-null result, so
  // an id that is absent is searched again on every call.
  fun findCachedView(id: Int): View? {
    var view = views[id]
    if (view == null) {
      view = findViewById(id)
      if (view != null) {
        views[id] = view
      }
    }
    return view
  }
}
