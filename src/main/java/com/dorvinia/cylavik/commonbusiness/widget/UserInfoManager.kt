package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class UserInfoManager {
    companion object {

        /**
         * 显示用户 role 修改的对话框
         * @param context 上下文
         * @param scope 协程作用域
         * @param isAdmin 当前用户是否是管理员
         * @param isMember 当前用户是否是成员
         * @param role 标题提示文案中使用的角色文本
         * @param callback 修改用户角色的回调函数
         */
        fun showRoleChangeDialog(
            context: Context,
            scope: CoroutineScope,
            isAdmin: Boolean,
            isMember: Boolean,
            role: String,
            callback: (Role) -> Unit
        ) {
            UserRoleChangeDialog().show(context, scope, isAdmin, isMember, role, callback)
        }
    }

    enum class Role {
        ADMIN,
        MEMBER;

        companion object {
            fun fromValue(value: Int): Role {
                // Maps by ordinal, so reordering the entries changes the mapping. Any value
                // outside 0..1 falls back to ADMIN: 0 → ADMIN, 1 → MEMBER, 5 or -1 → ADMIN.
                return values().firstOrNull { it.ordinal == value } ?: ADMIN
            }
        }
    }
}
