/*
 * Shows two kinds of dialog: a description dialog chosen by `type`, and a thanks-letter dialog
 * that sends a chat message. `show` and `showWithContext` first read a cached title and JSON from
 * PelnoTor. If either is missing, they fetch both from CommonServiceClient on the IO dispatcher,
 * cache them, and build the dialog on the main dispatcher through `showDialog`. For the thanks
 * letter, `buildExtraForNewMsg` turns stored reply settings plus device ID and IP into the JSON
 * extra sent with the message, and the view model's `flagLiveData` gets true when that dialog
 * closes or sends.
 */
package com.dorvinia.cylavik.store.common.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.EditText
import app.settings.SettingsStore
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.reponse.ResponseCommonDescription
import com.tortevan.protocol.common.request.RequestCommonDescription
import com.tortevan.protocol.common.service.CommonServiceClient
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.view.CommonDialogView
import com.dorvinia.cylavik.store.common.view.dialog.view.ThanksLetterView
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import com.dorvinia.cylavik.ext.StringUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import pelnotor.PelnoTor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import org.json.JSONException
import org.json.JSONObject

/**
 * `type` selects which description is cached and requested; `viewModel` is handed to
 * ThanksLetterView and receives the close and send signals.
 */
class CommonDialog(var type: Int = 0, var viewModel: MallGiftViewModel? = null) {

    /**
     * Only `showDialog` assigns this, so it holds the latest description dialog;
     * `showThanksDialog` keeps its dialog in a local instead.
     */
    var dialog: Dialog? = null

    companion object {
        const val TAG = "CommonDialog"
    }

