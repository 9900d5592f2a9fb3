/*
 * Widget contract for the live mini game, adding a callback-based rectangle lookup for a list of
 * user ids.
 */
package com.dorvinia.cylavik.game.game.widget.mini_game

import com.dorvinia.cylavik.game.game.widget.IGameWidget
import com.dorvinia.cylavik.game_center.constant.UserRectData

interface IFBLiveMiniGameWidget : IGameWidget {

    fun getSeatRect(userIds: List<String>, completion: (data: HashMap<String, UserRectData>)->Unit)

}
