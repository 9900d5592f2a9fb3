// Stand-in for DoKit (com.didichuxing.doraemonkit, DiDi's debugging toolkit; not served by Maven Central), which
// the program only installs as a no-op: a recorded network request.
package com.didichuxing.doraemonkit.kit.network.bean

class NetworkRecord {
    var requestId = 0
    var url: String? = null
    var method: String? = null
    var startTime = 0L
    var endTime = 0L

    override fun toString(): String = "NetworkRecord(url=$url, method=$method)"
}
