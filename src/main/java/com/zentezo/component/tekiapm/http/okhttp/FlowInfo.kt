/*
 * Mutable data holder for one network traffic record: time, network type, source, foreground flag,
 * URL parts, sent and received byte sizes, and a count.
 */
package com.zentezo.component.tekiapm.http.okhttp

data class FlowInfo(var time: Long,
                    var networkType: String,
                    var flow_source: String,
                    var isForeground: Boolean,
                    var scheme: String,
                    var host: String,
                    var path: String,
                    var sendSize: Long,
                    var receiveSize: Long,
                    var count: Int)
