/*
 * Handles a web page's request to invite players to, or share, a football game. invoke reads the
 * JSON params and then, on the activity's lifecycle scope, routes scene 3 or 4 to a Facebook game
 * request dialog and scene 2 to the share builder. The JS call's listener is told "success" as
 * soon as dispatch starts. The real outcome arrives later through ShareCallback or
 * GameRequestCallback, which track it and report "success" or "failed" to the page via
 * onActionResult.
 */
package com.dorvinia.cylavik.social_module.common.js

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.model.GameRequestContent
import com.facebook.share.widget.GameRequestDialog
import com.zentezo.component.share.lzsharebase.bean.LzTextKeyShare
import com.zentezo.component.share.lzsharebase.interfaces.OnShareCallback
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.sdk.webview.LWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import share.builder.KeyShareBuilder

class InviteForGameFunction : ActionResultFunction() {

    override fun invoke(activity: BaseActivity?, lWebView: LWebView?, params: JSONObject?) {
        BlockTracer2.enter(81932)

        // Without an activity or params nothing is dispatched, the listener gets the failed status
        // at once, and no event is tracked.
        if (activity == null || params == null) {
            callOnFunctionResultInvokedListener("{\"status\":\"failed\"}")
            BlockTracer2.exit(81932)
            return
        }

        // The work runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            BlockTracer2.enter(81908)
            // Missing string keys become empty strings, so the dialog or share still opens with
            // blank fields.
            val title = if (params.has("title")) params.optString("title") else ""
            val imageUrl = if (params.has("imageUrl")) params.optString("imageUrl") else ""
            val targetUrl = if (params.has("targetUrl")) params.optString("targetUrl") else ""
            val text = if (params.has("text")) params.optString("text") else ""
            // An absent scene or source stays null. A missing scene skips dispatch entirely, and a
            // null source is tracked as the string "null".
            val scene = if (params.has("scene")) params.optInt("scene") else null
            val source = if (params.has("source")) params.optInt("source") else null

            // Scenes 3 and 4 open a Facebook game request, scene 2 goes through the share builder
            scene?.let {
                when (it) {
                    3, 4 -> {
                        dispatchGameRequest(activity, title, text, lWebView, it, source)
                    }
                    2 -> {
                        dispatchShare(activity, lWebView, title, imageUrl, targetUrl, text, it, source)
                    }
                    else -> {}
                }
            }
            // Success is reported as soon as dispatch returns, for any scene including unknown or
            // missing ones, before the user finishes the share or request.
            notifyResult("{\"status\":\"success\"}")
            // The share-up event is sent on every launched call and carries the bind state, not an
            // outcome.
            FootballShareTracker.trackShareUp(source.toString())
            BlockTracer2.exit(81908)
        }
        BlockTracer2.exit(81932)
    }

    /**
     * Thin traced wrapper that forwards unchanged to showGameRequestDialog.
     */
    private fun dispatchGameRequest(
        activity: Activity,
        title: String,
        text: String,
        lWebView: LWebView?,
        scene: Int,
        source: Int?
    ) {
        BlockTracer2.enter(81936)
        showGameRequestDialog(
            activity,
            title,
            text,
            lWebView,
            scene,
            source
        )
        BlockTracer2.exit(81936)
    }

    /**
     * Thin traced wrapper that forwards unchanged to shareInvite.
     */
    private fun dispatchShare(
        activity: BaseActivity,
        lWebView: LWebView?,
        title: String,
        imageUrl: String,
        targetUrl: String,
        text: String?,
        scene: Int,
        source: Int?
    ) {
        BlockTracer2.enter(81935)
        shareInvite(
            activity,
            lWebView,
            title,
            imageUrl,
            targetUrl,
            text,
            scene,
            source
        )
        BlockTracer2.exit(81935)
    }

    /**
     * Results sent here go to the listener of the JS call, which is separate from the
     * onActionResult event the callbacks fire on the web view.
     */
    private fun notifyResult(res: String) {
        BlockTracer2.enter(81937)
        callOnFunctionResultInvokedListener(res)
        BlockTracer2.exit(81937)
    }

    private fun showGameRequestDialog(
        context: Activity,
        title: String,
        text: String,
        lWebView: LWebView?,
        scene: Int,
        source: Int?
    ) {
        BlockTracer2.enter(81934)
        // A fresh CallbackManager is created for each dialog and registered with a
        // GameRequestCallback that carries this call's web view, source and scene.
        val callbackManager = CallbackManager.Factory.create()
        val gameRequestDialog = GameRequestDialog(context)
        gameRequestDialog.registerCallback(
            callbackManager, GameRequestCallback(
                lWebView,
                source,
                scene
            )
        )
        // The page's title becomes the dialog title and its text becomes the message; imageUrl and
        // targetUrl play no part in scenes 3 and 4.
        gameRequestDialog.show(
            GameRequestContent.Builder()
                .setTitle(title)
                .setMessage(text)
                .build()
        )
        BlockTracer2.exit(81934)
    }

    private fun shareInvite(
        activity: BaseActivity,
        lWebView: LWebView?,
        title: String,
        imageUrl: String,
        targetUrl: String,
        text: String?,
        scene: Int,
        source: Int?
    ) {
        BlockTracer2.enter(81933)
        // Main.immediate runs the body straight away when it is already on the main thread, as it
        // is from the lifecycle scope, instead of posting it.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            BlockTracer2.enter(81920)
            val keyShareBuilder = KeyShareBuilder()
            val keyShare = LzTextKeyShare().apply {
                setTitle(title)
                setImageUrl(imageUrl)
                // The configured share URL has "#lang#" replaced by "en" or "ar", so "?l=#lang#"
                // becomes "?l=en". The page's targetUrl is ignored, and the fixed URL is used when
                // any config level is null.
                setTargetUrl(GlobalConfigManager.getInstance()?.globalConfig?.singleGameConfigBean?.worldCubShareUrl?.replace("#lang#", FootballShareTracker.getShareLanguage())
                    ?: "https://www.app-site.example/static/jump/crazy-football.html")
                setText(text ?: "")
            }
            keyShareBuilder.setKeyShare(keyShare)
                .setPlatform(3)
                .setCallback(ShareCallback(
                    lWebView,
                    source,
                    scene
                ))
                .shareFromActivity(activity)
            BlockTracer2.exit(81920)
        }
        BlockTracer2.exit(81933)
    }

    /**
     * Receives the share builder's outcome for one invite, reports it to the page for the captured
     * scene, and tracks it with the captured source.
     */
    inner class ShareCallback(
        private val lWebView: LWebView?,
        private val source: Int?,
        private val scene: Int
    ) : OnShareCallback {
        /**
         * A cancel is reported as "failed", the same result a share failure gives.
         */
        override fun onShareCanceled(platformId: Int, text: String?) {
            BlockTracer2.enter(81916)
            FootballShareTracker.trackShare(false, source.toString())
            lWebView?.let {
                onActionResult(
                    it,
                    scene,
                    "failed"
                )
            }
            BlockTracer2.exit(81916)
        }

        override fun onShareFailed(platformId: Int, text: String?) {
            BlockTracer2.enter(81917)
            lWebView?.let {
                onActionResult(
                    it,
                    scene,
                    "failed"
                )
                FootballShareTracker.trackShare(false, source.toString())
            }
            BlockTracer2.exit(81917)
        }

        override fun onShareSucceeded(platformId: Int, text: String?) {
            BlockTracer2.enter(81918)
            lWebView?.let {
                onActionResult(
                    it,
                    scene,
                    "success"
                )
            }
            FootballShareTracker.trackShare(true, source.toString())
            BlockTracer2.exit(81918)
        }
    }

    /**
     * Receives the Facebook game request outcome: success reports "success", while cancel and
     * error both report "failed" to the page.
     */
    inner class GameRequestCallback(
        private val lWebView: LWebView?,
        private val source: Int?,
        private val scene: Int
    ) : FacebookCallback<GameRequestDialog.Result> {
        override fun onSuccess(result: GameRequestDialog.Result) {
            BlockTracer2.enter(81904)
            FootballShareTracker.trackShare(true, source.toString())
            lWebView?.let {
                onActionResult(
                    it,
                    scene,
                    "success"
                )
            }
            BlockTracer2.exit(81904)
        }

        override fun onCancel() {
            BlockTracer2.enter(81905)
            FootballShareTracker.trackShare(false, source.toString())
            lWebView?.let {
                onActionResult(
                    it,
                    scene,
                    "failed"
                )
            }
            BlockTracer2.exit(81905)
        }

        override fun onError(error: FacebookException) {
            BlockTracer2.enter(81906)
            lWebView?.let {
                onActionResult(
                    it,
                    scene,
                    "failed"
                )
                FootballShareTracker.trackShare(false, source.toString())
            }
            BlockTracer2.exit(81906)
        }
    }
}
