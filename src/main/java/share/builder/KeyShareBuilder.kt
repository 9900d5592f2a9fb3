/*
 * Collects a key share object, a platform code and a callback through chained setters, then hands
 * all three to the share manager's shareKey in one call. The setters only store values, so they
 * must run before share or shareFromActivity. If a setter is never called, platform stays -1 and
 * the other two stay null.
 */
package share.builder

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zentezo.component.share.lzsharebase.bean.LzBaseKeyShare
import com.zentezo.component.share.lzsharebase.interfaces.OnShareCallback
import com.zentezo.component.share.lzsharesdk.LzShareManager

class KeyShareBuilder() {

    private var keyShare: LzBaseKeyShare? = null
    private var platform = -1
    private var callback: OnShareCallback? = null
    

    fun share(context: Context?) {
        LzShareManager.getInstance().shareKey(
            context,
            platform,
            keyShare,
            callback
        )
    }

    /**
     * Shares from the activity, which also holds the callback for its lifetime.
     */
    fun shareFromActivity(activity: FragmentActivity?){
        // Same call as share, with the activity passed as the context argument.
        LzShareManager.getInstance().shareKey(activity,platform,keyShare,callback)
    }

    fun setKeyShare(keyShare: LzBaseKeyShare?): KeyShareBuilder {
        this.keyShare = keyShare
        return this
    }

    fun setPlatform(platform: Int): KeyShareBuilder {
        this.platform = platform
        return this
    }

    fun setCallback(callback: OnShareCallback?): KeyShareBuilder {
        this.callback = callback
        return this
    }
}
