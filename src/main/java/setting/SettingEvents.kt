/*
 * Holds event name constants for setting actions; each value is its constant name with EVENT_ in
 * front.
 */
package setting

 object SettingEvents {
     const val SETTING_FEEDBACK = "EVENT_SETTING_FEEDBACK"
     const val PUBLIC_SETTINGS_TO_FEEDBACK = "EVENT_PUBLIC_SETTINGS_TO_FEEDBACK"
     const val SETTING_LOGOUT = "EVENT_SETTING_LOGOUT"//设置点击退出登录按钮
     const val MY_PROFILE = "EVENT_MY_PROFILE"//个人主页
     const val SETTING_SCORE = "EVENT_SETTING_SCORE"//设置-给我们打分
}
