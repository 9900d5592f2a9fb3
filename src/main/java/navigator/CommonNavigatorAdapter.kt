package navigator

import android.content.Context
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView

/**
 * Supplies a CommonNavigator with its tab titles and its indicator.
 */
abstract class CommonNavigatorAdapter {

    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    /** The indicator under the titles, or null for none. */
    open fun getIndicator(context: Context): IPagerIndicator? = null
}

/** The name some screens use for [CommonNavigatorAdapter]. */
typealias NavigatorAdapter = CommonNavigatorAdapter
