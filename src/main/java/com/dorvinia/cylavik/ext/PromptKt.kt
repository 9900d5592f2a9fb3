package com.dorvinia.cylavik.ext

import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil

fun Prompt?.showPrompt() {
    this?.let { PromptUtil.getInstance().postPrompt(it) }
}

fun handlePrompt(prompt: Prompt?) = prompt.showPrompt()

/** The same, for callers that pass the value: showPrompt(prompt). */
@JvmName("showPromptOf")
fun showPrompt(prompt: Prompt?) = prompt.showPrompt()
