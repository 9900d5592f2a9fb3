package com.dorvinia.cylavik.room_home.home.bean

import me.drakeet.multitype.Item

/**
 * 这是一个“标题”类型的Item，用于在展示数据列表时显示标题。
 */
class TitleTag : Item
