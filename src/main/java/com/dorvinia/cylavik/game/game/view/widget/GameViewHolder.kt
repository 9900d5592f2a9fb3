/*
 * Keeps one CocosActivity in a static field shared across the process. setController replaces it,
 * including with null, and getController returns whichever was set last.
 */
package com.dorvinia.cylavik.game.game.view.widget

import android.annotation.SuppressLint
import com.cocos.lib.CocosActivity

class GameViewHolder {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var activity: CocosActivity? = null

        fun getController(): CocosActivity? {
            return activity
        }

        fun setController(controller: CocosActivity?) {
            activity = controller
        }
    }
}
