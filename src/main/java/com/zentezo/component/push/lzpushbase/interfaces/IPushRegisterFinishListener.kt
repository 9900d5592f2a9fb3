package com.zentezo.component.push.lzpushbase.interfaces

/** Told once every channel asked for has answered, with how many registered. */
fun interface IPushRegisterFinishListener {
    fun onRegisterFinish(pushTypeCount: Int)
}
