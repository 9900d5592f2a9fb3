/*
 * Full-screen popup that shows the signed-in user's rank, new like count and total like count,
 * plays a rank effect, and shows the user's avatar, flag and nickname. The companion show builds
 * the page and its arguments, and initViews fills the views from those arguments. initViews also
 * starts an async profile load and hands two listeners to UserAssetsManager, then feeds them the
 * current avatar widget and nickname effect. Those updates and the profile callback share the
 * nickname and effect fields. The remind toggle sets a flag, and confirming with it set writes a
 * timestamp under the user's id.
 */
package com.dorvinia.cylavik.rank.view.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.settings.SettingsStore
import assets.controller.UserAssetsManager
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.base.views.fragment.BasePopupFullPage
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.RoundMessageView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.MainScope
import kotlin.math.roundToInt

/**
 * Rank List接收新点赞弹窗. The values are kept in the arguments, so the fragment manager can
 * rebuild the page through the no-argument constructor.
 */
class ReceiveLikePage() : BasePopupFullPage() {

    /**
     * putSerializable is used for the nullable values so that a null rank or count survives the
     * Bundle and reads back as null.
     */
    constructor(animStyle: Int, rankNum: Int?, newLikeNum: Long?, totalLikeNum: Int?) : this() {
        arguments = Bundle().apply {
            putInt("animStyle", animStyle)
            putSerializable("rankNum", rankNum)
            putSerializable("newLikeNum", newLikeNum)
            putSerializable("totalLikeNum", totalLikeNum)
        }
    }

    /**
     * Every getter reads the arguments again, so none can be used before arguments are set:
     * requireArguments throws when there are none.
     */
    private val animStyle: Int get() = requireArguments().getInt("animStyle")
    /**
     * A missing key or a stored null both cast to null here.
     */
    private val rankNum: Int? get() = requireArguments().get("rankNum") as Int?
    private val newLikeNum: Long? get() = requireArguments().get("newLikeNum") as Long?
    private val totalLikeNum: Int? get() = requireArguments().get("totalLikeNum") as Int?
    companion object {
        const val TAG = "ReceiveLikePage"

        /**
         * 显示弹窗
         *
         * @param fm fm
         * @param anim 页面进入退出动画
         * @param rankNum 排名
         * @param newLikeNum 新增点赞数
         * @param totalLikeNum 总点赞数
         */
        fun show(
            fm: FragmentManager,
            anim: Int,
            rankNum: Int?,
            newLikeNum: Long?,
            totalLikeNum: Int?
        ): ReceiveLikePage {
            // Inside apply, show(fm, TAG) resolves to the page's own two-argument show, not this
            // five-argument companion function, so there is no recursion.
            val receiveLikePage = ReceiveLikePage(anim, rankNum, newLikeNum, totalLikeNum).apply {
                show(fm, TAG)
            }
            return receiveLikePage
        }
    }

    /**
     * Stays empty until the profile callback calls setNickname, so a nickname effect applied
     * earlier renders with an empty name.
     */
    private var nickname: String = ""

    /** 挂件资产事件监听(用于接收挂件资产更新事件) */
    private val avatarWidgetEvent by lazy {
        // Lazy, so the user id is read at first use, which is initViews.
        AvatarWidgetListener(
            SessionStorage.getInstance().getUserId()
        )
    }

    /** 昵称特效资产事件监听(用于接收昵称特效更新事件) */
    private val nicknameEffectEvent by lazy {
        NicknameEffectListener(
            SessionStorage.getInstance().getUserId()
        )
    }

    /** 昵称特效资产 */
    private var nickNameEffect: UserAssetNickNameEffect? = null

    /** 是否选中接收提醒 */
    private var remindChecked: Boolean = false

    override fun getLayoutId(): Int = R.layout.view_receive_like

    override fun getAnimationStyle(): Int = animStyle

    override fun onPageBackPressed() {
    }

