// Kotlin Android Extensions properties for the views of R.layout.wallet_view_protocol, looked up by id.
package kotlinx.android.synthetic.main.wallet_view_protocol

import com.dorvinia.cylavik.R

/**
 * iv_check must be an ImageView and tv_protocol a TextView in the layout. A different class at
 * either id fails when the property is read, not when the layout is inflated.
 */
val android.app.Activity.iv_check: android.widget.ImageView get() = findViewById(R.id.iv_check)
val androidx.fragment.app.Fragment.iv_check get() = kotlinx.android.synthetic.Find.view<android.widget.ImageView>(this, R.id.iv_check)
val android.app.Activity.tv_protocol: android.widget.TextView get() = findViewById(R.id.tv_protocol)
val androidx.fragment.app.Fragment.tv_protocol get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.tv_protocol)
/**
 * The View forms look only within the receiver's subtree, and each read repeats the search.
 */
val android.view.View.iv_check: android.widget.ImageView get() = findViewById(R.id.iv_check)
val android.view.View.tv_protocol: android.widget.TextView get() = findViewById(R.id.tv_protocol)
