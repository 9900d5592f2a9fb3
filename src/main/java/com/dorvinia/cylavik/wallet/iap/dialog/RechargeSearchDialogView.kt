/*
 * Builds the body of a recharge dialog where the user finds a recipient by search text and then
 * confirms the purchase for them. Tapping the search icon shows a progress dialog when the host is
 * a BaseActivity, asks the user module for a profile matching the entered text, and passes the
 * reply to postUserUpdate. postUserUpdate posts the view changes to a handler and stores the
 * result in user. The purchase tap hands whatever user holds to purchaseClickListener, which is
 * null before any search or after a search with no match. setRecharge fills the product tip
 * separately and does not depend on the search.
 */
package com.dorvinia.cylavik.wallet.iap.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.ext.visibleOrInvisible
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData
import kotlin.math.max

class RechargeSearchDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var cancelClickListener: OnClickListener? = null
    var purchaseClickListener: PurchaseClickListener? = null
    /**
     * Holds the result of the latest search. Each reply overwrites it, even a null one.
     */
    var user: ResponseGetUserProfile? = null

    init {
        inflate(context, R.layout.layout_recharge_search_dialog, this)
        findViewById<FrameLayout>(R.id.fl_cancel).setOnClickListener {
            cancelClickListener?.onClick(it)
        }
        findViewById<FrameLayout>(R.id.fl_purchase).setOnClickListener {
            // A tap that CommonSystemUtils.isDoubleClick reports as a repeat is dropped, so no
            // purchase callback is sent for it.
            if (CommonSystemUtils.isDoubleClick()) return@setOnClickListener
            purchaseClickListener?.onClickPurchase(user)
        }

        // Sets the initial hint text, with the search icon drawn inline inside the localized
        // string.
        findViewById<FBTextView>(R.id.search_tips).text = createTipText(getLocalizedString(R.string.wallet_search_user), getDrawableRes(
                R.drawable.wallet_search_icon
        ))
        findViewById<ImageView>(R.id.search_icon_button).setOnClickListener {
            // A progress dialog is shown only when the view's context is a BaseActivity. Otherwise
            // the search still runs, just without one.
            val activity: BaseActivity? = if (context is BaseActivity) context else null
            activity?.showProgressDialog("", false, null)
            // The text is read at tap time and sent as is, so an empty field is still submitted.
            val searchEditText = findViewById<EditText>(R.id.search_edit_text).text.toString()

            // The callback does not touch views directly. It dismisses the progress dialog and
            // routes the result through postUserUpdate.
            ModuleServiceUtil.UserService.userModuleService.getUserProfileData(null, searchEditText, "info") {
                activity?.dismissProgressDialog()
                postUserUpdate(it)
            }
        }

    }

    // Replaces the last "xxx" placeholder in the tip text with the search icon
    private fun createTipText(search_user: String, drawableRes: Drawable?): SpannableStringBuilder {
        val spanText = SpannableStringBuilder(search_user)
        // When "xxx" is missing, lastIndexOf returns -1 and max clamps it to 0, so the icon
        // replaces the first three characters. For example, "Find xxx" gives start 5 and a span
        // over 5..8.
        val startIndexOf = max(spanText.lastIndexOf("xxx"), 0)
        drawableRes?.let {
            // Setting bounds to 20dp square is needed because ImageSpan draws the drawable at its
            // bounds.
            drawableRes.setBounds(
                    0,
                    0,
                    ScreenUtils.dpToPx(20f),
                    ScreenUtils.dpToPx(20f)
            )
            val imageSpan = VerticalCenterImageSpan(drawableRes, 2)
            spanText.setSpan(imageSpan, startIndexOf, startIndexOf + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanText
    }

    /**
     * Runs the update through AppDebugFlags.handler. It first hides the hint, then shows either
     * the found user's avatar and name or the no-user label, hiding the other.
     */
    private fun postUserUpdate(it: ResponseGetUserProfile?) {
        AppDebugFlags.handler.post {
            val searchTips = findViewById<FBTextView>(R.id.search_tips)
            searchTips.visibleOrGone(false)
            // Because user is assigned inside the posted block, a purchase tap that lands before
            // this block runs still sends the previous result.
            this.user = it
            it?.let {
                findViewById<FunBoxUserPortraitView>(R.id.search_user_portrait).setAvatar(it.userInfo?.portrait, it.userInfo?.animateAvatar)
                // The portrait widget is reset after the avatar is set, for every found user.
                findViewById<FunBoxUserPortraitView>(R.id.search_user_portrait).resetWidget()
                findViewById<StrokeStyleTextView>(R.id.search_user_name).text = it.userInfo?.name
                val searchUserGroup = findViewById<Group>(R.id.search_user_group)
                searchUserGroup.visibleOrInvisible()
                val noUser = findViewById<FBTextView>(R.id.search_no_user)
                noUser.visibleOrGone(false)
            } ?: run {
                val noUser = findViewById<FBTextView>(R.id.search_no_user)
                noUser.visibleOrInvisible()
                val searchUserGroup = findViewById<Group>(R.id.search_user_group)
                searchUserGroup.visibleOrGone(false)
            }
        }
    }

    /**
     * Unlike RechargeForDialogView, the price is passed without a currency symbol. For example,
     * goodsPrice 100 is shown as "100", and a null productInfo gives "null".
     */
    fun setRecharge(orderData: PaymentOrderData) {
        val currencyType = orderData.productInfo?.currencyType
        val realProductPrice = "${orderData.productInfo?.goodsPrice}"
        val productName = orderData.productInfo?.goodsName
        // CurrencyType.Coin picks the gold tip, and any other value, including null, picks the
        // diamond tip.
        when (currencyType) {
            CurrencyType.Coin -> {
                findViewById<StrokeStyleTextView>(R.id.recharge_tips).text = getFormattedString(
                        R.string.wallet_recharge_gold_for_tips,
                        realProductPrice,
                        "$productName"
                )
            }
            else -> {
                findViewById<StrokeStyleTextView>(R.id.recharge_tips).text = getFormattedString(
                        R.string.wallet_recharge_diamond_for_tips,
                        realProductPrice,
                        "$productName"
                )
            }
        }
    }
}
