/*
 * Events a CocosCommentInputView passes out: typed text, confirmed text and keyboard hiding.
 */
package com.cocos.lib

interface CocosInputCallback {
    fun onKeyboardInput(text: String)

    fun onKeyboardConfirm(text: String)

    fun onKeyboardHide()
}
