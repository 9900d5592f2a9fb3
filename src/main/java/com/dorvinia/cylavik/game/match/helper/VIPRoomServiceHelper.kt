/*
 * Caches process-wide state for the VIP room flow in a companion object. The state is lazily built
 * home page and VIP match service clients, the current VIP game mode data, and the minimum ticket
 * and minimum diamond costs. Each client is created with applyDefaultConfig on first request,
 * reused after that, and rebuilt on the next request once its clear method nulls it. The two
 * clients are cached and cleared independently. Both costs start at 0 and keep the last value set,
 * and every accessor is bracketed by tracer begin and end calls.
 */
package com.dorvinia.cylavik.game.match.helper

import com.tortevan.protocol.service.HomePageServiceClient
import com.tortevan.protocol.service.VipMatchServiceClient
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.game.game.bean.VipGameModeData

class VIPRoomServiceHelper {
    companion object {
        private var homePageServiceClient: HomePageServiceClient? = null
        private var vipMatchServiceClient: VipMatchServiceClient? = null
        private var vipGameModeData: VipGameModeData? = null

        /**
         * VIP房最低门票
         */
        private var vipGameLeastCost: Int = 0

        /**
         * VIP钻石房最低钻石门票
         */
        private var vipGameDiamondLeastCost: Int = 0

        /**
         * Same lazy pattern as getVIPRoomServiceClient: the field is copied to a local and
         * returned if set, and otherwise a configured client is built and cached.
         */
        fun getHomePageServiceClient(): HomePageServiceClient {
            BlockTracer2.begin(76988)
            val client = homePageServiceClient
            if (client != null) {
                BlockTracer2.end(76988)
                return client
            }
            val newClient = HomePageServiceClient().applyDefaultConfig()
            homePageServiceClient = newClient
            BlockTracer2.end(76988)
            return newClient
        }

        fun clearHomePageServiceClient() {
            BlockTracer2.begin(76989)
            homePageServiceClient = null
            BlockTracer2.end(76989)
        }

        fun getVIPRoomServiceClient(): VipMatchServiceClient {
            BlockTracer2.begin(76990)
            val client = vipMatchServiceClient
            if (client != null) {
                BlockTracer2.end(76990)
                return client
            }
            val newClient = VipMatchServiceClient().applyDefaultConfig()
            vipMatchServiceClient = newClient
            BlockTracer2.end(76990)
            return newClient
        }

        /**
         * Clearing this client leaves the cached home page client in place.
         */
        fun clearVIPRoomServiceClient() {
            BlockTracer2.begin(76991)
            vipMatchServiceClient = null
            BlockTracer2.end(76991)
        }

        /**
         * Passing null clears the stored mode data.
         */
        fun setVipGameModeData(data: VipGameModeData?) {
            BlockTracer2.begin(76983)
            vipGameModeData = data
            BlockTracer2.end(76983)
        }

        fun getVipGameModeData(): VipGameModeData? {
            BlockTracer2.begin(76982)
            val result = vipGameModeData
            BlockTracer2.end(76982)
            return result
        }

        fun setVipGameLeastCost(cost: Int) {
            BlockTracer2.begin(76985)
            vipGameLeastCost = cost
            BlockTracer2.end(76985)
        }

        fun getVipGameLeastCost(): Int {
            BlockTracer2.begin(76984)
            val result = vipGameLeastCost
            BlockTracer2.end(76984)
            return result
        }

        /**
         * 设置VIP钻石房，当前最低携带钻石
         */
        fun setVipGameDiamondLeastCost(cost: Int) {
            // Stored separately from vipGameLeastCost, and neither setter changes the other value.
            BlockTracer2.begin(76987)
            vipGameDiamondLeastCost = cost
            BlockTracer2.end(76987)
        }

        /**
         * 获取VIP钻石房，当前最低携带钻石
         */
        fun getVipGameDiamondLeastCost(): Int {
            BlockTracer2.begin(76986)
            val result = vipGameDiamondLeastCost
            BlockTracer2.end(76986)
            return result
        }

    }
}
