package com.dorvinia.cylavik.search.search.bean

import me.drakeet.multitype.Item

/**
 * 历史搜索关键词
 */
class SearchHistoryItem : Item
