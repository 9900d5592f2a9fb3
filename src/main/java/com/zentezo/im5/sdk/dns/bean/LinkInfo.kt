package com.zentezo.im5.sdk.dns.bean

/**
 * One link address as AppDNS gives it: {"host":["..."],"port":["..."]}.
 */
class LinkInfo(
    val host: Array<String> = arrayOf(),
    val port: Array<String> = arrayOf()
)
