/*
 * Keeps one shared client each for the friends, social, user-state and invite services, built once
 * and reused by every caller.
 */
package com.dorvinia.cylavik.social_center.controller.model

import com.tortevan.protocol.social.service.FriendsServiceClient
import com.tortevan.protocol.social.service.InviteServiceClient
import com.tortevan.protocol.social.service.SocialServiceClient
import com.tortevan.protocol.social.service.UserStateServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

/**
 * All four clients are created together the first time any member of this object is accessed.
 */
object SocialServiceProvider {

  val friendsClient = FriendsServiceClient().applyDefaultConfig()

  val socialClient = SocialServiceClient().applyDefaultConfig()

  val userStateClient = UserStateServiceClient().applyDefaultConfig()

  val inviteClient = InviteServiceClient().applyDefaultConfig()
}
