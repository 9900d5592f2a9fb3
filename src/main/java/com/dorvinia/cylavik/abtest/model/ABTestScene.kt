/*
 * Maps each A/B test scene to the string key it is looked up by.
 */
package com.dorvinia.cylavik.abtest.model

enum class ABTestScene(val value: String) {
    LIVE_STYLE("live_style_20230214"),
    LOGIN_STYLE("guest_register_login_20230301"),
    REGISTER_STYLE("guest_register_edit_profile_20230423"),
    GuideModeSelect("new_user_game_mode"),
    GuidePlayGame("play_game_demo"),
    GuideFirstGameEnd("first_game_end"),
    GuideGameReward("myster_box_open_20230519"),
    GAME_STYLE("game_ludo_match_20230303"),;

    companion object {
        /**
         * Searches all entries in order and returns null when the value is null or matches none.
         */
        fun fromValue(value: String?): ABTestScene? {
            return values().find { it.value == value }
        }
    }
}
