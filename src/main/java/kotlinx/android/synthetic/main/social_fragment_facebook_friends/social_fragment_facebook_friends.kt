// Kotlin Android Extensions properties for the views of R.layout.social_fragment_facebook_friends, looked up by id.
package kotlinx.android.synthetic.main.social_fragment_facebook_friends

import com.dorvinia.cylavik.R

val android.app.Activity.facebook_friends_layout: android.view.View get() = findViewById(R.id.facebook_friends_layout)
val androidx.fragment.app.Fragment.facebook_friends_layout get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.facebook_friends_layout)
