/*
 * Live list entry holding a title, a list of live-activity protobuf records and an exId.
 */
package com.dorvinia.cylavik.commonbusiness.bean

import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf

class LiveActs(val title: String?, val acts: MutableList<PongPongModelsPtlbuf.StructPCLiveActivityData>?,val exId:String?) : BaseLive()
