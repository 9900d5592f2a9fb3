package com.zentezo.component.quasafen.ping

/** One echo reply: its sequence number, ttl and round-trip time in ms. */
data class PingItem(val icmpSeq: Int, val ttl: Int, val time: Float)
