/*
 * Dialog telling the user their balance is too low, with a close button and a button to get more.
 * currentType decides both the wording and the currency used for recharge: "0" selects diamond
 * text and Gem, and any other value selects coin text and Coin. The get button opens the wallet's
 * recharge screen with the extra bundle if the session is logged in, otherwise the login entry.
 * The dialog then dismisses itself either way.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

class RechargeDialog @JvmOverloads constructor(
    context: Context,
    private var liveId: String,
    private var currentType: String,
    private var extra: Bundle? = null
) : Dialog(context), View.OnClickListener {

    /**
     * Holds the constructor's context; onClick uses Dialog.getContext() instead.
     */
    private var context: Context? = null
    private var contentView: View? = null

    /**
     * Window attributes are set first, then the content view. initViews must run after
     * setContentView because it looks up views in the inflated layout.
     */
    init {
        this.context = context
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT   //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window?.attributes = lp
        // Inflated with no parent, so the width comes from the window's MATCH_PARENT attribute and
        // not from the layout root.
        contentView = LayoutInflater.from(context).inflate(R.layout.live_room_recharge_dialog, null /*父视图*/)
        setContentView(contentView!!)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initViews()
        // Touches outside the dialog do not close it; only the two buttons do.
        setCanceledOnTouchOutside(false)
    }

    fun initViews() {
        findViewById<ImageView>(R.id.btn_recharge_dialog_close).setOnClickListener(this)
        findViewById<Button>(R.id.btn_recharge_dialog_get).setOnClickListener(this)
        // Only the exact string "0" picks the diamond texts. An empty or unknown value falls back
        // to the coin texts, matching the currency choice made in onClick.
        if (currentType == "0") {
            findViewById<TextView>(R.id.tv_recharge_dialog_text).text = getLocalizedString(R.string.common_dialog_insufficient_diamond_tip)
            findViewById<Button>(R.id.btn_recharge_dialog_get).text = getLocalizedString(R.string.common_dialog_more_diamond)
        } else {
            findViewById<TextView>(R.id.tv_recharge_dialog_text).text = getLocalizedString(R.string.common_dialog_insufficient_coin_tip)
            findViewById<Button>(R.id.btn_recharge_dialog_get).text = getLocalizedString(R.string.common_dialog_more_coin)
        }
    }

    override fun onClick(v: View?) {
        // A null view produces a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btn_recharge_dialog_close -> {
                Logz.tag(TAG).d("充值窗口关闭")
                dismiss()
            }

            R.id.btn_recharge_dialog_get -> {
                Logz.tag(TAG).d("跳转到充值窗口")
                val current = SessionStorage.getSessionDBHelper()
                val type = if (currentType == "0") CurrencyType.Gem else CurrencyType.Coin
                Logz.tag(TAG).d("CurrencyType: $type")
                if(current.isLoggedIn){
                    val intent = ModuleServiceUtil.WalletService.walletModuleService
                        .getRechargeActivityIntent(getContext(), type, extra)
                    // If the wallet service returns no intent, no activity starts, but the dialog
                    // is still dismissed below.
                    intent?.let {
                        getContext().startActivity(it)
                    }
                }else{
                    ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(getContext())
                }

                // This runs after either the recharge or the login path, so the dialog never stays
                // open after the get button is tapped.
                dismiss()
            }
        }
    }

    fun release() {

    }

    companion object {
        const val TAG = "RechargeDialog"
    }
}
