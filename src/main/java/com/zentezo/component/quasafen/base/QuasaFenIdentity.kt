/*
 * Identity value sent between processes as JSON and read back by Gson.
 */
package com.zentezo.component.quasafen.base

import androidx.annotation.Keep

@Keep
data class QuasaFenIdentity(val appId: String, var hostApp: String? = null)
