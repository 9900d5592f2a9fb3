/*
 * Receives the login type of whichever list item is clicked.
 */
package com.dorvinia.cylavik.login.login.view.widget.impl

import com.dorvinia.cylavik.login.common.constant.LoginType

/**
 * 登录方式列表项监听器（例如点击事件）。
 */
interface ILoginTypeListener {
    fun onItemClickListener(type: LoginType)
}
