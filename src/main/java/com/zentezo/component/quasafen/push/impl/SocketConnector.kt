/*
 * Opens push websocket connections by trying every configured URL at once and returning a
 * connected context. parallelConnect builds one SocketContext per URL, and each runs through
 * connectFlow into syncConnect. syncConnect suspends until the transport listener reports open or
 * failure. The listener callbacks write the connection state (connStatus, connCode, connCost,
 * connection) into that SocketContext and pass each event on to the caller's
 * SocketConnectListener. Request chains come from a companion cache that all instances share and
 * that only the synchronized getChain touches.
 */
package com.zentezo.component.quasafen.push.impl

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.generateUuid
import com.zentezo.component.quasafen.base.policyBridgeOf
import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.dispatch.strategy.identity.QuasaFenContextChain
import com.zentezo.component.quasafen.dispatch.strategy.timeout.TimeoutChain
import com.zentezo.component.quasafen.dispatch.strategy.traffics.TrafficsChain
import com.zentezo.component.quasafen.push.model.ConnConfig
import com.zentezo.component.quasafen.push.utils.SocketCoroutineUtils
import com.zentezo.component.quasafen.transport.RealCall
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketConn
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketListener
import com.zentezo.component.quasafen.transport.interfaces.protocol.ws.WebsocketRequest
import quasafen.report.QuasafenLogger
import app.push.PushDispatch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.ByteString

@FlowPreview
class SocketConnector(override val coroutineContext: CoroutineContext) : CoroutineScope {
  constructor() : this(SocketCoroutineUtils.coroutineContext)

  companion object {
    private val TAG: String = PushDispatch.moduleName + ":SocketConnector"

    // Created on first use and then shared by every SocketConnector instance.
    private val dispatcher: Dispatcher by lazy {
      Dispatcher(
        RealCall.Config()
      )
    }

    // Entries are added but never removed, so each (appId, hostApp) pair keeps its identity chain
    // for the life of the process.
    private val chainCache: MutableMap<Pair<String, String?>, Chain> = mutableMapOf()

    // QuasaFen.get and the identity chain are built only on the first call for a pair; later calls
    // reuse the cached chain. Each call returns a new list that puts the identity chain before the
    // shared traffics and timeout chains.
    @Synchronized
    fun getChain(appId: String, hostApp: String?): List<Chain> {
      // Keyed as in QuasaFen.get, by the (appId, hostApp) pair.
      val cacheKey = appId to hostApp
      var chain: Chain? = chainCache.get(cacheKey)
      if (chain == null) {
        chain = QuasaFenContextChain(QuasaFenIdentity(appId, hostApp), QuasaFen.get(appId, hostApp).policyBridgeOf())
        chainCache.put(cacheKey, chain)
      }
      return mutableListOf(chain, trafficsChain, timeoutChain)
    }

    private val trafficsChain = TrafficsChain(identifier = "QuasaFen-Push")

    private val timeoutChain = TimeoutChain()
  }

  private fun connectFlow(
    wsConnInfo: SocketContext,
    listener: SocketConnectListener
  ): Flow<SocketContext?> {
    // Emits exactly one value per attempt, which is null when the connection did not open.
    return channelFlow {
      val connectedContext = syncConnect(wsConnInfo, listener)
      send(connectedContext)
    }
  }


  suspend fun parallelConnect(
    config: ConnConfig,
    isReConnect: Boolean,
    listener: SocketConnectListener
  ): SocketContext? {
    val urls = config.urls
    // With no URLs, no attempt is made; the listener gets a failure whose context carries only
    // appId and hostApp.
    if (urls.isNullOrEmpty()) {
      listener.onFailure(
        SocketContext.SocketContextBuilder()
          .withHostApp(config.hostApp.orEmpty())
          .withAppId(config.appId.orEmpty())
          .build(), NullPointerException("socket hosts is empty ${config.appId}"), null
      )
      return null
    }
    var connectResult: SocketContext? = null
    // Up to the default merge concurrency (16) URLs connect at the same time. Each attempt gets
    // its own transaction id and start time, with connStatus 1.
    urls.asFlow().flatMapMerge {
      SocketContext.SocketContextBuilder()
        .withHostApp(config.hostApp.orEmpty())
        .withAppId(config.appId.orEmpty())
        .withDeviceId(config.deviceId.orEmpty())
        .withUrl(it)
        .withConnTime(System.currentTimeMillis())
        .withTransactionId(generateUuid())
        .withReConnect(isReConnect)
        .withConnStatus(1)
        .build().let { context ->
          connectFlow(context, listener)
        }
    }.filter { it != null }
      .buffer(1)
      .collect {
        // Each opened connection overwrites the previous one, so the result is the last to open.
        // collect ends only after every attempt has opened, failed or been cancelled.
        connectResult = it
      }
    return connectResult
  }

