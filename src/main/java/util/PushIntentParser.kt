package util

import android.content.Intent
import com.zentezo.component.push.lzpushbase.bean.PushExtraBean

/**
 * Reads the push extras that a shown notification puts in its click intent (groupId, action,
 * channel, messageType, all as text) back into a PushExtraBean.
 */
class PushIntentParser {
    companion object {
        /** Null for a null intent or one without extras. */
        fun parseIntent(intent: Intent?): PushExtraBean? {
            val extras = intent?.extras ?: return null
            return PushExtraBean().apply {
                groupId = extras.getString("groupId")
                actionString = extras.getString("action")
                extras.getString("channel")?.toIntOrNull()?.let { channel = it }
                extras.getString("messageType")?.toIntOrNull()?.let { messageType = it }
            }
        }
    }
}
