/*
 * Swaps in a report channel that records each event, then drives ClickReporter and checks the last
 * event recorded. Click values go out as the cobra event with trace 0, and a click on something
 * that is not a view becomes an SDK error report instead.
 */
package app.clickreport

import android.view.View
import android.widget.TextView
import com.zentezo.component.tekiapm.cobra.CobraReporter
import com.zentezo.component.tekiapm.report.ReportChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import report2.ApmReporter

@RunWith(RobolectricTestRunner::class)
class ClickReporterTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun captureReports() {
        ApmReporter.setReportChannel(object : ReportChannel {
            override fun report(eventId: String, content: Map<String, Any?>) {
                sent.add(eventId to content)
            }

            override fun reportRealtime(eventId: String, content: Map<String, Any?>) = true
        })
        CobraReporter.markActive()
    }

    private fun lastCobraValue(): Map<*, *> {
        val (eventId, content) = sent.last()
        assertEquals("EVENT_INFRA_TEKI_APM_COBRA", eventId)
        // Every click value is checked to go out with trace 0.
        assertEquals(0, content["trace"])
        return content["value"] as Map<*, *>
    }

    @Test
    fun clickReportsTheViewsTextCostTypeAndClass() {
        val context = RuntimeEnvironment.getApplication()
        // TYPE_BACK goes out as type 1, and the view's class name as name.
        ClickReporter.reportClick(TextView(context).apply { text = "Send" }, 35L, ClickReporter.TYPE_BACK)
        assertEquals(
            mapOf("button" to "Send", "cost" to 35L, "type" to 1, "name" to "android.widget.TextView"),
            lastCobraValue()
        )

        // a view without text is sent with an empty button; a null view sends nothing
        ClickReporter.reportClick(View(context), 5L, ClickReporter.TYPE_CLICK)
        assertEquals("", lastCobraValue()["button"])
        val count = sent.size
        // A null view must add no event at all, so the count stays the same.
        ClickReporter.reportClick(null, 5L, ClickReporter.TYPE_CLICK)
        assertEquals(count, sent.size)
    }

    @Test
    fun backPressIsAClickOnTheBackKeyAndNonViewsAreOnlyAnError() {
        ClickReporter.reportBackPressed()
        // The back key has no view: the fixed back-key label fills both button and name, with cost
        // 0 and type 1.
        assertEquals(mapOf("button" to "回退键", "cost" to 0, "type" to 1, "name" to "回退键"), lastCobraValue())

        // The error message names the class of the object clicked, here java.lang.String.
        ClickReporter.reportObjectClick("not a view", 1L, 0)
        val (eventId, content) = sent.last()
        assertEquals("EVENT_INFRA_SDK_ERROR", eventId)
        assertEquals("cobra", content["module"])
        assertTrue((content["msg"] as String).contains("java.lang.String"))
    }
}
