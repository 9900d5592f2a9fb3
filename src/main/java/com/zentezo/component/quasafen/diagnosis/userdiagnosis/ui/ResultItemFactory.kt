/*
 * Turns HTTP ping and plain ping results into ResultSummary rows, each with the host as title and
 * a multi-line SpannableString as description. Each builder writes the labelled lines and appends
 * the score with a localized level label. It then bolds the labels and colors the level label.
 * Spans are placed by searching the finished text, so the text must be complete before any span is
 * applied.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import com.zentezo.component.quasafen.diagnosis.R
import com.zentezo.component.quasafen.diagnosis.entity.HttpPing
import com.zentezo.component.quasafen.ping.PingResult
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.math.roundToInt

/**
 * Bolds only the first match of targets and leaves the text unchanged when there is none. For
 * "successRate:" at the start, the span covers indices 0 to 12.
 */
private fun applyBoldSpan(spannable: SpannableString, targets: String) {
    BlockTracer2.enter(61257)
    val text = spannable.toString()
    if (text.indexOf(targets) != -1) {
        val start = text.indexOf(targets)
        val end = start + targets.length
        spannable.setSpan(StyleSpan(Typeface.BOLD),start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    BlockTracer2.exit(61257)
}

/**
 * Uses the system display metrics rather than a Context's and rounds to the nearest pixel: 12 dp
 * at density 2.625 is 31.5, which becomes 32.
 */
fun Int.dpToPx(): Int {
    BlockTracer2.enter(61258)
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).roundToInt()
    BlockTracer2.exit(61258)
    return px
}

/**
 * Levels 1, 2 and 3 map to the good, medium and bad labels, and any other level, including 0, maps
 * to unavailable. A score of 90f at level 1 gives "90.0, " followed by the good label.
 */
private fun buildScoreText(context: Context,score:Float,scoreLevel:Int):String{
    BlockTracer2.enter(61254)
    val scoreText = when (scoreLevel) {
        1 -> "$score, ${context.getString(R.string.diagnosis_score_good)}"
        2 -> "$score, ${context.getString(R.string.diagnosis_score_medium)}"
        3 -> "$score, ${context.getString(R.string.diagnosis_score_bad)}"
        else -> "$score, ${context.getString(R.string.diagnosis_score_unavailable)}"
    }
    BlockTracer2.exit(61254)
    return scoreText
}

private fun applyScoreColor(context: Context,spannable: SpannableString,scoreLevel: Int) {
    BlockTracer2.enter(61256)
    // Picks the same label string as buildScoreText so the label can be found again in the text.
    // Color.BLUE marks medium and Color.RED marks any other level.
    val (color, sub) = when (scoreLevel) {
        1 -> Color.parseColor("#FF2EA833") to context.getString(R.string.diagnosis_score_good)
        2 -> Color.BLUE to context.getString(R.string.diagnosis_score_medium)
        3 -> Color.parseColor("#FFFF9800") to context.getString(R.string.diagnosis_score_bad)
        else -> Color.RED to context.getString(R.string.diagnosis_score_unavailable)
    }
    val text = spannable.toString()
    // Only the first match of the label is colored, wherever in the text it falls.
    if (text.indexOf(sub) != -1) {
        val start = text.indexOf(sub)
        val end = start + sub.length
        spannable.setSpan(ForegroundColorSpan(color), start,end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    BlockTracer2.exit(61256)
}

private fun buildHttpPingItem(httpPing: HttpPing, context: Context): ResultSummary {
    BlockTracer2.enter(61255)
    val title = httpPing.host
    // The success rate is scaled and truncated, so 0.987 shows as 98%.
    val description =
        SpannableString(
            "successRate:${(httpPing.successRate * 100).toInt()}%\navg:${httpPing.avg}ms\nscore:${buildScoreText(context, httpPing.score,httpPing.scoreLevel)}"
        )
    applyBoldSpan(description, "avg:")
    applyBoldSpan(description, "successRate:")
    applyBoldSpan(description, "score:")
    applyScoreColor(context, description, httpPing.scoreLevel)

    val shortItem = ResultSummary(title,description, 1)
    BlockTracer2.exit(61255)
    return shortItem

}

private fun buildPingResultItem(result: PingResult ,context: Context) : ResultSummary {
    BlockTracer2.enter(61253)
    val title = result.host
    val description =
            SpannableString(
                "ip:${result.ip}\nresponse:${result.response}\nscore:${buildScoreText(context, result.score,result.scoreLevel)}"
            )
    applyBoldSpan(description, "ip:")
    applyBoldSpan(description, "response:")
    applyBoldSpan(description, "score:")
    applyScoreColor(context, description, result.scoreLevel)

    val shortItem = ResultSummary(title,description, 1)
    BlockTracer2.exit(61253)
    return shortItem
}

internal fun createHttpPingItem(httpPing: HttpPing, context: Context): ResultSummary {
    BlockTracer2.enter(61260)
    val item = buildHttpPingItem(httpPing, context)
    BlockTracer2.exit(61260)
    return item
}

internal fun createPingResultItem(result: PingResult, context: Context): ResultSummary {
    BlockTracer2.enter(61259)
    val item = buildPingResultItem(result, context)
    BlockTracer2.exit(61259)
    return item
}
