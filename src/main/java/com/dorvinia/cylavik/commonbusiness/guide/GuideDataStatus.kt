package com.dorvinia.cylavik.commonbusiness.guide

/**
 * Load states of guide data: cached, fetching, fetched, or failed.
 */
enum class GuideDataStatus {
    // 缓存
    Cache,
    // 获取中
    Acquiring,
    // 获取完成
    Done,
    // 获取错误
    Failure
}
