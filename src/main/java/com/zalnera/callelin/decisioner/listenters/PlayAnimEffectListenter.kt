/*
 * Only the start callback must be implemented; end and error default to doing nothing.
 */
package com.zalnera.callelin.decisioner.listenters

interface PlayAnimEffectListenter {
    fun onPlayAnimEffectStart()
    fun onPlayAnimEffectEnd() {

    }
    fun onPlayAnimEffectError(code: Int,message: String?) {

    }
}
