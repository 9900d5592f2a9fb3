/*
 * One reward entry with nullable code, name, icon and amount, used in DailytaskTaskInfo award
 * lists.
 */
package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct

data class DailytaskAward(@JvmField var code: String?,
                 @JvmField var name: String?,
                 @JvmField var icon: String?,
                 @JvmField var amount: Int?
) : Struct