    /**
     * Returns null for a non-positive userId, for stored JSON without `reportSource`, for the
     * newuser case rejected below, or when anything in the try block throws.
     */
    private fun buildExtraForNewMsg(userId: Long): String? {
        if (userId <= 0) {
            return null
        }
        val replyStatus = SettingsStore.getImPromotionReplyStatus(userId)
        val replyJson = SettingsStore.getImPromotionReplyExtra(userId)
        // The IP lookup runs before the branch, so it happens on every call with a positive
        // userId, whichever JSON is built.
        val myIp = PlatformHttpUtils.getLocation(false, AppConfig.getInstance().myIpUrl).ip
        val deviceId = DeviceUtils.getDeviceId()
        // The stored extra is used only when it is non-empty and the status is zero or more;
        // otherwise a fresh object holds just `deviceId` and `myIp`.
        if (!StringUtils.isEmpty(replyJson) && replyStatus >= 0) {
            try {
                val json = JSONObject(replyJson)
                // Without `reportReplyType` the stored JSON keeps its fields unchanged and only
                // gains the device fields.
                if (json.has("reportReplyType")) {
                    val replyType = json.getInt("reportReplyType")
                    val reportSource = if (json.has("reportSource")) json.getString("reportSource") else null
                    val sendUserType = if (json.has("reportSendUserType")) json.getInt("reportSendUserType") else -1
                    reportSource ?: return null

                    // Example: replyType 0, source newuser and sendUserType 1 returns null; with
                    // sendUserType 0 it passes and is rewritten to 1 below.
                    if (replyType == 0 && reportSource == "newuser" && sendUserType != 0) {
                        return null
                    }

                    // Swap the sender type for new users, drop it for other sources
                    if (reportSource == "newuser") {
                        if (sendUserType == 0) {
                            json.put("reportSendUserType", 1)
                        } else if (sendUserType == 1) {
                            json.put("reportSendUserType", 0)
                        }
                    } else {
                        json.remove("reportSendUserType")
                    }

                    // The reply type moves forward, 0 becomes 1 and 1 becomes 2; any other value
                    // is left as stored.
                    if (replyType == 0) {
                        json.put("reportReplyType", 1)
                    } else if (replyType == 1) {
                        json.put("reportReplyType", 2)
                    }
                }
                json.put("deviceId", deviceId)
                json.put("myIp", myIp)
                return json.toString()
            } catch (e: java.lang.Exception) {
                Logz.tag("test_chat").e("privateChat.getExtraForNewMsg")
                Logz.tag("test_chat").e(e)
            }
        } else {
            val json = JSONObject()
            try {
                json.put("deviceId", deviceId)
                json.put("myIp", myIp)
                return json.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * The cached JSON is read only when a title exists, so a missing title always triggers a
     * network fetch.
     */
    fun show(context: Activity) {
        val titleName: String? = PelnoTor.getTitle(type)
        val jsonStr: String? = titleName?.let { PelnoTor.getJsonStr(type) }
        //首次进入，存储取出数据为null,则进入网络请求
        if (titleName != null && jsonStr != null) {
            showDialog(context, titleName, jsonStr)
        } else {
            applyDefaultConfig(CommonServiceClient()).apply {
                CoroutineScope(Dispatchers.IO).launch {
                    val response = getCommonDescription(RequestCommonDescription(type))
                    val title = response.data?.titleName
                    val jsonStr = response.data?.descTextAndPic
                    // Null values are saved too, so a response without data leaves the cache empty
                    // and the next call fetches again.
                    PelnoTor.saveTitle(type, title)
                    PelnoTor.saveJsonStr(type, response.data?.descTextAndPic)
                    // Dialog creation is posted to the main dispatcher, since views must be built
                    // on the UI thread; the IO coroutine goes on without waiting for it.
                    CoroutineScope(Dispatchers.Main).launch {
                        showDialog(context, title, jsonStr)
                    }
                    var prompt: Prompt? = null
                    // The prompt is found by reflection as the property named `prompt` and read
                    // from `response.data`; it stays null when data is null.
                    ResponseCommonDescription::class.memberProperties.forEach {
                        if (it.name == "prompt") {
                            val property = it as KMutableProperty1<ResponseCommonDescription, Prompt?>
                            response.data?.let { data ->
                                prompt = property.get(data)
                            }
                        }
                    }
                    // This runs on the IO coroutine right after the dialog is queued, not after
                    // the dialog appears.
                    showPrompt(prompt)
                }
            }

        }
    }

    /**
     * Nothing happens unless the context is an Activity that is neither finishing nor destroyed;
     * in that case the `dialog` field keeps its old value.
     */
    fun showDialog(context: Context, titleName: String?, jsonStr: String? = null) {
        if (context is Activity && !context.isFinishing && !context.isDestroyed) {
            val commonDialogView = CommonDialogView(context, null, 0, jsonStr)
            dialog = PartyDialogBuilder(context).apply {
                setTitle(titleName)
                setContentView(commonDialogView)
                setOnCloseAction {
                    // Closing plays the "A1" sound effect.
                    PcAudioManager.playSoundEffect("A1")
                }
            }.build()
            dialog?.show()
        }
    }

    /**
     * Same flow as `show`, but it accepts any Context, and `showDialog` skips contexts that are
     * not an Activity.
     */
    fun showWithContext(context: Context) {
        val titleName: String? = PelnoTor.getTitle(type)
        val jsonStr: String? = titleName?.let { PelnoTor.getJsonStr(type) }
        //首次进入，存储取出数据为null,则进入网络请求
        if (titleName != null && jsonStr != null) {
            showDialog(context, titleName, jsonStr)
        } else {
            applyDefaultConfig(CommonServiceClient()).apply {
                CoroutineScope(Dispatchers.IO).launch {
                    val response = getCommonDescription(RequestCommonDescription(type))
                    val title = response.data?.titleName
                    val jsonStr = response.data?.descTextAndPic
                    PelnoTor.saveTitle(type, title)
                    PelnoTor.saveJsonStr(type, response.data?.descTextAndPic)
                    CoroutineScope(Dispatchers.Main).launch {
                        showDialog(context, title, jsonStr)
                    }
                    var prompt: Prompt? = null
                    ResponseCommonDescription::class.memberProperties.forEach {
                        if (it.name == "prompt") {
                            val property = it as KMutableProperty1<ResponseCommonDescription, Prompt?>
                            response.data?.let { data ->
                                prompt = property.get(data)
                            }
                        }
                    }
                    showPrompt(prompt)
                }
            }

        }
    }

    /**
     * `animAvatarUrl` has no default, so callers must always pass it, even as null.
     */
    fun showThanksDialog(
        context: Context,
        userId: String? = null,
        userName: String? = null,
        avatarUrl: String? = null,
        animAvatarUrl: String?
    ) {
        val thanksLetterView = ThanksLetterView(
            context,
            null,
            0,
            avatarUrl,
            animAvatarUrl,
            userName,
            this.viewModel
        )
        val dialog = PartyDialogBuilder(context).apply {
            setTitle(R.string.store_thanks_letter.getLocalizedString())
            setContentView(thanksLetterView)
            // Touching outside the dialog does not cancel it, so the close action and the send
            // button are the ways out, and both post the flag.
            setCanceledOnTouchOutside(false)
            setOnCloseAction {
                viewModel?.flagLiveData?.postValue(true)
            }
        }.build()
        ReplaceMethodProcessor.onClick(thanksLetterView.findViewById<StrokeStyleTextView>(R.id.send_selected)) {
            val message = thanksLetterView.findViewById<EditText>(R.id.editText).text
            when {
                // A blank message only shows the empty-comment text, and the dialog stays open for
                // editing.
                message?.isBlank() == true -> {
                    R.string.null_comment.getLocalizedString().logMessage()
                }
                else -> {
                    // The dialog is dismissed before the extra is built and the message is sent.
                    dialog.dismiss()
                    var extra: String? = null
                    // The message is sent only when userId is non-null and `buildExtraForNewMsg`
                    // returns an extra; the text comes from the same EditText the blank check
                    // read.
                    userId?.let { id ->
                        extra = buildExtraForNewMsg(id.toLong())
                        extra?.let {
                            ModuleServiceUtil.IMService.imModuleService.sendTextMessage(
                                    id,
                                    thanksLetterView.findViewById<EditText>(R.id.editText).text.toString(),
                                    it
                            )
                        }
                    }
                    // The thanks toast and the flag post run whether or not a message was actually
                    // sent.
                    R.string.store_thanks_letter_toast.getLocalizedString().logMessage()
                    viewModel?.flagLiveData?.postValue(true)
                }
            }
        }
        // The click handler is attached before `show`, so the send button responds as soon as the
        // dialog appears.
        dialog.show()
    }

}
