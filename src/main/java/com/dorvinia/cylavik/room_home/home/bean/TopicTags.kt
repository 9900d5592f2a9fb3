/*
 * Turns a list of protocol TopicTag objects into a list Item, copying each entry's color, name,
 * topicTag and bgImgUrl into the nested TopicTag once, at construction, keeping the input order.
 */
package com.dorvinia.cylavik.room_home.home.bean

import me.drakeet.multitype.Item

/**
 * 主题标签列表
 */
class TopicTags(val topics: List<com.tortevan.protocol.live.bean.TopicTag>) : Item {


    val topicsList: List<TopicTag> = run {
        val topicList = mutableListOf<TopicTag>()
        topics.forEach {
            topicList.add(TopicTag(it.color, it.name, it.topicTag, it.bgImgUrl))
        }
        topicList
    }

    class TopicTag(
        val color: String?, val name: String?, val topicTag: String?, val bgImgUrl: String?
    )

}