    override fun initViews(view: View) {
        // Adds the status bar height to the existing top padding so the content starts below the
        // status bar.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + getStatusBarHeight(),
            view.paddingEnd,
            view.paddingBottom
        )
        loadUserInfo()
        //加载动效
        view.findViewById<EffectPlayerView>(R.id.rank_list_effect).loadFile("svga/rank_list_like_increase.svga")
        view.findViewById<EffectPlayerView>(R.id.rank_list_effect).play()
        // initRemindView finds its icon through requireView(), so the fragment's view must already
        // be set when initViews runs.
        initRemindView()
        // Rank 0 shows the localized not-on-list text, while rank 12 shows "12".
        if (rankNum == 0) {
            view.findViewById<StrokeStyleTextView>(R.id.rank_text)
                .text = getLocalizedString(R.string.rank_list_not_list)
        } else {
            view.findViewById<StrokeStyleTextView>(R.id.rank_text)
                .text = rankNum.toString()
        }
        view.findViewById<StrokeStyleTextView>(R.id.rank_list_num)
            .text = totalLikeNum.toString()
        // A null new-like count shows 0, and toInt keeps only the low 32 bits of values above
        // Int.MAX_VALUE.
        view.findViewById<RoundMessageView>(R.id.new_like_num).setMessageNumber(newLikeNum?.toInt() ?: 0)

