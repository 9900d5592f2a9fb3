package com.dorvinia.cylavik.abtest.bean

import com.tortevan.protocol.common.ABExPeriments
import com.dorvinia.cylavik.abtest.model.ABTestScene

/**
 * Copies the given map, so later changes to the caller's map do not affect this instance.
 */
class ABTestData private constructor(data: Map<ABTestScene, String>) {
    private val _data = HashMap<ABTestScene, String>()
    init {
        _data.putAll(data)
    }

    fun get(scene: ABTestScene): String? {
        return _data[scene]
    }

    /**
     * 指示引导模块的A/B测试是否是缺省引导方案
     */
    fun isUserGuideDefaultPlan(): Boolean {
        // True only when none of the four guide scenes has a value.
        return get(ABTestScene.GuideModeSelect) == null
                && get(ABTestScene.GuidePlayGame) == null
                && get(ABTestScene.GuideFirstGameEnd) == null
                && get(ABTestScene.GuideGameReward) == null
    }

    companion object {
        fun fromRaw(raw: ABExPeriments?): ABTestData {
            val data = HashMap<ABTestScene, String>()
            // A null response or list gives an empty instance. Unknown test ids are dropped, and a
            // repeated scene keeps its last item.
            raw?.abTestValueList?.forEach { item ->
                val scene = ABTestScene.fromValue(item.testId)
                scene?.let {
                    data[it] = item.version ?: ""
                }
            }

            return ABTestData(data)
        }

        fun fromUserGuideTest(): ABTestData {
            val data = HashMap<ABTestScene, String>()
            // All four guide scenes are set, so isUserGuideDefaultPlan returns false.
            data[ABTestScene.GuidePlayGame] = "A"
            data[ABTestScene.GuideModeSelect] = "A"
            data[ABTestScene.GuideGameReward] = "A"
            data[ABTestScene.GuideFirstGameEnd] = "A"
            return ABTestData(data)
        }
    }
}
