/*
 * Callback for receiving a view once it has finished loading.
 */
package com.dorvinia.cylavik.activities.fm.switcher.preload

import android.view.View

interface NavPreloadListener {

    fun onViewLoaded(view: View)

}
