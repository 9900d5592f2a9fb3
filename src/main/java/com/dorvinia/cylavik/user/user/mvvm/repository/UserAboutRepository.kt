/*
 * Wraps three user-profile network requests as Observables of ApiResult. Two methods build
 * protobuf requests with a fresh request head, send them through PBRxTask under an op code, and
 * map each response: any prompt is shown, and rcode 0 yields a loaded PageResult while other codes
 * give null data paired with the rcode. The third delegates to a lazily created UserNetworkApi and
 * converts its payload to UserPlus. BlockTracer2 begin/end pairs bracket setup and each mapping
 * step.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi
import com.dorvinia.cylavik.commonbusiness.user.bean.PPUserPlus
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlus
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.user.user.mvvm.component.IUserAboutComponent
import io.reactivex.Observable
import app.lifecycle.LifecycleBase
import app.model.ApiResult
import app.model.PageResult

class UserAboutRepository : LifecycleBase(), IUserAboutComponent.IRepository {

    /**
     * Created once, on first read through commonModel, so this tracer pair covers only that first
     * construction.
     */
    private val mCommonModel by lazy {
        BlockTracer2.begin(24943)
        UserNetworkApi().also {
            BlockTracer2.end(24943)
        }
    }

    val commonModel: UserNetworkApi
        get() {
            BlockTracer2.begin(25267)
            return mCommonModel.also {
                BlockTracer2.end(25267)
            }
        }

    override fun requestLiveGiftWallScene(targetId: Long): Observable<ApiResult<PageResult<ZalneRaBusiness.wallGift>>> {
        BlockTracer2.begin(25270)
        val result = ZalneRaBusiness.RequestLZPPGetWallGiftList.newBuilder().apply {
            head2 = RequestHead.buildHead()
            longTargetUserId = targetId
            // The count is fixed at 0 here, unlike requestRelatedUserList, which passes the
            // caller's page size.
            count = 0
        }
        val task = PBRxTask(result, ZalneRaBusiness.ResponseLZPPGetWallGiftList.newBuilder()).apply {
            setOP(12593)
        }
        // The map lambda runs once per emitted response, so its tracer pair fires at emission
        // time, while the outer pair closes as soon as the Observable is built.
        return task.observe().map {
            BlockTracer2.begin(24945)
            val pbResp = it.build()
            // The prompt is shown before rcode is checked, so it appears on both success and
            // failure.
            if (pbResp.hasPrompt()) {
                PromptUtil.getInstance().showPromptWithDefaultContext(pbResp.prompt)
            }
            // For example, rcode 0 gives ApiResult(PageResult(gifts, loaded = true), 0), while
            // rcode 5 gives ApiResult(null, 5), so callers must handle null data.
            val data = if (pbResp.rcode == 0) {
                PageResult(pbResp.giftsList, true).apply {
                    loaded = true
                }
            } else {
                null
            }
            ApiResult(data, pbResp.rcode).also {
                BlockTracer2.end(24945)
            }
        }.also {
            BlockTracer2.end(25270)
        }
    }

    override fun requestRelatedUserList(
        targetId: Long,
        relation: Int,
        pageCount: Int,
        performanceId: String
    ): Observable<ApiResult<PageResult<ZalneRaBusiness.ppUserPlus>>> {
        BlockTracer2.begin(25269)
        val result = ZalneRaBusiness.RequestPPRelatedUserList.newBuilder().apply {
            head2 = RequestHead.buildHead()
            longTargetUserId = targetId
            setRelation(relation)
            count = pageCount
            setPerformanceId(performanceId)
        }
        val task = PBRxTask(result, ZalneRaBusiness.ResponsePPRelatedUserList.newBuilder()).apply {
            setOP(12339)
        }
        return task.observe().map {
            BlockTracer2.begin(25027)
            val pbResp = it.build()
            if (pbResp.hasPrompt()) {
                PromptUtil.getInstance().showPromptWithDefaultContext(pbResp.prompt)
            }
            val data = if (pbResp.rcode == 0) {
                PageResult(pbResp.usersList, true).apply {
                    // lastPage is set only when the response carries the field; otherwise the
                    // PageResult keeps whatever value its constructor gave it.
                    if (pbResp.hasIsLastpage()) {
                        lastPage = pbResp.isLastpage
                    }
                    loaded = true
                }
            } else {
                null
            }
            return@map ApiResult(data, pbResp.rcode).also {
                BlockTracer2.end(25027)
            }
        }.also {
            BlockTracer2.end(25269)
        }
    }

    override fun requestUserPlusInfo(targetId: Long): Observable<ApiResult<UserPlus>> {
        BlockTracer2.begin(25271)
        // There is no rcode check here, so toUserPlus is called on userPlus whatever the result
        // code is.
        return commonModel.getUserPlusInfo(targetId).map { userPlusInfo ->
            BlockTracer2.begin(25213)
            ApiResult(
                PPUserPlus.toUserPlus(userPlusInfo.userPlus),
                userPlusInfo.rcode
            ).also {
                BlockTracer2.end(25213)
            }
        }.also {
            BlockTracer2.end(25271)
        }
    }
}
