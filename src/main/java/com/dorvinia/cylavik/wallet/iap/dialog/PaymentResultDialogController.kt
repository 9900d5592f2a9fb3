/*
 * Builds two kinds of full-screen translucent dialogs, a first-recharge reward dialog with a step
 * animation and a payment result dialog showing the credited amount, and shows them one at a time
 * from a queue. Payment result dialogs go to the front of the queue and first-recharge dialogs to
 * the back, so a result is shown before any reward already waiting. `showNextDialog` takes the
 * head, chains itself to that dialog's dismissal, and shows it after a 300 ms delay, but only if
 * the context is still alive. The context is held weakly, so once it is cleared the builders
 * return null and nothing is queued.
 */
package com.dorvinia.cylavik.wallet.iap.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.bean.OrderAwardInfo
import com.dorvinia.cylavik.wallet.iap.bean.PaymentFirstRechargeInfo
import com.dorvinia.cylavik.wallet.iap.bean.PaymentJsResultInfo
import app.payment.reporting.trackViewScreen
import java.lang.ref.WeakReference
import java.util.LinkedList

internal class PaymentResultDialogController(context: Context?) {

    /**
     * Weak so the controller does not keep the context alive; each builder checks it and returns
     * null once it has been cleared.
     */
    val contextRef = WeakReference(context)
    private var awardInfo: OrderAwardInfo? = null
    private val dialogQueue = LinkedList<Dialog>()

    private fun createFirstRechargeDialog(info: PaymentFirstRechargeInfo): Dialog? {
        val context = contextRef.get() ?: return null
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.wallet_payment_dialog_first_recharge)
        }
        val tvCollect = dialog.findViewById<TextView>(R.id.tv_collect)
        tvCollect.background = AppStyleBackground.Factory.primaryStyle()
        tvCollect.apply {
            // Step 1 sets the tap prompt. In step 2 the button hides while the animation is
            // Playing and reappears on Finish. Any other step or state leaves the button
            // unchanged.
            val stateChanged = { step: Int, state: FirstRechargeViewStepController.StepState ->
                when (step) {
                    1 -> text = context.getText(R.string.payment_pay_first_recharge_tap)
                    2 -> when (state) {
                        FirstRechargeViewStepController.StepState.Playing -> {
                            text = "Collect"
                            visibility = View.GONE
                        }

                        FirstRechargeViewStepController.StepState.Finish -> {
                            visibility = View.VISIBLE
                        }

                        else -> {}
                    }
                }
            }
            val stepController = FirstRechargeViewStepController(
                context,
                dialog.findViewById(R.id.v_svga),
                info,
                stateChanged
            )
            setTag(com.dorvinia.cylavik.commonbusiness.R.id.tag_view_music, "A5")
            setOnClickListener {
                // Each tap advances the animation; when `playNextStep` returns false, the tap
                // closes the dialog instead.
                if (!stepController.playNextStep()) {
                    dialog.dismiss()
                }
            }
            // The first step starts while the dialog is being built, before it is shown.
            stepController.playNextStep()
        }
        // Tracking runs on show, not on creation, so a queued dialog that is never shown is not
        // reported.
        dialog.setOnShowListener {
            trackViewScreen("首充奖励弹窗", info.currencyType)
        }
        return dialog
    }

    private fun createPaymentResultDialog(info: PaymentJsResultInfo): Dialog? {
        val context = contextRef.get() ?: return null
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.wallet_payment_dialog_result)
        }
        val tvCollect = dialog.findViewById<TextView>(R.id.tv_collect)
        tvCollect.background = AppStyleBackground.Factory.primaryStyle()
        tvCollect.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }
        // 金额
        dialog.findViewById<TextView>(R.id.tv_amount).apply {
            text = "+${info.amount.formatIntCompact("0.0")}"
        }
        // 金币样式
        val orderProducts = PaymentCenter.webOrder.productInfoMap[info.goodsId]
        dialog.findViewById<ImageView>(R.id.iv_res).apply {
            orderProducts?.let {
                setImageResource(if (it.currencyType == CurrencyType.Gem) R.drawable.ic_gem else R.drawable.ic_coins)
            }
        }
        dialog.findViewById<ImageView>(R.id.iv_product).apply {
            orderProducts?.let { LZImageLoader.getInstance().displayImage(it.productIcon, this) } ?: setImageResource(R.drawable.ic_coins)
        }
        dialog.setOnShowListener {
            val product = orderProducts
            // With no matching product, the view is reported with `CurrencyType.Undefine`.
            trackViewScreen("充值成功弹窗", product?.currencyType ?: CurrencyType.Undefine)
        }
        return dialog
    }

    fun setAwardInfo(info: OrderAwardInfo) {
        awardInfo = info
    }

    fun enqueueFirstRechargeDialog(info: PaymentFirstRechargeInfo) {
        val dialog = createFirstRechargeDialog(info)
        if (dialog != null) {
            // Appended at the back, so it waits behind every dialog already in the queue.
            dialogQueue.addLast(dialog)
        }
    }

    fun enqueuePaymentResultDialog(info: PaymentJsResultInfo) {
        val dialog = createPaymentResultDialog(info)
        if (dialog != null) {
            // Pushed to the front. For example, queuing reward A and then result B gives [B, A],
            // so B is shown first.
            dialogQueue.addFirst(dialog)
        }
    }

    fun showNextDialog() {
        // An empty queue returns null and the chain simply stops.
        val dialog = dialogQueue.pollFirst()
        if (dialog != null) {
            // Dismissing this dialog pulls the next one. This replaces any dismiss listener set
            // earlier on the dialog.
            dialog.setOnDismissListener {
                showNextDialog()
            }
            // The context is re-checked when the delayed task runs. If it is gone or the activity
            // is finishing or destroyed, the dialog is not shown, its dismiss listener never
            // fires, and the rest of the queue is not advanced.
            AppDebugFlags.handler.postDelayed({
                val context = contextRef.get()
                val activity = context as? Activity
                // A context that is not an Activity only needs to be non-null.
                if (context != null && (activity == null || !(activity.isFinishing || activity.isDestroyed))) {
                    dialog.show()
                }
            }, 300)
        }
    }
}
