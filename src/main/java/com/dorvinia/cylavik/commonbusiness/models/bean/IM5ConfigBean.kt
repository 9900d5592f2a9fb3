/*
 * Immutable data class pairing a single uid with a list of uids.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

import java.util.ArrayList

data class IM5ConfigBean(
    val payOfficialUid: String = "",
    val officialActivityUids: List<String> = ArrayList()//官方活动默认入房MC的uid
)
