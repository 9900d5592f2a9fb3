// Kotlin Android Extensions properties for the views of R.layout.wallet_item_group_products, looked up by id.
package kotlinx.android.synthetic.main.wallet_item_group_products

import com.dorvinia.cylavik.R

/**
 * Each product slot has three properties with the same name, one for each receiver: Activity,
 * Fragment and View. Kotlin picks one by the receiver's static type, so the same name works in all
 * three places.
 */
val android.app.Activity.v_product1: com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView get() = findViewById(R.id.v_product1)
/**
 * The Fragment form declares no type of its own and takes whatever Find.view returns when called
 * with this fragment and the id.
 */
val androidx.fragment.app.Fragment.v_product1 get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView>(this, R.id.v_product1)
val android.app.Activity.v_product2: com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView get() = findViewById(R.id.v_product2)
val androidx.fragment.app.Fragment.v_product2 get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView>(this, R.id.v_product2)
val android.app.Activity.v_product3: com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView get() = findViewById(R.id.v_product3)
val androidx.fragment.app.Fragment.v_product3 get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView>(this, R.id.v_product3)
/**
 * The View forms search only the receiver and its descendants. This suits an item view that holds
 * this layout, where an Activity search would scan the whole window and return the first
 * v_product1 it meets, possibly another item's.
 */
val android.view.View.v_product1: com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView get() = findViewById(R.id.v_product1)
val android.view.View.v_product2: com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView get() = findViewById(R.id.v_product2)
val android.view.View.v_product3: com.dorvinia.cylavik.wallet.iap.fragment.view.PaymentProductView get() = findViewById(R.id.v_product3)
