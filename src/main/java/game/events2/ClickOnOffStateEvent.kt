/*
 * A game event that carries a ClickOnOffBean; its own type keeps it apart from ClickOnOffEvent.
 */
package game.events2

import com.dorvinia.cylavik.game_center.bean.ClickOnOffBean
import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class ClickOnOffStateEvent(val clickOnOffBean: ClickOnOffBean) : GameEvent
