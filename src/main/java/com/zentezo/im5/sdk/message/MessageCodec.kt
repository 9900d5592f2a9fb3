/*
 * Converts messages to and from the server's JSON. toJson writes each core field, with empty
 * strings for a missing sender, target or encoded content, and adds the optional fields only when
 * present. fromJson decodes the content through MsgTypeRegistry and rebuilds the message, reading
 * empty strings back as null. Direction and status are not read from the JSON; fromJson derives
 * them from the sender.
 */
package com.zentezo.im5.sdk.message

import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.message.model.IM5UnknownMessage
import com.zentezo.im5.sdk.profile.ProfileStore
import com.zentezo.im5.sdk.profile.UserInfo
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import org.json.JSONObject

/**
 * A message as it goes on the wire: {"svrMsgId","seq","convType","fromId","targetId","msgType",
 * "content","createTime","pushContent","pushPayLoad","userInfo"}.
 */
object MessageCodec {
    fun toJson(message: IMessage): JSONObject {
        val json = JSONObject()
            .put("convType", message.getConversationType().value)
            .put("fromId", message.getFromId() ?: "")
            .put("targetId", message.getTargetId() ?: "")
            .put("msgType", message.getMsgType())
            .put("content", message.getContent().encode() ?: "")
            .put("createTime", message.getCreateTime())
            .put("localMsgId", message.getMsgId())
        message.getSerMsgId()?.let { json.put("svrMsgId", it) }
        message.getPushContent()?.let { json.put("pushContent", it) }
        message.getPushPayLoad()?.let { json.put("pushPayLoad", it) }
        message.getUserInfo()?.let {
            json.put("userInfo", JSONObject().put("userId", it.userId).put("nickName", it.nickName)
                .put("portraitURL", it.portraitURL).put("extra", it.extra))
        }
        return json
    }

    /** A message from the server; the direction follows from whether this account sent it. */
    fun fromJson(json: JSONObject): IM5Message {
        val type = json.optInt("msgType")
        // A missing content reaches the registry as an empty string.
        val content = IM5ServiceProvider.getService(MsgTypeRegistry::class.java).decode(type, json.optString("content"))
        val message = IM5Message.obtain(
            json.optString("targetId"), IM5ConversationType.setValue(json.optInt("convType", 1)), content
        )
        // For content the registry could not decode the wire type is kept, so the unknown type
        // number survives; otherwise the content's own type wins.
        message.msgTypeValue = if (content is IM5UnknownMessage) type else content.msgType
        message.setFromId(json.optString("fromId"))
        message.svrMsgIdValue = json.optString("svrMsgId").ifEmpty { null }
        message.setCreateTime(json.optLong("createTime"))
        message.setPushContent(json.optString("pushContent").ifEmpty { null })
        message.setPushPayLoad(json.optString("pushPayLoad").ifEmpty { null })
        json.optJSONObject("userInfo")?.let {
            message.setUserInfo(UserInfo().apply {
                userId = it.optString("userId").ifEmpty { null }
                nickName = it.optString("nickName").ifEmpty { null }
                portraitURL = it.optString("portraitURL").ifEmpty { null }
                extra = it.optString("extra").ifEmpty { null }
            })
        }
        // The sender is compared with the current account; with no account and no fromId, ""
        // differs from null, so the message counts as received.
        val mine = message.getFromId() == ProfileStore.getAccid()
        message.directionValue = if (mine) MsgDirection.SEND else MsgDirection.RECEIVE
        message.statusValue = if (mine) MessageStatus.SUCCESS else MessageStatus.RECEIVED
        return message
    }
}
