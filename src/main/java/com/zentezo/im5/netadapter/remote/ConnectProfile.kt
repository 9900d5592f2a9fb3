package com.zentezo.im5.netadapter.remote

/**
 * One connection of the long link, as reported: when and where it connected, and how it ended.
 * connStatus is 1 when connected, 0 when the connect failed; the error codes are 0 when none.
 */
class ConnectProfile {
    var host: String = ""
    var ip: String = ""
    var port: Int = 0
    var startTime: Long = 0
    var connTime: Long = 0
    var connErrcode: Int = 0
    var connStatus: Int = 0
    var disconnTime: Long = 0
    var disconnErrtype: Int = 0
    var disconnErrcode: Int = 0
    var cgi: String = ""
}
