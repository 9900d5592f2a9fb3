/*
 * A full-screen popup that asks for a room password: it shows a cover image and a tip text, and
 * reports the entered code through a Callback. The companion show builds the page and shows it at
 * once, and the caller then sets the callback. The close button and the back key only call
 * onClose, and neither dismisses the page here, so closing is left to the caller. onResume raises
 * the keyboard after a short delay, and clearInput lets the caller reset the code.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.lock

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorvinia.cylavik.commonbusiness.base.views.fragment.BasePopupFullPage
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.commonbusiness.widget.VerificationCodeView
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import kotlinx.android.synthetic.main.view_enter_password.*

/**
 * Every parameter has a default, so the system can build the page again (rotation, process
 * restore) through the no-argument constructor; such a page closes at once (see onCreate).
 */
class EnterPasswordPage(
    private val coverUrl: String = "",
    private val isDynamicCover: Boolean = false,
    private val tips: String = "",
    private val needAnimation: Boolean = true
) : BasePopupFullPage(), VerificationCodeView.OnCodeFinishListener  {

    companion object {
        const val TAG = "EnterPasswordPage"

        fun show(
            fm: FragmentManager, coverUrl: String, isDynamicCover: Boolean,
            tips: String, withAnimation: Boolean = true
        ): EnterPasswordPage {
            // show runs before the page is returned, so the callback is still null until the
            // caller assigns it; an event in that gap is dropped.
            val page = EnterPasswordPage(coverUrl, isDynamicCover, tips, withAnimation).apply {
                show(fm, TAG)
            }
            return page
        }
    }

    interface Callback {
        fun onClose(dialog: EnterPasswordPage)

        fun onComplete(dialog: EnterPasswordPage, content: String?)
    }

    // Every event goes through this with a safe call, so nothing is reported while it is null.
    var callback: EnterPasswordPage.Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page built again by the system has neither its values nor the callback that its caller
        // set after show, so it closes; the caller shows a new page when it asks again.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    /**
     * 返回键销毁弹窗
     */
    override fun onPageBackPressed() {
        callback?.onClose(this@EnterPasswordPage)
    }

    override fun initViews(view: View) {
        // Adds the status bar height to the top padding so the content starts below the status
        // bar.
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(), view.paddingRight, view.paddingBottom)
        iv_close.mirrorForRtl()
        iv_close.setOnClickListener {
            callback?.onClose(this@EnterPasswordPage)
        }
        tv_msg.text = tips
        // A dynamic cover loads as a GIF; a still cover falls back to default_image if it fails to
        // load.
        if (isDynamicCover) {
            iv_cover.loadGif(coverUrl)
        } else {
            iv_cover.display(
                coverUrl, ImageOptions.ImageOptionsBuilder()
                    .error(R.drawable.default_image)
                    .build()
            )
        }
        v_pwd_input.setOnCodeFinishListener(this)
        LiveReportHelper.reportPasswordInputPage()
    }


    // Called by VerificationCodeView once the code is complete; content is passed on unchanged and
    // may be null.
    override fun onComplete(view: View?, content: String?) {
        callback?.onComplete(this, content)
    }

    override fun onTextChange(view: View?, content: String?) {

    }

    override fun onResume() {
        super.onResume()
        val input = v_pwd_input
        // The keyboard is requested 300 ms after every resume, through the view captured at that
        // moment, so it opens again each time the page comes back to the foreground.
        input.postDelayed({
            input.showSoftInput()
        }, 300)
    }

    fun clearInput() {
        // Wipes the typed code so the user can enter it again while the page stays open.
        v_pwd_input.setEmpty()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.view_enter_password

    /**
     * 获取弹窗动画
     */
    override fun getAnimationStyle(): Int {
        // Passing withAnimation = false to show makes the page appear and close without the base
        // animation.
        return if (needAnimation) super.getAnimationStyle() else R.style.NoAnimationStyle
    }
}
