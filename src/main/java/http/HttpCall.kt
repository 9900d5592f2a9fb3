/*
 * Returns the HttpResult2 tagged on the call's request, or null when absent.
 */
package http

import okhttp3.Call

fun Call.getHttpResult(): HttpResult2? {
    return request().tag(HttpResult2::class.java)
}
