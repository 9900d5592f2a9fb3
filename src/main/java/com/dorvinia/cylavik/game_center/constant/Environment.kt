/*
 * Maps the configured server environment to one of three integer codes.
 */
package com.dorvinia.cylavik.game_center.constant

import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils

class Environment {
    companion object {
        const val PRODUCT = 0
        const val PRE = 1
        const val TOWER = 2

        fun getEnv(): Int {
            // Env values are compared rather than constants, so any environment other than tower
            // or prealpha yields PRODUCT.
            val env = ServerEnv.valueOf(ServerEnvUtils.server).env
            return when (env) {
                ServerEnv.TOWERENV.env -> {
                    TOWER
                }
                ServerEnv.PREALPHA.env -> {
                    PRE
                }
                else -> {
                    PRODUCT
                }
            }
        }
    }
}
