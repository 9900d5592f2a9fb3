/*
 * Contract for reporting live-module analytics: a generic event with a JSON payload, and round
 * data keyed by room id.
 */
package com.dorvinia.cylavik.common.base.router.provider.live

import android.content.Context
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

interface ILiveEventService : IBaseService {

    /*上报事件*/
    fun reportEvent(context: Context?, eventId: String?,reportJson:String?)
    /*上报获取对局数据事件*/
    fun reportGetOpRoundInfo(roomId: String, roundInfo: String?)

}
