/*
 * Subclass of Gson's TypeToken that captures the PresentBoxInfo type for JSON deserialization.
 */
package com.dorvinia.cylavik.wallet.center.order

import com.tortevan.protocol.business.bean.PresentBoxInfo
import com.google.gson.reflect.TypeToken

class PresentBoxInfoTypeToken : TypeToken<PresentBoxInfo>()
