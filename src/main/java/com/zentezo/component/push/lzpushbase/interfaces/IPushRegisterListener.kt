/*
 * Gets a channel's registration outcome; the PushBean carries the token or the error.
 */
package com.zentezo.component.push.lzpushbase.interfaces

import com.zentezo.component.push.lzpushbase.bean.PushBean

interface IPushRegisterListener {
    fun onRegisterListener(isSuccess: Boolean, pushBean: PushBean?)
}
