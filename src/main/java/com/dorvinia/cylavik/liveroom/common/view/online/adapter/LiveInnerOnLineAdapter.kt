/*
 * Drives the online-user list of a live room: each row is bound from an OnLiveUser, with nickname
 * effect, VIP badge, crown and avatar widget fetched per user id from UserAssetsManager. Room
 * state is read from the controllers of PCLiveCenter.center, including the viewer's own role, the
 * live id and the manager and info controllers. The public onBanUser, onKickUser and
 * onUserRoleUpdate methods change the shared items in place and refresh the affected rows. For the
 * room owner, a row's arrow opens a role dialog. That dialog branches into admin confirmation,
 * member removal or member invitation, and each callback edits the same OnLiveUser object before
 * refreshing its row.
 */
package com.dorvinia.cylavik.liveroom.common.view.online.adapter

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import assets.controller.UserAssetsManager
import com.tortevan.protocol.common.OnLiveUser
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.VipMedal
import com.bumptech.glide.Glide
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemViewHolder
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.constant.UserCardEntrance
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.commonbusiness.widget.UserInfoManager
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.asString
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.event.ClickAvatarEvent
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * The activity may be null; in that case the role dialogs and confirm dialogs are never opened,
 * because both entry points go through activity?.apply.
 */
class LiveInnerOnLineAdapter(
    val activity: BaseActivity?,
    list: List<OnLiveUser>
) : ItemListAdapter<OnLiveUser>(list) {

    companion object {
        const val TAG = "LiveInnerOnLineAdapter"
    }


    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are taken from it.
        return LayoutInflater.from(parent?.context).inflate(R.layout.live_room_item_online_inner, parent, false)
    }

    /**
     * 禁言用户 封禁用户
     */
    fun onBanUser(userId: String, isBan: Boolean) {
        // Every row whose user id matches is updated, not just the first, and each one is redrawn
        // on its own; the new flag decides whether bindItemView shows the mute icon.
        this.items.forEachIndexed { index, onLiveUser ->
            if (onLiveUser.user?.userId == userId) {
                onLiveUser.isMute = isBan
                this.notifyItemChanged(index)
            }
        }
    }

    /**
     * 踢出用户
     */
    fun onKickUser(userId: String) {
        // Removal goes through the iterator so the loop can keep walking after an entry is
        // dropped; all matching entries are removed, and each removal triggers a full data-set
        // refresh.
        val ite = this.items.iterator()
        while (ite.hasNext()) {
            val user = ite.next().user
            if (user?.userId == userId) {
                ite.remove()
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * 更新用户角色
     */
    fun onUserRoleUpdate(userId: String, role: LiveUserRoleType) {
        // Only the role's int value is stored, because bindItemView compares liveRole against
        // LiveUserRoleType values to pick the permission icon.
        this.items.forEachIndexed { index, onLiveUser ->
            if (onLiveUser.user?.userId == userId) {
                onLiveUser.liveRole = role.value
                this.notifyItemChanged(index)
            }
        }
    }

    override fun bindItemView(holder: ViewHolderHelper, position: Int, data: OnLiveUser) {
        // isHost describes the viewer, not the row: it is true only when the current user's own
        // room role is Jockey.
        val liveInfoController = PCLiveCenter.center?.getController(ControllerType.INFO) as LiveInfoController?
        val isHost = liveInfoController?.roomUserInfo?.role?.roleType == LiveUserRoleType.Jockey
        // The user id is a String, so it must parse as a Long for the asset lookups; a missing id
        // yields null badge, crown and style.
        val vipBadge = data.user?.userId?.let {
            UserAssetsManager.getVipBadgeController()?.getVipBadge(it.toLong())
        }
        val crown = data.user?.userId?.let {
            UserAssetsManager.getCrownController()?.getCrown(it.toLong())
        }
        val userStyle = data.user?.userId?.let {
            UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
        }
        val fontColor = userStyle?.fontColor
        val effectColor = userStyle?.effectColor
        // isSelfVip is about this row's user: it is true only for badge level 0 or 1, and false
        // when there is no badge; it only feeds the fake_view visibility below.
        val isSelfVip = vipBadge?.level == 0 || vipBadge?.level == 1
        // A level of -1 is the marker written when a member is removed (see the removal callback),
        // so a null or -1 level means not a group member.
        val isGroupMember = data.memberInfo?.level != null && data.memberInfo?.level != -1


        val sexIcon = holder.getImageView(R.id.iv_online_userSex)
        // Gender 0 gets the male icon and every other value gets the female icon; gender -1 then
        // hides the icon entirely.
        sexIcon.setImageResource(
            if (data.user?.gender == 0) R.drawable.ic_online_male else R.drawable.ic_onlline_female
        )
        sexIcon.setVisibleOrGone(data.user?.gender != -1)

        (holder.findView<FbNameView>(R.id.tv_online_userName)?.also {
            it.setUserName(data.user?.name ?: "", fontColor, effectColor)
        })
        // A missing userLevel renders through toString on null, so the text becomes "null" instead
        // of being hidden.
        holder.getTextView(R.id.tv_online_userLevel).text = data.userLevel?.currentLevel.toString()

        val vipImageView = holder.findView<EffectPlayerView>(R.id.iv_online_inner_vip_badge)
        this.showVipBadge(vipBadge, vipImageView)

        val crownImageView = holder.findView<EffectPlayerView>(R.id.iv_online_inner_crown_badge)
        this.showCrown(crown, crownImageView)


        // An empty string is passed when there is no brand URL, so Glide gets a model on every
        // bind rather than a null.
        Glide.with(holder.rootView.context).load(data.userLevel?.levelBranddUrl ?: "").into(holder.getImageView(R.id.iv_online_brand))

        val permission = holder.getImageView(R.id.iv_online_permission)
        // Jockey maps to the manager icon and Manager to the admin icon; every other role, Normal
        // included, falls back to the member icon.
        val roleDrawableId = when (data.liveRole) {
            LiveUserRoleType.Jockey.value -> R.drawable.ic_online_manager
            LiveUserRoleType.Manager.value -> R.drawable.ic_online_admin
            else ->  R.drawable.ic_online_member
        }
        permission.setImageResource(roleDrawableId)
        // A Normal user who is a group member still shows an icon, and through the mapping above
        // it is the member icon.
        permission.setVisibleOrGone(data.liveRole != LiveUserRoleType.Normal.value || isGroupMember)
        val permissionArrow = holder.getImageView(R.id.iv_online_arrow)
        LayoutDirectionUtils.mirrorIfRtl(permissionArrow)
        // The arrow is shown only to the owner, and is then hidden again on the owner's own row so
        // they cannot change their own role.
        permissionArrow.setVisibleOrGone(isHost)
        if (isHost) {
            val selfUserId = (PCLiveCenter.center?.getController(ControllerType.INFO) as LiveInfoController?)
                ?.roomUserInfo?.user?.userId
            if (selfUserId == data.user?.userId) {
                permissionArrow.setVisibleOrGone(false)
            }
        }
        // The listener is attached on every row, but the role is read again at click time, so
        // nothing happens unless the viewer is Jockey when tapping.
        permissionArrow.setOnClickListener {
            val userRole = (PCLiveCenter.center?.getController(ControllerType.INFO) as LiveInfoController?)
                ?.roomUserInfo?.role?.roleType
                ?: LiveUserRoleType.Normal
            if (userRole == LiveUserRoleType.Jockey) {//只有房主有权限
                val isAdmin = data.liveRole == LiveUserRoleType.Manager.value
                // The dialog toggles the role: an admin row gets the remove-admin text and target
                // Normal, and any other row gets the set-admin text and target Manager.
                val content = (if (isAdmin) R.string.live_room_permission_remove_admin else R.string.live_room_permission_set_admin).asString()
                val contentRole = if (isAdmin) LiveUserRoleType.Normal else LiveUserRoleType.Manager
                val isMember = isGroupMember
                // roleTips lists the row's current roles for the dialog. For example, an admin who
                // is also a member gives "admin,member" built from the two localized strings, and
                // a plain user gives the user string.
                val roleTips = StringBuilder()
                if (data.liveRole == LiveUserRoleType.Manager.value) {
                    if (isMember) {
                        roleTips.append("${R.string.live_room_role_admin.asString()},${R.string.live_room_role_member.asString()}")
                    } else {
                        roleTips.append(R.string.live_room_role_admin.asString())
                    }
                } else {
                    if (isMember) {
                        roleTips.append(R.string.live_room_role_member.asString())
                    } else {
                        roleTips.append(R.string.live_room_role_user.asString())
                    }
                }
                activity?.apply {
                    showRoleChangeDialog(holder, data, roleTips, content, isMember, contentRole, position)
                }
            }
        }

        // A tap anywhere on the row content posts the same avatar event as a tap on the head.
        holder.findView<ConstraintLayout>(R.id.content_layout).setOnClickListener {
            onAvatarClick(data, it)

        }


        val imageSeat = (holder.getImageView(R.id.iv_online_seat))

        // Mute takes priority over the seat: a muted user on a seat shows only the mute icon, and
        // the image is hidden when neither applies.
        if (data.isMute == true) {
            imageSeat.setImageResource(R.drawable.ic_online_mute)
            imageSeat.setVisibleOrGone(true)
        } else if (data.liveSeat != null) {
            imageSeat.setImageResource(R.drawable.ic_live_room_seat)
            imageSeat.setVisibleOrGone(true)
        } else {
            imageSeat.setVisibleOrGone(false)
        }

        val fakeView = holder.findView<View>(R.id.fake_view)
        // fake_view appears only when the seat/mute icon is not visible and the user has VIP level
        // 0 or 1; it is evaluated after imageSeat's visibility has been set.
        fakeView.setVisibleOrGone(imageSeat.visibility != View.VISIBLE && isSelfVip)


        val groupMemberLayout = holder.findView<FrameLayout>(R.id.fl_group_member)
        // This repeats the isGroupMember test, so the member badge and the member permission icon
        // always agree.
        if (data.memberInfo?.level != null && data.memberInfo?.level != -1) {
            groupMemberLayout.setVisibleOrGone(true)
            LZImageLoader.getInstance().displayImage(
                data.memberInfo?.levelIconHollow,
                holder.getImageView(R.id.live_user_online_member_level_iv)
            )
            val levelTextView = holder.findView<StrokeStyleTextView>(R.id.live_user_online_member_level_tv)
            // In RTL the 1dp gap goes on the end side and the start margin is cleared; in LTR it
            // is the reverse, so a recycled view never keeps the margin from the other direction.
            val isRtl = LayoutDirectionUtils.isRtl()
            (levelTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                if (isRtl) {
                    lp.marginEnd = dpToPx(1f).roundPx()
                    lp.marginStart = 0
                } else {
                    lp.marginEnd = 0
                    lp.marginStart = dpToPx(1f).roundPx()
                }
            }
            levelTextView.text = data.memberInfo?.level.toString()
        } else {
            groupMemberLayout.setVisibleOrGone(false)
        }
        val head = holder.rootView.findViewById<FunBoxUserPortraitView>(R.id.iv_online_userHead)
        // Avatar, widget and click handler are set only when the user id is known, and the id is
        // passed as a String to the click handler.
        data.user?.userId?.let { uid ->
            head.setAvatar(data.user?.portrait, data.user?.animateAvatar)
            head.widgetData = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(uid.toLong())
            head.setOnClickListener {
                onHeadClick(uid, it)
            }
        }

    }

    // 重新显示会员徽章与皇冠动效
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be NO_POSITION (-1) while detached or removed; getOrNull then
        // returns null and nothing is replayed. Badge and crown are looked up again and restarted
        // because their effect views are played from scratch here.
        val user = items.getOrNull(holder.adapterPosition)
        val uid = user?.user?.userId?.toLong()
        if (uid != null) {
            val vipBadge = UserAssetsManager.getVipBadgeController()?.getVipBadge(uid)
            val crown = UserAssetsManager.getCrownController()?.getCrown(uid)
            holder.itemView.findViewById<EffectPlayerView>(R.id.iv_online_inner_vip_badge)
                ?.let { showVipBadge(vipBadge, it) }
            holder.itemView.findViewById<EffectPlayerView>(R.id.iv_online_inner_crown_badge)
                ?.let { showCrown(crown, it) }
        }
    }
    private fun onHeadClick(uid: String, v: View?) {
        // The view argument is not used; only the id and the online-list entrance are sent.
        ClickAvatarEvent.post(uid, UserCardEntrance.OnlineList)
    }

    private fun onAvatarClick(user: OnLiveUser, v: View?) {
        // A missing user id is posted as an empty string, unlike onHeadClick, which is only wired
        // when an id exists.
        val uid = user.user?.userId ?: ""
        ClickAvatarEvent.post(uid, UserCardEntrance.OnlineList)
    }

    fun showVipBadge(vipMedal: VipMedal?, vipImageView: EffectPlayerView) {
        // The view is made visible first and hidden again at the end unless both a medal and its
        // svga URL exist; only then is the effect loaded and played.
        var isVipBadgeShow = vipMedal?.let {
            vipImageView.setVisibleOrGone(true)
            it.svgaUrl?.let {
                vipImageView.loadFile(it)
                vipImageView.play()
                true
            } ?: false
        } ?: false
        if (!isVipBadgeShow) vipImageView.setVisibleOrGone(false)
    }

    fun showCrown(crown: UserAssetCrown?, crownView: EffectPlayerView) {
        // A null or empty crown URL hides the view; otherwise the effect is loaded, given repeat
        // count 0 and played.
        val url = crown?.crownUrl
        if (url != null && url.isNotEmpty()) {
            crownView.setVisibleOrGone(true)
            crownView.loadFile(url)
            crownView.setRepeatCount(0)
            crownView.play()
        } else {
            crownView.setVisibleOrGone(false)
        }
    }

    /**
     * Shows the role picker for one row. ADMIN leads to a confirm dialog that calls the manager
     * controller; MEMBER leads either to member removal (already a member) or to an invitation.
     * Every cancel or close path calls this method again, so backing out returns to the picker
     * with the same arguments.
     */
    fun showRoleChangeDialog(
        holder: ViewHolderHelper,
        data: OnLiveUser,
        roleTips: StringBuilder,
        msg: String,
        isMember: Boolean,
        targetRoleType: LiveUserRoleType,
        position: Int
    ) {
        val userInfo = data.user
        // activity must be non-null here; both callers reach this point only inside
        // activity?.apply, either directly or through the picker's own reopen.
        UserInfoManager.showRoleChangeDialog(
            holder.rootView.context,
            activity!!.lifecycleScope,
            data.liveRole == LiveUserRoleType.Manager.value,
            isMember,
            roleTips.toString()
        ) {
            when (it) {
                UserInfoManager.Role.ADMIN -> {
                    showConfirmDialog(
                        msg,
                        {
                            val userId = userInfo?.userId ?: ""
                            // The callback runs with the server result. On failure nothing changes
                            // locally, so the row keeps its old role.
                            val call = { success: Boolean ->
                                if (success) {
                                    // Only a promotion to Manager is reported to tracking; a
                                    // demotion to Normal changes the role without an event.
                                    if (targetRoleType == LiveUserRoleType.Manager) {
                                        val liveId = PCLiveCenter.center?.liveId ?: ""
                                        CobubEventTracker.trackResultBackRealTime(
                                            resultType = "AdminResult",
                                            pageBusinessId = liveId,
                                            source = UserCardEntrance.OnlineList.reportValue
                                        )
                                    }
                                    // The same OnLiveUser object is edited and then looked up by
                                    // identity, so the refresh still hits the right row if the
                                    // list has shifted since binding.
                                    data.liveRole = targetRoleType.value
                                    notifyChanged(data)
                                }
                            }
                            (PCLiveCenter.center?.getController(ControllerType.MANAGER) as ILiveManagerController?)
                                ?.updateUserRole(userId, targetRoleType, call)
                        },
                        {
                            // Cancelling the confirmation reopens the role picker instead of just
                            // closing it.
                            showRoleChangeDialog(holder, data, roleTips, msg, isMember, targetRoleType, position)
                        }
                    )
                }

                UserInfoManager.Role.MEMBER -> {
                    if (isMember) {
                        val dialog = CommonDialogBuilder(holder.rootView.context)
                            .setTitle(R.string.ludo_two_and_four_tips_title.asString())
                            .setContentSpannable(SpannableStringBuilder(
                                getFormattedString(
                                    R.string.live_room_member_revome_member_content,
                                    1
                                )
                            ))
                            .setLeftText(R.string.dialog_general_cancel.asString())
                            .setLeftAction {
                                showRoleChangeDialog(
                                    holder,
                                    data,
                                    roleTips,
                                    msg,
                                    isMember,
                                    targetRoleType,
                                    position
                                )
                            }
                            .setRightText(R.string.dialog_general_ok.asString())
                            .setRightAction {
                                (PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?)
                                    ?.removeMember(
                                        PCLiveCenter.center?.liveId ?: "",
                                        listOf(userInfo?.userId.toString())
                                    ) {
                                        // Writing -1 makes both isGroupMember and the member-badge
                                        // check false on the next bind, which hides the member
                                        // icon and badge.
                                        data.memberInfo?.level = -1
                                        notifyChanged(data)
                                    }
                            }
                            .setCloseAction {
                                showRoleChangeDialog(
                                    holder,
                                    data,
                                    roleTips,
                                    msg,
                                    isMember,
                                    targetRoleType,
                                    position
                                )
                            }
                            .create()
                        dialog.show()

                    } else {
                        // The dialog variable is declared before it is built so the right-button
                        // lambda can dismiss the dialog that contains it.
                        var dialog: Dialog? = null// 邀请会员窗口
                        val content = SpannableStringBuilder(
                            getFormattedString(R.string.live_room_role_tips, roleTips)
                        )
                            .append("\n")
                            .append(R.string.live_room_member_invite_content.asString())
                        dialog = CommonDialogBuilder(holder.rootView.context)
                            .setTitle(R.string.ludo_two_and_four_tips_title.asString())
                            .setContentSpannable(content)
                            .setRightText(R.string.live_edit_btn_text.asString())
                            .setRightAction {
                                dialog?.dismiss()
                                val liveInfoController =
                                    PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?
                                liveInfoController?.inviteMember(
                                    PCLiveCenter.center?.liveId ?: "",
                                    userInfo?.userId ?: "",
                                ) { code, member ->
                                    when (code) {
                                        1 -> {
                                            logMessage(R.string.live_room_member_invite_left_room.asString())
                                        }

                                        2 -> {
                                            Logz.tag("LiveInnerOnLineAdapter").d("code = 2, 邀请失败")
                                        }

                                        // Code 103 is logged as the room's member limit being
                                        // reached and opens a second dialog; its own dialog
                                        // variable shadows the outer one so each lambda dismisses
                                        // its own window.
                                        103 -> {
                                            Logz.tag("LiveInnerOnLineAdapter").d("code = 103, 房间会员人数已满")
                                            val context = holder.rootView.context
                                            var dialog: Dialog? =
                                                null// 房间会员人数已满 窗口
                                            dialog = CommonDialogBuilder(context)
                                                .setContentSpannable(
                                                    SpannableStringBuilder(
                                                        R.string.live_room_member_full_content.asString()
                                                    )
                                                )
                                                .setLeftText(
                                                    (R.string.live_room_member_full_later.asString())
                                                )
                                                .setLeftAction {
                                                    dialog?.dismiss()
                                                }
                                                .setRightText(
                                                    (R.string.live_room_member_full_upgrade.asString())
                                                )
                                                .setRightAction {
                                                    // Upgrade runs the configured
                                                    // liveRoomLevelDescAction through the host action
                                                    // service, using an empty action when no global
                                                    // config is loaded, and then closes the dialog.
                                                    val globalConfig = GlobalConfigManager.getInstance().globalConfig
                                                    val action = globalConfig?.liveRoomLevelDescAction ?: ""
                                                    ModuleServiceUtil.HostService.actionService.action(action, context, "")
                                                    dialog?.dismiss()
                                                }
                                                .create()
                                            dialog.show()
                                        }
                                    }

                                    // Whatever the code, a returned member refreshes the row by
                                    // the position captured when the row was bound, not by
                                    // identity as notifyChanged does.
                                    if (member != null) {
                                        this.notifyItemChanged(position)
                                    }

                                }
                            }
                            .setCloseAction {
                                showRoleChangeDialog(
                                    holder,
                                    data,
                                    roleTips,
                                    msg,
                                    isMember,
                                    targetRoleType,
                                    position
                                )
                            }
                            .create()
                        dialog.show()
                    }
                }

                else -> {}
            }

        }
    }

    /** Refreshes the row holding this very user object, if it is still in the list. */
    private fun notifyChanged(user: OnLiveUser) {
        // Identity (===) is used rather than equals, so only the exact object edited by a callback
        // matches; if it has been removed from items, index is -1 and nothing is refreshed.
        val index = items.indexOfFirst { item -> item === user }
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * cancelCall is used for both the left button and the close action, so either way out runs the
     * same code; with a null activity no dialog is built and neither callback ever runs.
     */
    private fun showConfirmDialog(msg: String, confirmCall: () -> Unit, cancelCall: () -> Unit) {
        activity?.apply {
            DialogController(
                this,
                CommonDialogBuilder(this)
                    .setTitle(R.string.live_room_dialog_title_tips.asString())
                    .setContent(msg)
                    .setLeftText(R.string.dialog_general_cancel.asString())
                    .setRightText(R.string.dialog_general_ok.asString())
                    .setRightAction(confirmCall)
                    .setLeftAction(cancelCall)
                    .setCloseAction(cancelCall)
                    .create()
            ).show()
        }
    }
}
