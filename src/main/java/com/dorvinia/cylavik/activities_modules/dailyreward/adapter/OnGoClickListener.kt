package com.dorvinia.cylavik.activities_modules.dailyreward.adapter

/**
 * This is a fun interface, so a lambda can be passed; actionStr may be null.
 */
fun interface OnGoClickListener {

    /**
     * @param actionStr 任务的 action 字符串
     */
    fun onClick(actionStr: String?)
}
