/*
 * Comment kinds paired with the number reported for each.
 */
package com.dorvinia.cylavik.liveroom.widget.game.def

/**
 * 评论类型：0普通评论；1快捷评论表情；2快捷评论文本消息
 */
enum class SendCommentType(val reportValue: Int) {
    Normal(0),
    /**
     * Declared before Emoticon, so ordinal and reportValue differ here.
     */
    QuickReplyText(2),
    QuickReplyEmoticon(1),
}
