/*
 * A list item holding a nullable image, tag image, coin text and grade.
 */
package com.dorvinia.cylavik.social_module.social.bean

import me.drakeet.multitype.Item

class SocialRewardItem(
    val img: String?,
    val tagImg: String?,
    val coin: String?,
    val grade: Int?
) : Item {
}
