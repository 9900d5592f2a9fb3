/*
 * Holds process-wide state for the 2V2 matching flow in a companion object: a lazily built home
 * page service client, the last match info, the last home game mode data, and a team-match flag.
 * Nothing belongs to an instance, and every value lives until it is replaced or cleared. Each
 * accessor is wrapped in tracer begin and end calls. The client is built on first request and
 * reused until clearHomePageServiceClient drops it, after which the next request builds a fresh
 * one.
 */
package com.dorvinia.cylavik.game.match.helper

import com.tortevan.protocol.service.HomePageServiceClient
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.models.bean.GameMatchInfo
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.game.game.bean.HomeGameModeData

class MatchGameServiceHelper {
    companion object {
        private var homePageServiceClient: HomePageServiceClient? = null
        private var gameMatchInfo: GameMatchInfo?=null
        private var homeGameModeData: HomeGameModeData?=null

        /**
         * Reads the field into a local before the null check, so the client returned is the one
         * that was checked.
         */
        fun getHomePageServiceClient(): HomePageServiceClient {
            BlockTracer2.begin(76969)
            val client = homePageServiceClient
            if (client != null) {
                BlockTracer2.end(76969)
                return client
            }
            // applyDefaultConfig runs only when a client is first built; a cached client is
            // returned as it was.
            val newClient = HomePageServiceClient().applyDefaultConfig()
            homePageServiceClient = newClient
            BlockTracer2.end(76969)
            return newClient
        }

        /**
         * Only drops the cached reference, so the next getHomePageServiceClient call builds and
         * caches a new client.
         */
        fun clearHomePageServiceClient() {
            BlockTracer2.begin(76970)
            homePageServiceClient = null
            BlockTracer2.end(76970)
        }

        /**
         * 更新2人房最新匹配的匹配信息
         * @param data 匹配信息
         */
        fun updateLast2V2MatchInfo(data: GameMatchInfo?) {
            BlockTracer2.begin(76971)
            // Null is stored as given, which clears the last match info.
            gameMatchInfo = data
            BlockTracer2.end(76971)
        }

        /**
         * 获取2人房最新匹配的匹配信息
         */
        fun getLast2V2MatchInfo(): GameMatchInfo? {
            BlockTracer2.begin(76972)
            val result = gameMatchInfo
            BlockTracer2.end(76972)
            return result
        }

        fun save2V2HomeGameModeData(data:HomeGameModeData?){
            BlockTracer2.begin(76973)
            homeGameModeData = data
            BlockTracer2.end(76973)
        }

        fun get2V2HomeGameModeData():HomeGameModeData?{
            BlockTracer2.begin(76974)
            val result = homeGameModeData
            BlockTracer2.end(76974)
            return result
        }

        /**
         * Starts false and changes only through setIn2V2TeamMatch.
         */
        private var in2V2TeamMatch: Boolean = false

        fun isIn2V2TeamMatch(): Boolean {
            BlockTracer2.begin(76967)
            val result = in2V2TeamMatch
            BlockTracer2.end(76967)
            return result
        }

        fun setIn2V2TeamMatch(newState: Boolean) {
            BlockTracer2.begin(76968)
            in2V2TeamMatch = newState
            BlockTracer2.end(76968)
        }
    }
}
