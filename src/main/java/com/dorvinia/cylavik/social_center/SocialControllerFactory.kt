/*
 * Turns each ControllerType into a newly created controller, logging which kind was made, and
 * PCSocialCenter calls it once per requested type.
 */
package com.dorvinia.cylavik.social_center

import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.controller.component.ISocialController
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.controllers.SocialInviteController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType

class SocialControllerFactory {
    companion object{
        const val TAG = "SocialControllerFactory"

    }

    fun createController(type: ControllerType): ISocialController {
        // The when has no else branch, so any new ControllerType value needs its own branch here
        // before this compiles.
        return when (type) {
            ControllerType.FRIENDSHIP -> {
                Logz.tag(TAG).d("SocialFriendshipController Init")
                SocialFriendshipController()
            }
            ControllerType.INVITE -> {
                Logz.tag(TAG).d("SocialInviteController Init")
                SocialInviteController()
            }
        }
    }
}
