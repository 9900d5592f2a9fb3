/*
 * Describes one row of a user operation menu: an option code, a title string, an enabled flag and
 * a drawable id. create is the usual way to build one. It maps the option code to a string
 * resource, resolves that through getLocalizedString, and looks up the icon with getIconFontRes.
 * GeneralOperationPopup reads each item's name and iconFont when it draws rows.
 */
package com.dorvinia.cylavik.user.common.operation

import android.content.Context
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.dialogs.PongCommonDialog
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.user.R

/**
 * name and enable are passed to PongCommonDialog.ListItem. iconFont defaults to 0, which the popup
 * treats as no icon.
 */
class GeneralOperationItem(val option: Int, name: String, enable: Boolean = true, val iconFont: Int = 0
) : PongCommonDialog.ListItem(name, enable) {


    companion object {
        /**
         * Option codes run from 1 to 16, and create and getIconFontRes both switch on them. The
         * code stays on the item, so whoever holds the list can tell which action a row stands
         * for.
         */
        const val OPTION_PROFILE: Int = 1
        const val OPTION_SEND_GIFT: Int = 2
        const val OPTION_OPEN_MIC: Int = 3
        const val OPTION_CLOSE_MIC: Int = 4
        const val OPTION_SEAT_LOCK: Int = 5
        const val OPTION_SEAT_UNLOCK: Int = 6
        const val OPTION_REQUEST_OFFLINE: Int = 7
        const val OPTION_ONLINE: Int = 8
        const val OPTION_SET_HOST: Int = 9
        const val OPTION_CANCEL_HOST: Int = 10
        const val OPTION_BAN_POST: Int = 11
        const val OPTION_KICK: Int = 12
        const val OPTION_REPORT: Int = 13
        const val OPTION_INVITE: Int = 14
        const val OPTION_BLACK_LIST: Int = 15
        const val OPTION_DELETE_FRIEND: Int = 16

        /**
         * Only seven codes return an icon: set host, cancel host, ban, kick, report, black list
         * and delete friend. Every other code, including unknown ones, returns 0.
         */
        private fun getIconFontRes(option: Int): Int {
            when (option) {
                OPTION_SET_HOST -> {
                    // 设为房管
                    return R.drawable.user_operation_set_admin
                }

                OPTION_CANCEL_HOST -> {
                    // 取消房管
                    return R.drawable.user_operation_remove_admin
                }

                OPTION_BAN_POST -> {
                    // 封禁
                    return R.drawable.user_operation_ban
                }

                OPTION_KICK -> {
                    // 踢出
                    return R.drawable.user_operation_remove_kick_out
                }

                OPTION_REPORT -> {
                    // 举报
                    return R.drawable.user_operation_remove_report
                }

                OPTION_BLACK_LIST -> {
                    // 加入黑名单
                    return R.drawable.icon_user_plus_black_list
                }

                OPTION_DELETE_FRIEND -> {
                    // 删除好友
                    return R.drawable.icon_user_plus_delete_friend
                }

                else -> return 0
            }
        }

        /**
         * An unknown option still builds an item, using the profile title and icon 0. For example,
         * OPTION_KICK yields the live_room_kick title with the kick-out drawable, while 99 yields
         * the profile title and no icon.
         */
        fun create(
            context: Context,
            option: Int,
            enable: Boolean = true
        ): GeneralOperationItem {
            BlockTracer2.begin(19087)
            val title: Int = when (option) {
                OPTION_PROFILE -> R.string.dialog_live_op_profile
                OPTION_SEND_GIFT -> R.string.dialog_live_op_send_gift
                OPTION_OPEN_MIC -> R.string.dialog_live_op_open_mic
                OPTION_CLOSE_MIC -> R.string.dialog_live_op_close_mic
                OPTION_SEAT_LOCK -> R.string.dialog_live_op_seat_lock
                OPTION_SEAT_UNLOCK -> R.string.dialog_live_op_seat_unlock
                OPTION_REQUEST_OFFLINE -> R.string.live_mic_list_request_offline
                // Only this branch goes through a helper instead of naming the resource inline.
                OPTION_ONLINE -> getSetOnlineStringId()
                OPTION_SET_HOST -> R.string.live_room_seat_op_set_host
                OPTION_CANCEL_HOST -> R.string.live_room_seat_op_cancel_host
                OPTION_BAN_POST -> R.string.live_room_ban_post
                OPTION_KICK -> R.string.live_room_kick
                OPTION_REPORT -> R.string.dialog_user_op_report
                OPTION_INVITE -> R.string.live_room_invite
                OPTION_BLACK_LIST -> R.string.dialog_user_op_black_list
                OPTION_DELETE_FRIEND -> R.string.social_user_delete_friend_title
                else -> R.string.dialog_live_op_profile
            }

            // The title is resolved to a String here, so the item keeps the text as it was when
            // the item was created, not a resource id.
            val title2 = getLocalizedString(title)

            val item: GeneralOperationItem = GeneralOperationItem(
                option,
                title2,
                enable,
                getIconFontRes(option)
            )
            BlockTracer2.end(19087)
            return item
        }

        /**
         * Returns the on-mic title resource used for OPTION_ONLINE.
         */
        private fun getSetOnlineStringId(): Int {
            return R.string.dialog_live_op_on_mic
        }
    }
}
