/*
 * Keeps a registry of transfer pages keyed by int id and a stack of the ids that have been shown,
 * and drives each page's enter and exit animations as pages are shown, popped or removed. showPage
 * pushes the new id, plays the old page's out animator and plays the new page's in animator;
 * goBack and popToPage pop ids and play the same animators in reverse. Pages implement
 * ITransferView, which registers itself on its own animators and, when one ends, either hides its
 * view or calls onShow, as getNeedHide decides. pageListener receives the id and page that becomes
 * current. Pages must be registered through addView before any navigation call can find them.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.View
import java.util.Stack

/**
 * 转场view 的控制器，主要维护view 页面栈，控制view 的页面入栈出栈，点击转场等时的动画效果
 */
open class TransferViewController<T : TransferViewController.ITransferView> {

    /**
     * 所有的转场页面集合
     */
    val views = SparseArray<T>()

    /**
     * 页面栈：只保存已展示的页面
     */
    private val pageStack = Stack<Int>()

    /**
     * 页面监听，主要方便外界变更指令监听
     */
    var pageListener : ((Int, T) -> Unit)? = null

    /**
     * 增加页面：外界创建转场页面 area，并传入
     */
    open fun addView(ident: Int, view: T) {
        views.put(ident, view)
    }

    /**
     * 页面回退：统一按页面栈回退，立即变动当前页面
     */
    open fun goBack() : T? {
        // With one page or none there is nowhere to go back to, so null is returned and nothing
        // changes.
        if (pageStack.isEmpty() || pageStack.size <= 1) return null
        val id = pageStack.pop() //移除当前页
        // The leaving page plays its in animator reversed, so it exits the way it came in.
        views[id]?.onViewBackOut() // 当前页处理回退移除的事件
        val lastId = pageStack.peek()  //上一页
        val lastView = views[lastId] // 上一页处理后退显示的兼容状态
        lastView?.let {
            it.onViewBackIn()
            pageListener?.invoke(lastId, it)

        }
        return lastView
    }

    /**
     * 弹回页面：根据参数中需展示的页面，将其上面所有表面弹出，该模式同 [goBack] 一致
     */
    open fun popToPage(pageId: Int) : T? {
        // Needs at least two entries with pageId among them. Example: stack [1, 2, 3] and
        // popToPage(1): page 3 plays its back-out animation, ids 3 and 2 are popped, then page 1
        // plays its back-in animation; page 2 is popped without any callback.
        if (pageStack.isEmpty() || pageStack.size <= 1 || !pageStack.contains(pageId)) return null
        // 目标页已在栈顶，无需弹出
        if (pageStack.peek() == pageId) return views[pageId]
        views[pageStack.peek()]?.onViewBackOut() // 当栈顶页弹出，需要移除当前展示状态，执行兼容事件
        // The contains check above guarantees pageId lies below the top, so this loop always stops
        // before the stack empties.
        while (true) {
            pageStack.pop()
            if (pageStack.peek() == pageId) break
        }
        val lastView = views[pageStack.peek()]
        lastView?.let {
            it.onViewBackIn()
            pageListener?.invoke(pageStack.peek(), it)
        }
        return lastView
    }

    /**
     * 页面移除：将状态恢复到默认/已移除
     */
    open fun removePage(pageId: Int) {
        // The key check keeps onRemove from being called on a missing page, where views[pageId]
        // would be null.
        if (views.indexOfKey(pageId) >= 0) {
            views[pageId].onRemove()
            views.remove(pageId)
        }
        if (pageStack.contains(pageId)) {
            // Drops the id wherever it sits in the stack; if it was the top, the page beneath
            // becomes current without any animation or listener call.
            pageStack.remove(pageId)
        }
    }

