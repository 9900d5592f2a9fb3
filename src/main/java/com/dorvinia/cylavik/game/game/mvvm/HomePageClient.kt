/*
 * HomePageClient wraps one shared HomePageServiceClient so callers can fetch the home game config
 * and tab data, start or run game matching, read the idle-time status and look up the user's last
 * re-entry match. Callback-based service methods are adapted in three ways: cold RxJava
 * Observables that emit one item or fail, a suspend function returning nullable data, and a plain
 * callback with bounded retries. The home game config is also cached as JSON in SettingsStore, and
 * each fetch is compared against that cache by version. The configLoaded flag records whether any
 * config response has arrived.
 */
package com.dorvinia.cylavik.game.game.mvvm

import com.tortevan.protocol.homepage.request.RequestGameMatching
import com.tortevan.protocol.homepage.request.RequestGetHomeGameConfig
import com.tortevan.protocol.homepage.request.RequestGetHomeTabData
import com.tortevan.protocol.homepage.request.RequestGetIdleTimeStatus
import com.tortevan.protocol.homepage.request.RequestStartGameMatch
import com.tortevan.protocol.homepage.request.RequestGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.homepage.response.ResponseGameMatching
import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig
import com.tortevan.protocol.homepage.response.ResponseGetHomeTabData
import com.tortevan.protocol.homepage.response.ResponseGetIdleTimeStatus
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.homepage.response.ResponseStartGameMatch
import com.tortevan.protocol.service.HomePageServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import app.settings.SettingsStore
import com.google.gson.Gson
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object HomePageClient {
    const val DEFAULT_MATCH_TYPE = 3
    const val DEFAULT_MATCH_STATE = 2

    /**
     * One client instance, built when the object is first accessed, serves every request below.
     */
    val serviceClient: HomePageServiceClient = HomePageServiceClient().applyDefaultConfig()

    /**
     * Set true only inside getHomeGameConfig after a code-0 response with data, and never reset
     * here.
     */
    var configLoaded = false

    /**
     * The request is sent each time the Observable is subscribed, because the body of
     * Observable.create runs per subscription. A fresh config is emitted only when its version
     * differs from the cached one.
     */
    fun getHomeGameConfig(): Observable<ResponseGetHomeGameConfig> {
        return Observable.create { emitter ->
            serviceClient.getHomeGameConfig(RequestGetHomeGameConfig(),
                object : MethodCallback<ITResponse<ResponseGetHomeGameConfig>> {
                    override fun onSuccess(result: ITResponse<ResponseGetHomeGameConfig>?) {
                        Logz.d("aaaaaaa", "getHomeGamePage: result = ${result.toJsonString()}")
                        // A null result, a non-zero code and null data each end the stream with an
                        // error that carries only a message. Code 0 with data is the only path to
                        // onNext.
                        if (result == null) {
                            emitter.onError(Throwable("result is null"))
                            return
                        }
                        if (result.code != 0) {
                            emitter.onError(Throwable("code ${result.code}"))
                            return
                        }
                        val data = result.data
                        if (data == null) {
                            emitter.onError(Throwable("Empty data"))
                            return
                        }
                        // This is set before the version comparison, so it is already true even
                        // when the stream then fails with "Data Not Update".
                        configLoaded = true
                        val cachedJson = SettingsStore.getHomeGamePageConfig()
                        // When Gson finds no JSON to parse, cachedConfig is null and the fresh
                        // config always passes the version check below.
                        val cachedConfig =
                            Gson().fromJson(
                                cachedJson,
                                ResponseGetHomeGameConfig::class.java,
                            )
                        // Skip emitting when the cached config already has the same version
                        if (cachedConfig != null && cachedConfig.configMA5Version == result.data?.configMA5Version) {
                            // An unchanged version reaches subscribers as an error, not as an
                            // item. For example, if the cached version is A and the response has
                            // A, the stream fails; if the response has B, the config is stored and
                            // emitted. Two null versions also count as equal.
                            emitter.onError(Throwable("Data Not Update"))
                            return
                        }
                        // The new config is stored before it is emitted, so the next call compares
                        // against this version.
                        SettingsStore.setHomeGamePageConfig(Gson().toJson(result.data))
                        emitter.onNext(data)
                    }

                    // Only the message is kept, so the original exception type and stack trace are
                    // not passed on.
                    override fun onError(e: Exception?) {
                        emitter.onError(Throwable(e?.message))
                    }
                })
        }
    }

    /**
     * This uses the same result checks as getHomeGameConfig but has no caching or version check,
     * so any code-0 response with data is emitted.
     */
    fun getHomeTabData(): Observable<ResponseGetHomeTabData> {
        return Observable.create { emitter ->
            serviceClient.getHomeTabData(RequestGetHomeTabData(),
                object : MethodCallback<ITResponse<ResponseGetHomeTabData>> {
                    override fun onSuccess(result: ITResponse<ResponseGetHomeTabData>?) {
                        if (result == null) {
                            emitter.onError(Throwable("result is null"))
                            return
                        }
                        if (result.code != 0) {
                            emitter.onError(Throwable("code ${result.code}"))
                            return
                        }
                        val data = result.data
                        if (data == null) {
                            emitter.onError(Throwable("Empty data"))
                            return
                        }
                        emitter.onNext(data)
                    }

                    override fun onError(e: Exception?) {
                        emitter.onError(Throwable(e?.message))
                    }
                })
        }
    }

    /**
     * The request takes its arguments in the order gameId, matchType, state, gameConfigId, which
     * differs from this method's parameter order.
     */
    @Deprecated("1.0.8起废弃")
    fun startMatch(
        gameId: String,
        gameConfigId: String,
        matchType: Int,
        state: Int,
    ): Observable<ResponseStartGameMatch> {
        return Observable.create { emitter ->
            serviceClient.startGameMatch(RequestStartGameMatch(
                gameId,
                matchType,
                state,
                gameConfigId,
            ),
                object : MethodCallback<ITResponse<ResponseStartGameMatch>> {
                    override fun onSuccess(result: ITResponse<ResponseStartGameMatch>?) {
                        if (result == null) {
                            emitter.onError(Throwable("result is null"))
                            return
                        }
                        if (result.code != 0) {
                            emitter.onError(Throwable("code ${result.code}"))
                            return
                        }
                        val data = result.data
                        if (data == null) {
                            emitter.onError(Throwable("Empty data"))
                            return
                        }
                        emitter.onNext(data)
                    }

                    override fun onError(e: Exception?) {
                        emitter.onError(Throwable(e?.message))
                    }
                })
        }
    }


    /**
     * This sends only the game and config ids and applies the same null, code and data checks
     * before it emits.
     */
    fun matchGame(
        gameId: String,
        gameConfigId: String,
    ): Observable<ResponseGameMatching> {
        return Observable.create { emitter ->
            serviceClient.gameMatching(RequestGameMatching(
                gameId,
                gameConfigId,
            ),
                object : MethodCallback<ITResponse<ResponseGameMatching>> {
                    override fun onSuccess(result: ITResponse<ResponseGameMatching>?) {
                        if (result == null) {
                            emitter.onError(Throwable("result is null"))
                            return
                        }
                        if (result.code != 0) {
                            emitter.onError(Throwable("code ${result.code}"))
                            return
                        }
                        val data = result.data
                        if (data == null) {
                            emitter.onError(Throwable("Empty data"))
                            return
                        }
                        emitter.onNext(data)
                    }

                    override fun onError(e: Exception?) {
                        emitter.onError(Throwable(e?.message))
                    }
                })
        }
    }

    /**
     * The call is awaited directly with no try/catch, so any exception it throws reaches the
     * caller.
     */
    suspend fun getIdleTimeStatus(): ResponseGetIdleTimeStatus? {
        val response =
            serviceClient.getIdleTimeStatus(RequestGetIdleTimeStatus(2))
        Logz.d("getIdleTimeStatus, Code: ${response.code}")

        // Any non-zero code and a code-0 response without data both give null, so callers cannot
        // tell them apart.
        return if (response.code == 0) {
            response.data
        } else {
            null
        }
    }

    /**
     * This returns at once, and the result arrives through callback. Each attempt starts a new
     * coroutine on Dispatchers.IO in GlobalScope, which no caller lifecycle cancels.
     */
    fun getUserLastReEntryLive(
        retryTime: Int = 0,
        callback: (ResponseGetUserLastReEntryGameMatchInfo?) -> Unit,
    ) {
        Logz.d("Get User Last ReEntry Live Success")
        GlobalScope.launch(Dispatchers.IO) {
            serviceClient.getUserLastReEntryGameMatchInfo(RequestGetUserLastReEntryGameMatchInfo(),
                object : MethodCallback<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>> {
                    override fun onSuccess(result: ITResponse<ResponseGetUserLastReEntryGameMatchInfo>?) {
                        Logz.d("Get User Last ReEntry Live Success, Code: ${result?.code}")
                        // callback runs only for code 0 and may receive null data. A null result
                        // or a non-zero code invokes neither the callback nor a retry.
                        result?.let {
                            if (it.code == 0) {
                                callback(it.data)
                            }
                        }
                    }

                    override fun onError(e: Exception?) {
                        Logz.d("Get User Last ReEntry Live Error, Throwable: ${e?.message}, retry:${retryTime < 2}")
                        // Retry up to two more times
                        if (retryTime < 2) {
                            // With the default retryTime of 0, attempts run with 0, 1 and 2, so at
                            // most three requests are made. They follow one another with no delay,
                            // and after the last failure the callback is never called.
                            getUserLastReEntryLive(retryTime + 1, callback)
                        }
                    }
                })
        }
    }

}
