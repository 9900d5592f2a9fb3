/*
 * A game event with no fields; receivers can tell it apart only by its type.
 */
package game.events2

import com.dorvinia.cylavik.lib_game_container.service.events.GameEvent

class EmptyGameEvent : GameEvent
