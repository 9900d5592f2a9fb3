package com.dorvinia.cylavik.social_center.controller.def

/**
  * 添加好友/经过/获取推荐好友关系
  */
 enum class FriendRequestsType {
     /**
      * ALL applies no filter, unlike the contact or opposite-sex queries.
      */
     ALL,           //查询所有
     CONTACT,       //通讯录
     OPPOSITE_SEX   //查询异 性
 }
