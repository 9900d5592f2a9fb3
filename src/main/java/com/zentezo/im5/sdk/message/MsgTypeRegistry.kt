package com.zentezo.im5.sdk.message

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.IM5UnknownMessage
import com.zentezo.im5.sdk.message.model.MessageTag
import java.util.concurrent.ConcurrentHashMap

/**
 * Which content class decodes each message type: the type of a class's @MessageTag, or the one
 * it was registered with.
 */
class MsgTypeRegistry {
    private val classes = ConcurrentHashMap<Int, Class<out IM5MsgContent>>()

    fun register(msgTypeClass: Class<out IM5MsgContent>?): MsgTypeRegistry {
        val tag = msgTypeClass?.getAnnotation(MessageTag::class.java)
        if (tag == null) {
            Logs.e(TAG, "register() no MessageTag on $msgTypeClass")
            return this
        }
        classes[tag.type] = msgTypeClass
        return this
    }

    fun registerWithType(type: Int, msgTypeClass: Class<out IM5MsgContent>?): MsgTypeRegistry {
        msgTypeClass?.let { classes[type] = it }
        return this
    }

    fun getContentClass(type: Int): Class<out IM5MsgContent>? = classes[type]

    /** Decodes content of the given type; a type with no class gives an IM5UnknownMessage. */
    fun decode(type: Int, content: String?): IM5MsgContent {
        val contentClass = classes[type]
        if (contentClass != null) {
            try {
                val decoded = contentClass.getDeclaredConstructor().newInstance()
                decoded.decode(content)
                return decoded
            } catch (e: ReflectiveOperationException) {
                Logs.e(TAG, "decode() type=$type: $e")
            }
        }
        return IM5UnknownMessage().also { it.decode(content) }
    }

    companion object {
        private const val TAG = "im5.MsgTypeRegistry"
    }
}
