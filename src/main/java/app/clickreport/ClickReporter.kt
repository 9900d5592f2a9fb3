/*
 * Reports click and back-press events to CobraReporter under event id 0, each as a map with button
 * text, cost, type and view class name. reportObjectClick checks that its argument is a View and
 * forwards it to reportClick, otherwise logging a warning and sending an ApmReporter report
 * instead. reportBackPressed sends a fixed record with zero cost and TYPE_BACK.
 */
package app.clickreport

import android.view.View
import android.widget.TextView
import com.zentezo.component.tekiapm.cobra.CobraReporter
import kotlin.jvm.JvmStatic
import logging2.TekiLogger
import report2.ApmReporter

/**
 * <p> 点击事件的打点上报</p>
 * <p> CobraReporter.reportEvent 参数含义：</p>
 * button: 点击的 view 的文本
 * cost: 点击耗时
 * type: 点击类型
 * name: 点击的 view 的类名
 */
object ClickReporter {

    private const val TAG = "CobraClickReport"
    const val TYPE_CLICK = 0
    const val TYPE_BACK = 1

    @JvmStatic
    fun reportClick(view: View?, costTime: Long, type: Int) {
        view?.run {
            // Views that are not TextViews report an empty button text, while a Button, being a
            // TextView subclass, reports its label.
            var text = ""
            if (this is TextView) {
                text = this.text.toString()
            }
            // canonicalName is null for anonymous or local classes, so name can be null in the
            // reported map.
            val name = view::class.java.canonicalName
            TekiLogger.debug(TAG, "onClick costTime:${costTime}, text:${text}, type:${type}, name: ${name}")
            CobraReporter.reportEvent(0, mapOf("button" to text, "cost" to costTime, "type" to type, "name" to name))
        }
    }

    @JvmStatic
    fun reportBackPressed() {
        val text = "回退键"
        val name = "回退键"
        // Here cost is an Int 0, whereas reportClick passes a Long.
        val costTime = 0
        val type = TYPE_BACK
        TekiLogger.debug(TAG, "onClick reportOnBackPressed")
        CobraReporter.reportEvent(0, mapOf("button" to text, "cost" to costTime, "type" to type, "name" to name))
    }

    @JvmStatic
    fun reportObjectClick(anyObject: Any?, costTime: Long, type: Int) {
        anyObject?.run {
            if (anyObject !is View) {
                TekiLogger.warn(TAG, "onClick receive non-view object, type $type: ${anyObject::class.java.name}")
                ApmReporter.report(
                    "cobra",
                    "report",
                    "receive non-view object, type $type: ${anyObject::class.java.name}")
            } else {
                reportClick(anyObject as View, costTime, type)
            }
        }

    }
}
