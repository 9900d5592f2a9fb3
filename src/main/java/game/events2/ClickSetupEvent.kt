/*
 * A game event that carries a ClickSetupBean as its setupBean property.
 */
package game.events2

import com.dorvinia.cylavik.game_center.bean.ClickSetupBean
import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class ClickSetupEvent(val setupBean: ClickSetupBean) : GameEvent
