/*
 * Inflates the navigation bar layout asynchronously and hands the view to one waiting listener.
 * whenLoaded delivers at once if inflation has finished. Otherwise it stores the listener until
 * onInflateFinished passes the view on and drops it. clear forgets both the view and the listener.
 */
package app.preload

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.pelrenia.leyoo.R
import com.dorvinia.cylavik.activities.fm.switcher.preload.NavPreloadListener

object NavBarPreloader {
    private var preloadedView: View? = null
    private var pendingListener: NavPreloadListener? = null

    fun preload(context: Context) {
        AsyncLayoutInflater(context).inflate(R.layout.activity_navbar, null, object :
            AsyncLayoutInflater.OnInflateFinishedListener {
            override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                preloadedView = view
                pendingListener?.onViewLoaded(view)
                pendingListener = null
            }
        })
    }

    fun whenLoaded(listener: NavPreloadListener) {
        val view = preloadedView
        if (view != null) {
            listener.onViewLoaded(view)
        } else {
            // Only one listener is kept, so a second call before inflation finishes replaces the
            // first.
            pendingListener = listener
        }
    }

    fun clear() {
        preloadedView = null
        pendingListener = null
    }
}
