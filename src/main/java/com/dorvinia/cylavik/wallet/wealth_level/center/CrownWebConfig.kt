/*
 * Returns the experience-history web page address for one of three environments, picked by a fixed
 * private setting.
 */
package com.dorvinia.cylavik.wallet.wealth_level.center

class CrownWebConfig {
    companion object {
        const val TAG = "CrownWebConfig"
    }

    enum class EnvType {
        Docker, PreAlpha, Product
    }

    // 切换到 pre 环境调试功能
    private val envType = EnvType.Product

    // 科普页H5的url
    fun getExpHistoryUrl(): String {
        // envType is fixed at Product, so only the last branch runs now. Changing it selects the
        // Docker or PreAlpha host, and all three serve the same page path.
        return when (envType) {
            EnvType.Docker -> {
                "http://h5.docker.example/static/new-wallet/exp-history.html"
            }

            EnvType.PreAlpha -> {
                "https://pre.staging.example/static/new-wallet/exp-history.html"
            }

            EnvType.Product -> {
                "https://www.app.example/static/new-wallet/exp-history.html"
            }
        }
    }
}
