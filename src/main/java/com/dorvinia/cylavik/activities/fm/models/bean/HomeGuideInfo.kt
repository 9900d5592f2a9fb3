package com.dorvinia.cylavik.activities.fm.models.bean

import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf

/**
 * The Home guide info.
 *
 * @property homeGuideInfo PushHomeGuideInfo
 */
class HomeGuideInfo(val homeGuideInfo: PongPongModelsPtlbuf.PushHomeGuideInfo)
