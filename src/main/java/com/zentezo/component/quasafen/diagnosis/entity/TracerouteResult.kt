package com.zentezo.component.quasafen.diagnosis.entity

/** The route to [host]: the last hop reached ([ip]), an error text ([response]) and the hops' probes. */
data class TracerouteResult(
    val host: String?,
    val ip: String?,
    val response: String?,
    val items: List<TracerouteItem>?
) {
    /** One line a hop: "ttl ip t1ms t2ms t3ms", "*" for a lost probe. */
    fun toUIString(): String = items.orEmpty().groupBy { it.ttl }.entries.joinToString("\n") { (ttl, probes) ->
        "$ttl ${probes.first().ip} " + probes.joinToString(" ") { if (it.time < 0) "*" else "${it.time}ms" }
    }
}
