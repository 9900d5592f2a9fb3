/*
 * A game event that carries a ClickOnOffBean to whatever receives it.
 */
package game.events2

import com.dorvinia.cylavik.game_center.bean.ClickOnOffBean
import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class ClickOnOffEvent(val clickOnOffBean: ClickOnOffBean) : GameEvent
