/*
 * Keeps one selection record (gift plus pager position) and sets each gift's isSelected flag.
 * Updates go to two outputs: selectionCallback asks a page to redraw, and giftSelectedListener
 * tells outside code. notifyGiftSelected uses both outputs, while simpleSelectGift skips
 * selectionCallback. Both resolve a missing position through the shared store and then let
 * internalNotifyGiftSelected decide between a new gift, the same gift on another page, and a
 * reselect.
 */
package com.zentezo.gift.panel

import android.util.Log
import android.view.View

/**
 * 封装礼物选中反馈逻辑
 */
class GiftSelector(
    _dataProvider: GiftPageGroupLookup
) {

    /** 数据仓库 */
    private val dataStore: GiftPageGroupLookup = _dataProvider

    /** 上次选中的礼物数据记录 */
    private var lastSelectedInfo: SelectedInfo? = null

    /** 选中反馈提供 */
    private var selectionCallback: ((selectedData: ILiveGift, pagePosition: Int) -> Unit)? = null

    /**
     * 再次选中‘已选中礼物’时是否通知外界，默认不通知
     */
    private var notifyOnReselect = false

    /** 礼物选中外部回调 */
    private var giftSelectedListener: OnGiftSelectedListener? = null

    /**
     * 内部选中触发外界通知，需要确保：
     *      1.数据分发到外部
     *      2.数据刷新到UI(刷新上一个选中item选中态,刷新本次选中item的选中态)
     *  @param data 选中的礼物数据
     *  @param pagePosition 礼物所在的页面位置
     */
    private fun internalNotifyGiftSelected(
        data: ILiveGift,
        pagePosition: Int,
        sendListener: Boolean,
        view: View? = null
    ) {

        Log.d(
            GiftPanel.TAG,
            "internalNotifyGiftSelected: \n" +
                    "lastInfo={giftId=${lastSelectedInfo?.data?.giftId},pagePosition=${lastSelectedInfo?.position}}\n" +
                    "currentInfo={giftId=${data.giftId},pagePosition=${pagePosition}}"
        )
        // Inside this block, a bare data is the parameter (the new gift), because parameters win
        // over receiver members. this.data and position belong to the previous record. The block
        // always yields Unit, so the elvis branch runs only when no record exists.
        lastSelectedInfo?.run {
            if (this.data.giftId != data.giftId) { // 上次选中数据与本次不是同一个
                this.data.isSelected = false

                if (sendListener) {
                    // Only the old page needs an extra redraw. When both are on the same page,
                    // applySelection's callback redraws it once.
                    if (position != pagePosition) {
                        // 若上次选中礼物所在页面与本次不同，则清理上个视图的选中状态
                        selectionCallback?.invoke(data, position)
                    }
                }

                applySelection(data, pagePosition, sendListener, view)
            } else { // 本次选中数据是同一个
                // Gifts match by giftId, so the same id found on another page is recorded again at
                // the new position.
                if (position != pagePosition) {
                    // 同一礼物但所在页面不同，重新应用选中
                    applySelection(data, pagePosition, sendListener, view)
                } else {
                    // 同一个页面，同一个选中数据，再次选中
                    // 再次选中‘已选中礼物’时是否通知外界，默认不通知
                    if (notifyOnReselect) {
                        // A reselect changes no state and skips selectionCallback. Only the
                        // external listener may hear of it.
                        giftSelectedListener?.onGiftSelected(view, data)
                    }
                }
            }
        } ?: run {
            applySelection(data, pagePosition, sendListener, view)
        }
    }

    /**
     * 应用选中至本类
     */
    private fun applySelection(
        data: ILiveGift,
        pagePosition: Int,
        sendListener: Boolean,
        view: View? = null
    ) {
        // 记录本次选中礼物数据数据到内部
        lastSelectedInfo = SelectedInfo(data, pagePosition)

        // 标记本次选中数据的选中态
        data.isSelected = true
        // sendListener gates only the page redraw. The external listener below fires on every
        // applied selection, including ones from simpleSelectGift.
        if (sendListener) {
            selectionCallback?.invoke(data, pagePosition)
        }
        giftSelectedListener?.onGiftSelected(view, data)
    }

    fun notifyGiftSelected(
        data: ILiveGift,
        pagePosition: Int = -1,
        view: View? = null
    ) {
        Log.d(GiftPanel.TAG, "notifyGiftSelected: giftId=${data.giftId}")
        // A negative position means unknown, and it is resolved through the store. If the gift is
        // not in the store, nothing changes and no one is notified.
        if (pagePosition < 0) {
            val giftInfo = dataStore.findGift(data.giftId)
            if (giftInfo != null) {
                internalNotifyGiftSelected(data, giftInfo.first, true, view)
            }
        } else {
            internalNotifyGiftSelected(data, pagePosition, true, view)
        }
    }

    fun simpleSelectGift(
        data: ILiveGift,
        pagePosition: Int = -1
    ) {
        Log.d(GiftPanel.TAG, "simpleSelectedGiftData: giftId=${data.giftId}")
        if (pagePosition < 0) {
            val giftInfo = dataStore.findGift(data.giftId)
            if (giftInfo != null) {
                internalNotifyGiftSelected(data, giftInfo.first, false)
            }
        } else {
            internalNotifyGiftSelected(data, pagePosition, false)
        }
    }

    /**
     * Only the record is dropped. The gift's isSelected flag keeps its current value.
     */
    fun clear() {
        lastSelectedInfo = null
    }

    /**
     * 获取选中反馈提供
     */
    fun getSelectionCallback() = selectionCallback

    /**
     * 获取面板礼物选中监听
     */
    fun getGiftSelectedListener() = giftSelectedListener

    /**
     * 获取当前选中的礼物数据
     */
    fun getSelectedGift() = lastSelectedInfo?.data

    /**
     * 再次选中‘已选中礼物’时是否通知外界，默认不通知
     */
    fun isNotifyOnReselect() = notifyOnReselect

    /**
     * 设置选中反馈提供
     */
    fun setSelectionCallback(callback: ((selectedData: ILiveGift, pagePosition: Int) -> Unit)?) {
        selectionCallback = callback
    }

    /**
     * 设置面板礼物选中监听
     */
    fun setGiftSelectedListener(listener: OnGiftSelectedListener?) {
        this.giftSelectedListener = listener
    }

    /**
     * 再次选中‘已选中礼物’时是否通知外界，默认不通知
     */
    fun setNotifyOnReselect(notify: Boolean) {
        notifyOnReselect = notify
    }

    private data class SelectedInfo(
        val data: ILiveGift,
        val position: Int
    )

    interface OnGiftSelectedListener {
        fun onGiftSelected(view: View?, data: ILiveGift)
    }
}
