/*
 * Enumerates three game modes, each carrying an integer mode value from 0 to 2.
 */
package com.dorvinia.cylavik.commonbusiness.constant

enum class LudoGameMode(val mode: Int) {
    INDIVIDUAL(0),    // 单机模式
    MULTIPLAYER(1),   // 多人模式
    TEAM_2V2(2);      // 组队模式
}
