/*
 * Holds two Int state constants: STATE_NORMAL is 0 and STATE_SELECTED is 1.
 */
package com.dorvinia.cylavik.reward.task

class RewardTaskState {
    companion object{
        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1
    }
}
