/*
 * Parses a JSON string into UserVipPushData with Gson, logs the parsed payload and posts it on the
 * default EventBus. Parsing, logging and posting all sit inside one try block, so any exception is
 * logged and the post is skipped.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.google.gson.Gson
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.bean.UserVipPushData
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import org.greenrobot.eventbus.EventBus

class UserVipChangedPushEvent(val data: UserVipPushData?)
{
    companion object
    {
        // Gson returns null for null input, so a null string still posts an event with null data,
        // while malformed JSON throws, lands in the catch and posts nothing.
        fun post(data: String?) {
            BlockTracer2.enter(33457)
            try {
                EventBus.getDefault().post(
                    UserVipChangedPushEvent(
                        Gson().fromJson(
                            data,
                            UserVipPushData::class.java
                        )
                    ).apply {
                        // Logs after construction but before the post, so the log shows exactly
                        // the data that subscribers will receive.
                        Logz.tag("UserVipChangedPushEvent").d(toJsonString(this.data))
                    }
                )
            } catch (e: Exception) {
                // The catch also covers exceptions raised by subscribers during the synchronous
                // post, and the tracer exit still runs afterwards.
                Logz.tag("UserVipChangedPushEvent").e(e.message)
            }
            BlockTracer2.exit(33457)
        }
    }
}
