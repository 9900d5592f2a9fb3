/*
 * Callback that TimerTaskHandler invokes when a scheduled task fires.
 */
package com.zentezo.component.quasafen.push.utils.timer

interface TimerHandle {

    fun handle(taskId: Long, extend: String?)

}
