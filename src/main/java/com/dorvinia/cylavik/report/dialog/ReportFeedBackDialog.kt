/*
 * Shows a full-screen dialog where the user picks one report reason, or types free text for the
 * last reason, and sends a report through ReportServiceClient on an IO coroutine before showing a
 * result toast. onCreate sets the layout, creates the coroutine scope, wires the views in
 * initView, reads the host activity's intent extras in readIntent and then styles the submit
 * button. The chosen reason lives only in each reason TextView's isSelected flag, which the click
 * handlers, canSubmit and the submit handler all read. The report type code sent depends on
 * fromWhere and on whether a msgId extra was given.
 */
package com.dorvinia.cylavik.report.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.tortevan.protocol.common.request.ReportImPrivate
import com.tortevan.protocol.common.request.RequestReport
import com.tortevan.protocol.common.service.ReportServiceClient
import com.dorvinia.cylavik.common.base.utils.ResourceUtils
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.hideKeyboard
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.showKeyboard
import com.dorvinia.cylavik.common.R as CommonR
import com.dorvinia.cylavik.report.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.ClosableCoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uses the passed activity for colours, toasts, the intent it reads on create and the transition
 * it overrides.
 */
class ReportFeedBackDialog constructor(
    val activity: Activity
) : Dialog(activity) {

    /**
     * Filled from the intent extras by readIntent and read when the report is built.
     */
    private var content: String? = null
    private var contact: String? = null
    private var userId: String? = null
    private var liveId: Long? =  null

    private var problems: List<FeedbackProblem>? = null
    private lateinit var btnClose: ImageView
    private var inputEditText: EditText? = null
    private var inputLayout: View? = null
    private val reasonViews = mutableListOf<TextView>()
    private lateinit var btnSubmit : Button
    private var fmId: String? = ""
    private var msgId: String? = null
    private var fromId: String? = null
    private var targetId: String? = null
    /**
     * Stays -1 until readIntent runs, which sets 0 when the extra is missing; it picks the report
     * type code at submit time.
     */
    private var fromWhere: Int = -1
    /**
     * Created in onCreate; scope?.launch does nothing while it is still null.
     */
    private var scope: ClosableCoroutineScope? = null

    private var selectedIndex = -1

    var reporter: UserNetworkApi = UserNetworkApi()

    /**
     * Must run after setContentView, because it looks up views; btnSubmit is lateinit and is
     * assigned here, so updateSubmitButton throws if called before this.
     */
    private fun initView() {
        val attributes = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Follow the owner activity's fullscreen mode
        if (isFullscreen(ownerActivity)) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // A BitmapDrawable with no bitmap draws nothing, so it replaces the default dialog
        // background.
        window?.setBackgroundDrawable(BitmapDrawable())

        btnClose = findViewById(R.id.btn_reportdialog_close)
        btnSubmit = findViewById(R.id.btn_reportdialog_send)
        inputEditText = findViewById<EditText>(R.id.et_reportdialog_input).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Re-checks submit state on every edit, so the "others" reason becomes
                    // submittable once the text is non-empty.
                    updateSubmitButton()
                }
            })
        }
        inputLayout = findViewById(R.id.layout_reportdialog_input)

        // Order matters: canSubmit treats the last view added as the free-text "others" reason, so
        // it must stay last.
        reasonViews.apply {
            // The first reason starts selected, so the dialog opens in a submittable state.
            add(findViewById<TextView>(R.id.tv_report_porn).apply {
                isSelected = true
                setBackgroundColor(ResourceUtils.getColorOrDefault(activity, "#3DF1D1", 0))
            })
            add(findViewById<TextView>(R.id.tv_report_political))
            add(findViewById(R.id.tv_report_abuse))
            add(findViewById(R.id.tv_report_Illegal))
            add(findViewById(R.id.tv_report_sellgolds))
            add(findViewById(R.id.tv_report_offical))
            add(findViewById(R.id.tv_report_others))
        }.forEach { textView ->
            ReplaceMethodProcessor.onClick(textView) {
                // Keeps single selection by clearing every selected view and restoring its
                // unselected colours before marking the tapped one.
                reasonViews.forEach {
                    if (it.isSelected) {
                        it.isSelected = false
                        it.setBackgroundColor(ResourceUtils.getColorOrDefault(activity, "#CAFCF6", 0))
                        it.setTextColor(ResourceUtils.getColorOrDefault(activity, "#88345A5C", 0))
                    }
                }
                textView.isSelected = true
                textView.setTextColor(ResourceUtils.getColorOrDefault(activity, "#345A5C", 0))
                textView.setBackgroundColor(ResourceUtils.getColorOrDefault(activity, "#3DF1D1", 0))

                // The free-text input is only shown for the "others" reason
                inputLayout?.setVisibleOrGone(textView.id == R.id.tv_report_others)
                if (textView.id == R.id.tv_report_others) {
                    inputLayout?.showKeyboard()
                } else {
                    inputLayout?.hideKeyboard()
                }

                updateSubmitButton()
            }
        }

        ReplaceMethodProcessor.onClick(btnClose) {
            dismiss()
        }

        ReplaceMethodProcessor.onClick(btnSubmit) {
            // Goes ahead only when CommonSystemUtils.isWithinInterval(1000) is false and canSubmit
            // passes; updateSubmitButton also restyles the button as a side effect.
            if (!CommonSystemUtils.isWithinInterval(1000) && updateSubmitButton()) {
                var selectedTextView: TextView? = null
                // The return@run stops at the first selected view; the click handler keeps at most
                // one view selected.
                run {
                    reasonViews.forEach {
                        if (it.isSelected) {
                            selectedTextView = it
                            return@run
                        }
                    }
                }
                // If the selected label equals the localized reason7 string, the typed text
                // becomes the reason; otherwise the label text itself is sent.
                var reason = if (selectedTextView?.text.toString() == getLocalizedString(R.string.user_common_report_reason7)) {
                    inputEditText?.text?.toString()
                } else {
                    selectedTextView?.text.toString()
                }

                // userId is captured before dismiss, and the launch below still runs afterwards
                // because dismissing does not cancel the scope.
                val bizId = this@ReportFeedBackDialog.userId
                this@ReportFeedBackDialog.dismiss()
                scope?.launch(Dispatchers.IO) {
                    // Private message reports carry the message details
                    val response = if (msgId == null) {
                        applyDefaultConfig(ReportServiceClient()).report(
                            RequestReport(
                                when {
                                    this@ReportFeedBackDialog.fromWhere == 4 -> 2
                                    this@ReportFeedBackDialog.fromWhere == 1 -> 0
                                    else -> 1
                                }, bizId.toString(), reason, "", liveId.toString(), "",null
                            )
                        )
                    } else {
                        // Private message reports add the sender, target, message id and the
                        // current time in milliseconds as a string.
                        val reportImPrivate = ReportImPrivate(
                            fromId, targetId, msgId, System.currentTimeMillis().toString()
                        )
                        applyDefaultConfig(ReportServiceClient()).report(
                            RequestReport(
                                when {
                                    // With a msgId, fromWhere 5 gives type 3 and every other value
                                    // gives 0.
                                    this@ReportFeedBackDialog.fromWhere == 5 -> 3
                                    this@ReportFeedBackDialog.fromWhere == 1 -> 0
                                    else -> 0
                                }, bizId.toString(), reason, "", liveId.toString(), "", reportImPrivate
                            )
                        )
                    }

                    // Switches to the main thread for the Toast; response code 0 picks the success
                    // text, and any other code picks the failure text.
                    withContext(Dispatchers.Main) {
                        Toast.makeText( activity,
                            if (response.code == 0) {
                                getLocalizedString(R.string.profile_report_success_tips)
                            } else {
                                getLocalizedString(R.string.profile_report_fail_tips)
                            }, Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Cancels only this launched job, which has finished its work by now; the
                    // scope stays open for later reports.
                    this@launch.cancel()

                }
            }
        }
    }

    /**
     * Styles the button for the current state and returns that state, so the submit handler can
     * use it as its guard.
     */
    private fun updateSubmitButton(): Boolean {
        val canSubmit = canSubmit()
        btnSubmit.setBackgroundResource(if (canSubmit) R.drawable.bg_live_dialog_submit_selected else R.drawable.bg_live_dialog_submit_unselected)
        btnSubmit.setTextColor(ResourceUtils.getColorOrDefault(activity, if (canSubmit) "#7C4907" else "#88000000", 0))
        return canSubmit
    }

    /**
     * A null activity counts as not fullscreen; otherwise the FLAG_FULLSCREEN bit of its window is
     * tested.
     */
    private fun isFullscreen(activity: Activity?): Boolean = if (activity == null) {
        false
    } else {
        (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    // Any reason but the last one ("others") can be submitted right away;
    // the last one needs some input text
    private fun canSubmit(): Boolean {
        // This local hides the field of the same name. With 7 reason views, selecting "others"
        // stops the count at 6 (size - 1), so text is required; selecting the third view stops at
        // 2 and returns true. If nothing is selected, the count also ends at 6.
        var selectedIndex = -1
        for (view in reasonViews) {
            selectedIndex++
            if (view.isSelected) break
        }
        if (selectedIndex != reasonViews.size - 1) return true

        return (inputEditText?.text?.toString()?.length ?: 0) > 0
    }

    /**
     * The input is filled from content kept from an earlier call, before the new extras overwrite
     * it. Missing liveId and fromWhere become 0, and a missing proid becomes -1.
     */
    fun readIntent(intent: Intent) {
        if (content != null && content != "") {
            inputEditText?.setText(content)
        }
        content = intent.getStringExtra("content")
        contact = intent.getStringExtra("contact")
        liveId = intent.getLongExtra("liveId", 0)
        userId = intent.getStringExtra("userId")
        fmId = intent.getStringExtra("fmId")
        msgId = intent.getStringExtra("msgId")
        fromId = intent.getStringExtra("fromId")
        targetId = intent.getStringExtra("targetId")
        fromWhere = intent.getIntExtra("fromWhere", 0)
        val proId = intent.getIntExtra("proid", -1)
        // Records the index of the first problem whose proId matches proid; a null or empty list
        // leaves selectedIndex unchanged.
        this.problems?.also { data ->
            if (data.isEmpty()) return@also

            data.forEachIndexed { index, problem ->
                if (problem.proId == proId) {
                    selectedIndex = index
                    return@also
                }
            }
        }
    }


    /**
     * Order matters: the layout must exist before initView finds views, and readIntent and
     * updateSubmitButton need the views initView sets up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_feedback_dialog)

        // SupervisorJob keeps one failed report job from cancelling the scope; each report launch
        // moves itself to Dispatchers.IO.
        scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        initView()
        readIntent(activity.intent)
        updateSubmitButton()
        // Replaces the host activity's pending transition with the no_anim resources.
        activity.overridePendingTransition(CommonR.anim.no_anim, CommonR.anim.no_anim)
    }
}
