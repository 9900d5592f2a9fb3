/*
 * Loads the signed-in user's name from the local user table and stores it as the self name of the
 * EmojiConversionUtil singleton.
 */
@file:JvmName("LocalUserExtKt")

package com.dorvinia.cylavik.commonbusiness.utils

import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 从本地数据库读取当前登录用户的名字，设置到表情转换工具中
 */
fun EmojiConversionUtil.getMyLocalName() {
    // This runs in GlobalScope on the IO dispatcher, so selfName is set some time after the call
    // returns. The receiver itself is not used.
    GlobalScope.launch(Dispatchers.IO) {
        val user = UserStorage.getInstance().getUserById(SessionStorage.getInstance().getSessionUid())
        if (user != null) {
            Logz.tag("EmojiConversionUtilGG").d("我的名字：" + user.name)
            EmojiConversionUtil.getInstance().selfName = user.name
        }
    }
}
