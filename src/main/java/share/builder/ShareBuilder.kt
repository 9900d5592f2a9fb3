/*
 * Gathers a share bean, a platform code, a share type and a callback through chained setters, and
 * forwards all four to the share manager's shareBean when share is called. Values are read only at
 * that moment, so setter order does not matter, but every setter must come before share. Integers
 * that are never set stay -1 and references stay null.
 */
package share.builder

import android.content.Context
import com.zentezo.component.share.lzsharebase.bean.LzShareBean
import com.zentezo.component.share.lzsharebase.interfaces.OnShareCallback
import com.zentezo.component.share.lzsharesdk.LzShareManager

class ShareBuilder() {

    private var shareBean: LzShareBean? = null
    private var platform = -1
    private var callback: OnShareCallback? = null
    private var shareType = -1
    

    fun share(context: Context?) {
        LzShareManager.getInstance().shareBean(
            context,
            platform,
            shareType,
            shareBean,
            callback
        )
    }

    fun setShareBean(shareBean: LzShareBean?): ShareBuilder {
        this.shareBean = shareBean
        return this
    }

    fun setPlatform(platform: Int): ShareBuilder {
        this.platform = platform
        return this
    }

    fun setCallback(callback: OnShareCallback?): ShareBuilder {
        this.callback = callback
        return this
    }

    fun setShareType(shareType: Int): ShareBuilder {
        this.shareType = shareType
        return this
    }
}
