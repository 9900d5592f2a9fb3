/*
 * Shows the bankruptcy relief dialog, where the user claims a coin grant after a countdown, sees
 * how many claims they have used, opens the rules or moves on to the ticket-shortage dialog.
 * build() looks up every view, stores the ones it needs in the nullable fields, and attaches
 * listeners that read those fields later, when the user acts. delayTime is shared state: the
 * countdown coroutine lowers it, and the collect handler refuses to claim while it is above zero.
 * Dismissing the dialog cancels the countdown. The private action helpers parse an encoded Action
 * and append a gameId query and a route fragment to its url.
 */
package com.dorvinia.cylavik.commonbusiness.game.bankrupt

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter.reportClaimNow
import com.dorvinia.cylavik.commonbusiness.game.view.dialog.TicketInadequateDialogController
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setSvgaVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * times and maxTimes feed the claim-count text, coinsAmount is drawn into the animation, and
 * closeCallback receives 0 from the close button and is also passed on to the ticket-shortage
 * dialog.
 */
class BankruptDialogBuilder(
    val context: Context,
    var delayTime: Int,
    val times: Int,
    val maxTimes: Int,
    val gameId: String,
    val coinsAmount: Int,
    val from: Int,
    val cost: Int?,
    val roundId: String? = null,
    val configId: String? = null,
    val needShowMoreGoldsView: Boolean = true,
    val closeCallback: ((Int) -> Unit)? = null,
    val gameSubType: String? = null,
) {

    /**
     * These fields are null until build() runs and are then read from click callbacks and the
     * countdown coroutine.
     */
    var coinsBoxLogo: ImageView? = null
    var coinsBoxSvga: SVGAImageView? = null
    var collectButton: TextView? = null
    var collectQuantityText: TextView? = null
    var aboutIcon: ImageView? = null
    var moreGoldsLayout: LinearLayout? = null
    var nextIcon: ImageView? = null

    /**
     * Call once per instance, because each call overwrites the view fields and starts another
     * countdown on the shared delayTime.
     */
    fun build(): Dialog {
        val dialog = Dialog(context, R.style.CommonDialogNoTitle)
        dialog.setContentView(R.layout.dialog_bankrupt_layout)

        // Apply background
        dialog.findViewById<ConstraintLayout>(R.id.bankrupt_layout).apply {
            background = AppStyleBackground.Factory.ludoDialogStyle()
        }

        // Back dismisses the dialog, and returning true consumes every key event so no default
        // handling runs.
        dialog.setOnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                di.dismiss()
            }
            true
        }

        // Only this close path invokes closeCallback; back, outside taps and the more-golds path
        // dismiss without calling it.
        ReplaceMethodProcessor.onClick(dialog.findViewById<View>(R.id.bankrupt_close_layout)) {
            dialog.dismiss()
            closeCallback?.invoke(0)
        }

        dialog.findViewById<ImageView>(R.id.next_icon).apply {
            mirrorForRtl()
        }


        coinsBoxLogo = dialog.findViewById(R.id.bankrupt_coins_box_logo)
        coinsBoxSvga = dialog.findViewById(R.id.bankrupt_coins_box_svga)
        // The animation is decoded as soon as the dialog is built but only played after a
        // successful claim. Until then the static logo is shown.
        val svgaParser = SVGAParser(dialog.context)
        svgaParser.decodeFromAssets("svga/bankrupt_get_coin.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                coinsBoxSvga?.let { imageView ->
                    val dynamicItem = SVGADynamicEntity()
                    // For coinsAmount 500 the animated label reads "+500".
                    val text = "+$coinsAmount"

// 第一层：填充文字
                    val topTextPaint = TextPaint().apply {
                        color = -465057
                        typeface = Typeface.DEFAULT_BOLD
                        textSize = 48f
                    }

// 第二层：描边文字
                    val strokePaint = TextPaint().apply {
                        isAntiAlias = true
                        strokeWidth = dpToPx(1f)
                        typeface = Typeface.DEFAULT_BOLD
                        style = Paint.Style.FILL_AND_STROKE
                        color = -6000118
                        textSize = 48f
                    }

                    // Binds the two-paint text to the "cointext" key inside the animation, so the
                    // frames show the live amount.
                    dynamicItem.addDynamicText(
                        textKey = "cointext",
                        text = text,
                        topPaint = topTextPaint,
                        strokePaint = strokePaint
                    )
                    val drawable = SVGADrawable(videoItem, dynamicItem)
                    imageView.setImageDrawable(drawable)
                    // One loop with Forward fill and no clearing after stop keeps the finished box
                    // on screen.
                    imageView.setLoops(1)
                    imageView.setFillMode(SVGAImageView.FillMode.Forward)
                    imageView.setClearsAfterStop(false)
                    imageView.setCallback(
                        object : SVGACallback {
                            override fun onPause() {
                            }

                            override fun onFinished() {
                                // Jumps to the last frame index (frames - 1) when playback ends,
                                // so the animation holds its final state.
                                imageView.stepToFrame(videoItem.frames - 1, true)
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) { }
                        }
                    )
                }
            }

            override fun onError() {
            }
        })

        collectButton = dialog.findViewById(R.id.bankrupt_collect)
        collectButton?.let { collectView ->
            // 应用收集按钮背景
            collectView.background = AppStyleBackground.Factory.yellowStyle()

            // Sets the initial state to match the countdown: a delay of 0 or less enables the
            // button at once, and any positive delay disables it and shows the formatted remaining
            // time.
            if (delayTime <= 0) {
                collectButton?.text = getLocalizedString(R.string.bankrupt_dialog_collect)
                collectButton?.isEnabled = true
            } else {
                val dateStr = with(DateTimeUtils) { delayTime.formatDurationMs() }
                collectButton?.text = getFormattedString(R.string.bankrupt_dialog_collect_after, dateStr)
                collectButton?.isEnabled = false
            }
            ReplaceMethodProcessor.onClick(collectView) {
                // A rapid second tap is dropped so the claim request is not sent twice.
                if (CommonSystemUtils.isDoubleClick()) {
                    return@onClick
                }

                // Guards against claiming while the countdown still runs, even if the button was
                // enabled some other way.
                if (delayTime > 0) {
                    return@onClick
                }

                // The callback receives a nullable result, and the UI changes only when it is
                // non-null. A null result leaves the button and logo as they were.
                BankruptHelper.claimLeverGameAssetSupply(gameId) {
                    if (it != null) {
                        coinsBoxLogo?.setVisibleOrGone(false)
                        coinsBoxSvga?.setSvgaVisible()
                        coinsBoxSvga?.startAnimation()
                        // After a claim the button turns grey and disabled, and the countdown no
                        // longer re-enables it because delayTime is already 0 or less.
                        collectView.background = AppCompatResources.getDrawable(collectView.context, R.drawable.background_grey_enable)
                        collectView.text = getLocalizedString(R.string.bankrupt_dialog_collect)
                        collectView.isEnabled = false

                        // Shows one more used claim. For times 2 and maxTimes 3 the text is
                        // formatted with 3 and 3.
                        collectQuantityText?.let {
                            it.text = getFormattedString(
                                R.string.bankrupt_dialog_collect_quantity,
                                times + 1, maxTimes
                            )
                        }
                        // Refreshes the wallet so the new coin balance appears elsewhere in the
                        // app.
                        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
                    }
                }

                // The report sits outside the claim callback, so it is sent for every tap that
                // passes the guards, whatever the claim returns.
                reportClaimNow(
                    from = from,
                    configId = configId,
                    roundId = roundId,
                    gameType = gameSubType
                )
            }
        }

        // Assigned after the collect listener is installed. The listener reads the field only at
        // claim time, so it sees this view.
        collectQuantityText = dialog.findViewById(R.id.collect_quantity_text)
        collectQuantityText?.let {
            it.text = getFormattedString(
                R.string.bankrupt_dialog_collect_quantity,
                times, maxTimes
            )
        }

        aboutIcon = dialog.findViewById(R.id.bankrupt_about)
        aboutIcon?.let {
            ReplaceMethodProcessor.onClick(it) {
                RuleHelper.showRule(
                    gameId,
                    dialog.context,
                    "subsidy",
                    "#/2001/subsidy",
                    "2001",
                )
            }
        }

        moreGoldsLayout = dialog.findViewById(R.id.get_more_golds)
        // The row is hidden when needShowMoreGoldsView is false, though its click listener is
        // still attached.
        moreGoldsLayout?.setVisibleOrGone(needShowMoreGoldsView)
        moreGoldsLayout?.let {
            ReplaceMethodProcessor.onClick(it) {
                // Opens the ticket-shortage dialog with the same cost, config and callback, then
                // closes this dialog.
                var controller = TicketInadequateDialogController()
                controller.showTicketInadequateDialog(
                    dialog.context,
                    2,
                    cost,
                    closeCallback = closeCallback,
                    gameSubType = gameSubType,
                    configId = configId,
                )
                dialog.dismiss()
            }
        }

        nextIcon = dialog.findViewById(R.id.next_icon)
        nextIcon?.let { LayoutDirectionUtils.mirrorIfRtl(it) }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Runs on the main thread, so the coroutine can change the button directly. It counts down
        // delayTime by one per second and refreshes the label after each step.
        val job: Job = GlobalScope.launch(Dispatchers.Main) {
            // With no delay there is nothing to count, and the coroutine ends at once.
            if (delayTime <= 0) return@launch

            while (delayTime > 0) {
                delay(1000)

                delayTime --

                if (collectButton != null) {
                    // When the count reaches 0 the button is enabled with the plain collect label.
                    // A count of 3 becomes 2, then 1, then 0, which enables it.
                    if (delayTime <= 0) {
                        collectButton?.text = getLocalizedString(R.string.bankrupt_dialog_collect)
                        collectButton?.isEnabled = true
                    } else {
                        val dateStr = with(DateTimeUtils) { delayTime.formatDurationMs() }
                        collectButton?.text = getFormattedString(R.string.bankrupt_dialog_collect_after, dateStr)
                        collectButton?.isEnabled = false
                    }
                }
            }
        }

        // Cancelling here stops the loop from touching the views of a dismissed dialog.
        dialog.setOnDismissListener {
            job.cancel()
        }

        return dialog
    }

    /**
     * Registers a drawer that paints the stroke layer first and then the fill layer on top, both
     * at the same origin.
     */
    private fun SVGADynamicEntity.addDynamicText(
        textKey: String,
        text: String,
        topPaint: TextPaint, // 上层文字画笔
        strokePaint: TextPaint? = null // 描边层画笔，可为空
    ) {
        val textWidth = topPaint.measureText(text)
        setDynamicDrawerSized(
            drawer = { canvas, frameIndex, width, height ->
                // 文字基线位于高度的 4/5 处
                val textTop = height / 5f * 4
                strokePaint?.let { strokePaint ->
                    canvas.drawText(text, 0f, textTop, strokePaint)
                }
                canvas.drawText(text, 0f, textTop, topPaint)
                false
            },
            forKey = textKey
        )
    }

    /**
     * Changes the passed Action's url in place before serializing it. For base url u, from
     * "subsidy" and gameId "7", the result is u?gameId=7#/2001/subsidy, and a null gameId is
     * written as the text "null".
     */
    private fun buildActionJson(
        actionData: Action,
        from: String,
        gameId: String? = null
    ): String {
        val baseUrl = actionData.url
        val newParams = "?gameId=$gameId#/2001/$from"
        val newUrl = baseUrl + newParams
        actionData.url = newUrl
        return actionData.toJsonString()
    }

    private fun parseActionJson(
        action: String,
        from: String,
        gameId: String? = null
    ): String {
        // The action arrives URL-encoded, so it is decoded as UTF-8 before JSON parsing. Malformed
        // input throws from the decoder or from JSONObject.
        val urlDecoded = URLDecoder.decode(action, "utf-8")
        val data = JSONObject(urlDecoded)
        val actionData = Action.parseJson(data, "")
        return buildActionJson(actionData, from, gameId)
    }
}
