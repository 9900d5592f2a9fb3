package com.dorvinia.cylavik.flutter.channel

/**
 * A reply that native code pushes to Flutter: a status word and its payload as a JSON string;
 * ChannelDataWrapper sends it on as JSON.
 */
data class ChannelData(val status: String, val data: String)
