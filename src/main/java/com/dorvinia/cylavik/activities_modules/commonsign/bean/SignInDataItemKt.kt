/*
 * Builds a SignInDataItem from a SignInData, copying its fields and adding the current day the
 * caller passes in.
 */
@file:JvmName("SignInDataItemKt")

package com.dorvinia.cylavik.activities_modules.commonsign.bean

import com.tortevan.protocol.activities.bean.SignInData

fun SignInData.toSignInDataItem(currentDay: Int?): SignInDataItem = SignInDataItem(dayOfTheCycle, isDone, prizeList, currentDay)
