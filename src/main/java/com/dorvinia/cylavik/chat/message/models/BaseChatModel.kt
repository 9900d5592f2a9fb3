/*
 * Sends a reply to a live member invite through one shared service client and hands the result to
 * an optional callback. The request runs in a coroutine on the activity's lifecycle scope when the
 * context is a BaseActivity, and on a new MainScope otherwise. After the callback runs, the
 * response's prompt is read by reflection and passed to showPrompt.
 */
package com.dorvinia.cylavik.chat.message.models

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestReplyMemberInvite
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite
import com.tortevan.protocol.live.service.LiveMemberServiceClient
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * base chat model，基础的chat模块用到的model
 */
class BaseChatModel {
    companion object {

        const val TAG = "BaseChatModel"
        /**
         * Created once with the companion and reused by every replyMemberInvite call.
         */
        private val liveMemberServiceClient: LiveMemberServiceClient =
            LiveMemberServiceClient().applyDefaultConfig()

        fun getLiveMemberServiceClient() = liveMemberServiceClient

        /**
         * reply connect invite
         * @param liveId the live id
         * @param replyValue the reply value
         */
        fun replyMemberInvite(
            liveId: String,
            replyValue: Int,
            context: Context,
            inviteUserId: String,
            callback: ((Int, ResponseReplyMemberInvite?) -> Unit)?
        ) {
            ((context as? BaseActivity)?.lifecycleScope ?: MainScope())
                .launch {
                    val reponse =
                        getLiveMemberServiceClient().replyMemberInvite(RequestReplyMemberInvite(liveId, replyValue, inviteUserId))
                    Logz.tag(TAG).d("reply member invite code: ${reponse.code}")
                    // Only a zero code forwards the response data; any other code gives the
                    // callback null data, so callers should check the code first.
                    if (reponse.code == 0) {
                        callback?.invoke(reponse.code, reponse.data)
                    } else {
                        callback?.invoke(reponse.code, null)
                    }
                    // 通过反射读取响应中的 prompt 并展示
                    var prompt: Prompt? = null
                    // Scans the response class's properties for one named prompt; if the data is
                    // null, prompt stays null and showPrompt is still called.
                    ResponseReplyMemberInvite::class.memberProperties.forEach { property ->
                        if (property.name == "prompt") {
                            // The cast treats the property as mutable with a Prompt? value, though
                            // only its getter is used.
                            @Suppress("UNCHECKED_CAST")
                            val promptProperty = property as KMutableProperty1<ResponseReplyMemberInvite, Prompt?>
                            reponse.data?.let { data -> prompt = promptProperty.get(data) }
                        }
                    }
                    prompt.showPrompt()
                }
        }
    }
}
