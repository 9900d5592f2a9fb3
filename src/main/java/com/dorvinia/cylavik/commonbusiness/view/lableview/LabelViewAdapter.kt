/*
 * A label adapter built on LabelViewHolder from a layout id and a data list. It adds empty hooks
 * for id changes and view attach, detach and swap, which subclasses may override.
 */
package com.dorvinia.cylavik.commonbusiness.view.lableview

import android.view.View

abstract class LabelViewAdapter<T> : LabelViewHolder<T> {
    constructor(layoutId: Int, data: List<T>) : super(layoutId, data)

    open fun onIdsChanged(ids: ArrayList<Int>, count: Int) {}

    open fun onViewAttached(view: View) {}

    open fun onViewDetached(view: View) {}

    open fun onViewSwapped(oldView: View, newView: View) {}

    /**
     * Tells the change listener, if one is set, that the data is invalidated.
     */
    fun release() {
        changeListener?.onInvalidated()
    }
}
