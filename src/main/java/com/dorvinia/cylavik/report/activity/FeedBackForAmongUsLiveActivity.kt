/*
 * Hosts ReportFeedBackDialog. onCreate shows the dialog, and dismissing the dialog finishes the
 * activity. Callers build the launching Intent with one of the intentFor overloads in the
 * companion, and each overload packs a different set of extras under the EXTRA_KEY_ names. Both
 * the enter and exit transitions are replaced by R.anim.no_anim. As an adapter item listener, the
 * activity forwards each chosen problem's description to ReportEventTracker. Back presses are
 * reported to ClickReporter after the default handling.
 */
package com.dorvinia.cylavik.report.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackCategory
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem
import com.dorvinia.cylavik.report.R
import com.dorvinia.cylavik.report.adapter.FeedBackForAmongUsAdapter
import com.dorvinia.cylavik.report.dialog.ReportFeedBackDialog
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder
import app.report.ReportEventTracker
import app.clickreport.ClickReporter
import java.util.ArrayList

class FeedBackForAmongUsLiveActivity : BaseActivity(), FeedBackForAmongUsAdapter.OnItemClickListener {

    /**
     * These extra keys are shared by the intentFor builders. Any reader of the Intent must use the
     * same key and the same type that the value was stored with (putInt, putString or
     * putSerializable).
     */
    companion object {
        const val EXTRA_KEY_FMID = "fmId"
        const val EXTRA_KEY_LIVEID = "liveId"
        const val EXTRA_KEY_USERID = "userId"
        const val EXTRA_KEY_PROBLEMS = "problems"
        const val EXTRA_KEY_CATEGORY = "category"
        const val EXTRA_KEY_PROID = "proid"
        const val EXTRA_KEY_CONTENT = "content"
        const val EXTRA_KEY_CONTACT = "contact"
        const val EXTRA_KEY_FROMWHERE = "fromWhere"
        const val EXTRA_KEY_MSGID = "msgId"
        const val EXTRA_KEY_FROMID = "fromId"
        const val EXTRA_KEY_TARGETID = "targetId"
        const val EXTRA_KEY_TYPE = "type"

        var isFeedBackUploaded = false

        /**
         * Smallest launch Intent: only the entry point, stored as a plain Int under
         * EXTRA_KEY_FROMWHERE.
         */
        fun intentFor(context: Context?, fromWhere: Int): Intent {
            val builder = IntentBuilder(
                context,
                FeedBackForAmongUsLiveActivity::class.java
            )
            builder.putInt(
                EXTRA_KEY_FROMWHERE, fromWhere
            )
            return builder.build()
        }

        /**
         * Carries a category and a problem list as Serializable extras, plus free text, contact,
         * proid and the entry point as a plain Int.
         */
        fun intentFor(
            context: Context?,
            category: FeedbackCategory?,
            problems: ArrayList<FeedbackProblem>?,
            content: String?, contact: String?,
            proid: Int, fromWhere: Int
        ): Intent {
            val builder = IntentBuilder(
                context,
                FeedBackForAmongUsLiveActivity::class.java
            )
            builder.putSerializable(EXTRA_KEY_CATEGORY, category)
            builder.putSerializable(
                EXTRA_KEY_PROBLEMS, problems
            )
            builder.putString(EXTRA_KEY_CONTENT, content)
            builder.putString(
                EXTRA_KEY_CONTACT, contact
            )
            builder.putInt(EXTRA_KEY_FROMWHERE, fromWhere)
            builder.putInt(
                EXTRA_KEY_PROID, proid
            )
            return builder.build()
        }

        /**
         * Live-room variant. liveId and reportEntry are nullable boxed values, so they go in
         * through putSerializable. Here FROMWHERE is therefore a Serializable extra rather than
         * the Int written by the first two overloads.
         */
        fun intentFor(
            context: Context?, liveId: Long?,
            userId: String?, fmId: String?, reportEntry: Int?
        ): Intent {
            val builder = IntentBuilder(
                context,
                FeedBackForAmongUsLiveActivity::class.java
            )
            builder.putSerializable(EXTRA_KEY_LIVEID, liveId)
            builder.putString(
                EXTRA_KEY_USERID, userId
            )
            builder.putString(EXTRA_KEY_FMID, fmId)
            builder.putSerializable(
                EXTRA_KEY_FROMWHERE, reportEntry
            )
            return builder.build()
        }

        /**
         * Only content and contact are set, and no entry point is stored.
         */
        fun intentFor(
            context: Context?, content: String?,
            contact: String?
        ): Intent {
            val builder = IntentBuilder(
                context,
                FeedBackForAmongUsLiveActivity::class.java
            )
            builder.putString(EXTRA_KEY_CONTENT, content)
            builder.putString(
                EXTRA_KEY_CONTACT, contact
            )
            return builder.build()
        }

        /**
         * Extends the live-room variant with message, sender and target ids. It keeps the same
         * storage types for liveId and reportEntry, so both are still Serializable extras.
         */
        fun intentFor(
            context: Context?, liveId: Long?,
            userId: String?, fmId: String?,
            reportEntry: Int?, msgId: String?,
            fromId: String?, targetId: String?
        ): Intent {
            val builder = IntentBuilder(
                context,
                FeedBackForAmongUsLiveActivity::class.java
            )
            builder.putSerializable(
                EXTRA_KEY_LIVEID, liveId
            )
            builder.putSerializable(
                EXTRA_KEY_FROMWHERE, reportEntry
            )
            builder.putString(EXTRA_KEY_USERID, userId)
            builder.putString(
                EXTRA_KEY_FMID, fmId
            )
            builder.putString(EXTRA_KEY_MSGID, msgId)
            builder.putString(
                EXTRA_KEY_FROMID, fromId
            )
            builder.putString(EXTRA_KEY_TARGETID, targetId)
            return builder.build()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The dialog ignores outside taps and the back key, so dismissal has to come from the
        // dialog's own code. The dismiss listener then finishes this activity.
        ReportFeedBackDialog(this).apply {
            setOnDismissListener(DialogInterface.OnDismissListener {
                finish()
            })
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }

        // Called after super.onCreate and the dialog show, so the opening transition uses no_anim
        // in both directions.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
    }

    override fun finish() {
        // overridePendingTransition only takes effect when called right after finish, which is why
        // it follows super.finish here.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the soft keyboard is forced visible, including after
        // returning from the background.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onItemClick(view: View?, position: Int, problem: FeedbackProblem) {
        // Only the problem description is reported; view and position are not used.
        ReportEventTracker.reportOption(problem.desc)
    }

    /**
     * Long presses do nothing here.
     */
    override fun onItemLongClick(view: View?, position: Int, problem: FeedbackProblem?) {
    }

    override fun onBackPressed() {
        // Default back handling runs first, then the press is logged.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

}
