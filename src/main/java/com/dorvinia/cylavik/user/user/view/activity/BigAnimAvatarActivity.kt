/*
 * Shows one avatar image full screen from a URL carried in the launching intent. Callers build the
 * intent with intentFor, which stores the URL under BIG_ANIM_AVATAR. onCreate reads it back and
 * hands it to the FbGifImageView, and either the back icon or system back closes the screen.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.clickreport.ClickReporter

class BigAnimAvatarActivity : BaseActivity() {

    private var avatarUrl: String? = null

    companion object {
        const val BIG_ANIM_AVATAR = "BIG_ANIM_AVATAR"
        fun intentFor(context: Context, url: String): Intent {
            return Intent(context, BigAnimAvatarActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(BIG_ANIM_AVATAR, url)
                putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or key gives an empty string, so the view always receives a
        // non-null URL.
        avatarUrl = intent?.extras?.getString(BIG_ANIM_AVATAR, "") ?: ""
        setContentView(R.layout.activity_big_anim_avatar)
        findViewById<FbGifImageView>(R.id.big_gif_avatar).display(avatarUrl)

        ReplaceMethodProcessor.onClick(findViewById<IconFontTextView>(R.id.ic_back)) {
            finish()
        }
    }

    override fun onBackPressed() {
        // Only system back is reported, after the default handling; the back icon calls finish
        // directly and skips the report.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}