    /**
     * 页面展示：进行动画与兼容事件的处理
     */
    open fun showPage(pageId: Int) : T? {
        if (!pageStack.isEmpty()) {
            val current = pageStack.peek()
            val page: T ?
            if (pageId == current) {
                page = views[current]
            } else {
                // 移除原页面
                val outView = views[current]
                // The current page plays its out animation even when pageId is not registered; in
                // that case the stack is unchanged and null is returned.
                outView?.onViewOut()
                // 展示新页面
                val onView = views[pageId]
                if (onView != null) {
                    onView.onViewIn()
                    // The id is pushed even if it already sits lower in the stack, so one id can
                    // appear more than once.
                    pageStack.push(pageId)
                    page = onView
                } else {
                    // 未找到页面，会，也直接走 null 吧。。
                    page = null
                }
            }
            // 当page非空时才进行回调
            if (page != null) {
                pageListener?.invoke(pageId, page)
            }
            return page
        } else if (pageStack.isEmpty()) {
            // The first page is shown without animation: made visible, onShow called, then pushed.
            // An unregistered id returns null and leaves the stack empty.
            return views[pageId]?.apply {
                prepareToShow()
                onShow()
                pageStack.push(pageId)
                pageListener?.invoke(pageId, this)
            }
        }
        return null
    }

    /**
     * 获取当前页面
     */
    val currentPage: Int
        get() = pageStack.peek()

    /**
     * Check this before reading currentPage, whose peek throws EmptyStackException on an empty
     * stack.
     */
    fun isEmpty() = pageStack.isEmpty()

    /**
     * 转场页面的对象接口
     */
    interface ITransferView : Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

        /** 为动画注册监听与更新监听 **/
        fun addListener(animation: Animator) {
            // Only a ValueAnimator accepts update listeners; a plain Animator gets just the
            // lifecycle listener.
            if (animation is ValueAnimator) animation.addUpdateListener(this)
            animation.addListener(this)
        }

        /** 移除动画的监听与更新监听 **/
        fun removeListener(animation: Animator) {
            if (animation is ValueAnimator) animation.removeUpdateListener(this)
            animation.removeListener(this)
        }

        /** 布局面信息获取 **/
        fun getActualView(): View

        /** 属性动画由外部定义 */
        fun getAnimatorIn(): ValueAnimator

        fun getAnimatorOut(): ValueAnimator

        /** 是否需要在动画结束后隐藏页面 */
        fun getNeedHide(): Boolean

        override fun onAnimationStart(animation: Animator) {}

        /** 动画结束后移除监听，并根据需要隐藏或展示页面 **/
        override fun onAnimationEnd(animation: Animator) {
            // Every transition method registers the page again before starting, so removing it
            // here keeps a reused animator from calling the page more than once.
            removeListener(animation)
            if (getNeedHide()) {
                getActualView().visibility = View.GONE
                onHide()
            } else {
                onShow()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            removeListener(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {}

        /** 动画完成后的状态回归处理 **/
        fun onShow() {}

        fun onHide() {}

        fun onRemove() {}

        fun onPrepareToShow() {}

        /** 开始需要进入时的状态处理：将页面设为可见 **/
        fun prepareToShow() {
            getActualView().visibility = View.VISIBLE
        }

        /** 进入：播放进入动画，并在下一帧设为可见 **/
        fun onViewIn() {
            val animator = getAnimatorIn()
            addListener(animator)
            animator.start()
            // Visibility is set in a posted task, so it takes effect after the in animation has
            // started.
            getActualView().post {
                prepareToShow()
            }
        }

        /** 移出：播放移出动画 **/
        fun onViewOut() {
            // The leaving page is made visible first, so its exit can be seen even if it was
            // hidden.
            prepareToShow()
            val animator = getAnimatorOut()
            addListener(animator)
            animator.start()
        }

        /** 回退后显示：反向播放移出动画 **/
        fun onViewBackIn() {
            prepareToShow()
            val animator = getAnimatorOut()
            addListener(animator)
            // reverse runs the out animator from its end values back to its start, undoing the
            // earlier exit.
            animator.reverse()
        }

        /** 回退前移除：反向播放进入动画 **/
        fun onViewBackOut() {
            prepareToShow()
            val animator = getAnimatorIn()
            addListener(animator)
            // Running the in animator backwards takes the page out along the path it entered by.
            animator.reverse()
        }
    }
}
