/*
 * Implements one step of the ludo guide that invites the player to view another user's profile.
 * createView inflates the layout and wires two clicks. The check icon toggles and tracks the
 * do-not-remind option, while the action button reports the guide result, tracks the tap, passes
 * the user id to guideAction and dismisses. onLeftTimeUpdate adds a countdown to the action button
 * label.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.reportElementClick
import com.dorvinia.cylavik.game.game.report.reportTitleClick
import com.dorvinia.cylavik.game.game.widget.def.LudoGuideType
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideModel
import kotlinx.coroutines.CoroutineScope

class CheckProfileGuideHolder(
        scope: CoroutineScope,
        model: LudoGuideModel,
        val guideAction: (String) -> Unit
) : LudoGuide.LudoGuideStep(scope, model) {
    
    /**
     * Kept so onLeftTimeUpdate can rewrite the label; it stays null until createView runs, so
     * earlier updates have no effect.
     */
    private var actionButton: TextView? = null
    
    override fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.view_ludo_guide_check_profile, parent, false)
        
        view.findViewById<ImageView>(R.id.ic_check)?.setOnClickListener { onDismissClick(it) }
        actionButton = view.findViewById<TextView>(R.id.tv_action)?.apply {
            background = AppStyleBackground.Factory.liveBlueStyle(shadowHeight = 2f)
            setOnClickListener { onActionClick(it) }
        }
        
        return view
    }
    
    override fun bindData(data: String?) {
        // 资料查看引导弹框暂无需要显示的数据
    }
    
    override fun onShown() {
        super.onShown()
        // 埋点：弹框展示
        val sessionId = user?.userId ?: "0"
        reportTitleClick("资料查看引导弹窗", sessionId)
    }
    
    @SuppressLint("SetTextI18n")
    override fun onLeftTimeUpdate(secondsLeft: Long) {
        val btnText = getLocalizedString(R.string.social_ludo_guide_button_got_it) ?: ""
        // With a label X and 5 seconds left, the button reads X(5s); a null string leaves only
        // (5s).
        actionButton?.text = "$btnText(${secondsLeft}s)"
    }
    
    private fun onDismissClick(view: View) {
        toggleCheckImage(view as ImageView)
        
        // 埋点：今日不再提示点击
        val sessionId = user?.userId ?: "0"
        reportElementClick("今日不再提示", "资料查看引导弹窗", sessionId)
    }
    
    /**
     * Reports the CheckProfile result, then tracks the tap, opens the profile through guideAction
     * and dismisses last; without a user, only the guideAction step is skipped.
     */
    private fun onActionClick(v: View) {
        // 上报引导结果
        model.sendSocialInteractResult2(LudoGuideType.CheckProfile, tag)
        
        // 埋点：点击 OK
        val sessionId = user?.userId ?: "0"
        reportElementClick("OK", "资料查看引导弹窗", sessionId)
        
        // 打开查看TA的资料
        user?.let { user -> guideAction.invoke(user.userId ?: "0") }
        dismiss()
    }
}
