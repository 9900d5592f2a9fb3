/*
 * Declares entry points that open the feedback screen, one for a live or business target and one
 * for a private chat that carries a ReportImPrivate payload.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import com.tortevan.protocol.common.request.ReportImPrivate
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

/**
 * 描述：反馈举报服务
 */
interface IReportModuleService : IBaseService{
    /**
     * bizId and reportEntry are required, while context, liveId and waveId may be null.
     */
    fun startFeedBackActivity(
        context: Context?,
        liveId: Long?,
        bizId: String,
        waveId: String?,
        reportEntry: Int,
    )

    fun startPrivateChatFeedBackActivity(
        context: Context?,
        userId: String,
        waveId: String?,
        reportEntry: Int,
        reportImPrivate: ReportImPrivate,
    )
}
