/*
 * Log tag names shared by the launch flow.
 */
package com.dorvinia.cylavik.app.startup.launch

// 启动流程日志标签
const val LOG_TAG_LAUNCH = "launchTag"
const val LOG_TAG_COST_TIME = "launchCostTag"
