package com.dorvinia.cylavik.chat.enterroom.manager

import com.dorvinia.cylavik.chat.enterroom.presenter.EnterRoomPresenter
import events.BatchLoadedEvent
import com.dorvinia.cylavik.lzlogan.Logz
import org.greenrobot.eventbus.EventBus

/**
 * Which conversation partners are live now: asks the server for the on-live info of a batch of
 * conversation ids and puts it on the cached conversations, so their rows can offer to enter the
 * room.
 *
 * The enabled flag marks a first load (the host sets it when the room is entered first); the
 * conversation loader clears it once that load has fetched the missing profiles.
 */
object UserOnLiveInfoCache {
    private const val TAG = "UserOnLiveInfoCache"

    @Volatile
    var isEnabled: Boolean = true

    private val presenter by lazy { EnterRoomPresenter() }

    /** On a first load (shouldCut) at most cacheSize ids are asked for. */
    fun loadUserOnLiveInfo(ids: List<Long>, shouldCut: Boolean, cacheSize: Int) {
        if (ids.isEmpty()) return
        val batch = ArrayList(if (shouldCut && ids.size > cacheSize) ids.subList(0, cacheSize) else ids)
        presenter.requestBatchUserOnLiveInfo(batch).subscribe({ response ->
            if (response.rcode != 0) {
                Logz.tag(TAG).w("on-live info rcode ${response.rcode}")
                return@subscribe
            }
            val live = response.userOnLiveInfosList.associateBy { it.userId }
            for (id in batch) {
                ConversationDataManager.getConversation(id)?.userOnLiveInfo = live[id]
            }
            EventBus.getDefault().post(BatchLoadedEvent())
        }, { error ->
            Logz.tag(TAG).w("on-live info failed: ${error.message}")
        })
    }
}
