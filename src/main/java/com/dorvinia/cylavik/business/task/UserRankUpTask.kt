/*
 * Shows a rank-up celebration dialog built from a JSON string that carries a rank field. The
 * constructor parses the rank as an integer only to set queue priority; execute parses the JSON
 * again as a string, plays a sound effect, picks an SVGA asset by rank band and language, and
 * hands decoding to RankSvgaParseCompletion, which draws the rank text into the animation and
 * starts it. RankSvgaCallback keeps the animation running after it finishes. Each path that shows
 * no dialog, exceptions included, calls notifyBossClosed, and a shown dialog calls it on dismiss.
 */
package com.dorvinia.cylavik.business.task

import android.app.Dialog
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

import org.json.JSONObject

class UserRankUpTask(val data: String?) : SimpleTaskQueue.Worker() {

    private var rank: Int = 0

    init {
        // A null data string or malformed JSON leaves rank at 0, and a missing or non-numeric
        // field also gives 0 through optInt's fallback.
        rank = try {
            data?.let { JSONObject(it).optInt("rank", 0) } ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Priority grows with rank: rank 25 gives 33, and any parse failure gives 8.
     */
    override fun getPriority(): Int = rank + 8

    override fun execute(baseActivity: AppCompatActivity) {
        if (data == null) {
            notifyBossClosed()
            return
        }
        try {
            ReplaceMethodProcessor.playMusicOrSoundEffect("A4")
            // Read as a string so the raw value, such as "25", both selects the band and is the
            // text drawn into the animation.
            val rank = JSONObject(data).optString("rank")
            // A missing rank field gives an empty string from optString, which skips the dialog.
            if (rank.isNotEmpty()) {
                val parser = SVGAParser(baseActivity)
                val dialog =
                    Dialog(baseActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                dialog.setContentView(R.layout.dialog_user_rank_up)
                val svgaImage: SVGAImageView = dialog.findViewById(R.id.v_svga)
                parser.decodeFromAssets(getRankSvgaPath(rank),
                    RankSvgaParseCompletion(rank, svgaImage))
                dialog.findViewById<View>(R.id.tv_close).run {
                    background = AppStyleBackground.Factory.primaryStyle()
                    ReplaceMethodProcessor.onClick(this) {
                        dialog.dismiss()
                    }
                }

                // Any dismissal, from the close button or otherwise, calls notifyBossClosed, so
                // the worker ends only when the dialog goes away.
                dialog.setOnDismissListener {
                    notifyBossClosed()
                }
                DialogController(baseActivity, dialog).show()
            } else {
                notifyBossClosed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            notifyBossClosed()
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun getRankSvgaPath(rank: String): String {
        // Bands of ten map to files 1 to 6: 25 gives "3.svga", 50 and above give "6.svga", and
        // negatives fall into band 1.
        val rankLevel = rank.toIntOrNull()?.run {
            when {
                this < 10 -> "1"
                this < 20 -> "2"
                this < 30 -> "3"
                this < 40 -> "4"
                this < 50 -> "5"
                else -> "6"
            }
        }?.let { "$it.svga" }
        // Language picks the ar/ or en/ folder, so rank 25 in Arabic becomes svga/rank/ar/3.svga;
        // a non-numeric rank gives an empty path.
        return rankLevel?.let { "svga/rank/${if (LanguageManager.isArabic()) "ar/" else "en/"}$it" }.orEmpty()
    }

    /**
     * Builds the drawable once decoding completes, layering the rank string over the animation
     * with separate bold fill and stroke paints, both at text size 65.
     */
    class RankSvgaParseCompletion(
        private val rank: String,
        private val view: SVGAImageView
    ) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val dynamicItem = SVGADynamicEntity()
            val text = rank
            val fillPaint = TextPaint().apply {
                color = 0xFFFFF26E.toInt()
                typeface = Typeface.DEFAULT_BOLD
                textSize = 65f
            }
            val strokePaint = TextPaint().apply {
                isAntiAlias = true
                strokeWidth = dpToPx(1f)
                typeface = Typeface.DEFAULT_BOLD
                style = Paint.Style.FILL_AND_STROKE
                color = 0xFF3A3A3A.toInt()
                textSize = 65f
            }
            // The text is bound to the element whose key in the SVGA file is "key".
            dynamicItem.addDynamicText("key", text, fillPaint, strokePaint)
            view.setImageDrawable(SVGADrawable(videoItem, dynamicItem))
            view.setCallback(RankSvgaCallback(videoItem, view))
            view.startAnimation()
        }

        /**
         * A failed decode leaves the view without a drawable, while the dialog still shows and
         * closes normally.
         */
        override fun onError() {}

        /**
         * Holds the decoded video so its frame count can be checked on each finish; since every
         * later finish jumps back again, the frames from 22 onward keep looping.
         */
        class RankSvgaCallback(
            private val videoItem: SVGAVideoEntity,
            private val view: SVGAImageView
        ) : SVGACallback {
            override fun onPause() {}

            /**
             * The jump happens only when videoItem.frames is above 21. Otherwise playback stays
             * finished.
             */
            override fun onFinished() {
                // 播放结束后从第22帧继续播放
                if (videoItem.frames > 21) {
                    view.stepToFrame(22, true)
                }
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {}

        }
    }
}
