/*
 * Shows a mic-on hint with a single close button that counts down the seconds left. createView
 * styles the button, bindData attaches its click handler, which only dismisses, and onShown marks
 * the guide in SettingsStore after the base onShown runs.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.SettingsStore
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope

class MicOnGuideHolder(scope: CoroutineScope, model: LudoGuideModel) :
    LudoGuide.LudoGuideBase(scope, model) {

    private var closeButton: TextView? = null

    override fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
        val containerView = inflater.inflate(R.layout.view_ludo_guide_mic_on, parent, false)

        closeButton = containerView.findViewById<TextView>(R.id.tv_close)?.apply {
            background = AppStyleBackground.Factory.liveBlueStyle(
                shadowHeight = 1.0f
            )
        }

        return containerView
    }

    override fun bindData(data: String?) {
        // The handler is attached here rather than in createView, so the close button only
        // dismisses once bindData has run; the data itself is ignored.
        closeButton?.let {
            ReplaceMethodProcessor.onClick(it) {
                dismiss()
            }
        }
    }


    override fun onShown() {
        super.onShown()
        SettingsStore.markLudoGuideMicOn()
    }

    @SuppressLint("SetTextI18n")
    override fun onLeftTimeUpdate(secondsLeft: Long) {
        // For example, 3 seconds left shows the close text followed by (3s); a null string falls
        // back to empty.
        closeButton?.text =
            (getLocalizedString(R.string.dialog_web_close_btn_title) ?: "") + "(" + secondsLeft + "s)"
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
