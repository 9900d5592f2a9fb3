package com.tortevan.protocol.live.request

import com.tortevan.protocol.live.bean.CommentExtra
import com.tortevan.protocol.live.bean.DetailImage
import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 直播公屏发言
 * </p>
 */
data class RequestSendLiveComment(@JvmField var liveId: String?,
                                  @JvmField var content: String?,
                                  @JvmField var type: Int?,
                                  @JvmField var emotionId: String?,
                                  @JvmField var extra: CommentExtra?,
                                  @JvmField var detailImage: DetailImage?) : Struct
