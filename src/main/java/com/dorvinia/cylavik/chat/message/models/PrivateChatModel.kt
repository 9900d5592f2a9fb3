/*
 * Persists chat order records through ChatOrderDao and builds protobuf requests for message
 * alerts, calling Ta and user relations. Each request is sent as a PBRxTask and exposed as an
 * Observable of the built response. The write methods hand their database work to
 * ThreadExecutor.ASYNC and return without waiting for it. A successful relations response also
 * saves the returned relations and posts an event.
 */
package com.dorvinia.cylavik.chat.message.models

import com.zentezo.pongpong.PongPongBusiness.RequestCallTa
import com.zentezo.pongpong.PongPongBusiness.RequestMsgAlert
import com.zentezo.pongpong.PongPongBusiness.ResponseCallTa
import com.zentezo.pongpong.PongPongBusiness.ResponseMsgAlert
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.chat.message.models.db.ChatOrderDao
import com.dorvinia.cylavik.common.base.models.bean.live.ChatOrderMeesageBean
import com.dorvinia.cylavik.commonbusiness.user.db.RelatedUsersDao
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import app.model2.IdListHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class PrivateChatModel {

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
        const val TYPE_6 = 6
        const val TYPE_7 = 7
        const val TYPE_8 = 8
        const val TYPE_9 = 9
        const val TYPE_10 = 10
        const val USER_TYPE_1 = 1
        const val USER_TYPE_2 = 2
        const val USER_TYPE_3 = 3
        const val USER_TYPE_4 = 4
        const val USER_TYPE_5 = 5
        /**
         * The op code passed to setOP for the message alert request; the call-Ta and relations
         * requests pass their op codes inline.
         */
        const val OP_MSG_ALERT = 24946

        /**
         * Upserts by fromUserId and toWhType. A missing record is inserted whole, while an
         * existing one only has its userType and userOtherType updated, so the bean's other fields
         * are not written in that case.
         */
        private fun saveChatOrder(chatOrderBean:ChatOrderMeesageBean) {
            if (ChatOrderDao.getInstance().getOrder(chatOrderBean.fromUserId, chatOrderBean.toWhType) == null) {
                ChatOrderDao.getInstance().insert(chatOrderBean)
            } else {
                ChatOrderDao.getInstance().updateUserTypes(chatOrderBean.fromUserId, chatOrderBean.userType, chatOrderBean.userOtherType)
            }
        }

        private fun saveReceiverCount(fromUserId:Long, receiverCount:Int) {
            ChatOrderDao.getInstance().updateReceiverCount(fromUserId, receiverCount)
        }

        private fun saveUserType(fromUserId:Long, userType:Int, userOtherType:Int) {
            ChatOrderDao.getInstance().updateUserTypes(fromUserId, userType, userOtherType)
        }
    }

    /**
     * 添加聊天订单
     */
    fun addChatOrder(chatOrderBean:ChatOrderMeesageBean) {
        ThreadExecutor.ASYNC.execute {
            saveChatOrder(chatOrderBean)
        }
    }

    /**
     * 请求消息提醒
     */
    fun requestAlertMsg(
        toWhoType:Int,
        busiType:Int,
        userId:Long,
        ppUserId:Long,
        contentMsg:String = ""
    ) : Observable<ResponseMsgAlert> {
        val request = RequestMsgAlert.newBuilder()
        val responsePPTaskList = ResponseMsgAlert.newBuilder()
        request.head = RequestHead.buildHead()
        request.toWhoType = toWhoType
        request.busiType = busiType
        request.userId = userId
        request.ppUserId = ppUserId
        // A blank or empty contentMsg leaves the field unset on the builder, so the default
        // argument sends no content.
        if (!contentMsg.isBlank()) request.contentMsg = contentMsg
        // The task fills the response builder, and map turns each emitted builder into an
        // immutable ResponseMsgAlert.
        return PBRxTask(request, responsePPTaskList)
            .apply { setOP(OP_MSG_ALERT) }
            .observe()
            .map { pbResp: ResponseMsgAlert.Builder -> pbResp.build() }
    }

    /**
     * 呼叫Ta
     */
    fun requestCallTa(userId:Long,ppUid:Long,source:Int) : Observable<ResponseCallTa> {
        val request = RequestCallTa.newBuilder()
        val responsePPTaskList = ResponseCallTa.newBuilder()
        val task = PBRxTask(request, responsePPTaskList)
        // Unlike requestAlertMsg, this task also sets a priority of 0 and subscribes on the io
        // scheduler.
        task.setOP(24944)
        task.setPriority(0)
        val head = RequestHead.buildHead()
        request.head = head
        request.userId = userId
        request.ppUid = ppUid
        request.source = source
        return task.observe()
            .subscribeOn(Schedulers.io())
            .map(ResponseCallTa.Builder::build)
    }

    fun requestUserRelations(userId: Long, targetUsers: List<Long>?, relation: Int): Observable<ZalneRaBusiness.ResponsePPUserRelations>? =
        ZalneRaBusiness.RequestPPUserRelations.newBuilder().apply {
            head = RequestHead.buildHead()
            this.userId = userId
            this.relation = relation
            // A null or empty targetUsers sends the request with no target users instead of adding
            // an empty list.
            if(!targetUsers.isNullOrEmpty()){
                addAllTargetUsers(targetUsers)
            }
        }.run {
            PBRxTask(this,
                ZalneRaBusiness.ResponsePPUserRelations.newBuilder()).apply {
                setOP(12343)
            }.observe().subscribeOn(Schedulers.io()).map { builder: ZalneRaBusiness.ResponsePPUserRelations.Builder -> builder.build().also {
                // The side effects run inside map, so they happen once per emitted response and
                // only after something subscribes. On rcode 0 with a non-null relations list, the
                // relations are saved and an IdListHolder carrying the requested targetUsers,
                // which may be null, is posted on the default EventBus.
                if (it.rcode == 0) {
                    it.relationsList?.let { relationsList ->
                        RelatedUsersDao.getInstance().saveAllFromPP(relationsList)
                        val holder = IdListHolder().apply {
                            ids = targetUsers
                        }
                        EventBus.getDefault().post(holder)
                    }
                }
            }
            }
        }

    /**
     * Queues the DAO update on ThreadExecutor.ASYNC and returns without waiting; updateUserType
     * below works the same way.
     */
    fun updateReceiverCount(fromUserId:Long, receiverCount:Int) {
        ThreadExecutor.ASYNC.execute {
            saveReceiverCount(fromUserId,receiverCount)
        }
    }

    fun updateUserType(fromUserId:Long, userType:Int, userOtherType:Int) {
        ThreadExecutor.ASYNC.execute {
            saveUserType(fromUserId,userType,userOtherType)
        }
    }
}
