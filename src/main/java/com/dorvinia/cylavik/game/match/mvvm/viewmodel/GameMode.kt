/*
 * Lists three match kinds: battle knight, classic and quick.
 */
package com.dorvinia.cylavik.game.match.mvvm.viewmodel

enum class GameMode {
    BATTLE_KNIGHT,
    CLASSIC,
    QUICK,
}
