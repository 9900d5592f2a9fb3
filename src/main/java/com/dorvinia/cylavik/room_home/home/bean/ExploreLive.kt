/*
 * Holds one live room entry for a multitype list, filled field by field from the protocol
 * ExploreLive bean. The companion from builds a fresh instance and calls the member from. That
 * method copies plain values directly and rebuilds the country tag, topic tag and scene style tag
 * into this module's own types.
 */
package com.dorvinia.cylavik.room_home.home.bean

import com.tortevan.protocol.explore.bean.ExploreLive as ExploreLiveBean
import me.drakeet.multitype.Item

class ExploreLive : Item {
    var bgUrl: String? = null
    var countryTag: CountryTabs.CountryTab? = null
    var imageUrl: String? = null
    var introduction: String? = null
    var liveId: String? = null
    var name: String? = null
    var onTop: Boolean? = null
    var onTopIconUrl: String? = null
    var roomBand: String? = null
    var sceneStyleTag: SceneStyleTag? = null
    var taskLevel: Int? = null
    var topicTag: TopicTags.TopicTag? = null
    var totalUserCount: Int? = null
    var userId: String? = null
    var wealthHighLevelSvgaUrl: String? = null
    var wealthLevelUrl: String? = null
    var wealthLevel: Int? = null
    var quizPageAction: String? = null
    /**
     * Not set by from, so it stays 0 unless assigned elsewhere.
     */
    var position = 0
    var nameColor: String? = null
    var nameBorderColor: String? = null
    var nameScanColor: String? = null
    var dynamicImageUrl : String? = null

    /** 昵称渐变动画 */
    var nameStyle: Int = 0

    companion object {
        fun from(data: ExploreLiveBean): ExploreLive {
            return ExploreLive().apply { from(data) }
        }
    }

    fun from(data: ExploreLiveBean) {
        bgUrl = data.bgUrl
        // Assigned only when the bean has a tag, so calling from again on a reused instance whose
        // new bean has no tag keeps the earlier value; topicTag behaves the same way.
        data.countryTag?.let {
            countryTag = CountryTabs.CountryTab(
                countryCode = it.countryCode,
                imgUrl = it.imgUrl,
                name = it.name,
                isHot = it.isHot
            )
        }
        imageUrl = data.imageUrl
        introduction = data.introduction
        liveId = data.liveId
        name = data.name
        onTop = data.onTop
        onTopIconUrl = data.onTopIconUrl
        roomBand = data.roomBand
        // Unlike the two tags, this field is overwritten with null when the bean has none.
        sceneStyleTag = data.sceneStyleTag?.let { SceneStyleTag.from(it) }
        taskLevel = data.taskLevel
        data.topicTag?.let {
            topicTag = TopicTags.TopicTag(
                color = it.color,
                name = it.name,
                topicTag = it.topicTag,
                bgImgUrl = it.bgImgUrl
            )
        }
        totalUserCount = data.totalUserCount
        userId = data.userId
        wealthHighLevelSvgaUrl = data.wealthHighLevelSvgaUrl
        wealthLevel = data.wealthLevel
        wealthLevelUrl = data.wealthLevelUrl
        quizPageAction = data.quizPageAction
        nameColor = data.nameColor
        nameBorderColor = data.nameBorderColor
        // A missing nameStyle becomes 0, matching the field's default.
        nameStyle = data.nameStyle ?: 0
        nameScanColor = data.nameScanColor
        dynamicImageUrl = data.dynamicImageUrl
    }
}
