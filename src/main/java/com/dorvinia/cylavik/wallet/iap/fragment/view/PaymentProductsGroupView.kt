/*
 * Shows up to three product cells from one group wrapper. Setting data binds each product to the
 * cell at the same index, along with the group's currency type, and hides the cells that have no
 * product.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentProductsGroupWrapper
import kotlinx.android.synthetic.main.wallet_item_group_products.*

class PaymentProductsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    // This must stay above productViews, because property initializers and init blocks run in
    // source order and the synthetic view lookups need the inflated layout.
    init {
        inflate(context, R.layout.wallet_item_group_products, this)
    }

    private val productViews = arrayOf(
        v_product1,
        v_product2,
        v_product3
    )

    var data: PaymentProductsGroupWrapper? = null
        set(value) {
            field = value
            bindProducts()
        }

    private fun bindProducts() {
        data?.also {
            it.products.forEachIndexed { index, payGoodsStruct ->
                productViews[index].apply {
                    visibility = View.VISIBLE
                    this.data = payGoodsStruct
                    this.currencyType = it.currencyType
                }
            }
            // 隐藏多余的商品视图
            for (i in it.products.size until productViews.size) {
                // INVISIBLE keeps the unused cells' space, so two products still leave the third
                // slot sized but empty.
                productViews[i].visibility = View.INVISIBLE
            }
        }
    }

}
