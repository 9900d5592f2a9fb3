/*
 * Static entry points that send IM-promotion reports through the shared presenter. Each subscribes
 * with no result or error handlers.
 */
package com.dorvinia.cylavik.commonbusiness.manager

class ImPromotionManager {

    companion object {
        const val MSG_WHAT_IM_PROMOTION = 24903
        const val MSG_WHAT_APP_LAUNCH = 24904


        fun reportAppLaunch() {
            ImPromotionPresenter.instance.requestAppLaunch().subscribe()
        }

        fun reportIMToServer(type: Int, receiverId: Long, senderId: Long) {
            // Maps caller types 0, 1 and 2 to ReportBackEndType values. Any other type becomes -1,
            // and nothing is sent. Reports sent from here always use live id 0.
            val reportType = when (type) {
                0 -> ReportBackEndType.FAKE_MSG.type
                1 -> ReportBackEndType.REPLY.type
                2 -> ReportBackEndType.EFFECTIVE_REPLY.type
                else -> - 1
            }
            if (reportType >= 0) {
                reportImToServer(0, reportType, receiverId, senderId)
            }
        }

        fun reportImToServer(liveId: Long, type: Int, receiveUid: Long, sendUid: Long) {
            ImPromotionPresenter.instance
                .requestReportImToServer(liveId, type, receiveUid, sendUid).subscribe()
        }
    }
}
