package com.dorvinia.cylavik.social_center.controller.def

/**
 * 添加好友/经过/忽略
 */
enum class AddFriendAction {
    /**
     * Reordering these constants changes their ordinal and compareTo results.
     */
    NONE,
    IGNORE, //忽略
    AGREE   //同意
}
