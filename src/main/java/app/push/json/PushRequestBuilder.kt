/*
 * Builds the JSON strings for the push channel's messages: alias set and unset, device report,
 * heartbeat, and topic subscribe and unsubscribe. Each method creates one request model,
 * serializes it with toJsonOrEmptyUnguarded and returns the string, between tracer enter and exit
 * calls with an id per method. The methods hold no state and need no call order. Sequence numbers
 * for topic requests come from the caller.
 */
package app.push.json

import com.zentezo.component.quasafen.push.model.AliasData
import com.zentezo.component.quasafen.push.model.DeviceData
import com.zentezo.component.quasafen.push.model.Ping
import com.zentezo.component.quasafen.push.model.ReqAlias
import com.zentezo.component.quasafen.push.model.ReqDevice
import com.zentezo.component.quasafen.push.model.SubscribeTopicReq
import com.zentezo.component.quasafen.push.model.TopicData
import com.zentezo.component.quasafen.push.model.UnsubscribeReq
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import app.util.toJsonOrEmptyUnguarded

/**
 * 推送协议 JSON 报文构建工具。
 */
object PushRequestBuilder {

    /** 构建取消别名报文。 */
    fun buildUnsetAliasJson(): String {
        BlockTracer2.enter(23316)
        // The service name is given explicitly here and alias is null, while buildSetAliasJson
        // leaves service to the ReqAlias default.
        val json = ReqAlias(
            service = "unsetAlias",
            data = AliasData(alias = null)
        ).toJsonOrEmptyUnguarded()
        BlockTracer2.exit(23316)
        return json
    }

    /** 构建设置别名报文。 */
    fun buildSetAliasJson(alias: Array<String>): String {
        BlockTracer2.enter(23315)
        val json = ReqAlias(
            data = AliasData(alias = alias)
        ).toJsonOrEmptyUnguarded()
        BlockTracer2.exit(23315)
        return json
    }

    /** 构建设备信息上报报文。 */
    fun buildDeviceJson(appId: String, deviceId: String, hostApp: String): String {
        BlockTracer2.enter(23317)
        // DeviceData takes its three values by position, so the order appId, deviceId, hostApp
        // must match its constructor.
        val json = ReqDevice(
            data = DeviceData(
                appId,
                deviceId,
                hostApp
            )
        ).toJsonOrEmptyUnguarded()
        BlockTracer2.exit(23317)
        return json
    }

    /** 构建心跳报文。 */
    fun buildPingJson(): String {
        BlockTracer2.enter(23314)
        // The heartbeat carries only the Ping defaults; nothing from the caller goes into it.
        val json = Ping().toJsonOrEmptyUnguarded()
        BlockTracer2.exit(23314)
        return json
    }

    /** 构建订阅报文。 */
    fun buildSubscribeJson(seq: Long, topics: List<String>): String {
        BlockTracer2.enter(23318)
        // Subscribe and unsubscribe use the same TopicData shape and differ only in request type;
        // topics are passed through as given, so an empty list gives a request with no topics.
        val json = SubscribeTopicReq(
            seq = seq,
            data = TopicData(topic = topics)
        ).toJsonOrEmptyUnguarded()
        BlockTracer2.exit(23318)
        return json
    }

    /** 构建取消订阅报文。 */
    fun buildUnsubscribeJson(seq: Long, topics: List<String>): String {
        BlockTracer2.enter(23319)
        val json = UnsubscribeReq(
            seq = seq,
            data = TopicData(topic = topics)
        ).toJsonOrEmptyUnguarded()
        BlockTracer2.exit(23319)
        return json
    }
}
