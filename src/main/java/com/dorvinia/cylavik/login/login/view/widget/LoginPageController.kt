/*
 * Keeps a set of login pages registered by id on top of TransferViewController and hands the
 * shared callbacks and platform login data to them. Each callback property setter stores the value
 * and then pushes it into every page registered in views at that moment, so this code does not
 * pass it to pages added afterwards. goBack, popToPage and showPage delegate to the base class and
 * then hide the soft keyboard on the page it returns. A touch-down on any added page also
 * dismisses the keyboard.
 */
package com.dorvinia.cylavik.login.login.view.widget

import android.view.MotionEvent
import android.view.View

import com.dorvinia.cylavik.commonbusiness.widget.TransferViewController
import com.dorvinia.cylavik.ext.hideKeyboard
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginPage
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginPageView

class LoginPageController : TransferViewController<ILoginPageView>(), ILoginPage {

    override fun addView(id: Int, view: ILoginPageView) {
        super.addView(id, view)
        // Tapping empty space on a page dismisses the keyboard; onTouchHideKeyboard decides which
        // events are consumed.
        view.getActualView().setOnTouchListener { v, event -> onTouchHideKeyboard(v, event) }
    }

    override var otherPlatformLogin: OtherPlatformLogin? = null
        set(value) {
            field = value
            // Walks views by index with size() and valueAt(), so every registered page gets the
            // same value, null included.
            for (i in 0 until views.size()) {
                val currentPage = views.valueAt(i)
                currentPage.otherPlatformLogin = value
            }
        }

    override var onBackAction: (() -> Unit)? = null
        set(value) {
            field = value
            for (i in 0 until views.size()) {
                val currentPage = views.valueAt(i)
                currentPage.onBackAction = value
            }
        }
    override var onLoginAction: ((LoginType, Int, Boolean) -> Unit)? = null
        set(value) {
            field = value
            for (i in 0 until views.size()) {
                val currentPage = views.valueAt(i)
                currentPage.onLoginAction = value
            }
        }
    override var onNextAction: ((View) -> Unit)? = null
        set(value) {
            field = value
            for (i in 0 until views.size()) {
                val currentPage = views.valueAt(i)
                currentPage.onNextAction = value
            }
        }

    override fun goBack(): ILoginPageView? {
        // When the base class returns null, the safe call skips hiding the keyboard.
        return super.goBack()?.apply { getActualView().hideKeyboard() }
    }

    override fun popToPage(id: Int): ILoginPageView? {
        return super.popToPage(id)?.apply { getActualView().hideKeyboard() }
    }

    override fun showPage(id: Int): ILoginPageView? {
        return super.showPage(id)?.apply {
            getActualView().hideKeyboard()
        }
    }

    companion object {
        /**
         * Returns true only for ACTION_DOWN, consuming that touch after hiding the keyboard; every
         * other action returns false. A null view just skips the hide.
         */
        private fun onTouchHideKeyboard(v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                v?.hideKeyboard()
                return true
            }
            return false
        }
    }
}
