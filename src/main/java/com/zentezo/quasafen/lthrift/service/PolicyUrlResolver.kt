/*
 * Keeps one Policy and list of local URLs for each appId, and merges them with the dispatch URLs
 * into an ordered list of candidate URLs. getHttpUrls and getWsUrls filter both lists through
 * UrlUtils and put one list first according to the policy. getOrderedUrls removes duplicates
 * within each group and puts the group that matches the transfer protocol in front.
 */
package com.zentezo.quasafen.lthrift.service

import app.idl.IdlConfig
import com.zentezo.quasafen.lthrift.Policy
import com.zentezo.quasafen.lthrift.TransferProtocol
import com.zentezo.quasafen.lthrift.utils.UrlUtils
import quasafen.report.QuasafenLogger
import java.util.HashMap

/**
 * 接口 host 策略解析，根据策略返回最终的 url 列表
 */
object PolicyUrlResolver {

    private val LOG_TAG = "${IdlConfig.getName()}.ITHost"

    private val policyMap: MutableMap<String, Pair<Policy, List<String>>> = HashMap()

    /**
     * Example: DISPATCH_FIRST with dispatch [d] and local [l] gives filtered d then l; LOCAL_FIRST
     * gives l then d. With no stored policy, the else branch puts dispatch first and passes null
     * as the local list.
     */
    fun getHttpUrls(appId: String, dispatchUrl: List<String>): List<String> {
        val hostPolicy = policyMap[appId]
        return when (hostPolicy?.first) {
            Policy.DISPATCH_FIRST -> UrlUtils.filterHttpsUrl(dispatchUrl) + UrlUtils.filterHttpsUrl(hostPolicy.second)
            Policy.LOCAL_FIRST -> UrlUtils.filterHttpsUrl(hostPolicy.second) + UrlUtils.filterHttpsUrl(dispatchUrl)
            else -> UrlUtils.filterHttpsUrl(dispatchUrl) + UrlUtils.filterHttpsUrl(hostPolicy?.second)
        }
    }

    fun getWsUrls(appId: String, dispatchUrl: List<String>): List<String> {
        val hostPolicy = policyMap[appId]
        return when (hostPolicy?.first) {
            Policy.DISPATCH_FIRST -> UrlUtils.filterWSUrl(dispatchUrl) + UrlUtils.filterWSUrl(hostPolicy.second)
            Policy.LOCAL_FIRST -> UrlUtils.filterWSUrl(hostPolicy.second) + UrlUtils.filterWSUrl(dispatchUrl)
            else -> UrlUtils.filterWSUrl(dispatchUrl) + UrlUtils.filterWSUrl(hostPolicy?.second)
        }
    }

    /**
     * Duplicates are removed within each group separately. For WEBSOCKET the ws group comes first;
     * for any other protocol the https group does.
     */
    fun getOrderedUrls(appId: String, transferProtocol: TransferProtocol, dispatchUrl: List<String>): List<String> {
        val https = getHttpUrls(appId, dispatchUrl).distinct()
        val ws = getWsUrls(appId, dispatchUrl).distinct()
        return if (transferProtocol == TransferProtocol.WEBSOCKET) {
            ws + https
        } else {
            https + ws
        }
    }

    /**
     * Replaces any policy already stored for the same appId.
     */
    fun putPolicy(appId: String, urls: List<String>, policy: Policy) {
        QuasafenLogger.logInfo(LOG_TAG, "appId=$appId, urls=$urls, policy=$policy")
        policyMap[appId] = Pair(policy, urls)
    }

    /**
     * Returns true only when a policy had been stored for appId.
     */
    fun removePolicy(appId: String): Boolean {
        return policyMap.remove(appId) != null
    }
}
