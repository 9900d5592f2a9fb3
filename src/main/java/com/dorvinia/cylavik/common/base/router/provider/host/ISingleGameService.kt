/*
 * Declares a deprecated single-game contract: start the game, pass results back through callGame,
 * register JS functions, and finish it.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import java.util.HashMap

@Deprecated("WorldCup已被移除")
interface ISingleGameService: IBaseService {

    fun callGame(scene: Int, isSuccess: String, extra: String? = null)

    fun startSingleGame(context: Context)

    fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>?>?)

    fun finish()
}
