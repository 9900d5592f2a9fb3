/*
 * Gson type token for parsing JSON into a string-keyed map.
 */
package com.zentezo.component.quasafen.base

import com.google.gson.reflect.TypeToken

internal class ObserverMapType : TypeToken<Map<String, Any?>>()
