// Kotlin Android Extensions properties for the views of R.layout.live_fragment_party_live, looked up by id.
package kotlinx.android.synthetic.main.live_fragment_party_live

import com.dorvinia.cylavik.R

/**
 * bgEffectView is returned as the project's EffectPlayerView. The Activity form looks it up in the
 * window on each read, and the Fragment form goes through Find.view.
 */
val android.app.Activity.bgEffectView: com.dorvinia.cylavik.effect.EffectPlayerView get() = findViewById(R.id.bgEffectView)
val androidx.fragment.app.Fragment.bgEffectView get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.effect.EffectPlayerView>(this, R.id.bgEffectView)
/**
 * party_live_fragment is found by id and typed only as View.
 */
val android.app.Activity.party_live_fragment: android.view.View get() = findViewById(R.id.party_live_fragment)
val androidx.fragment.app.Fragment.party_live_fragment get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.party_live_fragment)
