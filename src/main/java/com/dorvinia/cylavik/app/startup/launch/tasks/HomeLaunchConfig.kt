package com.dorvinia.cylavik.app.startup.launch.tasks

import android.content.ComponentName
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab

/**
 * What the entry screen hands on to the home launch: the tab to open, the screen or action to
 * go on to afterwards, whether to check for a start-up ad, and whether the entry screen closes
 * once it resumes.
 */
class HomeLaunchConfig {
    var trigger: Boolean = false
    var componentName: ComponentName? = null
    var navTab: HomeTab = HomeTab.getDefault()
    var actionAfterHomeLaunch: String? = null
    var needCheckAd: Boolean = true
    var finishAfterResume: Boolean = false
}
