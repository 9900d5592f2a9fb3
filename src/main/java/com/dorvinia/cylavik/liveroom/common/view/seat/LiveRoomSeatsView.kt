/*
 * Shows a live room's seats in a five-column grid RecyclerView and keeps each seat's data, avatar
 * widget, nickname effect, voice-wave color, emotions, mic emoji and volume in step with outside
 * updates. Seat data comes in through updateSeats (the whole list) or updateSeat (one seat matched
 * by seat number). It is stored as LiveRoomSeat items in the adapter's data list, and convert
 * draws it into LiveRoomSeatView holders. Per-user events skip the data list and go straight to
 * the holders the adapter has recorded, matched by the seat's user ID. On attach and detach, the
 * view passes its widget listener to UserAssetsManager, and the adapter passes itself the same way
 * when the RecyclerView gains or drops it.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.MicEmojiWrapper
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserAssetSoundWave
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsMicRippleUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.getColorByName
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.ext.parseLongOrDefault
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat.Companion.compare
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.live_room_widget_seats.view.*
import assets.controller.UserAssetsManager
import kotlin.math.roundToInt

class LiveRoomSeatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Values accepted by setSeatMode; any other value leaves the grid height as it is.
         */
        const val MODE_LARGE = 0 // 大模式
        const val MODE_SMALL = 1 // 小模式

        /**
         * RecyclerView 的 RecycledViewPool 中缓存的麦位 View 数量
         */
        const val MAX_RECYCLED_SEATS = 10
    }

    /**
     * Five columns per row, so ten seats fill two rows.
     */
    private val layoutManager =
        GridLayoutManager(context, 5, RecyclerView.VERTICAL, false).apply {
            this.isItemPrefetchEnabled = false
        }

    /**
     * Heights are given in dp and converted to pixels; at density 2.0, large is 344 px and small
     * is 176 px.
     */
    private val largeHeight = (172 * resources.displayMetrics.density).roundToInt()
    private val smallHeight = (88 * resources.displayMetrics.density).roundToInt()

    // 麦位列表的 Adapter，同时持有已创建的麦位 ViewHolder
    private val seatAdapter = SeatAdapter(mutableListOf())

    /**
     * Forwards each avatar-widget update to every recorded holder; handed to UserAssetsManager on
     * attach and detach.
     */
    private val avatarWidgetListener = SeatAvatarWidgetListener()

    /**
     * Stays null until setSeatClickListener is called, and clicks before that reach no one.
     */
    private var seatClickListener: OnSeatClickListener? = null

    init {
        inflate(context, R.layout.live_room_widget_seats, this)
        // Caps the pool for view type 0 at MAX_RECYCLED_SEATS.
        rcv_none_cache.recycledViewPool.setMaxRecycledViews(0, MAX_RECYCLED_SEATS)
        rcv_none_cache.itemAnimator = null
        rcv_none_cache.layoutManager = layoutManager
        rcv_none_cache.adapter = seatAdapter
        // Gives the grid a fixed height before any seat data arrives.
        setSeatMode(MODE_SMALL)
        clipChildren = false
        clipToPadding = false
    }

    /**
     * 更新单个麦位坑位的数据
     */
    fun updateSeat(seat: LiveSeat) {
        // The incoming seat is matched on seatNum, and only the first match is changed; a null
        // seatNum on the incoming seat never matches, so nothing is updated.
        val allSeats = seatAdapter.data
        for ((index, liveSeat) in allSeats.withIndex()) {
            if (seat.seatNum != null && seat.seatNum == liveSeat.seatNum) {
                liveSeat.from(seat)
                val user = liveSeat.userId
                user?.let { userId ->
                    liveSeat.widgetData = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId.parseLongOrDefault())
                }
                seatAdapter.notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * 外部更新麦位坑位的数据
     * 利用notify更新一个麦位，compare判断麦位是否更改
     */
    fun updateSeats(seats: List<LiveSeat>) {
        // With 3 seats shown and 5 arriving, the list is cleared and rebuilt from scratch. With 5
        // shown and 5 arriving, the seats are compared pair by pair by index, and only the changed
        // ones are redrawn.
        val liveSeats: MutableList<LiveRoomSeat> = ArrayList()
        val allSeats = seatAdapter.data
        // 麦位数量不一致时清空，重新赋值
        if (allSeats.size != seats.size) {
            // Clearing without a notify is allowed here because setList below replaces the whole
            // list.
            allSeats.clear()
        }
        // 检查当前麦位坑位数据是否为空
        if (allSeats.isEmpty()) {
            // 第一次赋值
            seats.forEach { liveSeat ->
                val widgetData = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(liveSeat.userId.parseLongOrDefault())
                liveSeats.add(LiveRoomSeat.from(liveSeat).apply {
                    this.widgetData = widgetData
                })
            }
            // 如果此时allSeats为空，说明没有更新过allSeats
            if (seatAdapter.data.isEmpty()) {
                // 初始化麦位
                seatAdapter.setList(liveSeats)
            }
        } else {
            // 更新麦位
            for ((index, liveRoomSeat) in allSeats.withIndex()) {
                val liveSeat = seats.getOrNull(index)
                liveSeat?.let {
                    // Only seats for which compare returns true are copied over and redrawn, so
                    // unchanged seats keep their current views.
                    if (liveRoomSeat.compare(it)) {
                        liveRoomSeat.from(it)
                        seatAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * 设置麦位列表的高度
     */
    fun setRecyclerHeight(height: Int) {
        val params = rcv_none_cache.layoutParams
        params.height = height
        rcv_none_cache.layoutParams = params
        rcv_none_cache.requestLayout() // 确保布局生效
    }

    /**
     * Returns the adapter's own list, so later updates show through this property.
     */
    val seatList: List<LiveRoomSeat>
        get() = seatAdapter.data

    /**
     * 更新指定用户所在麦位的头像挂件
     */
    fun updateSeatWidget(uid: Long, widgetData: ChatRoomUserWidget?) {
        // Every seat whose userId parses to uid is updated, not just the first one; an ID that
        // doesn't parse to a number never matches.
        val allSeats = seatAdapter.data
        for ((index, seat) in allSeats.withIndex()) {
            val userId = seat.userId
            if (userId != null && uid == userId.toLongOrNull()) {
                seat.widgetData = widgetData
                seatAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Searches the recorded holders rather than the data list, so only seats that currently have a
     * bound holder show the emotion; the match is on the userId string.
     */
    fun showEmotion(uid: String, emojiMsg: LiveEmotionMsg) {
        for (holder in seatAdapter.holders) {
            val seat = holder.seat
            if (seat != null && uid == seat.userId) {
                holder.seatView.handleEmotionMsg(emojiMsg)
            }
        }
    }

    /**
     * Uses the same holder lookup as showEmotion, passing the volume to every holder bound to the
     * user.
     */
    fun updateVolume(uid: String, volume: Int) {
        for (holder in seatAdapter.holders) {
            val seat = holder.seat
            if (seat != null && uid == seat.userId) {
                holder.seatView.onVolumeUpdate(volume)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Puts back the adapter that onDetachedFromWindow removed, so the view works again when it
        // is reattached.
        if (rcv_none_cache?.adapter == null) {
            rcv_none_cache?.adapter = seatAdapter
        }
        UserAssetsManager.dispatchAssetsEvent(avatarWidgetListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the adapter leads to SeatAdapter.onDetachedFromRecyclerView, which clears the
        // recorded holders.
        rcv_none_cache?.adapter = null
        UserAssetsManager.dispatchAssetsUpdate(avatarWidgetListener)
    }

    fun setSeatClickListener(listener: OnSeatClickListener) {
        seatClickListener = listener
    }

    fun setSeatMode(mode: Int) {
        when (mode) {
            MODE_LARGE -> setRecyclerHeight(largeHeight)
            MODE_SMALL -> setRecyclerHeight(smallHeight)
        }
    }

    /**
     * Receives the clicked view, its seat, and the adapter's full current seat list.
     */
    interface OnSeatClickListener {
        fun onItemClick(v: View, data: LiveRoomSeat, allSeats: List<LiveRoomSeat>)
    }

    /**
     * Each holder also listens for avatar-widget updates and applies only those whose user ID, as
     * a string, equals its seat's userId.
     */
    private class SeatViewHolder constructor(val seatView: LiveRoomSeatView) :
        BaseViewHolder(seatView),
        PCUserAssetsAvatarWidgetEvent {

        /**
         * Set by convert on every bind, and null until the holder is first bound.
         */
        var seat: LiveRoomSeat? = null
        override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
            if (seat?.userId == userId.toString()) {
                seatView.setAvatarWidget(widgetData)
            }
        }
    }

    private inner class SeatAdapter constructor(data: MutableList<LiveRoomSeat>) :
        BaseQuickAdapter<LiveRoomSeat, SeatViewHolder>(
            R.layout.live_room_view_party_mic_seat,
            data
        ),
        PCUserAssetsNicknameEffectUpdateEvent, // 监听麦位昵称特效
        PCUserAssetsMicRippleUpdateEvent { // 监听麦克风涟漪

        /**
         * Filled as holders are created and cleared only on detach from the RecyclerView. Recycled
         * holders stay in the list, so per-user lookups depend on holder.seat holding the item
         * most recently bound.
         */
        val holders: MutableList<SeatViewHolder> = mutableListOf()

        override fun createBaseViewHolder(view: View): SeatViewHolder {
            // 记录创建的麦位ViewHolder，用于按用户更新麦位
            return SeatViewHolder(view as LiveRoomSeatView).apply { holders.add(this) }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            UserAssetsManager.dispatchAssetsEvent(this)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            UserAssetsManager.dispatchAssetsUpdate(this)
            holders.clear()
        }

        override fun onUserAssetsMicRippleUpdate(userId: Long, userAssetSoundWave: UserAssetSoundWave?) {
            // Matches on seat.user.userId, whereas showEmotion and updateVolume match on
            // seat.userId.
            Logz.tag("ASDASD").d("onUserAssetsMicRippleUpdate $userId, ${userAssetSoundWave.toJsonString()}")
            // 只更新对应用户所在麦位的声波颜色
            holders.forEach { holder ->
                holder.seat?.user?.userId?.toLongOrNull()?.let { u ->
                    if (userId == u) {
                        // A null wave or a null color leaves the current wave color unchanged.
                        userAssetSoundWave?.color?.let { color ->
                            holder.seatView.setVoiceWaveColor(
                                color.getColorByName()
                            )
                        }
                    }
                }
            }
        }

        override fun onUserAssetsNicknameEffectUpdate(userId: Long, userAssetNicknameEffect: UserAssetNickNameEffect?) {
            holders.forEach { holder ->
                holder.seat?.user?.userId?.toLongOrNull()?.let { u ->
                    if (userId == u) {
                        // Whether the name is drawn as the user's own is recomputed against the
                        // session uid for the matched user.
                        val isSelf = SessionStorage.getInstance().getSessionUid() == u
                        holder.seatView.setAvatarName(
                            holder.seat?.user?.name.nullToEmpty(),
                            isSelf,
                            userAssetNicknameEffect?.fontColor,
                            userAssetNicknameEffect?.effectColor
                        )
                    }
                }
            }
        }

        /**
         * Example: userId "123" with session uid 123 gives isSelf true; userId "abc" fails
         * toLongOrNull, so isSelf is false.
         */
        override fun convert(holder: SeatViewHolder, item: LiveRoomSeat) {
            holder.seat = item
            val uid = item.userId
            val isSelf = if (uid != null) {
                val myUid = SessionStorage.getInstance().getSessionUid()
                myUid == uid.toLongOrNull()
            } else {
                false
            }
            item.user?.let {
                holder.seatView.setAvatarImage(it.portrait, it.animateAvatar)
                it.userId?.toLongOrNull()?.let { u ->
                    holder.onAvatarWidgetUpdate(u, UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(u))
                    val nicknameEffect = UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(u)
                    holder.seatView.setAvatarName(it.name.nullToEmpty(), isSelf, nicknameEffect?.fontColor, nicknameEffect?.effectColor)
                    holder.seatView.setUserId(u)
                } ?: run {
                    holder.seatView.setAvatarName(it.name.nullToEmpty(), isSelf, null, null)
                }
                // Passes whether the seat's state equals 4.
                holder.seatView.updateMicState(isSelf, item.state == 4)
            }
            item.user ?: run {
                // Empty seats show a 1-based number, so seatNum 0 is shown as 1.
                holder.seatView.setSeatNumber(item.seatNum + 1)
            }

            holder.seatView.setSeatState(item.state)

            // The click handler is set again on every bind so that it captures the item currently
            // bound.
            ReplaceMethodProcessor.onClick(holder.seatView) {
                onSeatClicked(item, this@SeatAdapter, it)
            }
        }

        private fun onSeatClicked(seat: LiveRoomSeat, adapter: SeatAdapter, v: View) {
            // Drops the click whenever CommonSystemUtils.isWithinInterval(500) returns true.
            if (CommonSystemUtils.isWithinInterval(500)) return
            seatClickListener?.onItemClick(v, seat, adapter.data)
        }
    }

    /**
     * Holds no state of its own and only fans each update out to the adapter's holders.
     */
    inner class SeatAvatarWidgetListener : PCUserAssetsAvatarWidgetEvent {
        override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
            seatAdapter.holders.forEach { holder ->
                holder.onAvatarWidgetUpdate(userId, widgetData)
            }
        }
    }

    /**
     * Requires a non-null emoji when a holder matches, since the !! below throws on null; the
     * match is on the userId string.
     */
    fun showMicEmoji(micEmojiWrapper: MicEmojiWrapper) {
        seatAdapter.holders.forEach { holder ->
            val seat = holder.seat
            if (seat != null && seat.userId == micEmojiWrapper.userId) {
                Logz.tag("micEmoji").d("receive  data")
                holder.seatView.playMicEmoji(micEmojiWrapper.emoji!!)
            }
        }
    }
}
