package com.zentezo.component.quasafen.diagnosis.entity

/** One probe of a hop: the hop number, the router's ip ("*" when none answered) and the RTT in ms (-1 when lost). */
data class TracerouteItem(val ttl: Int, val ip: String, val time: Float = -1f)
