// Kotlin Android Extensions properties for the views of R.layout.wallet_view_payment_record, looked up by id.
package kotlinx.android.synthetic.main.wallet_view_payment_record

import com.dorvinia.cylavik.R

/**
 * ic_record is typed as a plain View, so any view class at that id is accepted. tv_record must be
 * a TextView, or reading it fails the cast.
 */
val android.app.Activity.ic_record: android.view.View get() = findViewById(R.id.ic_record)
val androidx.fragment.app.Fragment.ic_record get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.ic_record)
val android.app.Activity.tv_record: android.widget.TextView get() = findViewById(R.id.tv_record)
val androidx.fragment.app.Fragment.tv_record get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.tv_record)
/**
 * These View forms search from the receiver downward, for code that holds the inflated record view
 * rather than its Activity or Fragment.
 */
val android.view.View.ic_record: android.view.View get() = findViewById(R.id.ic_record)
val android.view.View.tv_record: android.widget.TextView get() = findViewById(R.id.tv_record)
