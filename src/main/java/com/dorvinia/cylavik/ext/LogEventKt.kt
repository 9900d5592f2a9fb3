/*
 * Puts short extension and top-level functions over Logz logging, RDSAgent event posting and the
 * default EventBus, plus null checks. The logging helpers forward a tag and content at one fixed
 * level each. Event posting swallows its own failures, and bus registration checks the current
 * state first, so callers need no guards.
 */
package com.dorvinia.cylavik.ext

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rds.RDSAgent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

fun Any.logDebugOwner(content: String) {
    BlockTracer2.enter(19277)
    // The tag is the runtime class's full name, so a subclass logs under its own name.
    Logz.Companion.tag(this::class.java.name).d(content)
    BlockTracer2.exit(19277)
}

fun logDebug(tag: String, content: String) {
    BlockTracer2.enter(19276)
    Logz.Companion.tag(tag).d(content)
    BlockTracer2.exit(19276)
}

fun logError(tag: String, content: String) {
    BlockTracer2.enter(19279)
    Logz.Companion.tag(tag).e(content)
    BlockTracer2.exit(19279)
}

fun logErrorThrowable(tag: String, t: Throwable?) {
    BlockTracer2.enter(19280)
    Logz.Companion.tag(tag).e(t)
    BlockTracer2.exit(19280)
}

fun logInfo(tag: String, content: String) {
    BlockTracer2.enter(19270)
    Logz.Companion.tag(tag).i(content)
    BlockTracer2.exit(19270)
}

/**
 * 上报埋点事件，map 中的非空值转为 JSON 字符串作为参数；map 为 null 时参数为空字符串.
 */
inline fun String.postEventMap(map: Map<String, Any>? = null) {
    BlockTracer2.enter(19265)
    // runCatching swallows any exception from building the JSON or posting, so the exit call below
    // always runs.
    runCatching {
        map?.let {
                JSONObject().apply {
                    for (entry in it) {
                        // Null values are left out, e.g. {a=1, b=null} posts {"a":1}.
                        entry.value?.let {
                            this.put(entry.key, it)
                        }
                    }
                }.toString()
            }?.run {
                // this@postEventMap is the receiver string, used as the event name.
                RDSAgent.postEvent(this@postEventMap, this)
            } ?: RDSAgent.postEvent(this, "")
    }
    BlockTracer2.exit(19265)
}

fun Any.registerEventBus() {
    BlockTracer2.enter(19272)
    // EventBus throws when an object is registered twice, so the check makes repeated calls
    // harmless.
    if (EventBus.getDefault().isRegistered(this).not()) {
        EventBus.getDefault().register(this)
    }
    BlockTracer2.exit(19272)
}

fun Any.unregisterEventBus() {
    BlockTracer2.enter(19275)
    // Only a registered object is unregistered, so calling this twice or before registering does
    // nothing.
    if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this)
    }
    BlockTracer2.exit(19275)
}

fun Any?.isNotNull(): Boolean {
    BlockTracer2.enter(19281)
    val isNotNull = !isNull()
    BlockTracer2.exit(19281)
    return isNotNull
}

fun Any?.isNull(): Boolean {
    return this == null
}
