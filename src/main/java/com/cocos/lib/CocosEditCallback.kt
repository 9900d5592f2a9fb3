/*
 * Events a CocosEditText sends to its owner: text changes and keyboard hiding.
 */
package com.cocos.lib

interface CocosEditCallback {
    fun onInput(text: String)

    fun onHide()
}