        ReplaceMethodProcessor.onClick(view.findViewById<StrokeStyleTextView>(R.id.receive_like_ok)) {
            onConfirmClick()
        }
        //动态刷新挂件和昵称
        UserAssetsManager.dispatchAssetsEvent(avatarWidgetEvent)
        // Right after handing over the listener, the current widget is pushed straight into it, so
        // the avatar is right without waiting for an event. A null controller skips this.
        UserAssetsManager.getAvatarWidgetController()?.let {
            val userId = avatarWidgetEvent.userId
            //获取挂件数据
            val userWidget = it.getAvatarWidget(userId)
            // The id passed here is the session user id read at lazy init, so the listener's id
            // check passes unless the session user changed meanwhile.
            avatarWidgetEvent.onAvatarWidgetUpdate(userId, userWidget)
        }
        UserAssetsManager.dispatchAssetsEvent(nicknameEffectEvent)
        // Same pattern as the avatar widget: listener first, then the current nickname effect fed
        // in directly.
        UserAssetsManager.getNicknameEffectController()?.let {
            val userId = nicknameEffectEvent.userId
            //获取昵称特效
            val nicknameEffect = it.getNicknameEffect(userId)
            nicknameEffectEvent.onUserAssetsNicknameEffectUpdate(userId, nicknameEffect)
        }
    }

    /** 初始化提醒功能 */
    private fun initRemindView() {
        // The current time is written under a per-user key when the views are built, only if the
        // box is already ticked.
        if (remindChecked) {
            SettingsStore.setRankLikeRemind(
                SessionStorage.getInstance().getUserId().toString(),
                System.currentTimeMillis()
            )
        }
        // The drawable is chosen from the old value before it flips: unticked (false) shows the
        // selected icon, then becomes true.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.remind_selected)) {
            requireView().findViewById<ImageView>(R.id.remind_selected).setImageDrawable(
                if (remindChecked) {
                    getDrawableRes(R.drawable.rank_remind_unselected)
                } else {
                    getDrawableRes(R.drawable.rank_remind_selected)
                }
            )
            remindChecked = !remindChecked
        }
    }

    // 加载用户信息
    private fun loadUserInfo() {
        // Falls back to a fresh MainScope, which is not tied to any lifecycle, when the host is
        // not a BaseActivity.
        val baseActivity = context as? BaseActivity
        val scope = baseActivity?.lifecycleScope ?: MainScope()
        // Without a user controller nothing loads and the portrait, flag and name keep their
        // layout defaults.
        AccountCenter.getUserController()?.getUserProfileWithCache(scope, SessionStorage.getInstance().getUserId().toString()) {
            it?.let {
                // The callback can arrive after the view is gone, and returning here keeps
                // requireView from throwing.
                if (view == null) return@let
                requireView().findViewById<FunBoxUserPortraitView>(R.id.user_portrait).setAvatar(
                    it.userInfo?.portrait,
                    it.userInfo?.animateAvatar
                )
                // The flag's corner radius is 2dp converted to pixels and rounded to an Int.
                requireView().findViewById<ImageView>(R.id.country_logo).displayImage2(
                    it.userInfo?.nationalFlagUrl,
                    ImageLoaderOptions.Builder()
                        .roundedCorners(2f.dpToPx().roundToInt())
                        .build()
                )
                // Stored so that a later updateNicknameEffect redraws the real name rather than an
                // empty string.
                setNickname(it.userInfo?.name ?: "")
                // The colours come from the field set through setNickNameEffect.
                // updateNicknameEffect stores the effect it receives there.
                requireView().findViewById<FbNameView>(R.id.user_nickname).setUserName(
                    it.userInfo?.name,
                    getNickNameEffect()?.fontColor,
                    getNickNameEffect()?.effectColor
                )
            }
        }
    }

    /** 点击我知道了 */
    private fun onConfirmClick() {
        // Unticked means nothing is written, and only the dismissal runs.
        if (remindChecked) {
            SettingsStore.setRankLikeRemind(
                SessionStorage.getInstance().getUserId().toString(), System.currentTimeMillis()
            )
        }
        dismissCurrentDialog()
        dismiss()
    }

    /**
     * 更新头像挂件
     * @param widgetData 挂件信息
     */
    fun updateAvatarWidget(widgetData: ChatRoomUserWidget?) {
        // The widget is assigned first, then a null widget additionally clears the one already
        // drawn.
        requireView().findViewById<FunBoxUserPortraitView>(R.id.user_portrait).widgetData = widgetData
        if (widgetData == null) {
            //移除头像挂件
            requireView().findViewById<FunBoxUserPortraitView>(R.id.user_portrait).resetWidget()
        }
    }

    /**
     * 更新昵称特效
     * @param nicknameEffect 昵称特效
     */
    fun updateNicknameEffect(nicknameEffect: UserAssetNickNameEffect?) {
        // Storing the effect first lets a profile callback that arrives later reuse these colours.
        setNickNameEffect(nicknameEffect)
        requireView().findViewById<FbNameView>(R.id.user_nickname).setUserName(
            nickname,
            nicknameEffect?.fontColor,
            nicknameEffect?.effectColor
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On dismiss, both the avatar widget listener and the nickname effect listener are passed
        // to dispatchAssetsUpdate.
        UserAssetsManager.dispatchAssetsUpdate(avatarWidgetEvent)
        UserAssetsManager.dispatchAssetsUpdate(nicknameEffectEvent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * userId is only used by initViews to query the controller. The update itself is filtered
     * against the current session id, so events for other users are dropped.
     */
    inner class AvatarWidgetListener(val userId: Long) : PCUserAssetsAvatarWidgetEvent {
        /**
         * Only deliver this while the page has a view, because updateAvatarWidget uses
         * requireView().
         */
        override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
            if (SessionStorage.getInstance().getUserId() == userId) {
                updateAvatarWidget(widgetData)
            }
        }
    }

    /**
     * Same filtering as AvatarWidgetListener, applied to nickname effect events.
     */
    inner class NicknameEffectListener(val userId: Long) : PCUserAssetsNicknameEffectUpdateEvent {
        override fun onUserAssetsNicknameEffectUpdate(userId: Long, nicknameEffect: UserAssetNickNameEffect?) {
            if (SessionStorage.getInstance().getUserId() == userId) {
                updateNicknameEffect(nicknameEffect)
            }
        }
    }

    /** 获取昵称特效 */
    fun getNickNameEffect() = nickNameEffect

    /** 获取昵称 */
    fun getNickname() = nickname

    /** 获取是否选中接收提醒 */
    fun isRemindChecked() = remindChecked

    /** 设置是否选中接收提醒 */
    fun setRemindChecked(checked: Boolean) {
        // Only the flag changes and the icon is not redrawn; if it is set to true before
        // initViews, initRemindView writes the timestamp at once.
        remindChecked = checked
    }

    /** 设置昵称特效 */
    fun setNickNameEffect(nickNameEffect: UserAssetNickNameEffect?) {
        // Only stores the effect; the nickname view is redrawn by updateNicknameEffect or the
        // profile callback.
        this.nickNameEffect = nickNameEffect
    }

    /** 设置昵称 */
    fun setNickname(nickname: String) {
        // Only stores the name; the view is redrawn when a nickname effect update arrives.
        this.nickname = nickname
    }
}
