/*
 * Lists the display states of a comment view, including hidden.
 */
package com.dorvinia.cylavik.liveroom.widget.game.def

enum class CommentViewShowState {
    Hide,
    CommentList,
    QuickReply,
    SendComment,
}
