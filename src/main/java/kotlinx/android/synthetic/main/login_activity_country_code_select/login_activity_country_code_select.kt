// Kotlin Android Extensions properties for the views of R.layout.login_activity_country_code_select, looked up by id.
package kotlinx.android.synthetic.main.login_activity_country_code_select

import com.dorvinia.cylavik.R

/**
 * Activity forms call findViewById on each read. Fragment forms pass the fragment and the id to
 * Find.view, which takes the return type from its type argument.
 */
val android.app.Activity.country_code_back: android.view.View get() = findViewById(R.id.country_code_back)
val androidx.fragment.app.Fragment.country_code_back get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.country_code_back)
val android.app.Activity.country_code_header: android.view.View get() = findViewById(R.id.country_code_header)
val androidx.fragment.app.Fragment.country_code_header get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.country_code_header)
/**
 * Only country_code_rc has a specific type, RecyclerView. The back and header entries are plain
 * View.
 */
val android.app.Activity.country_code_rc: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.country_code_rc)
val androidx.fragment.app.Fragment.country_code_rc get() = kotlinx.android.synthetic.Find.view<androidx.recyclerview.widget.RecyclerView>(this, R.id.country_code_rc)
