/*
 * Hosts the comment input panel inflated from view_live_comment_send and sends through the
 * LiveCommentInputView with id v_input. A send is triggered by a click on this view, or by the
 * view's height growing, which is taken as the keyboard closing. Showing this view opens the
 * keyboard, and hiding it closes the keyboard first. Every accessor casts the cached v_input view,
 * so the layout must contain it or the cast fails.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.hideKeyboard
import com.dorvinia.cylavik.ext.showKeyboard
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * 直播间发送消息view
 *
 */
class LiveSendCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_live_comment_send, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The block passed to ReplaceMethodProcessor.onClick for this view calls clickSend on the
        // input view.
        ReplaceMethodProcessor.onClick(this) {
            (findCachedView(R.id.v_input) as LiveCommentInputView).clickSend()
        }
    }

    /** 关闭回调 */
    var onDismissCall: (() -> Unit)? = null
    /** 发送消息回调 */
    var sendCommentCall: ((String) -> Unit)?
        get() = (findCachedView(R.id.v_input) as LiveCommentInputView).sendButtonClickedCall
        set(value) { (findCachedView(R.id.v_input) as LiveCommentInputView).sendButtonClickedCall = value }
    /** 获取输入框文案 */
    fun getText() = (findCachedView(R.id.v_input) as LiveCommentInputView).getEditText().text.toString()


    /**
     * Height growth from an already laid-out size counts as the keyboard closing. For example,
     * oldh 900 to h 1600 sends, while the first layout (oldh 0) and any shrink do not.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 检测到键盘收起时发送消息
        if(oldh != 0 && oldh < h) {
            (findCachedView(R.id.v_input) as LiveCommentInputView).clickSend()
        }
    }

    override fun setVisibility(visibility: Int) {
        // 手动触发键盘弹起
        if(visibility == View.VISIBLE) {
            showKeyboard((findCachedView(R.id.v_input) as LiveCommentInputView).getEditText())
            super.setVisibility(visibility)
        // 消失的时候延时处理
        } else {
            hideKeyboard((findCachedView(R.id.v_input) as LiveCommentInputView).getEditText())
            // The real visibility change waits 150 ms, so the keyboard starts closing before the
            // panel disappears.
            postDelayed({
                super.setVisibility(visibility)
            }, 150)
        }
    }

    /** 清空视图缓存 */
    fun clearViewCache() {
        viewCache.clear()
    }

    val viewCache = mutableMapOf<Int, View>()

    /** 按id查找视图，找到时缓存 */
    fun findCachedView(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
}
