/*
 * Runs a user-started network diagnosis and shows each result as a card in a scrolling page.
 * onCreate fills the network info section. The start button clears every section to a spinner
 * placeholder and passes UserDiagnosisManager a callback. Each callback runs on the UI thread and
 * goes by UserDiagnosisType into handleResult, which turns the result into ResultSummary rows and
 * rebuilds that section through buildInfoView. Raw results are also kept in the results map, keyed
 * by type name, so the copy button can put them on the clipboard as JSON. A TRACEROUTE callback
 * switches the page to its finished state, a CANCEL callback returns it to idle, and onDestroy
 * stops the diagnosis.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zentezo.component.quasafen.diagnosis.R
import com.zentezo.component.quasafen.diagnosis.entity.HttpPing
import com.zentezo.component.quasafen.diagnosis.entity.NetworkInfo
import com.zentezo.component.quasafen.diagnosis.entity.TracerouteResult
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisManager
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType
import com.zentezo.component.quasafen.ping.PingResult
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.util.gson
import app.clickreport.ClickReporter
import java.util.UUID

class UserDiagnosisActivity : AppCompatActivity() {

    /**
     * Views are looked up lazily on first use, so none of them may be touched before
     * setContentView in onCreate. Each section pairs a title TextView with a LinearLayout
     * container.
     */
    private val dnsTv by lazy { findViewById<TextView>(R.id.tv_dns) }
    private val traceTv by lazy { findViewById<TextView>(R.id.tv_trace) }
    private val pingTv by lazy { findViewById<TextView>(R.id.tv_host) }
    private val httpTv by lazy { findViewById<TextView>(R.id.tv_host_http) }
    private val connectTv by lazy { findViewById<TextView>(R.id.tv_connect) }

    private val dnsLayout by lazy { findViewById<LinearLayout>(R.id.layout_dns) }
    private val infoLayout by lazy { findViewById<LinearLayout>(R.id.layout_net) }
    private val traceLayout by lazy { findViewById<LinearLayout>(R.id.layout_traceroute) }
    private val connectorLayout by lazy { findViewById<LinearLayout>(R.id.layout_connector) }
    private val pingLayout by lazy { findViewById<LinearLayout>(R.id.layout_hostping) }
    private val httpLayout by lazy { findViewById<LinearLayout>(R.id.layout_hosthttp) }
    private val contentSV by lazy { findViewById<ScrollView>(R.id.diag_scrollview) }
    private val startBtn by lazy { findViewById<Button>(R.id.btn_startdiag) }
    private val copyBtn by lazy { findViewById<Button>(R.id.btn_copy) }
    private val topLayout by lazy { findViewById<ViewGroup>(R.id.topLayout) }

    /**
     * Raw result objects of the current run, keyed by UserDiagnosisType name; for example "DNS"
     * maps to the list delivered for DNS. A fresh map replaces it on every start, so a copy only
     * holds the latest run.
     */
    private var results: HashMap<String, Any> = HashMap()
    /**
     * Row data for each section. Each list is cleared and refilled when its result arrives, then
     * rendered by buildInfoView.
     */
    private val infoItems: MutableList<ResultSummary> = mutableListOf()
    private val dnsItems: MutableList<ResultSummary> = mutableListOf()
    private val connectItems: MutableList<ResultSummary> = mutableListOf()
    private val traceItems: MutableList<ResultSummary> = mutableListOf()
    private val pingItems: MutableList<ResultSummary> = mutableListOf()
    private val httpItems: MutableList<ResultSummary> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_userdiag)

        // The as? cast yields null when the manager returns anything other than a NetworkInfo, and
        // buildNetworkView then leaves the section unchanged.
        val networkInfo = UserDiagnosisManager.getNetworkInfo() as? NetworkInfo
        buildNetworkView(networkInfo)
        buildInfoView(infoItems)

        ReplaceMethodProcessor.onClick(startBtn) {
            results = HashMap<String, Any>()
            startBtn.visibility = View.GONE
            findViewById<TextView>(R.id.tip_tv).visibility = View.VISIBLE
            // Wipes all section containers and puts a spinner placeholder in each before any
            // result can arrive.
            resetViews()
            copyBtn.visibility = View.GONE
            startBtn.text = getString(R.string.diagnosis_start)
            // Hyphens are stripped, so a value like 123e4567-e89b-12d3-a456-426614174000 is passed
            // on as the 32-character 123e4567e89b12d3a456426614174000.
            val traceId = UUID.randomUUID().toString()
            UserDiagnosisManager.startDiagnosis(UserDiagnosisManager.TRIGGER_TYPE_TWO, traceId.replace("-", "")) { type, result ->
                runOnUiThread {
                    // A null result skips rendering but still reaches the state checks below, so a
                    // TRACEROUTE or CANCEL callback without data still ends the run.
                    if (null != result) {
                        handleResult(type, result)
                        results[type.name] = result
                    }

                    // TRACEROUTE is treated as the last step: the restart label, completion toast,
                    // copy button and start button appear only when it arrives.
                    if (type == UserDiagnosisType.TRACEROUTE) {
                        startBtn.text = getString(R.string.diagnosis_restart)
                        Toast.makeText(this, getString(R.string.diagnosis_complete), Toast.LENGTH_SHORT)
                            .show()
                        copyBtn.visibility = View.VISIBLE
                        topLayout.visibility = View.VISIBLE
                        startBtn.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tip_tv).visibility = View.GONE
                    } else if (type == UserDiagnosisType.CANCEL) {
                        // On CANCEL the page returns to idle: the result sections are hidden, and
                        // the network info is read again from the manager and rebuilt.
                        startBtn.text = getString(R.string.diagnosis_start)
                        copyBtn.visibility = View.GONE
                        topLayout.visibility = View.VISIBLE
                        startBtn.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tip_tv).visibility = View.GONE
                        dnsLayout.visibility = View.GONE
                        dnsTv.visibility = View.GONE
                        pingLayout.visibility = View.GONE
                        pingTv.visibility = View.GONE
                        traceLayout.visibility = View.GONE
                        traceTv.visibility = View.GONE
                        httpLayout.visibility = View.GONE
                        httpTv.visibility = View.GONE

                        val cancelNetworkInfo = UserDiagnosisManager.getNetworkInfo() as? NetworkInfo
                        buildNetworkView(cancelNetworkInfo)
                        buildInfoView(infoItems)
                    }
                }
            }
        }

        // Makes the back drawable mirror itself in right-to-left layouts.
        resources.getDrawable(R.drawable.back, null).isAutoMirrored = true
        ReplaceMethodProcessor.onClick(findViewById<TextView>(R.id.back_btn)) {
            finish()
        }

        ReplaceMethodProcessor.onClick(copyBtn) {
            // Serialises the whole results map with gson, so the clipboard gets one JSON entry per
            // type name received so far.
            copyToClipboard(gson.toJson(results))
            Toast.makeText(this, getString(R.string.diagnosis_copylog), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Puts every section into its waiting state. It removes old cards, makes each container and
     * title visible, and adds a spinner row with that section's wait text. The network and
     * connector containers get placeholders too, and only buildNetworkView replaces those.
     */
    private fun resetViews() {
        dnsLayout.removeAllViews()
        infoLayout.removeAllViews()
        traceLayout.removeAllViews()
        httpLayout.removeAllViews()
        connectorLayout.removeAllViews()
        pingLayout.removeAllViews()
        pingLayout.visibility = View.VISIBLE
        traceLayout.visibility = View.VISIBLE
        infoLayout.visibility = View.VISIBLE
        dnsLayout.visibility = View.VISIBLE
        dnsTv.visibility = View.VISIBLE
        traceTv.visibility = View.VISIBLE
        pingTv.visibility = View.VISIBLE
        httpTv.visibility = View.VISIBLE
        connectTv.visibility = View.VISIBLE
        httpLayout.visibility = View.VISIBLE
        connectorLayout.visibility = View.VISIBLE
        dnsLayout.addView(buildWaitView(getString(R.string.diagnosis_dnswait)))
        infoLayout.addView(buildWaitView(getString(R.string.diagnosis_netwait)))
        traceLayout.addView(buildWaitView(getString(R.string.diagnosis_tracewait)))

        connectorLayout.addView(buildWaitView(getString(R.string.diagnosis_connwait)))
        pingLayout.addView(buildWaitView(getString(R.string.diagnosis_pingwait)))
        httpLayout.addView(buildWaitView(getString(R.string.diagnosis_httpwait)))
    }

    @SuppressLint("SetTextI18n")
    private fun buildInfoView(items: List<ResultSummary>): View {
        val layout = RoundLinearLayout(this)
        layout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        layout.dividerPadding = 12.dpToPx()
        layout.dividerDrawable = getDrawable(R.drawable.divider)
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        layout.orientation = LinearLayout.VERTICAL
        for (item in items) {
            val itemLayout = LinearLayout(this)
            // Any orientation other than HORIZONTAL gives a vertical row, with the description
            // under the title.
            itemLayout.orientation =
                if (item.orientation == LinearLayout.HORIZONTAL)
                    LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            itemLayout.setPadding(12.dpToPx(), 12.dpToPx(), 12.dpToPx(), 12.dpToPx())
            itemLayout.gravity = Gravity.CENTER_VERTICAL
            val titleTv = TextView(this)
            titleTv.textDirection = View.TEXT_DIRECTION_LOCALE
            var spanString: SpannableString = SpannableString(item.title)
            // Bolds the whole title. The end index falls back to 0 when the title is null.
            spanString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                item.title?.length ?: 0,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            titleTv.textSize = 16f
            titleTv.text = spanString
            titleTv.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            titleTv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemLayout.addView(titleTv)

            // In a horizontal row this weighted spacer takes the free width, pushing the
            // description to the far edge.
            val blankView = View(this)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1f
            blankView.layoutParams = params
            itemLayout.addView(blankView)

            val contentTv = TextView(this)
            contentTv.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            contentTv.textDirection = View.TEXT_DIRECTION_LOCALE
            contentTv.text = item.description
            contentTv.textSize = 14f
            contentTv.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Vertical rows put 12dp between title and description. The params object is the one
            // already set on contentTv, so changing it in place is enough.
            if (item.orientation == LinearLayout.VERTICAL) {
                val params = contentTv.layoutParams as LinearLayout.LayoutParams
                params.topMargin = 12.dpToPx()
            }
            itemLayout.addView(contentTv)

            layout.addView(itemLayout)
        }
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return layout
    }

    /**
     * Builds a placeholder card holding a spinner and the given text. Sizes and margins here are
     * raw pixels (50 by 50 spinner, 30 margins, 120 minimum height), not dp. Every call also makes
     * five section titles visible.
     */
    private fun buildWaitView(title: String): View {
        val layout = RoundLinearLayout(this)
        layout.minimumHeight = 120
        dnsTv.visibility = View.VISIBLE
        connectTv.visibility = View.VISIBLE
        httpTv.visibility = View.VISIBLE
        pingTv.visibility = View.VISIBLE
        traceTv.visibility = View.VISIBLE
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
        val pb = ProgressBar(this)
        val params = RelativeLayout.LayoutParams(50, 50)
        params.marginStart = 30
        params.marginEnd = 30
        layout.gravity = Gravity.CENTER_VERTICAL
        pb.layoutParams = params
        val tv = TextView(this)
        tv.textDirection = View.TEXT_DIRECTION_LOCALE
        tv.text = title
        tv.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        layout.addView(pb)
        layout.addView(tv)
        return layout
    }

    /**
     * Fills infoItems with seven fixed rows and connectItems with one vertical row per connector,
     * then replaces both section cards. With a null result nothing is cleared or redrawn, so the
     * previous content stays.
     */
    private fun buildNetworkView(result: NetworkInfo?) {
        if (null != result) {
            infoItems.clear()
            connectItems.clear()
            infoItems.add(
                ResultSummary(
                    getString(R.string.diagnosis_addipv4), SpannableString(result.ipv4Address)
                )
            )
            infoItems.add(
                ResultSummary(
                    getString(R.string.diagnosis_addipv6), SpannableString(result.ipv6Address)
                )
            )
            infoItems.add(
                ResultSummary(
                    getString(R.string.diagnosis_operator), SpannableString(result.operator)
                )
            )
            infoItems.add(
                ResultSummary(
                    getString(R.string.diagnosis_conntype), SpannableString(result.connectType)
                )
            )
            infoItems.add(
                ResultSummary(
                    getString(R.string.diagnosis_nettype), SpannableString(result.netType)
                )
            )
            infoItems.add(
                ResultSummary(
                    getString(R.string.diagnosis_signal), SpannableString(result.signalStrength)
                )
            )
            infoItems.add(ResultSummary(getString(R.string.diagnosis_proxy), SpannableString(result.proxy)))

            // Connector titles are numbered from 1, so the second connector's title is the
            // diagnosis_connect text followed by 2.
            var index = 1
            for (connector in result.connectors) {
                connectItems.add(
                    ResultSummary(
                        getString(R.string.diagnosis_connect) + index, SpannableString(
                            getString(R.string.diagnosis_name) + ": " + connector.name + "\n" + getString(
                                R.string.diagnosis_ipv4
                            ) + ": " + connector.ipv4 + "\n" + getString(R.string.diagnosis_ipv6) + ": " + connector.ipv6 + "\n" + getString(
                                R.string.diagnosis_mtu
                            ) + ": " + connector.mtu
                        ), LinearLayout.VERTICAL
                    )
                )
                index++
            }
            infoLayout.removeAllViews()
            infoLayout.addView(buildInfoView(infoItems))
            connectorLayout.removeAllViews()
            // With no connectors the connector title is hidden and no card is added.
            if (connectItems.size == 0) {
                connectTv.visibility = View.GONE
            } else {
                connectTv.visibility = View.VISIBLE
                connectorLayout.addView(buildInfoView(connectItems))
            }
        }
    }

    /**
     * Handles one callback result by its type. INFO rebuilds the network sections. DNS, PING, HTTP
     * and TRACEROUTE expect a list, map each element to a row and replace that section's card.
     * Other types, CANCEL included, change nothing here apart from the scroll.
     */
    private fun handleResult(type: UserDiagnosisType, result: Any) {
        when (type) {
            UserDiagnosisType.INFO -> buildNetworkView(result as? NetworkInfo)

            UserDiagnosisType.DNS -> {
                dnsItems.clear()
                (result as? List<*>)?.forEach {
                    val pingResult = it as? PingResult
                    dnsItems.add(
                        if (null == pingResult) ResultSummary("none", SpannableString("none"), LinearLayout.VERTICAL)
                        else createPingResultItem(pingResult, this@UserDiagnosisActivity)
                    )
                }
                dnsLayout.removeAllViews()
                // An empty list hides the DNS title, but an empty card is still added below.
                if (dnsItems.size == 0) {
                    dnsTv.visibility = View.GONE
                }
                dnsLayout.addView(buildInfoView(dnsItems))
            }

            UserDiagnosisType.PING -> {
                pingItems.clear()
                (result as? List<*>)?.forEach {
                    val pingResult = it as? PingResult
                    pingItems.add(
                        if (null == pingResult) {
                            ResultSummary("none", SpannableString("none"), LinearLayout.VERTICAL)
                        } else
                            createPingResultItem(
                                pingResult, this@UserDiagnosisActivity
                            )
                    )
                }
                pingLayout.removeAllViews()
                if (pingItems.size == 0) {
                    pingTv.visibility = View.GONE
                }
                pingLayout.addView(buildInfoView(pingItems))
            }

            UserDiagnosisType.HTTP -> {
                httpItems.clear()
                (result as? List<*>)?.forEach {
                    val httpPing = it as? HttpPing
                    httpItems.add(
                        if (null == httpPing) ResultSummary("none", SpannableString("none"), LinearLayout.VERTICAL)
                        else createHttpPingItem(httpPing, this@UserDiagnosisActivity)
                    )
                }
                httpLayout.removeAllViews()
                if (httpItems.size == 0) {
                    httpTv.visibility = View.GONE
                }
                httpLayout.addView(buildInfoView(httpItems))
            }

            UserDiagnosisType.TRACEROUTE -> {
                traceItems.clear()
                (result as? List<*>)?.forEach {
                    val traceResult = it as? TracerouteResult
                    // The raw response is preferred, and toUIString is used only when response is
                    // null. content is null when the element is not a TracerouteResult.
                    val content = traceResult?.response ?: traceResult?.toUIString()
                    // The title becomes the text "null" when the element is not a
                    // TracerouteResult, since toString on a null receiver returns "null".
                    traceItems.add(
                        ResultSummary(
                            traceResult?.host.toString(), SpannableString(content), LinearLayout.VERTICAL
                        )
                    )
                }
                if (traceItems.size == 0) {
                    traceTv.visibility = View.GONE
                }
                traceLayout.removeAllViews()
                traceLayout.addView(buildInfoView(traceItems))
            }

            else -> {}
        }
        // The 50 ms delay gives the new card time to be laid out before scrolling, so the scroll
        // reaches the real bottom.
        contentSV.postDelayed({
            scrollToBottom()
        }, 50)
    }

    private fun scrollToBottom() {
        contentSV.fullScroll(ScrollView.FOCUS_DOWN)
    }

    /**
     * Stops the diagnosis when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        UserDiagnosisManager.stopDiagnosis()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the back press after the default back handling has run.
        ClickReporter.reportBackPressed()
    }

    private fun copyToClipboard(text: CharSequence) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The package name is the clip label, and the given text is the clip content.
        val clip = ClipData.newPlainText(getPackageName(), text)
        clipboard.setPrimaryClip(clip)
    }
}
