/*
 * Wraps six server calls as RxJava Observables, one method per call, with no state shared between
 * them. Each method creates a protobuf request builder and an empty response builder, sets the
 * request head from RequestHead.buildHead(), adds any call-specific fields, and passes both
 * builders to a PBRxTask. It then sets an operation number on the task, and the method returns the
 * task's observe() stream, whose item is cast to the response builder type and built into an
 * immutable response. Callers only subscribe to the result; they never see the builders or the
 * task.
 */
package com.dorvinia.cylavik.commonbusiness.network

import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import io.reactivex.Observable

/**
 * Holds no fields besides instance, so methods can be called in any order and from Kotlin or Java
 * alike.
 */
object INetCommonModel {
    /** The same object, for callers that reach it through instance. */
    @JvmField
    val instance: INetCommonModel = this


    // 获取服务器配置
    fun getGlobalConfig(): Observable<PongpongBasic.ResponseGlobalConfig> {
        val pbReq = PongpongBasic.RequestGlobalConfig.newBuilder()
        val pbResp = PongpongBasic.ResponseGlobalConfig.newBuilder()
        pbReq.head = RequestHead.buildHead()
        val reqTask = PBRxTask(pbReq, pbResp)
        // Each method passes its own fixed operation number to setOP; the paired request and
        // response types in each method go with that number.
        val op = 24578
        reqTask.setOP(op)
        // If the task emits anything other than a ResponseGlobalConfig.Builder, the cast throws
        // inside map and RxJava delivers it to the subscriber as onError rather than throwing to
        // the caller.
        return reqTask.observe().map {
            (it as PongpongBasic.ResponseGlobalConfig.Builder).build()
        }
    }

    // 获取用户配置
    fun getUserConfig(): Observable<PongpongBasic.ResponseUserConfig> {
        val pbReq = PongpongBasic.RequestUserConfig.newBuilder()
        val pbResp = PongpongBasic.ResponseUserConfig.newBuilder()
        pbReq.head = RequestHead.buildHead()
        val reqTask = PBRxTask(pbReq, pbResp)
        val op = 24619
        reqTask.setOP(op)
        return reqTask.observe().map {
            (it as PongpongBasic.ResponseUserConfig.Builder).build()
        }
    }

    //退出登录
    fun loginOut(): Observable<LZUserCommonPtlbuf.ResponseLogout> {
        val pbReq = LZUserCommonPtlbuf.RequestLogout.newBuilder()
        val pbResp = LZUserCommonPtlbuf.ResponseLogout.newBuilder()
        pbReq.head = RequestHead.buildHead()
        val reqTask = PBRxTask(pbReq, pbResp)
        val op = 9
        reqTask.setOP(op)
        return reqTask.observe().map {
            (it as LZUserCommonPtlbuf.ResponseLogout.Builder).build()
        }
    }

    //获取app配置信息
    fun requestAppConfig(
        configId: Long?,
        timeStamp: Int,
        pck: String?
    ): Observable<LZUserCommonPtlbuf.ResponseACData> {
        val pbReq = LZUserCommonPtlbuf.RequestACData.newBuilder()
        val pbResp = LZUserCommonPtlbuf.ResponseACData.newBuilder()
        val head = RequestHead.buildHead()
        pbReq.head = head
        // configId!! throws NullPointerException as soon as this method is called with null,
        // before any task exists, so that failure reaches the caller directly instead of through
        // the Observable.
        pbReq.setConfigId(configId!!).setTimeStamp(timeStamp)
        // packageName is set only for a non-empty value; generated protobuf setters reject null,
        // and otherwise the field keeps its default.
        if (!StringUtils.isNullOrEmpty(pck)) {
            pbReq.packageName = pck
        }
        val reqTask = PBRxTask(pbReq, pbResp)
        val op = 17
        reqTask.setOP(op)
        return reqTask.observe().map {
            (it as LZUserCommonPtlbuf.ResponseACData.Builder).build()
        }
    }

    //获取服务端配置
    fun requestServerConfig(
        configId: Long,
        timeStamp: Int,
        pck: String?
    ): Observable<LZUserCommonPtlbuf.ResponseServerConfig> {
        val pbReq = LZUserCommonPtlbuf.RequestServerConfig.newBuilder()
        val pbResp = LZUserCommonPtlbuf.ResponseServerConfig.newBuilder()
        val head = RequestHead.buildHead()
        pbReq.head = head
        // configId is a non-null Long here, so no null check is needed, unlike in
        // requestAppConfig.
        pbReq.setConfigId(configId).setTimeStamp(timeStamp)
        if (!StringUtils.isNullOrEmpty(pck)) {
            pbReq.packageName = pck
        }
        val reqTask = PBRxTask(pbReq, pbResp)
        val op = 21
        reqTask.setOP(op)
        return reqTask.observe().map {
            (it as LZUserCommonPtlbuf.ResponseServerConfig.Builder).build()
        }
    }

    //上报用户登录状态给服务器
    fun uploadLoginStatus(): Observable<PongpongBasic.ResponseLoginStatus> {
        val pbReq = PongpongBasic.RequestLoginStatus.newBuilder()
        val pbResp = PongpongBasic.ResponseLoginStatus.newBuilder()
        val head = RequestHead.buildHead()
        // setHead is the same setter that the other methods reach through the head property
        // syntax.
        pbReq.setHead(head)
        val reqTask = PBRxTask(pbReq, pbResp)
        val op = 24577
        reqTask.setOP(op)
        return reqTask.observe().map {
            (it as PongpongBasic.ResponseLoginStatus.Builder).build()
        }
    }


}
