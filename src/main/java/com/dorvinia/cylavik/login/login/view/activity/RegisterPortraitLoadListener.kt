/*
 * Continues registration once the portrait image load ends. On success it points the register view
 * at the disk-cached file for the user's head image URL. Whether the load succeeds or fails, it
 * then calls the activity's onRegisterClick.
 */
package com.dorvinia.cylavik.login.login.view.activity

import android.graphics.Bitmap
import android.view.View
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.login.view.widget.RegisterView

class RegisterPortraitLoadListener(
    private val bean: AuthUserInfoBean,
    private val activity: PongLoginActivity
) : ImageLoadListener<String, Bitmap> {
    override fun onResourceReady(model: String?, view: View?, resource: Bitmap?) {
        val imageFile = LZImageLoader.getInstance().getDiskCacheFile(bean.headimgurl)
        // If the cache has no file for the URL, portraitPath keeps its current value and
        // registration still goes on.
        if (imageFile != null) {
            activity.findViewById<RegisterView>(R.id.view_register)
                .portraitPath = imageFile.path
        }
        activity.onRegisterClick()
    }

    override fun onException(url: String?, view: View?, e: Exception?) {
        activity.onRegisterClick()
    }
}
