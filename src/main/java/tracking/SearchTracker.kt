package tracking

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * The search screen's events: a result tab shown (1 rooms, 2 users), and a search whose results a
 * tab shows.
 */
object SearchTracker {
    private const val PAGE = "搜索页"

    @JvmStatic
    fun reportPageExposure(tab: Int) {
        CobubEventTracker.trackAppViewScreen(title = PAGE, pageBusinessType = if (tab == 1) "room" else "user")
    }

    @JvmStatic
    fun reportTabShown(tabName: String) {
        CobubEventTracker.trackElementExposure(elementName = tabName, title = PAGE)
    }
}
