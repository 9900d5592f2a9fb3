/*
 * Makes the room play requests on the live room service client inside the caller's coroutine
 * scope. fetchPlayInfos loads the play list for the current live id, and playPay sends a paid play
 * of a given type. Both methods log the response code, call back and then show any prompt carried
 * in the response data.
 */
package com.dorvinia.cylavik.liveroom.play.mvvm.model

import com.tortevan.protocol.live.request.RequestGetRoomPlayInfos
import com.tortevan.protocol.live.request.RequestRoomPayPlay
import com.tortevan.protocol.live.response.ResponseGetRoomPlayInfos
import com.tortevan.protocol.live.response.ResponseRoomPayPlay
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.model.LiveServiceHolder
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *
 * 玩法相关的 Model 类
 * 
 */
object PlayModel {

    const val TAG = "PlayModel"

    fun fetchPlayInfos(scope: CoroutineScope, callback: (ITResponse<ResponseGetRoomPlayInfos>?) -> Unit) {
        scope.launch {
            // 获取服务
            val service = LiveServiceHolder.instance.liveRoomServiceClient
            val request = RequestGetRoomPlayInfos(PCLiveCenter.center?.liveId)
            val response = service.getPlayInfos(request)
            Logz.tag(TAG).d("Get Play Info, Code: ${response.code}")
            
            // Only code 0 passes the response on. Any other code gives the callback null, so
            // callers get data only on success.
            if(response?.code == 0){
                callback(response)
            }else{
                callback(null)
            }

            // The prompt is shown after the callback and whatever the code was.
            val prompt = response?.data?.prompt
            showPrompt(prompt)

        }
    }

    fun playPay(scope :CoroutineScope, type:Int,callback: (ITResponse<ResponseRoomPayPlay>) -> Unit) {
        // The trace id is the call time in milliseconds, taken before the coroutine starts.
        val traceId = System.currentTimeMillis()
        scope.launch {
            // 获取服务
            val service = LiveServiceHolder.instance.liveRoomServiceClient
            val request = RequestRoomPayPlay(type,traceId)
            val response = service.playPay(request)
            Logz.tag(TAG).d("Play pay Success, Code: ${response.code}")
            // Unlike fetchPlayInfos, the response goes to the callback whatever its code is, so
            // the caller must check it.
            callback(response)
            val prompt = response?.data?.prompt
            showPrompt(prompt)
        }
    }

}
