/*
 * Runs a DNS lookup through one of several resolver classes that are found by name and called by
 * reflection, and reports whether the resolver library's interface class can be loaded.
 */
package com.dorvinia.tcp.appdns

import com.yibansan.dns.model.Record
import com.yibansan.dns.util.DNSResolveUtils
import quasafen.QuasaFenUtils
import java.net.InetAddress

object DNSInject {


    enum class ResolveType {
        LOCAL,
        DNSPOD,
        PUBLICDNS,
        GOOGLEDNS,
        TELECOM
    }


    /**
     * Looks up a declared queryIPs that takes a String and a primitive long (Long::class.java),
     * makes it callable even if it is not public, and builds the resolver with its no-arg
     * constructor. The cast checks only Triple, so wrong element types fail later at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun dndResolve(type: DNSInject.ResolveType, domain: String, timeout: Long = DNSResolveUtils.DEFAULT_TIMEOUT): Triple<Array<String>, Array<Record>, Array<InetAddress>> {
        try {
            val clazz: Class<*> = when (type) {
                DNSInject.ResolveType.LOCAL -> {
                    Class.forName("com.yibansan.dns.impl.LocalResolve")
                }
                DNSInject.ResolveType.DNSPOD -> {
                    Class.forName("com.yibansan.dns.impl.PodResolver")
                }
                DNSInject.ResolveType.PUBLICDNS -> {
                    Class.forName("com.yibansan.dns.impl.PublicDnsResolve")
                }
                DNSInject.ResolveType.GOOGLEDNS -> {
                    Class.forName("com.yibansan.dns.impl.GoogleDnsResolve")
                }
                DNSInject.ResolveType.TELECOM -> {
                    Class.forName("com.yibansan.dns.impl.TelecomDnsResolve")
                }
            }
            val queryIPs = clazz.getDeclaredMethod("queryIPs", String::class.java, Long::class.java)
            queryIPs.isAccessible = true
            val instance = clazz.newInstance()
            return queryIPs.invoke(instance, domain, timeout) as Triple<Array<String>, Array<Record>, Array<InetAddress>>
        } catch (e: Exception) {
            return Triple(arrayOf(), arrayOf(), arrayOf())
        }
    }

    /**
     * True only when the interface class loads; the log line runs only on success.
     */
    fun hasInjectDNS() : Boolean{
        return try {
            Class.forName("com.yibansan.dns.dnsinterface.IResolverable")
            QuasaFenUtils.logInfo(QuasaFenUtils.logger ," Dns组件加载进来了")
            true
        }catch (e:Exception){
            false
        }
    }
}
