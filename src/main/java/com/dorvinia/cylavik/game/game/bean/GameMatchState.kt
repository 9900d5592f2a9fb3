/*
 * Match request states keyed by integer codes; fromValue maps a code back and falls back to Idle
 * for unknown codes.
 */
package com.dorvinia.cylavik.game.game.bean

/**
 *
 * <p>
 *     文件描述：请求状态定义
 * </p>
 */


enum class GameMatchState(val value:Int){
    Idle(0),
    WaitingForMatch(1),
    Cancel(2),
    MatchResultPlay(3),
    MatchResultWatch(4),
    NoMatch(5)
    ;
    companion object{
        fun fromValue(value:Int): GameMatchState {
            return values().find { it.value == value } ?: Idle
        }
    }

     /**
      * Every state except WaitingForMatch counts as finished, so isFinish and isPadding are exact
      * opposites.
      */
     fun isFinish():Boolean{
        return (this == Idle || this == Cancel || this == MatchResultPlay || this == MatchResultWatch || this == NoMatch)
    }

    fun isPadding():Boolean{
        return this == WaitingForMatch
    }
}
