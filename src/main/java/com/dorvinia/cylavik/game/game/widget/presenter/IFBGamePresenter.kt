/*
 * Returns the game widget of a given integer type, or null.
 */
package com.dorvinia.cylavik.game.game.widget.presenter

import com.dorvinia.cylavik.game.game.widget.IGameWidget

interface IFBGamePresenter {

    fun <T : IGameWidget> getWidget(widgetType: Int): T?
}
