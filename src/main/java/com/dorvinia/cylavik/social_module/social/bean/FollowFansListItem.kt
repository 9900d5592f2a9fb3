/*
 * An empty multitype Item type that carries no data.
 */
package com.dorvinia.cylavik.social_module.social.bean

import me.drakeet.multitype.Item

class FollowFansListItem(): Item {
}
