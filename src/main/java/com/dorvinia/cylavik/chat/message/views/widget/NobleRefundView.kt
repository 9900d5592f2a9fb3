/*
 * Shows a noble refund notice built from a `NobleRefundMsgExtra`. `setData` fills in the title,
 * animated icon, price and expiry text, and skips null or blank fields so the layout's existing
 * text stays. The tip template has a coin count substituted and gets highlight and size spans. The
 * button parses the extra's action JSON and hands the result to the host action service.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.process.DisplayUtils
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.models.bean.NobleRefundMsgExtra
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import org.json.JSONObject

class NobleRefundView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The icon is requested as a cached GIF at 34×26dp converted to rounded pixels.
     */
    private val iconWidth = dpToPx(34f).roundPx()
    private val iconHeight = dpToPx(26f).roundPx()

    private val iconOptions = ImageLoaderOptions.Builder()
        .enableCache()
        .asGif()
        .setSize(iconWidth, iconHeight)
        .build()

    init {
        inflate(context, R.layout.view_noble_refund, this)
    }

    fun setData(extra: NobleRefundMsgExtra?) {
        // A null extra returns before anything is set, including the button's click handler.
        extra ?: return
        extra.nobleTitle?.let {
            if (it.isNotBlank()) {
                findViewById<TextView>(R.id.noble_title).text = it
            }
        }
        extra.nobleUrl?.let {
            if (it.isNotBlank()) {
                LZImageLoader.getInstance().displayImage(it, findViewById<ImageView>(R.id.noble_icon), iconOptions)
            }
        }
        extra.priceDesc?.let {
            if (it.isNotBlank()) {
                findViewById<TextView>(R.id.noble_price_desc).text = it
            }
        }
        extra.expireDateDesc?.let {
            if (it.isNotBlank()) {
                findViewById<TextView>(R.id.noble_expire_date_desc).text = it
            }
        }
        extra.tip?.let {
            if (!extra.tip.isNullOrBlank()) {
                // The index is taken from the template before substitution, and the replacement
                // starts at that same position. For "Get ##coinNum## back" with coinNum "50", the
                // text becomes "Get 50 back", and the highlight runs from index 4 to the end ("50
                // back"). A null coinNum substitutes an empty string. A tip without the
                // placeholder is not shown.
                val i = it.indexOf("##coinNum##")
                if (i >= 0) {
                    val tipText = it.replace("##coinNum##", extra.coinNum ?: "")
                    val spannableStringBuilder = SpannableStringBuilder(tipText)
                    spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ffa205)), i, tipText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The 12sp size applies to the whole tip, while the colour applies only from
                    // the coin count onwards.
                    spannableStringBuilder.setSpan(AbsoluteSizeSpan(DisplayUtils.spToPx(12f)), 0, tipText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.noble_refund_tip).text = spannableStringBuilder
                }
            }
        }
        // A new handler is registered on each `setData` call and captures that call's extra.
        ReplaceMethodProcessor.onClick(findViewById<TextView>(R.id.btn_noble), View.OnClickListener {
            // Rapid repeated taps are ignored so the action is not fired twice.
            if (CommonSystemUtils.isDoubleClick()) {
                return@OnClickListener
            }
            extra.action?.let {
                if (it.isNotBlank()) {
                    // The `JSONObject` constructor throws `JSONException` for a string that is not
                    // valid JSON, and nothing here catches it. A null result from `parseJson` does
                    // nothing.
                    Action.parseJson(JSONObject(it), null)?.let { action ->
                        ModuleServiceUtil.HostService.actionService.action(action, context)
                    }
                }
            }
        })
    }
}
