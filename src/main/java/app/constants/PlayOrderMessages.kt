package app.constants

/**
 * PlayOrder 相关消息标识常量
 */
object PlayOrderMessages {
    /**
     * 用于在 PlayOrder 中查看技能页的 fake 消息
     */
    const val fakeViewSkillPageMsg: String = "fake_msg_for_view_skill_page_in_play_order"

    /**
     * PlayOrder 入口的 fake 文本消息 Key
     */
    const val fakeTextMsgForPlayOrderEntry: String = "FAKE_TEXT_MSG_FOR_PLAY_ORDER_ENTRY"

    /**
     * PlayOrder 入口的 fake 语音消息 Key
     */
    const val fakeVoiceMsgForPlayOrderEntry: String = "FAKE_VOICE_MSG_FOR_PLAY_ORDER_ENTRY"

    /**
     * 语音消息的本地额外信息
     */
    const val playOrderVoiceMsgForLocalExtra: String = "PLAY_ORDER_VOICE_MSG_FOR_LOCAL_EXTRA"

    /**
     * 语音消息的本地额外信息（非自动播放）
     */
    const val playOrderVoiceMsgForLocalExtraNotAutoPlay: String = "PLAY_ORDER_VOICE_MSG_FOR_LOCAL_EXTRA_NOT_AUTO_PLAY"

}
