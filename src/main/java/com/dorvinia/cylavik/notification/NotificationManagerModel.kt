/*
 * Holds the friends-request notification switch as a StateFlow for the UI. It loads the switch's
 * value from the notification service when created and sends each toggle back. loadStatus runs in
 * init and overwrites the flow from the server's list when the response code is 0.
 * toggleNotification flips the flow first, then requestChangeStatus sends the new value. Both
 * requests run in viewModelScope and pass any prompt found on the response to showPrompt.
 */
package com.dorvinia.cylavik.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.common.Notification
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.reponse.ResponseGetNotificationStatus
import com.tortevan.protocol.common.reponse.ResponseSetNotificationStatus
import com.tortevan.protocol.common.request.RequestGetNotificationStatus
import com.tortevan.protocol.common.request.RequestSetNotificationStatus
import com.tortevan.protocol.common.service.CommonServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NotificationManagerModel : ViewModel() {
    companion object {
        const val TAG = "NotificationManagerModel"
    }

    private val serviceClient: CommonServiceClient =
        CommonServiceClient().applyDefaultConfig()

    /**
     * Starts as true, so the switch reads on until loadStatus replaces it. Only loadStatus and
     * toggleNotification write it.
     */
    private val _friendsRequestStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val friendsRequestStateFlow: StateFlow<Boolean>
        get() = _friendsRequestStateFlow

    init {
        loadStatus()
    }

    private fun loadStatus() {
        viewModelScope.launch {
            val response = serviceClient.getNotificationStatus(RequestGetNotificationStatus())
            // The flow changes only on code 0. On other codes the data is still kept so that its
            // prompt can be shown.
            val responseData: ResponseGetNotificationStatus? = if (response.code == 0) {
                response.data?.apply {
                    // Entries of other types are ignored, and a later duplicate FriendsRequest
                    // entry overwrites an earlier one.
                    notifications?.forEach {
                        when (it.type) {
                            SettingNotificationType.FriendsRequest.value -> {
                                // The server uses 1 for "off"; anything else counts as "on"
                                _friendsRequestStateFlow.value = it.value != 1
                            }
                        }
                    }
                }
            } else {
                response.data
            }
            // Finds a property named prompt by reflection and reads it. If the response is null or
            // has no such property, prompt is null.
            val prompt =
                responseData?.let {
                    (ResponseGetNotificationStatus::class.memberProperties.find { it.name == "prompt" }
                        as KMutableProperty1<ResponseGetNotificationStatus, Prompt?>?)?.get(it)
                }

            prompt.showPrompt()
        }
    }

    private fun requestChangeStatus(notifications: List<Notification>) {
        viewModelScope.launch {
            val response = serviceClient.setNotificationStatus(RequestSetNotificationStatus(notifications.toMutableList()))
            val responseData: ResponseSetNotificationStatus? = if (response.code == 0) {
                response.data
            } else {
                response.data
            }

            // Same reflective prompt lookup as in loadStatus, on the set response type.
            val prompt =
                responseData?.let {
                    (ResponseSetNotificationStatus::class.memberProperties.find { it.name == "prompt" }
                        as KMutableProperty1<ResponseSetNotificationStatus, Prompt?>?)?.get(it)
                }

            prompt.showPrompt()
        }
    }


    fun applyTypes(types: List<SettingNotificationType>) {
    }

    /**
     * Only FriendsRequest has a branch, so other types would change nothing.
     */
    fun toggleNotification(
        type: SettingNotificationType
    ) {
        when (type) {
            SettingNotificationType.FriendsRequest -> {
                // Flips the local state before the request, so the UI updates at once. For
                // example, true becomes false, and toServerValue then sends 1.
                _friendsRequestStateFlow.value = !_friendsRequestStateFlow.value
                requestChangeStatus(
                    listOf(
                        Notification(
                            type.value,
                            toServerValue(_friendsRequestStateFlow.value)
                        )
                    )
                )
            }

        }
    }

    // The server uses 1 for "off" and 0 for "on"
    private fun toServerValue(value: Boolean?) = if (value == false) 1 else 0

}
