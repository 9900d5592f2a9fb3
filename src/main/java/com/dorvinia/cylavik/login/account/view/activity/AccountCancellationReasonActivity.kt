/*
 * Shows a list of account cancellation reasons from the view model, plus a final free-text "other"
 * entry, and enables the next button only when a non-empty reason is chosen. Picking a fixed entry
 * stores its subtitle. Picking "other" reveals a text box capped at 200 characters; its watcher
 * updates the counter, the stored reason and the button on every edit. On next, guests only ask
 * the view model for a guest token, and any non-null unique key it later emits opens the rule
 * screen; other users go straight to the verify-mode screen. Both paths read the shared
 * selectedReason.
 */
package com.dorvinia.cylavik.login.account.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.clickreport.ClickReporter
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.FixBytesEditText
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.CancellationReasonBean
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.AccountCancellationViewModel
import com.dorvinia.cylavik.login.account.view.adapter.AccountCancellationReasonAdapter
import com.dorvinia.cylavik.plugin.imagepicker.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class AccountCancellationReasonActivity : BaseActivity(), AccountCancellationReasonAdapter.OnItemClickListener {

    companion object {
        fun startCancellationReasonActivity(context: Context) {
            val intent = Intent(context, AccountCancellationReasonActivity::class.java)
            context.startActivity(intent)
        }

        const val KEY_CANCELLATION_REASON = "reason"
    }

    private var viewModel: AccountCancellationViewModel? = null
    private var adapter: AccountCancellationReasonAdapter? = null
    private var reasons: MutableList<CancellationReasonBean> = ArrayList()
    /**
     * Null until an entry is picked; otherwise it holds either a fixed reason's text or the live
     * contents of the free-text box.
     */
    private var selectedReason: String? = null

    /**
     * Keeps a reference to the activity so each edit can rewrite the counter, the shared
     * selectedReason and the next button together.
     */
    private class WordCountWatcher(
        private val maxLength: Int,
        private val activity: AccountCancellationReasonActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(text: Editable) {
            // The count is in characters, and the counter turns red once it reaches the limit:
            // with maxLength 200, typing the 200th character makes 200 >= 200 true.
            val currentCount = text.toString().length
            activity.findViewById<TextView>(R.id.reason_word_count)
                .setTextColor(
                    ResourceUtils.getColor(
                        if (currentCount >= this@WordCountWatcher.maxLength) {
                            R.color.color_fe5353
                        } else {
                            R.color.white_30
                        }
                    )
                )
            // Counter order is mirrored for right-to-left layouts
            if (LayoutDirectionUtils.isRtl()) {
                // With 37 characters typed this shows "200/37", so it reads as 37 of 200 from
                // right to left.
                activity.findViewById<TextView>(R.id.reason_word_count)
                    .setText("${this@WordCountWatcher.maxLength}/$currentCount")
            } else {
                activity.findViewById<TextView>(R.id.reason_word_count)
                    .setText("$currentCount/${this@WordCountWatcher.maxLength}")
            }

            // Every edit overwrites the shared reason, so deleting all the text disables next
            // again.
            activity.selectedReason = text.toString()
            val isEmpty = activity.selectedReason.isNullOrEmpty()
            activity.updateNextButton(!isEmpty)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_cancellation_reason_layout)
        viewModel = ViewModelProvider(this).get(AccountCancellationViewModel::class.java)
        viewModel?.loadReasonList()?.observe(this, object : Observer<List<String>?> {
            override fun onChanged(data: List<String>?) {
                // A null or empty list leaves the current entries and adapter untouched, so the
                // "other" entry is not added either.
                if (data.isNullOrEmpty()) return
                // Clearing first stops repeated emissions from duplicating entries; fixed reasons
                // all get type code 0.
                reasons.clear()
                data.forEach { reason ->
                    reasons.add(CancellationReasonBean(0,reason))
                }
                // Type code 1 marks the free-text "other" entry
                reasons.add(CancellationReasonBean(1, getLocalizedString(R.string.live_among_us_report_other)))
                // Each emission builds a fresh adapter over the refilled list.
                initAdapter()
            }
        })
        // On a fresh start selectedReason is null, so the button begins disabled.
        updateNextButton(!selectedReason.isNullOrEmpty())
        initListeners()
        // Null keys are ignored; each non-null key opens the rule screen with whatever reason is
        // selected at that moment.
        viewModel?.getUniqueKey()?.observe(this) { key ->
            if (key != null) {
                AccountCancellationRuleActivity.startRuleActivity(
                    this,
                    selectedReason,
                    48,
                    key,
                    "",
                    ""
                )
            }
        }
    }

    private fun initListeners() {
        findViewById<PersonalTitleBarView>(R.id.header).setLeftIconFontClickListener {
            finish()
        }
        ReplaceMethodProcessor.onClick(findViewById<TorteVanTextView>(R.id.next_action)) {
            // Guests get no navigation here; the next screen opens only through the unique-key
            // observer set up in onCreate.
            if (ModuleServiceUtil.LoginService.loginModuleService.isGuest()) {
                viewModel?.requestGuestToken()
            } else {
                AccountCancellationVerifyModeActivity.startVerifyModeActivity(
                    this@AccountCancellationReasonActivity,
                    selectedReason
                )
            }
        }
    }

    private fun initAdapter() {
        val newAdapter = AccountCancellationReasonAdapter(this, reasons).apply {
            setOnItemClickListener(this@AccountCancellationReasonActivity)
        }
        findViewById<RecyclerView>(R.id.reason_list_view).layoutManager = LinearLayoutManager(
            this
        )
        findViewById<RecyclerView>(R.id.reason_list_view).adapter = newAdapter
        adapter?.notifyItemRangeChanged(0, reasons.size - 1)
        // Kept so the next rebuild can notify the previous adapter before replacing it.
        adapter = newAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setOtherReasonVisible(visible: Boolean) {
        if (visible) {
            findViewById<ConstraintLayout>(R.id.other_reason_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.reason_word_count).visibility = View.VISIBLE
            // The LengthFilter below stops typing past 200 characters, so the counter cannot go
            // above 200 from typing.
            val maxLength = 200
            findViewById<FixBytesEditText>(R.id.edit_reason).apply {
                setShowLeftWords(false)
                setSingleLine(false)
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                setMaxBytes(-1)
                this@AccountCancellationReasonActivity.findViewById<TextView>(R.id.reason_word_count).text =
                    "0/$maxLength"
                addTextChangedListener(
                    WordCountWatcher(
                        maxLength,
                        this@AccountCancellationReasonActivity
                    )
                )
            }
        } else {
            // Setting the text to null fires any attached watcher, which briefly sets
            // selectedReason to an empty string; the reason is then reset to null and next is
            // disabled.
            findViewById<ConstraintLayout>(R.id.other_reason_layout).visibility = View.GONE
            findViewById<FixBytesEditText>(R.id.edit_reason).clearComposingText()
            findViewById<FixBytesEditText>(R.id.edit_reason).setText(null)
            selectedReason = null
            updateNextButton(false)
        }
    }

    /**
     * A null argument is treated as false, so the button is only enabled by an explicit true.
     */
    private fun updateNextButton(enable: Boolean?) {
        if (enable != null) {
            findViewById<TorteVanTextView>(R.id.next_action).isEnabled = enable
        } else {
            findViewById<TorteVanTextView>(R.id.next_action).isEnabled = false
        }
    }

    /**
     * Type code 1 is the "other" entry; it takes the box's current text as the reason, which is
     * empty if the box was cleared on an earlier switch away.
     */
    override fun onItemClick(view: View?, position: Int, reasonBean: CancellationReasonBean?) {
        if (reasonBean?.typeCode == 1) {
            selectedReason = findViewById<FixBytesEditText>(R.id.edit_reason).text?.toString()
            setOtherReasonVisible(true)
        } else {
            hideSoftKeyboard()
            setOtherReasonVisible(false)
            // This must come after hiding the box, because hiding clears the text and sets
            // selectedReason to null; assigning first would lose the subtitle.
            selectedReason = reasonBean?.subTitle
        }
        // For example, choosing "other" while the box is empty leaves next disabled.
        updateNextButton(!selectedReason.isNullOrEmpty())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back press is reported after the default handling has run.
        ClickReporter.reportBackPressed()
    }
}
