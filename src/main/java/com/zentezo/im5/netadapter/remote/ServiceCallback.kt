package com.zentezo.im5.netadapter.remote

/**
 * What the long link asks of the SDK: addresses for a host, the identify buffer and its check,
 * the login state, and where to report connections.
 */
interface ServiceCallback {
    fun onNewDns(host: String): Array<String>
    fun onHttpDns(host: String): Array<String>
    fun reportConnectInfo(channel: Int, profile: ConnectProfile)
    fun getIdentifyBuffer(identifyData: IdentifyData): Int
    fun onIdentifyResp(bytes: ByteArray, hashBytes: ByteArray): Boolean
    fun isLogoned(): Boolean
    fun makesureAuthed(): Boolean
    fun reportLocalDNSResolved(host: String, ips: String)
    fun requestNetCheckShortLinkHosts(): Array<String>
    fun requestDoSync()
    fun reportLongLinkTlsHandshake(startTime: Long, endTime: Long, status: Int)
}
