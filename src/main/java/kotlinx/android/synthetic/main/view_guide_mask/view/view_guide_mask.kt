// Kotlin Android Extensions properties for the views of R.layout.view_guide_mask, looked up by id.
package kotlinx.android.synthetic.main.view_guide_mask.view

import com.dorvinia.cylavik.R

/**
 * Read these on the mask root: findViewById on a View searches that view and its children on each
 * read.
 */
val android.view.View.bg_noob_sign: android.view.View get() = findViewById(R.id.bg_noob_sign)
val android.view.View.grey_mask: android.view.View get() = findViewById(R.id.grey_mask)
val android.view.View.guide_effect: com.dorvinia.cylavik.effect.EffectPlayerView get() = findViewById(R.id.guide_effect)
/**
 * guide_item is typed NoobSignGuideItemView from the activities module, so its own methods are
 * available without a cast.
 */
val android.view.View.guide_item: com.dorvinia.cylavik.activities_modules.commonsign.view.widgets.NoobSignGuideItemView get() = findViewById(R.id.guide_item)
val android.view.View.guide_layout: android.view.View get() = findViewById(R.id.guide_layout)
