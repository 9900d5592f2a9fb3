/*
 * Builds a full-screen dialog around a GoodsUnLockView for one goods item and records whether the
 * user confirmed or backed out. Confirming calls useUserGood on the activity's lifecycle scope,
 * and the dialog closes itself once both that call and the unlock animation report success. On
 * dismissal the recorded source and stock id reach the callback only when the goods' source is 1.
 * Call newInstance before dismissDialog, because dismissDialog reads the dialog and activity it
 * stores.
 */
package com.dorvinia.cylavik.store.store.view.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.mvvm.model.GoodsSubCategoryModel
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView
import kotlinx.coroutines.CoroutineScope

class GoodsUnlockDialog {
    companion object {
        private const val SOURCE_PURCHASED = "0"

        private const val SOURCE_CANCELLED = "1"
    }

    // 请求源(0:购买,1:取消)
    private var source: String = SOURCE_CANCELLED

    private var dialog: Dialog? = null

    private var activity: FragmentActivity? = null

    private var unlockView: GoodsUnLockView? = null


    fun newInstance(
        context: FragmentActivity,
        goods: GoodsInfoItem,
        callback: ((source: String, stockId: String) -> Unit)?
    ): Dialog {
        this.activity = context
        val dialog = Dialog(context, R.style.DialogFullScreen)
        val unlockView = GoodsUnLockView(context)
        this.unlockView = unlockView

        dialog.setContentView(unlockView)
        unlockView.showGoods(goods) {
            if (it) {
                this.source = SOURCE_PURCHASED
                useGoods(goods, context.lifecycleScope)
            } else {
                this.source = SOURCE_CANCELLED
                dialog.dismiss()
            }
        }

        dialog.setOnDismissListener {
            if (goods.source == 1) {
                callback?.invoke(this.source, goods.stockId.orEmpty())
            }

            // With activity cleared, later dismissDialog calls do nothing.
            activity = null
        }
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside taps are ignored, so the dialog closes only through the view's
        // callbacks or dismissDialog.
        dialog.setCancelable(false)
        this.dialog = dialog
        return dialog
    }

    private fun useGoods(goods: GoodsInfoItem, scope: CoroutineScope) {
        val stockId = goods.stockId
        val propType = goods.propType
        // If stockId or propType is null, nothing is requested and the dialog stays open.
        if (stockId != null && propType != null) {
            GoodsSubCategoryModel.useUserGood(stockId, propType.toInt(), scope) {
                if (it) {
                    unlockView?.playUnlockSuccess { success ->
                        if (success) {
                            dismissDialog()
                        }
                    }
                }
            }
        }
    }

    fun dismissDialog() {
        // Skips dismissing when the host is gone or the dialog already closed.
        if (activity != null &&
            activity?.isFinishing == false &&
            activity?.isDestroyed == false &&
            dialog?.isShowing == true
        ) {
            dialog?.dismiss()
        }
    }
}