  /**
   * 同步连接
   */
  private suspend fun syncConnect(wsConnInfo: SocketContext, listener: SocketConnectListener): SocketContext? {
    // Suspends until onOpen or onFailure resumes it. The isActive checks stop a later callback,
    // such as a failure after a successful open, from resuming a second time.
    return suspendCancellableCoroutine {
      QuasafenLogger.logInfo(
        TAG,
        "syncConnect() appId=${wsConnInfo.appId}, url=${wsConnInfo.url}"
      )
      listener.onStart(wsConnInfo)
      val wsRequest = WebsocketRequest.build {
        setUrl(wsConnInfo.url)
        putProperty("requestType", "PUSH_WS")
        setChains(getChain(wsConnInfo.appId, wsConnInfo.hostApp))
        setListener(object : WebsocketListener {
          override fun onClosing(webSocket: WebsocketConn, code: Int, reason: String?) {
            listener.onClosing(wsConnInfo, code, reason)
          }

          override fun onOpen(webSocket: WebsocketConn, response: HttpResponse) {
            // Locks on this listener object, so onOpen calls for one request never overlap.
            synchronized(this) {
              when (response.code) {
                // Only 101 and 200 count as success; any other code sets status 3 and resumes with
                // null, but listener.onOpen is still called with that response.
                101, 200 -> {
                  wsConnInfo.connStatus = 2
                  wsConnInfo.connCode = response.code
                  wsConnInfo.connection = webSocket
                  // For example, connTime 1000 and a current time of 1250 give connCost 250.
                  wsConnInfo.connCost = System.currentTimeMillis() - wsConnInfo.connTime
                  if (it.isActive){
                    it.resume(wsConnInfo)
                  }
                  listener.onOpen(wsConnInfo, response)
                }
                else -> {
                  wsConnInfo.connStatus = 3
                  wsConnInfo.connCode = response.code
                  wsConnInfo.connection = null
                  wsConnInfo.connCost = System.currentTimeMillis() - wsConnInfo.connTime
                  if (it.isActive){
                    it.resume(null)
                  }
                  listener.onOpen(wsConnInfo, response)
                }
              }
            }
          }

          override fun onMessage(webSocket: WebsocketConn, string: String?) {
            listener.onMessage(wsConnInfo, string)
          }

          override fun onMessage(webSocket: WebsocketConn, byteString: ByteString?) {
            listener.onMessage(wsConnInfo, byteString)
          }

          override fun onClosed(webSocket: WebsocketConn, code: Int, reason: String?) {
            // Close codes 3000 and 3002 give status 5; any other code gives 4.
            if (code == 3000 || code == 3002) {
              wsConnInfo.connStatus = 5
            } else {
              wsConnInfo.connStatus = 4
            }
            listener.onClosed(wsConnInfo, code, reason)
          }

          override fun onFailure(
            webSocket: WebsocketConn,
            throwable: Throwable?,
            response: HttpResponse?
          ) {
            // A failure after a successful open (status 2) becomes status 4 and keeps the cost
            // measured at open. An earlier failure becomes status 3 and measures the cost now.
            if (wsConnInfo.connStatus == 2) {
              wsConnInfo.connStatus = 4
            } else {
              wsConnInfo.connStatus = 3
              wsConnInfo.connCost = System.currentTimeMillis() - wsConnInfo.connTime
            }
            // Set to -1 when the failure comes without a response.
            wsConnInfo.connCode = response?.code ?: -1
            wsConnInfo.connection = null
            wsConnInfo.timeOutObserver = null
            if (it.isActive) {
              it.resume(null)
            }
            listener.onFailure(wsConnInfo, throwable, response)
          }

        })
      }
      // Blocks the thread running this block until dispatcher.execute returns; its return value is
      // not used, and the result comes only through the listener.
      runBlocking {
        dispatcher.execute(wsRequest)
      }
    }
  }
}
