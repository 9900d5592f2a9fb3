// Kotlin Android Extensions properties for the views of R.layout.wallet_fragment_app_payment, looked up by id.
package kotlinx.android.synthetic.main.wallet_fragment_app_payment

import com.dorvinia.cylavik.R

val android.app.Activity.v_rcv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.v_rcv)
val androidx.fragment.app.Fragment.v_rcv get() = kotlinx.android.synthetic.Find.view<androidx.recyclerview.widget.RecyclerView>(this, R.id.v_rcv)
