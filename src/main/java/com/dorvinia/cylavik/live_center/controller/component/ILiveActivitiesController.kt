/*
 * Activity calls for the live room: fetch the user's pendants and refresh them.
 */
package com.dorvinia.cylavik.live_center.controller.component

import com.tortevan.protocol.activities.response.ResponseGetUserPendants

/**
 * 直播间活动相关接口
 */
interface ILiveActivitiesController : ILiveController {

    /**
     * The callback defaults to null and receives a nullable response.
     */
    fun getActivitiesList(callback:((ResponseGetUserPendants?)-> Unit)? = null)

    fun updateUserPendants()
}
