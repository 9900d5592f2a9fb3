/*
 * Integer constants identifying game sections, here Ludo and World Cup.
 */
package com.dorvinia.cylavik.game.game.bean

object GameSectionType {

    const val LUDO = 2
    const val WORLD_CUP = 3
}
