package badge

import android.content.Context
import com.zentezo.component.push.lzpushsdk.impl.PushBadge

/** The launcher icon's badge count, set through the push SDK's badge (the channel proxy of the default push type). */
object AppBadge {
    @JvmStatic
    fun update(context: Context?, count: Int): Boolean = PushBadge.instance.applyBadge(context, count)
}
