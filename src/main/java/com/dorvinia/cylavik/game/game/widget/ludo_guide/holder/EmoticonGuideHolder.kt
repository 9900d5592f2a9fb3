/*
 * Shows a two-emoticon prompt during a ludo game. createView inflates the layout and wires the
 * clicks, bindData reads a JSON payload that picks the title and the two emoticons, and
 * onProgressUpdate drains both progress bars together. The view fields and emoticon ids are shared
 * between these steps, so createView has to run before bindData, or the bound text and images have
 * no views to land in. Tapping an emoticon with a bound id sends it through the live comment
 * controller, reports the result to the model and to analytics, then dismisses; onShown reports
 * the exposure.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.reportElementClick
import com.dorvinia.cylavik.game.game.report.reportTitleClick
import com.dorvinia.cylavik.game.game.widget.def.LudoGuideType
import com.dorvinia.cylavik.game.game.widget.ludo_guide.LudoGuideModel
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveCommentController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class EmoticonGuideHolder(scope: CoroutineScope, model: LudoGuideModel) :
    LudoGuide.LudoGuideStep(scope, model) {

    private var progressBar1: ProgressBar? = null
    private var emoticon1Image: ImageView? = null
    /**
     * Stays 0 until bindData reads a two-item expressions array; the click handler treats 0 as
     * unbound.
     */
    private var emoticon1Id: Long = 0

    private var progressBar2: ProgressBar? = null
    private var emoticon2Image: ImageView? = null
    private var emoticon2Id: Long = 0

    private var titleView: TextView? = null

    // 1: kill title, 2: be-killed title
    private var type: Int = 1

    override fun createView(parent: ViewGroup, inflater: LayoutInflater): View {
        val containerView =
            inflater.inflate(R.layout.view_ludo_guide_emoticon, parent, false)

        // The check icon only flips its own image and reports the click; unlike the emoticons, it
        // does not dismiss the guide.
        containerView.findViewById<ImageView>(R.id.ic_check)?.let {
            ReplaceMethodProcessor.onClick(it) { view ->
                toggleCheckImage(view as ImageView)
                reportElementClick(
                    elementName = "今日不再提示",
                    title = guideTitle(),
                    targetUserId = user?.userId ?: "0",
                    emoticonId = emoticon1Id.toString(),
                )
            }
        }
        titleView = containerView.findViewById(R.id.title)
        progressBar1 = containerView.findViewById(R.id.progress_emoticon_1)
        progressBar2 = containerView.findViewById(R.id.progress_emoticon_2)
        containerView.findViewById<ImageView>(R.id.iv_emoticon_1)?.let {
            emoticon1Image = it
            ReplaceMethodProcessor.onClick(it) {
                // An id of 0 means no emoticon was bound, so nothing is sent or reported, but the
                // guide still closes below.
                if (emoticon1Id != 0L) {
                    PCLiveCenter.center?.getController<LiveCommentController>(ControllerType.COMMENT)
                        ?.sendEmotionMessage(
                            emotionId = emoticon1Id.toString(),
                            callback = null
                        )
                    // Tells the model an emoticon was sent, passing this step's tag; the message
                    // is sent with no callback, so this does not wait for its result.
                    model.sendSocialInteractResult2(LudoGuideType.SendEmoticon, tag)
                    reportElementClick(
                        elementName = "表情",
                        title = guideTitle(),
                        targetUserId = user?.userId ?: "0",
                        emoticonId = emoticon1Id.toString(),
                    )
                }
                dismiss()
            }
        }
        containerView.findViewById<ImageView>(R.id.iv_emoticon_2)?.let {
            emoticon2Image = it
            ReplaceMethodProcessor.onClick(it) {
                if (emoticon2Id != 0L) {

                    PCLiveCenter.center?.getController<LiveCommentController>(ControllerType.COMMENT)
                        ?.sendEmotionMessage(
                            emotionId = emoticon2Id.toString(),
                            callback = null
                        )
                    model.sendSocialInteractResult2(LudoGuideType.SendEmoticon, tag)
                    reportElementClick(
                        elementName = "表情",
                        title = guideTitle(),
                        targetUserId = user?.userId ?: "0",
                        emoticonId = emoticon2Id.toString(),
                    )
                }
                dismiss()
            }
        }

        return containerView
    }

    override fun bindData(data: String?) {
        data?.let {
            val json = JSONObject(it)
            // A missing type defaults to 1. Values other than 1 or 2 are stored but leave the
            // title text unchanged, and guideTitle treats them like 1.
            type = json.optInt("type", 1)
            if (type == 1) {
                titleView?.text =
                    getLocalizedString(R.string.social_ludo_guide_title_kill)
            } else if (type == 2) {
                titleView?.text =
                    getLocalizedString(R.string.social_ludo_guide_title_be_killed)
            }

            val array = json.optJSONArray("expressions")
            // Only an array of exactly two items is used; any other length, or a missing array,
            // leaves the previous images and ids in place.
            if (array != null && array.length() == 2) {
                val emoticon1 = array.getJSONObject(0)

                emoticon1Image?.loadImage(emoticon1.optString("url"))
                // getLong throws if id is missing or not numeric, while a missing url only yields
                // optString's empty string.
                emoticon1Id = emoticon1.getLong("id")

                val emoticon2 = array.getJSONObject(1)
                emoticon2Image?.loadImage(emoticon2.optString("url"))
                emoticon2Id = emoticon2.getLong("id")

            }
        }
    }

    override fun onShown() {
        super.onShown()
        reportTitleClick(title = guideTitle(), targetUserId = user?.userId ?: "0")
    }

    override fun onProgressUpdate(progress: Float) {
        // Inverts progress into a percentage, e.g. 0.25 gives 75, and both bars always show the
        // same value.
        val value = (100 * (1 - progress)).toInt()
        progressBar1?.progress = value
        progressBar2?.progress = value
    }

    private fun guideTitle(): String {
        // Analytics title for this guide; any type except 2 counts as the kill case.
        return if (type == 2)
            "被吃棋表情引导弹窗"
        else
            "吃棋表情引导弹窗"
    }
}
