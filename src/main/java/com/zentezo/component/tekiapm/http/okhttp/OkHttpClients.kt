/*
 * Builds OkHttp clients and builders whose event listener factory is a TekiEventListenerFactory,
 * so each call gets a TekiEventListener. The factory can optionally wrap a caller-supplied one.
 */
package com.zentezo.component.tekiapm.http.okhttp

import okhttp3.EventListener
import okhttp3.OkHttpClient

object OkHttpClients {

    /**
     * 新建一个自带 [TekiEventListener.TekiEventListenerFactory] 的 Builder。
     */
    @JvmStatic
    fun newClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().eventListenerFactory(TekiEventListener.TekiEventListenerFactory())
    }

    /**
     * 给 OkHttpClient.Builder 包上一层 EventListener.Factory
     *
     * 注意，给出去的工厂会被包裹在内部
     */
    @JvmStatic
    fun withEventListenerFactory(
        builder: OkHttpClient.Builder,
        eventListenerFactory: EventListener.Factory
    ): OkHttpClient.Builder {
        // This replaces any factory already set on the builder. Listeners from the given factory
        // still get every event, each one after TekiEventListener has recorded it.
        builder.eventListenerFactory(TekiEventListener.TekiEventListenerFactory(eventListenerFactory))
        return builder
    }

    /**
     * 新建一个自带 [TekiEventListener.TekiEventListenerFactory] 的 [OkHttpClient]。
     */
    @JvmStatic
    fun newClient(): OkHttpClient {
        return newClientBuilder().build()
    }
}
