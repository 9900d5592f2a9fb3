/*
 * Base classes for guide holders: every holder carries a coroutine scope and a model, and step
 * holders add a "don't show today" checkbox whose state is applied when the holder is hidden.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide.holder

import android.widget.ImageView
import app.settings.SettingsStore
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideHostView
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideModel
import kotlinx.coroutines.CoroutineScope

interface LudoGuide {
    abstract class LudoGuideBase(protected val scope: CoroutineScope, protected val model: LudoGuideModel) : LudoGuideHostView.ChildHolder()
    abstract class LudoGuideStep(scope: CoroutineScope, model: LudoGuideModel) : LudoGuideBase(scope, model) {
        /**
         * Flipped only by toggleCheckImage and read only in onHidden.
         */
        private var checked = false

        override fun onHidden() {
            super.onHidden()
            // The guide is blocked for today only if the box is checked at hide time, so checking
            // and then unchecking has no effect.
            if (checked) {
                SettingsStore.blockLudoGuideToday()
            }
        }

        protected fun toggleCheckImage(imageView: ImageView) {
            checked = !checked
            val res = if (checked) R.drawable.ic_checkbox_ludo_guide_step_check else R.drawable.ic_checkbox_ludo_guide_step
            imageView.setImageResource(res)
        }
    }
}
