/*
 * Shows the IM module's conversation fragment in a sub-page built by a SubpageDelegate with this
 * layout, fade and background, and hands onViewInit to the delegate as its close action.
 * onViewInit makes the close text call finish(). It reads the launch extras that intentFor writes
 * and passes the user id and private-chat flag to the fragment as a pending chat, then commits the
 * fragment into the container. A back press is reported and then sent to the delegate's dismiss
 * instead of the default back handling.
 */
package com.dorvinia.cylavik.chat.message.views.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.views.fragments.ConversionListFragment
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.activitys.SubpageDelegate
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import kotlinx.android.synthetic.main.activity_live_conversation_list_chat.*
import app.clickreport.ClickReporter

class LiveConversationListActivity : BaseActivity() {
    private val pageDelegate: SubpageDelegate = SubpageDelegate.Builder(this)
        .setLayoutRes(R.layout.activity_live_conversation_list_chat)
        .setContentRatio(.17369998f)
        .setFade(true)
        .setBackground(ColorResUtils.getDrawable(R.drawable.bg_live_chat_view))
        .setCloseAction(::onViewInit)
        .build()

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun onViewInit() {
        live_chat_close_tv.setOnClickListener {
            finish()
        }
        val im: Fragment =
            ModuleServiceUtil.IMService.imModuleService.getIMFragment(true)

        // With no extras at all, no pending chat is set; when extras exist but keys are missing,
        // the user id falls back to 0 and the flag to false.
        intent?.extras?.let { args ->
            val userId = args.getLong(KEY_USER_ID, 0)
            val gotoPrivatePage = args.getBoolean(KEY_GO_TO_PRIVATE_PAGE, false)
            // Only a ConversionListFragment accepts a pending chat; any other fragment from the IM
            // service is added without one.
            if (im is ConversionListFragment) {
                im.setPendingChat(gotoPrivatePage, userId)
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.live_private_chat_container,
            im
        )
        transaction.commit()
    }

    override fun onBackPressed() {
        ClickReporter.reportBackPressed()
        pageDelegate.dismiss()
    }

    companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_GO_TO_PRIVATE_PAGE = "KEY_GO_TO_PRIVATE_PAGE"
        const val KEY_PLAY_ORDER_SOURCE = "KEY_PLAY_ORDER_SOURCE"
        const val KEY_SOURCE = "source"

        /**
         * goToPrivateChat defaults to false, the same value onViewInit falls back to when the key
         * is absent.
         */
        fun intentFor(
            context: Context,
            userId: Long,
            source: String,
            playOrderSource: Int,
            goToPrivateChat: Boolean = false
        ): Intent {
            val builder = IntentBuilder(context, LiveConversationListActivity::class.java)
            builder.putLong(KEY_USER_ID, userId)
            builder.putString(KEY_SOURCE, source)
            builder.putInt(KEY_PLAY_ORDER_SOURCE, playOrderSource)
            builder.putBoolean(KEY_GO_TO_PRIVATE_PAGE, goToPrivateChat)
            return builder.build()
        }
    }
}
