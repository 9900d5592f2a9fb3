/*
 * Holds one ExploreServiceClient, set up by applyDefaultConfig when the object is first accessed,
 * and shared by both HomeSearchModel requests.
 */
package com.dorvinia.cylavik.search.search.mvvm.model

import com.tortevan.protocol.service.ExploreServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

object ExploreClientHolder {
    val client: ExploreServiceClient = ExploreServiceClient().applyDefaultConfig()
}
