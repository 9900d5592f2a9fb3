// Kotlin Android Extensions properties for the views of R.layout.wallet_fragment_app_payment, looked up by id.
package kotlinx.android.synthetic.main.wallet_fragment_app_payment

import com.dorvinia.cylavik.R

val android.app.Activity.v_rcv: android.view.View get() = findViewById(R.id.v_rcv)
val androidx.fragment.app.Fragment.v_rcv get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.v_rcv)
