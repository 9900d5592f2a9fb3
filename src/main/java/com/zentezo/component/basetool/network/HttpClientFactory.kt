/*
 * Holds one shared OkHttp builder, configured once with a connection pool, protocol list and
 * connection specs. It builds clients from that builder whose four timeouts are each a quarter of
 * a given number of seconds.
 */
package com.zentezo.component.basetool.network

import com.zentezo.component.tekiapm.http.okhttp.OkHttpClients
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Protocol
import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal object HttpClientFactory {

    private var builder: OkHttpClient.Builder = OkHttpClients.newClientBuilder()
    private var connectionPool: ConnectionPool? = null

    init {
        if (connectionPool == null) {
            // Keeps up to 6 idle connections, each for up to 6 minutes, for every client built
            // from this builder.
            connectionPool = ConnectionPool(6, 6, TimeUnit.MINUTES)
        }
        builder.connectionPool(connectionPool!!)
        builder.retryOnConnectionFailure(true)
        val protocolsTemp = ArrayList<Protocol>()
        protocolsTemp.add(Protocol.HTTP_2)
        protocolsTemp.add(Protocol.HTTP_1_1)
        builder.protocols(protocolsTemp)
        val connectionSpecList = ArrayList<ConnectionSpec>()
        // RESTRICTED_TLS covers https, and CLEARTEXT also allows plain http URLs.
        connectionSpecList.add(ConnectionSpec.RESTRICTED_TLS)
        connectionSpecList.add(ConnectionSpec.CLEARTEXT)
        builder.connectionSpecs(connectionSpecList)
    }

    /**
     * The timeouts are set on the shared builder itself, so the latest call's values stay on it;
     * with the default of 60, each timeout is 15 seconds.
     */
    internal fun getClient(timeoutSeconds: Int = 60): OkHttpClient {
        val singleTimeoutSeconds = timeoutSeconds / 4
        return builder.apply {
            connectTimeout(singleTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            readTimeout(singleTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            writeTimeout(singleTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            callTimeout(singleTimeoutSeconds.toLong(), TimeUnit.SECONDS)
        }.build()
    }
}
