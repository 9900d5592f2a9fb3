package com.dorvinia.cylavik.ext

import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil

fun Prompt?.showPrompt() {
    this?.let { PromptUtil.getInstance().postPrompt(it) }
}

fun handlePrompt(prompt: Prompt?) = prompt.showPrompt()

@JvmName("showPromptOf")
fun showPrompt(prompt: Prompt?) = prompt.showPrompt()
