/*
 * Wraps a list of IGameModeBean entries as a single multitype list Item.
 */
package com.dorvinia.cylavik.game.game.view.widget

import com.dorvinia.cylavik.game.game.bean.IGameModeBean
import me.drakeet.multitype.Item

class GameModeItem(val data: List<IGameModeBean>) : Item
