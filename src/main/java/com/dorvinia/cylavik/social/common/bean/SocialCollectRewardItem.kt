/*
 * A multitype list item holding an optional title, bind rewards and tips text.
 */
package com.dorvinia.cylavik.social.common.bean

import com.tortevan.protocol.user.bean.BindReward
import me.drakeet.multitype.Item

class SocialCollectRewardItem(
    val title: String?,
    val rewards: List<BindReward>?,
    val tips: String?,
) : Item
