// Kotlin Android Extensions properties for the views of R.layout.activities_home_entry, looked up by id.
package kotlinx.android.synthetic.main.activities_home_entry.view

import com.dorvinia.cylavik.R

val android.view.View.icon_home_entry: com.dorvinia.cylavik.effect.EffectPlayerView get() = findViewById(R.id.icon_home_entry)
val android.view.View.item_messages_view: com.dorvinia.cylavik.commonbusiness.view.RoundMessageView get() = findViewById(R.id.item_messages_view)
val android.view.View.text_home_entry: android.widget.TextView get() = findViewById(R.id.text_home_entry)
