/*
 * Shows incoming friend requests in a RecyclerView, each row offering agree and ignore actions.
 * Data enters FriendRequestAdapter either as a LiveData-style Observer through onChanged or by
 * direct updateData calls, and the adapter keeps it in its own list. Each RequestViewHolder wraps
 * a RequestItemView. Setting that view's data runs render, which fills the nickname, avatar,
 * labels and three interaction badges. A button tap goes from the item view to the holder's
 * forwarder, which adds the holder's current adapter position and passes both to the
 * OnItemActionCall given to the adapter, while rows are removed only through removeAt.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.common.UserIdentify
import com.tortevan.protocol.social.bean.AddFriendInfo
import com.tortevan.protocol.social.bean.InteractionInfo
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.widget.MarqueeControlTextView
import com.dorvinia.cylavik.commonbusiness.user.bean.PongUserIdentity
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.widget.UserIdentifyView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.showView
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FriendRequestStruct
import com.dorvinia.cylavik.social_module.social.bean.InteractionType
import com.dorvinia.cylavik.social_module.social.view.widgets.InteractionView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

/**
 * Only groups the nested types and holds no state of its own.
 */
class FriendRequestListKit {
    class FriendRequestAdapter(
        private val actionCall: OnItemActionCall
    ) : RecyclerView.Adapter<RequestViewHolder>(), Observer<FriendRequestStruct?> {

        /**
         * Mutated only by updateData and removeAt, and each mutation is followed by the matching
         * notify call, so RecyclerView's item count stays in step with items.size.
         */
        private val items: MutableList<AddFriendInfo> = mutableListOf()

        @SuppressLint("NotifyDataSetChanged")
        fun updateData(update: FriendRequestStruct?) {
            val list = update?.data
            // Example: with 5 items, a non-refresh update carrying 3 entries gives pos 5 and
            // notifyItemRangeInserted(5, 3), leaving 8 items.
            if (update != null && !update.isRefresh && list != null) {
                // An update that is not a refresh appends its data to the end.
                val pos = items.size
                items.addAll(list)
                notifyItemRangeInserted(pos, list.size)
            } else {
                // A refresh replaces the whole list and redraws everything; a null update, or one
                // without data, empties it.
                items.clear()
                list?.let { items.addAll(it) }
                notifyDataSetChanged()
            }
        }

        /**
         * Delegates so that observed updates and direct updateData calls take the same path.
         */
        override fun onChanged(update: FriendRequestStruct?) {
            updateData(update)
        }

        /**
         * The adapter's single actionCall is handed to each holder once, at creation, not on every
         * bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
            return RequestViewHolder(parent).also { holder ->
                holder.actionCall = actionCall
            }
        }

        /**
         * The position is taken to be within items, since getItemCount reports items.size.
         */
        override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Out-of-range positions, such as -1, are ignored. Example: with 3 items, removeAt(3)
         * returns at once, while removeAt(1) drops the middle row and later rows shift down by
         * one.
         */
        fun removeAt(position: Int) {
            if (position < 0 || position >= items.size) {
                return
            }
            items.removeAt(position)
            notifyItemRemoved(position)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    class RequestViewHolder private constructor(
        private val requestItemView: RequestItemView
    ) : RecyclerView.ViewHolder(requestItemView) {

        /**
         * Builds the row view from the parent's context; the private constructor is reached only
         * through this one.
         */
        constructor(parent: ViewGroup) : this(RequestItemView(parent.context))

        /**
         * Installed on the view once per holder. Because holders are reused, it reads actionCall
         * and adapterPosition at tap time, so a tap reports the row's current position rather than
         * its position when bound.
         */
        private val actionForwarder = RequestActionForwarder().also {
            requestItemView.onActionCall = it
        }

        var actionCall: OnItemActionCall? = null

        fun bind(data: AddFriendInfo) {
            requestItemView.data = data
        }

        /**
         * Inner so it can read the holder's actionCall and adapterPosition. While actionCall is
         * null, taps are dropped here.
         */
        private inner class RequestActionForwarder : RequestItemView.OnActionCall {
            override fun onAgree(data: AddFriendInfo) {
                actionCall?.onAgree(data, adapterPosition)
            }

            override fun onIgnore(data: AddFriendInfo) {
                actionCall?.onIgnore(data, adapterPosition)
            }
        }

    }

    interface OnItemActionCall {
        fun onAgree(data: AddFriendInfo, adapterPosition: Int)
        fun onIgnore(data: AddFriendInfo, adapterPosition: Int)
    }

    class RequestItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        interface OnActionCall {
            fun onAgree(data: AddFriendInfo)
            fun onIgnore(data: AddFriendInfo)
        }

        init {
            // Adds the layout's children into this ConstraintLayout; every later findViewById in
            // this class depends on this having run first.
            inflate(context, R.layout.social_item_friend_request, this)
            // Set here because the view is created in code rather than inflated into its parent,
            // giving a full-width row that wraps its height.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                dpToPx(4F).roundToInt(),
                dpToPx(2F).roundToInt(),
                dpToPx(4F).roundToInt(),
                dpToPx(6F).roundToInt()
            )

            background = ContextCompat.getDrawable(context, R.drawable.social_bg_user_list_item)

            // The avatar tap does nothing when no data is bound or the user id is missing;
            // otherwise the id is converted with toLong before opening the user's page.
            ReplaceMethodProcessor.onClick(findViewById<AvatarWidgetView>(R.id.portrait_widget)) {
                val addFriendInfo = data ?: return@onClick
                val userId = addFriendInfo.friendInfo?.user?.userId ?: return@onClick
                ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(context, userId.toLong())
            }

            findViewById<LinearLayout>(R.id.btn_ignore).also { ignoreButton ->
                ignoreButton.background = AppStyleBackground.Factory.blueStyle(24f, 2f)
                ReplaceMethodProcessor.onClick(ignoreButton) {
                    // Taps are dropped while CommonSystemUtils.isWithinInterval(1000) returns
                    // true. The data is read at tap time, so the callback gets whatever item is
                    // bound now.
                    if (!CommonSystemUtils.isWithinInterval(1000)) {
                        data?.let {
                            onActionCall?.onIgnore(it)
                        }
                    }
                }
            }

            findViewById<LinearLayout>(R.id.btn_agree).also { agreeButton ->
                agreeButton.background = AppStyleBackground.Factory.greenStyle(24f, 2f)
                ReplaceMethodProcessor.onClick(agreeButton) {
                    if (!CommonSystemUtils.isWithinInterval(1000)) {
                        data?.let {
                            onActionCall?.onAgree(it)
                        }
                    }
                }
            }
        }

        /**
         * Set by the holder's forwarder; while it is null, agree and ignore taps have no effect.
         */
        var onActionCall: OnActionCall? = null

        /**
         * Every assignment re-renders, with no equality check, so setting the same item again
         * redraws the row.
         */
        var data: AddFriendInfo? = null
            set(v) {
                field = v
                render()
            }

        private fun render() {
            data?.let { addFriendInfo ->
                addFriendInfo.friendInfo?.user?.let { user ->
                    findViewById<MarqueeControlTextView>(R.id.tv_nickname).text = user.name
                    bindAvatar(
                        user.portrait,
                        user.animateAvatar,
                        addFriendInfo.friendInfo?.userWidget?.widget?.materialSvgaUrl
                    )
                }
            }

            // The label view is hidden when identifyItems is null or empty, and bindUserLabels
            // shows it again otherwise.
            data?.let { addFriendInfo ->
                addFriendInfo.friendInfo?.let { friendInfo ->
                    friendInfo.identifyItems?.let { identifies ->
                        if (identifies.isNotEmpty()) {
                            bindUserLabels(identifies)
                        } else {
                            findViewById<UserIdentifyView>(R.id.v_user_label).visibility = View.GONE
                        }
                    } ?: run {
                        findViewById<UserIdentifyView>(R.id.v_user_label).visibility = View.GONE
                    }
                }
            }

            // The first interaction whose type equals ROOM_CHAT's value wins. A null interaction
            // list counts as empty and hides the badge, while a matching item with a null value
            // shows the badge with empty text.
            findViewById<InteractionView>(R.id.room_chat_interaction).also { interactionView ->
                // 找到符合条件的hobbies
                var item:InteractionInfo? = null
                for(hobby in data?.friendInfo?.interactionItems?: listOf()){
                    if(hobby.type == InteractionType.ROOM_CHAT.value){
                        item = hobby
                        break
                    }
                }
                if (item != null) {
                    showView(interactionView)
                    interactionView.interactionDataText = item.value ?: ""
                } else {
                    setVisibleOrGone(interactionView, false)
                }
            }

            // Same search as above, for GIFT_AMOUNT_FOR; each badge is decided on its own, so any
            // mix of the three can be visible.
            findViewById<InteractionView>(R.id.gift_amount_interaction).also { interactionView ->
                // 找到符合条件的hobbies
                var item:InteractionInfo? = null
                for(hobby in data?.friendInfo?.interactionItems?: listOf()){
                    if(hobby.type == InteractionType.GIFT_AMOUNT_FOR.value){
                        item = hobby
                        break
                    }
                }
                if (item != null) {
                    showView(interactionView)
                    interactionView.interactionDataText = item.value ?: ""
                } else {
                    setVisibleOrGone(interactionView, false)
                }
            }

            // Same search again, for PLAY_TOGETHER; all three badges are updated on every render,
            // even when no data is bound.
            findViewById<InteractionView>(R.id.play_together_interaction).also { interactionView ->
                // 找到符合条件的hobbies
                var item:InteractionInfo? = null
                for(hobby in data?.friendInfo?.interactionItems?: listOf()){
                    if(hobby.type == InteractionType.PLAY_TOGETHER.value){
                        item = hobby
                        break
                    }
                }
                if (item != null) {
                    showView(interactionView)
                    interactionView.interactionDataText = item.value ?: ""
                } else {
                    setVisibleOrGone(interactionView, false)
                }
            }
        }

        private fun bindAvatar(
            avatarUrl: String?,
            animAvatarUrl: String?,
            widgetUrl: String?
        ) {
            // Null or empty URLs are passed on too, so a reused row drops the previous user's
            // avatar and widget.
            findViewById<AvatarWidgetView>(R.id.portrait_widget).setAvatar(avatarUrl, animAvatarUrl)

            // The widget URL comes from friendInfo.userWidget.widget.materialSvgaUrl and is null
            // if any link in that chain is null.
            findViewById<AvatarWidgetView>(R.id.portrait_widget).setWidget(
                widgetUrl
            )
        }

        private fun bindUserLabels(identifies: List<UserIdentify>) {
            // Identities are converted to PongUserIdentity before being passed to
            // UserIdentifyView, which is shown again after a user without labels hid it.
            val pongIdentities = PongUserIdentity.copyFromIDL(identifies)
            findViewById<UserIdentifyView>(R.id.v_user_label).also {
                showView(it)
                it.setUserIdentifyData(pongIdentities, 7)
            }
        }
    }
}
