/*
 * Wraps AppDispatch records with a mutable exposure-reported flag that starts false. A wrapper is
 * built either from each entry of a raw list, in order, or from a MyGameRoomInfo.
 */
package com.dorvinia.cylavik.game.game.bean

import com.tortevan.protocol.common.AppDispatch
import com.tortevan.protocol.homepage.bean.MyGameRoomInfo
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class AppDispatchWrapper(
  val raw: AppDispatch
) {

  /**
   * 是否上报曝光了
   */
  var isReported = false

  companion object {
    @JvmStatic
    fun fromRawList(raw: List<AppDispatch>): List<AppDispatchWrapper> {
      BlockTracer2.enter(69269)
      val list = ArrayList<AppDispatchWrapper>()
      for (appDispatch in raw) {
        list += AppDispatchWrapper(appDispatch)
      }
      BlockTracer2.exit(69269)
      return list
    }

    @JvmStatic
    fun formMyGameRoomInfo(info: MyGameRoomInfo): AppDispatchWrapper {
      BlockTracer2.enter(69270)
      // A null liveId is written back into info as 0, so the string passed to AppDispatch becomes
      // "0" rather than "null". This changes the caller's object.
      if (info.liveId == null) info.liveId = 0
      val dispatchWrapper = AppDispatchWrapper(
        AppDispatch(
          0,
          info.cover, info.title,
          info.liveId.toString(), 0
        )
      )
      BlockTracer2.exit(69270)
      return dispatchWrapper
    }
  }
}
