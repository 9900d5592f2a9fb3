package com.dorvinia.cylavik.liveroom.play.view

// 直播播放信息标题
private const val titleKey = "title"

// 直播播放信息数据集
private const val playInfoListKey = "play_info_list"

// 直播类型
private const val groupTypeKey = "group_type"
