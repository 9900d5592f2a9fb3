/*
 * Lists the editable profile fields, each pairing a click label with a result name used when
 * reporting a profile edit.
 */
package com.dorvinia.cylavik.user.common.report

enum class UserInfoReportType(val click: String,val result: String) {

    HEADER(click = "头像",result = "ProfilePictureRevise"),

    NICKNAME(click = "昵称",result = "UsernameRevise"),

    GENDER(click = "性别",result = "GenderRevise"),

    COUNTRY(click = "国家",result = "CountryRevise"),

    SIGNATURE(click = "简介",result = "SignatureRevise"),

}
