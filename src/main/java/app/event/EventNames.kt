/*
 * Event-name string constants. Each value is the constant's name with an EVENT_ prefix added and
 * its _EVENT suffix removed.
 */
package app.event

object EventNames {
    const val SETTING_LOGOUT_EVENT = "EVENT_SETTING_LOGOUT"  //退出登录
    const val USER_PROFILE_FOLLOW_EVENT = "EVENT_USER_PROFILE_FOLLOW" //主页关注/取关
    const val PUBLIC_USERHOME_CHAT_CLICK_EVENT = "EVENT_PUBLIC_USERHOME_CHAT_CLICK" //在主页点击私聊按钮
    const val MY_PROFILE_EVENT = "EVENT_MY_PROFILE" //点击个人资料模块
    const val SETTING_SCORE_EVENT = "EVENT_SETTING_SCORE" //评分
    const val PPAL_INROOM_CLICK_EVENT = "EVENT_PPAL_INROOM_CLICK"
}
