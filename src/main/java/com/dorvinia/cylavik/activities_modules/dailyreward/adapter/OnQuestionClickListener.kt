package com.dorvinia.cylavik.activities_modules.dailyreward.adapter

/**
 * Gets the task's introduction string; the provider calls it only when that is non-null.
 */
interface OnQuestionClickListener {

    /**
     * @param jsonStr 任务问号对应的 json 字符串
     */
    fun onClick(jsonStr: String)
}
