// Stand-in for DoKit (com.didichuxing.doraemonkit, DiDi's debugging toolkit; not served by Maven Central), which
// the program only installs as a no-op: the hook on OkHttp calls.
package com.didichuxing.doraemonkit.kit.network.okhttp.interceptor

class DokitExtInterceptor {
    interface DokitExtInterceptorProxy {
        fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response = chain.proceed(chain.request())
    }
}
