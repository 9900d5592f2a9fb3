/*
 * Opens the same feedback screen for live-room reports and for private-chat reports, and builds
 * the intent through that activity's factory.
 */
package report

import android.content.Context
import com.tortevan.protocol.common.request.ReportImPrivate
import com.dorvinia.cylavik.common.base.router.provider.host.IReportModuleService
import com.dorvinia.cylavik.report.activity.FeedBackForAmongUsLiveActivity

class ReportModuleServiceImpl : IReportModuleService {


    override fun startFeedBackActivity(
        context: Context?,
        liveId: Long?,
        bizId: String,
        waveId: String?,
        reportEntry: Int
    ) {
        // A null context skips both building the intent and starting the activity, so the call
        // does nothing.
        context?.startActivity(FeedBackForAmongUsLiveActivity.intentFor(context, liveId, bizId, waveId, reportEntry))
    }

    override fun startPrivateChatFeedBackActivity(
        context: Context?,
        userId: String,
        waveId: String?,
        reportEntry: Int,
        reportImPrivate: ReportImPrivate
    ) {
        // Passes null for the live id and puts userId where bizId goes, then adds the message,
        // form and target ids.
        context?.startActivity(
            FeedBackForAmongUsLiveActivity.intentFor(
                context, null, userId, waveId,
                reportEntry, reportImPrivate.msgId, reportImPrivate.formId, reportImPrivate.targetId
            )
        )
    }
}
