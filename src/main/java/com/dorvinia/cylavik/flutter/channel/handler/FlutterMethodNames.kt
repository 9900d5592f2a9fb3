/*
 * Holds the MethodChannel method-name strings shared by the Dart and native sides, as plain
 * constants with no logic; a call is matched on the string value alone.
 */
package com.dorvinia.cylavik.flutter.channel.handler

/**
 * Dart端与 Native端通信的MethodChannel
 * 方法名都在这里统一管理一下
 */
object FlutterMethodNames {
  const val NOTIFY_PUSH_EVENT = "notifyPushEvent"

  const val USER_LOGOUT = "userLogout"
  const val USER_LOGIN = "userLogin"
  const val SET_WALLET = "setWallet"
  const val SET_LIVE_SEATS = "setLiveSeats"
  const val SET_DETAIL_LIVE = "setDetailLive"
  /**
   * Unlike its neighbours this value uses a liveRoom_ prefix. The constant name can change freely,
   * but the value must match the Dart side exactly.
   */
  const val LIVE_ROOM_SET_ROOM_FOLLOW_COUNT = "liveRoom_setRoomFollowCount"

  //设置创建加入VIP团的id
  const val SET_CREATE_VIP_GROUP_ID = "setCreateVipGroupID"

  //获取加入VIP团的id
  const val GET_VIP_GROUP_ID = "getVipGroupID"

  //通知进入游戏直播间
  const val NOTIFY_ENTER_GAME_ROOM = "notifyEnterGameRoom"

  //通知VIP会员
  const val NOTIFY_VIP_MEMBER = "notifyVipMember"

  //通知刷新列表
  const val NOTIFY_REFRESH_LIST = "notifyRefreshList"

  const val COMMON_REWARD_POPUP_CLOSED = "commonRewardPopupClosed"

  //Dart 通知native可以关闭页面了
  const val NOTIFY_CLOSE_FLUTTER_PAGE="notifyCloseFlutterPage"
}
