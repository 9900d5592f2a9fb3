/*
 * Registers a new HttpClient, built without a custom builder block, as the client that HttpProxy
 * uses whenever the startup Initializer's create runs; the context is not used.
 */
package com.zentezo.component.basetool.network

import android.content.Context
import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.http.HttpProxy
import com.zentezo.component.basetool.startup.Initializer

class NetworkInitializer : Initializer<Unit> {

    fun initHttpClient(context: Context) {
        Logger.out.log(Logger.DEBUG, "basetool_network.NetworkInitializer", "onCreate()~")
        HttpProxy.setHttpClient(HttpClient())
    }

    override fun create(context: Context) = initHttpClient(context)
}
