/*
 * Holds string constants naming analytics tracking events, grouped in pairs by feature: feedback
 * category and subcategory clicks, invite share result, upgrade prompt exposure and confirmation
 * in finder and settings, plus generic screen view and click.
 */
package app.constants

/**
 * 埋点事件常量
 */
object AnalyticsEvents {
    const val feedbackClickCategory: String = "EVENT_PUBLIC_FEEDBACK_CLICK_CATEGORY"
    const val feedbackClickSubcategory: String = "EVENT_PUBLIC_FEEDBACK_CLICK_SUBCATEGORY"

    const val inviteShareSuccessResult: String = "EVENT_PUBLIC_ACTIVITY_INVITE_SHARE_SUCCESS_RESULT"

    const val finderUpgradeYes: String = "EVENT_FINDER_UPGRADE_YES"
    const val finderUpgradeExposure: String = "EVENT_FINDER_UPGRADE_EXPOSURE"

    const val settingUpgradeExposure: String = "EVENT_SETTING_UPGRADE_EXPOSURE"
    const val settingUpgradeYes: String = "EVENT_SETTING_UPGRADE_YES"

    const val viewScreen: String = "EVENT_APP_ViewScreen"
    const val appClick: String = "EVENT_APP_AppClick"
}
