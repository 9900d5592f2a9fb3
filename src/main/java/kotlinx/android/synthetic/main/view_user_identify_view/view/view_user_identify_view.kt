// Kotlin Android Extensions properties for the views of R.layout.view_user_identify_view, looked up by id.
package kotlinx.android.synthetic.main.view_user_identify_view.view

import com.dorvinia.cylavik.R

val android.view.View.user_identify_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.user_identify_recycler)
