/*
 * Holds one sign-in day's cycle position, done flag, prizes and current day as a serializable
 * multitype list item.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.bean

import com.tortevan.protocol.activities.bean.Prize
import me.drakeet.multitype.Item
import java.io.Serializable

class SignInDataItem(var dayOfTheCycle: Int?, var isDone: Int?, var prizeList: List<Prize>?, var currentDay: Int?) :
    Serializable, Item
