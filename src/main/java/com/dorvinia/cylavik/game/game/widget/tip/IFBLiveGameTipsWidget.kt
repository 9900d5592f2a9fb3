/*
 * Adds a mic-click callback to the game widget contract.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import com.dorvinia.cylavik.game.game.widget.IGameWidget

interface IFBLiveGameTipsWidget : IGameWidget {
    fun onMicClicked()
}
