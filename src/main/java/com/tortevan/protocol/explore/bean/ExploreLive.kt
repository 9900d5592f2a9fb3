/*
 * Holds one live entry as a mutable record whose fields may all be null, exposed to Java as plain
 * public fields, and typed as an lthrift Struct.
 */
package com.tortevan.protocol.explore.bean

import com.tortevan.protocol.live.bean.CountryTag
import com.tortevan.protocol.live.bean.SceneStyleTag
import com.tortevan.protocol.live.bean.TopicTag
import com.zentezo.quasafen.lthrift.Struct

/**
 * All 24 constructor arguments must be passed, since none has a default, though each may be null.
 * Generated equals and hashCode cover every field, so changing a field on an instance already used
 * as a hash key changes its hash.
 */
data class ExploreLive(
    @JvmField var liveId: String?,
    @JvmField var userId: String?,
    @JvmField var name: String?,
    @JvmField var imageUrl: String?,
    @JvmField var bgUrl: String?,
    @JvmField var roomBand: String?,
    @JvmField var countryTag: CountryTag?,
    @JvmField var topicTag: TopicTag?,
    @JvmField var taskLevel: Int?,
    @JvmField var totalUserCount: Int?,
    @JvmField var onTop: Boolean?,
    @JvmField var introduction: String?,
    @JvmField var wealthLevel: Int?,
    @JvmField var wealthLevelUrl: String?,
    @JvmField var quizPageAction: String?,
    @JvmField var wealthHighLevelSvgaUrl: String?,
    @JvmField var sceneStyleTag: SceneStyleTag?,
    @JvmField var onTopType: Int?,
    @JvmField var onTopIconUrl: String?,
    @JvmField var dynamicImageUrl: String?,
    @JvmField var nameColor: String?,
    @JvmField var nameBorderColor: String?,
    @JvmField var nameScanColor: String?,
    @JvmField var nameStyle: Int?
) : Struct
