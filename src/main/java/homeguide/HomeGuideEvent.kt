package homeguide

import com.dorvinia.cylavik.activities.fm.models.bean.HomeGuideInfo

/** Posted on the EventBus when a home-guide push arrives; the home screen shows its pop-up. */
class HomeGuideEvent(@JvmField val info: HomeGuideInfo?)
