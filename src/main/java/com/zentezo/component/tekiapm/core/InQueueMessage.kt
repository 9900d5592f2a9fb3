/*
 * Takes a snapshot of the main looper's pending messages as text records. getNowInQueueMessages
 * gets the main MessageQueue, through the public accessor from API 23 and through reflection
 * before that. It reads the queue's head through the mMessages field and follows next links,
 * keeping at most 20 messages. Each record stores a string built when it is made, and setMsg can
 * replace that string.
 */
package com.zentezo.component.tekiapm.core

import android.os.Build
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.SystemClock
import androidx.annotation.WorkerThread
import com.zentezo.component.tekiapm.utils.ReflectUtils

class InQueueMessage(message: Message, start: Long) : RecordMessage {
    /**
     * when is shown relative to the snapshot time: a message due at uptime 1500 seen at 1000 shows
     * when=500, an overdue one goes negative, and a when of 0 stays 0.
     */
    private var text: String? = ("when=" +
            (if (message.`when` != 0L) message.`when` - start else message.`when`) + ", " +
            "what=" + message.what + ", " +
            "obj=" + message.obj + ", " +
            "target=" + message.target + ", " +
            "callback=" + message.callback)

    fun setMsg(msg: String?) {
        text = msg
    }

    override fun getMsg(): String? {
        return text
    }

    companion object{
        @WorkerThread
        fun getNowInQueueMessages(): List<InQueueMessage> {
            val queue = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Looper.getMainLooper().queue else ReflectUtils.readField<MessageQueue>(Looper.getMainLooper(),"mQueue",null)
            var head: Message? = if (queue != null) ReflectUtils.readField<Message>(queue, "mMessages", null) else null
            val messages: MutableList<InQueueMessage> = ArrayList()
            val start = SystemClock.uptimeMillis()
            // With an empty queue or a failed reflective read, head is null, nothing is added and
            // the loop ends after one pass.
            do {
                if (head != null) {
                    messages.add(InQueueMessage(head, start))
                    head = ReflectUtils.readField<Message>(head, "next", null)
                }
            } while (messages.size < 20 && head != null)
            return messages

        }
    }

}
