package com.dorvinia.cylavik.social_center.controller.model

import com.tortevan.protocol.social.request.RequestFollowFansNum
import com.tortevan.protocol.social.request.RequestUserState
import com.tortevan.protocol.social.response.ResponseFollowFansNum
import com.tortevan.protocol.social.response.ResponseUserState
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz

class SocialFriendshipModel {

  companion object {

    /**
     * 获取用户的状态信息
     */
    fun getUserState(
      userIds: List<Long>,
      callback: (ResponseUserState?) -> Unit
    ) {
      Logz.tag("SocialFriendshipModel").d("Get UserState")
      SocialServiceProvider.userStateClient.userState(
        RequestUserState(
          userIds = userIds
        ),
        object : MethodCallback<ITResponse<ResponseUserState>> {
          override fun onSuccess(response: ITResponse<ResponseUserState>?) {
            Logz.tag("SocialFriendshipModel")
              .d("Get UserState Success, code: ${response?.code}")
            // Any server prompt is posted before the callback runs.
            response?.data?.prompt?.let { prompt ->
              PromptUtil.getInstance().postPrompt(prompt)
            }
            // A success without data also passes null, so callers can't tell it from an error.
            callback(response?.data)
          }

          override fun onError(e: Exception?) {
            Logz.tag("SocialFriendshipModel")
              .w("Get UserState Error, error: ${e?.message}")
            callback(null)
          }
        })
    }

    /**
     * 是否有关注或被关注
     */
    fun hasFollowOrFans(callback: (Boolean?) -> Unit) {
      Logz.tag("SocialFriendshipModel").d("Has Follow Or Fans")
      SocialServiceProvider.friendsClient.getFollowAndFansNum(RequestFollowFansNum(),
        object : MethodCallback<ITResponse<ResponseFollowFansNum>> {
          override fun onSuccess(response: ITResponse<ResponseFollowFansNum>?) {
            Logz.tag("SocialFriendshipModel")
              .d("Has Follow Or Fans Success, code: ${response?.code}")
            response?.data?.prompt?.let { prompt ->
              PromptUtil.getInstance().postPrompt(prompt)
            }
            // A missing response or count is taken as 0, so a success without data gives false;
            // for example, 0 fans and 3 follows gives true.
            val count = (response?.data?.fansNum ?: 0) + (response?.data?.followNum ?: 0)
            callback(count > 0)
          }

          override fun onError(e: Exception?) {
            Logz.tag("SocialFriendshipModel")
              .w("Has Follow Or Fans Error, error: ${e?.message}")
            // Null here means the call failed, unlike the false from a success with no follows or
            // fans.
            callback(null)
          }
        })
    }
  }
}
