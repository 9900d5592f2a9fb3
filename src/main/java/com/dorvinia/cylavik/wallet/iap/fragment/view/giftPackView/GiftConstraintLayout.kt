package com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

//礼包视图使用的 ConstraintLayout 基类
open class GiftConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
