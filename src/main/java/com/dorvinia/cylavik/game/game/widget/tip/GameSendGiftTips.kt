/*
 * Shows a one-time tip beside the gift area of a player seated in the upper-right quarter of the
 * screen. updateTargetRect picks that player once, and onDataReceived counts the turns that reach
 * them and calls show on the second one. show adds the tip to game_view, fades it in, then runs a
 * five-second CountDownExecutor that drains the close control's progress and removes the tip. The
 * close control and onSendGiftClicked cancel that countdown.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.ext.getScreenHeight
import com.dorvinia.cylavik.ext.getScreenWidth
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.widget.ludo_guide.GameSendGiftTipsView
import com.dorvinia.cylavik.game_center.constant.GameRect
import com.dorvinia.cylavik.game_center.constant.UserRectData
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class GameSendGiftTips(
    _scope: CoroutineScope,
    _containerView: View
) : BaseGameTipsBlock() {

    private val scope = _scope
    private val containerView = _containerView

    private var targetRect: UserRectData? = null
    private var finished = false
    private var guideNode: AppUserGuide.Guide? = null
    private var roundCount = 0
    private var lastUserId = ""
    private var countDownExecutor: CountDownExecutor? = null

    /**
     * Compares the rect's x and y with half the screen size: on a 1080x2340 screen, x=700 and
     * y=300 qualify because 700 > 540 and 300 < 1170.
     */
    private fun isInUpperRight(rect: GameRect): Boolean {
        val screenWidth = getScreenWidth() / 2.0f
        val screenHeight = getScreenHeight() / 2.0f
        return rect.x > screenWidth && rect.y < screenHeight
    }

    private fun show() {
        val giftRect = targetRect?.giftRect
        if (giftRect == null) return
        if (countDownExecutor?.isRunning() == true) return
        val parent = containerView.findViewById<ViewGroup>(R.id.game_view)
            ?: return
        val context = parent.context
        val tipsView = GameSendGiftTipsView(context)
        // Zero specs are UNSPECIFIED, which gives the tip's natural size for the margins below.
        tipsView.measure(0, 0)
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Puts the tip's bottom edge at the gift's y: y=400 with a measured height of 120 gives
        // topMargin 280.
        layoutParams.topMargin = giftRect.y.toInt() - tipsView.measuredHeight
        // In both directions the tip's right edge lands on giftRect.x, because in RTL the start
        // margin is measured from the right, so it is the screen width minus x.
        layoutParams.setMarginStart(
            if (LayoutDirectionUtils.isRtl()) {
                (getScreenWidth() - giftRect.x).toInt()
            } else {
                giftRect.x.toInt() - tipsView.measuredWidth
            }
        )
        tipsView.layoutParams = layoutParams
        tipsView.alpha = 0.0f

        ReplaceMethodProcessor.onClick(tipsView.closeView) {
            countDownExecutor?.cancel()
        }

        parent.addView(tipsView)

        startAnimation { scale ->
            tipsView.alpha = scale
            // Alpha follows the animation value, and the countdown starts only once the tip is
            // fully opaque.
            if (scale >= 1.0f) {
                countDownExecutor = CountDownExecutor(scope) { progress ->
                    tipsView.closeView.setProgress(1 - progress)
                    if (progress <= 0) {
                        tipsView.isVisible = false
                        parent.removeView(tipsView)
                        finished = true
                    }
                }.apply {
                    setDurationSeconds(5)
                    start()
                }
            }
        }
    }

    override fun isAvailable(): Boolean {
        return !finished && guideNode?.isActive() == true
    }

    override fun onGuideNode(node: AppUserGuide.Guide) {
        guideNode = node
    }

    fun onDataReceived(data: JSONObject) {
        if (guideNode?.isActive() != true || finished) return
        val target = targetRect ?: return
        val round = data.optInt("round")
        val userId = data.optString("userId")
        val groupId = data.optInt("opIndex")
        // Show the tip when the target user's turn starts for the second time
        if (lastUserId != target.userId && target.userId == userId && roundCount < 2) {
            roundCount++
            if (roundCount == 2) {
                show()
                // This is set even if show returned early, so the tip is attempted at most once.
                finished = true
            }
        }
        lastUserId = userId
    }

    fun onSendGiftClicked(raw: UserRectData) {
        countDownExecutor?.cancel()
        AppGuideDataController.updateNode2(AppUserGuide.Type.ClickGameSendGift, 1)
    }

    fun updateTargetRect(raw: List<UserRectData>) {
        // The target is fixed once: it is the first entry, in list order, whose userRect lies in
        // the upper-right quarter.
        if (this.targetRect != null) return
        for (rect in raw) {
            val userRect = rect.userRect
            if (userRect != null && isInUpperRight(userRect)) {
                targetRect = rect
                break
            }
        }
    }
}
