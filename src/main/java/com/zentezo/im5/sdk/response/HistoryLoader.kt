/*
 * Runs history requests one at a time on a single daemon thread, so they finish in the order they
 * were made. The local page from ConversationService goes to localObserver on the main thread.
 * Only a backward load whose conversation ConversationCacheService has not marked as ended then
 * asks the server for the same page and reports it to observer.
 */
package com.zentezo.im5.sdk.response

import com.zentezo.im5.sdk.base.HistoryObserver
import com.zentezo.im5.sdk.base.IM5Observer
import com.zentezo.im5.sdk.conversation.ConversationCacheService
import com.zentezo.im5.sdk.conversation.ConversationService
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.message.IMessage
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.Requests
import java.util.concurrent.Executors

/**
 * Loads a page of history: the local messages first (localObserver), then, going back in time
 * and while the server has more, the server's (observer). isEnd tells that nothing more is left.
 */
class HistoryLoader {
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "IM5History").also { it.isDaemon = true } }

    fun loadHistory(convType: IM5ConversationType?, targetId: String?, isBefore: Boolean, boundaryMsgId: Long, count: Int,
                    localObserver: HistoryObserver<List<IMessage>>?, observer: HistoryObserver<List<IMessage>>?) {
        executor.execute {
            val service = IM5ServiceProvider.getService(ConversationService::class.java)
            val cache = IM5ServiceProvider.getService(ConversationCacheService::class.java)
            val local = service.getLocalHistoryMessages(null, convType, targetId, boundaryMsgId, count, isBefore)
            // Forward loads never go to the server, so they count as having no remote history
            // left.
            val remoteEnded = !isBefore || cache.isRemoteHistoryEnded(convType, targetId)
            // isEnd needs both a short local page and no remote history: asking for 20, getting
            // 12, with the remote still open gives false.
            Requests.onMain { localObserver?.onEvent(local, local.size < count && remoteEnded) }
            if (remoteEnded || observer == null) return@execute
            // The remote query starts from the same boundaryMsgId as the local one.
            service.getRemoteHistoryMessages(null, convType, targetId, boundaryMsgId, count, false, object : IM5Observer<List<IMessage>> {
                override fun onEvent(messages: List<IMessage>) {
                    // A page shorter than count ends the history: 8 of 20 gives isEnd true. This
                    // result is not passed through Requests.onMain.
                    observer.onEvent(messages, messages.size < count)
                }

                override fun onError(errType: Int, errCode: Int, errMsg: String?) {
                    observer.onError(errType, errCode, errMsg)
                }
            })
        }
    }
}
