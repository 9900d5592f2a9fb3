/*
 * Shows a ludo guide step that offers to send a gift to the step's user, either as a first gift
 * (type 0) or as a return gift (type 1). createView caches the views, and bindData parses a JSON
 * payload to choose the texts and the Gift. onSendClick uses the cached gift to request a send
 * through the live gift controller. A successful send reports the SendGift result, and a type 1
 * callback leads to recharge or login. Tracking names come from pageName, which depends on the
 * type bound last.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tortevan.protocol.business.bean.Gift
import com.google.gson.Gson
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.reportElementClick
import com.dorvinia.cylavik.game.game.report.reportTitleClick
import com.dorvinia.cylavik.game.game.widget.def.LudoGuideType
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideModel
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveGiftController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class LudoGuideSendGiftHolder(scope: CoroutineScope, model: LudoGuideModel) :
        LudoGuide.LudoGuideStep(scope, model) {
    
    private var userNameView: TextView? = null
    private var giftIcon: ImageView? = null
    private var portraitView: FunBoxUserPortraitView? = null
    private var sendButton: TextView? = null
    private var costTypeIcon: ImageView? = null
    private var costText: TextView? = null
    private var titleText: TextView? = null
    private var subtitleText: TextView? = null
    
    private var currentGift: Gift? = null
    /**
     * Stays 0 until bindData parses a payload; bindData uses 1 when the payload has no type key.
     */
    private var guideType: Int = 0 // 0: 送礼, 1: 回礼
    
    override fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.view_ludo_guide_send_gift, parent, false)
        
        view.findViewById<ImageView>(R.id.ic_check)?.setOnClickListener { onNeverRemindClick(it) }
        sendButton = view.findViewById<TextView>(R.id.tv_send)?.apply {
            background = AppStyleBackground.Factory.liveBlueStyle(shadowHeight = 2f)
            setOnClickListener { onSendClick(it) }
        }
        
        userNameView = view.findViewById(R.id.tv_user_name)
        giftIcon = view.findViewById(R.id.iv_gift)
        portraitView = view.findViewById(R.id.iv_user_portrait)
        costTypeIcon = view.findViewById(R.id.iv_gift_cost_type)
        costText = view.findViewById(R.id.tv_gift_cost)
        titleText = view.findViewById(R.id.title)
        subtitleText = view.findViewById(R.id.subtitle)
        
        return view
    }
    
    override fun bindData(data: String?) {
        data?.let {
            // data must be a JSON object string, because the JSONObject constructor throws
            // JSONException otherwise; when data is null, the type and gift from an earlier bind
            // are kept and only the user fields refresh.
            val json = JSONObject(it)
            guideType = json.optInt("type", 1) // 0: 送礼, 1: 回礼
            
            // Types other than 0 and 1 match no branch, so the titles keep their layout text,
            // while pageName treats them as the return-gift page.
            when (guideType) {
                0 -> {
                    titleText?.text = getLocalizedString(R.string.social_ludo_guide_title_gift_send)
                    subtitleText?.text = getLocalizedString(R.string.social_ludo_guide_subtitle_gift_send)
                }
                1 -> {
                    titleText?.text = getLocalizedString(R.string.social_ludo_guide_title_gift_received)
                    subtitleText?.text = getLocalizedString(R.string.social_ludo_guide_subtitle_gift_received)
                }
            }
            
            val giftStr = json.optString("gift")
            val gson = Gson()
            // When parsing yields null, currentGift becomes null, bindGift is skipped, and a later
            // tap on send issues no request.
            currentGift = gson.fromJson(giftStr, Gift::class.java)
            currentGift?.let { gift -> bindGift(gift) }
        }
        user?.let { user ->
            portraitView?.setAvatar(user.portrait, user.animateAvatar)
            userNameView?.text = user.name
        }
    }
    
    private fun bindGift(gift: Gift) {
        giftIcon?.displayImage2(gift.giftUrl)
        costTypeIcon?.let {
            // 货币类型只被读取，图标保持不变
            gift.currencyType?.toInt()
        }
        // A null price is shown as --.
        costText?.text = gift.price?.toString() ?: "--"
    }
    
    override fun onShown() {
        super.onShown()
        // 埋点：弹框展示
        val sessionId = user?.userId ?: "0"
        reportTitleClick(pageName(), sessionId)
    }
    
    @SuppressLint("SetTextI18n")
    override fun onLeftTimeUpdate(secondsLeft: Long) {
        val btnText = getLocalizedString(R.string.social_ludo_guide_button_send) ?: ""
        sendButton?.text = "$btnText(${secondsLeft}s)"
    }
    
    /**
     * Only 0 maps to the send-gift page name; 1 and any other value map to the return-gift page
     * name.
     */
    private fun pageName(): String {
        return if (guideType == 0) {
            "送礼引导弹窗"
        } else {
            "回礼引导弹窗"
        }
    }
    
    private fun onNeverRemindClick(view: View) {
        toggleCheckImage(view as ImageView)
        
        // 埋点：今日不再提示点击
        val pageName = pageName()
        val sessionId = user?.userId ?: "0"
        reportElementClick("今日不再提示", pageName, sessionId)
    }
    
    private fun onSendClick(v: View) {
        // 立即赠送 - 直接发送礼物
        val sendGift = currentGift
        if (sendGift != null) {
            // Both ids must parse to non-zero Longs; a missing or non-numeric id becomes 0L, so a
            // userId of "abc" gives 0 and no gift is sent.
            val userId = user?.userId?.toLongOrNull() ?: 0L
            val giftId = sendGift.giftId?.toLongOrNull() ?: 0L
            if (userId != 0L && giftId != 0L) {
                // In the callback, type 0 reports the SendGift result and type 1 opens recharge or
                // login, while other types are ignored; if the center or the controller is null,
                // no request is made.
                PCLiveCenter.center?.getController<LiveGiftController>(ControllerType.GIFT)
                    ?.sendGift(userId, giftId, 10) { type, struct ->
                        if (type == 0) {
                            // 发送成功
                            model.sendSocialInteractResult2(LudoGuideType.SendGift, tag)
                        } else if (type == 1) {
                            // 余额不足
                            goRechargeOrLogin()
                        }
                    }
            }
        }
        
        // 埋点：点击立即赠送
        val sessionId = user?.userId ?: "0"
        // Tracking and dismiss run right after the request is issued, whether or not a send was
        // attempted.
        reportElementClick("立即赠送", pageName(), sessionId)
        
        dismiss()
    }
    
    private fun goRechargeOrLogin() {
        // 余额不足跳转充值，未登录跳转登录
        val ctx = getHostContext() ?: return
        if (SessionStorage.getInstance().hasSession()) {
            val extra = PaymentEntryExtra(PaymentEntryEnum.LIVE_GAME_GIFT_PANEL_LACK)
            val intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                    ctx,
                    CurrencyType.Coin,
                    extra.toBundle()
            )
            intent?.let { ctx.startActivity(it) }
        } else {
            val module = ModuleServiceUtil.LoginService.loginModuleService
            module.loginEntranceUtilStartActivity(ctx)
        }
    }
}
