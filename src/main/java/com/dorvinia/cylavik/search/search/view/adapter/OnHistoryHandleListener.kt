/*
 * Callback for tapping a history entry or clearing history.
 */
package com.dorvinia.cylavik.search.search.view.adapter

interface OnHistoryHandleListener {
    fun onItemClick(data: String)
    fun onHistoryClear()
}
