/*
 * Wraps a nullable list of EntryInfo items in a single Struct data class.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.EntryInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetEntryList(
    @JvmField
    var data: List<EntryInfo>?
) : Struct
