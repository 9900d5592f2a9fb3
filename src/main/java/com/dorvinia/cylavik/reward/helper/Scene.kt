/*
 * Scene keys that RewardPageManager compares by string equality to choose how rewards are queued.
 */
package com.dorvinia.cylavik.reward.helper

class Scene {
    companion object {
        const val signInBeginner = "signInBeginner"
        const val signIn = "signIn"
        const val signInContinuous = "signInContinuous"
        const val dailyTask = "dailyTask"
        const val dailyTaskTreasure = "dailyTaskTreasure"
        const val userGrade = "userGrade"
        const val rankList = "rankList"
        const val recharge = "recharge"
        /**
         * This value uses snake case unlike the others, so callers must pass "pack_gift" exactly.
         */
        const val packGift = "pack_gift"
    }
}
