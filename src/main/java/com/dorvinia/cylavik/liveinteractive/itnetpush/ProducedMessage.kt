/*
 * Holds one produced push message with its identifiers, type code and production time; only the
 * content string can be replaced after creation.
 */
package com.dorvinia.cylavik.liveinteractive.itnetpush

data class ProducedMessage(
    private val uuid: String, private val version: String, private var msgContent: String, private val type: Int, private val produceTs: Long
) {
    fun getUuidValue(): String {
        return uuid
    }

    fun getVersionValue(): String {
        return version
    }

    fun getContent(): String {
        return msgContent
    }

    /**
     * Because msgContent is a constructor property of this data class, changing it also changes
     * the results of equals and hashCode.
     */
    fun setContent(content: String) {
        msgContent = content
    }

    fun getProduceTime(): Long {
        return produceTs
    }

    fun getTypeCode(): Int {
        return type
    }

    override fun toString(): String {
        return "uuid:" + uuid +
                ", version:" + version +
                ", type=" + type +
                ", produceTs=" + produceTs +
                ", msgContent=" + msgContent
    }
}
