/*
 * Binds a RecyclerView card that offers four game modes: quick match, a fast/classic pair, and
 * two-versus-two. bind stores each mode's game and config ids in the holder's fields, reads costs
 * through loadCosts, and shows or hides the level-lock mask from the 2v2 level limit.
 * updateLevelLock can later re-check that mask against a new level. bind ends by requesting the
 * gesture guide twice, once through the A/B-gated path and once from the card's own flags; both
 * paths show the same SVGA view.
 */
package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.homepage.bean.GameModeInfo
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.abtest.guide.UserGuideABTest
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.bean.FastAndClassicGameModeData
import com.dorvinia.cylavik.game.game.bean.FourGameModeCard
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class FourGameModeViewHolder(inflater: LayoutInflater, val parentView: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.four_game_mode_layout, parentView, false)) {

    /**
     * Costs start at 0. bind never resets these fields, so a field keeps its old value when a
     * newly bound card lacks that mode.
     */
    var quickMatchCost = 0
    var twoVsTwoCost = 0
    var cheapestCost = 0
     private var currentLevel: Int = 0
    private var isUnlocked: Boolean = false

     var quickMatchGameId: String = ""
     var quickMatchConfigId: String = ""
    var fastClassicGameId: String = ""
    var twoVsTwoGameId: String = ""
    var twoVsTwoConfigId: String = ""
     var cheapestConfigId: String = ""

    /**
     * The type picks the source: 0 is quick match, 1 is the fast/classic pair, and 2 is 2v2. For
     * type 1, gameModeInfo is ignored and only fastAndClassicData is read.
     */
    private fun loadCosts(type: Int, gameModeInfo: GameModeInfo, fastAndClassicData: FastAndClassicGameModeData?) {
        when (type) {
            1 -> {
                if (fastAndClassicData != null) {
                    val quickGameModeInfo = fastAndClassicData.quickModeData.subGameModeInfoList
                    val classicGameModeInfo = fastAndClassicData.classicModeData.subGameModeInfoList

                    // -1 marks a cost that was not found in the first sub-mode's first config.
                    var cost1 = -1
                    var configId1 = ""

                    var cost2 = -1
                    var configId2 = ""

                    if (!quickGameModeInfo.isNullOrEmpty()) {
                        quickGameModeInfo[0].gameConfigList?.let { quickConfig ->
                            if (quickConfig.isEmpty()) return@let
                            val config = quickConfig[0]
                            cost1 = config.cost ?: -1
                            configId1 = config.configId?.toString() ?: ""
                        }
                    }

                    if (!classicGameModeInfo.isNullOrEmpty()) {
                        classicGameModeInfo[0].gameConfigList?.let { classicConfig ->
                            if (classicConfig.isEmpty()) return@let
                            val config = classicConfig[0]
                            cost2 = config.cost ?: -1
                            configId2 = config.configId?.toString() ?: ""
                        }
                    }

                    // Quick wins only when its cost is known and strictly lower, or when the
                    // classic cost is missing. With 50 vs 100, quick gives 50. With 100 vs 100,
                    // classic wins the tie. With both missing, cheapestCost is -1 and the config
                    // id is empty.
                    val pickQuick = cost2 < 0 || (cost1 >= 0 && cost1 < cost2)
                    cheapestCost = if (pickQuick) cost1 else cost2
                    cheapestConfigId = if (pickQuick) configId1 else configId2
                }
            }

            else -> {
                // Only the first sub-mode's first config counts. A null anywhere in the chain
                // leaves the target field unchanged.
                val cost = gameModeInfo.subGameModeInfoList?.firstOrNull()?.gameConfigList?.firstOrNull()?.cost

                cost?.let {
                    when (type) {
                        // Type 1 never reaches this branch, so the else arm only covers types
                        // outside 0–2.
                        0 -> quickMatchCost = it
                        2 -> twoVsTwoCost = it
                        else -> {}
                    }
                }
            }
        }
    }

    private fun showLudoGuide() {
        Logz.tag("AppUserGuide").d("showLudoGuide is called")
        // The guide is shown only when the A/B data is present and on the default plan, and only
        // after the guide controller's callback runs. In that case the source is null, so exposure
        // is tracked.
        UserGuideABTest.instance.whenReady {
            if (it != null && it.isUserGuideDefaultPlan()) {
                AppGuideDataController.checkStartedNodeFromType(
                    AppUserGuide.Type.LudoGuide
                ) { userGuide ->
                    Logz.tag("AppUserGuide").d(
                        "showLudoGuide is called: node = ${toJsonString(userGuide)}" +
                                " abData = ${toJsonString(it)}" +
                                " isDefaultPlan = ${it.isUserGuideDefaultPlan()}"
                    )

                    showSvgaGuide(true, null)
                }
            }
        }
    }

    /**
     * A source of 4 moves the view to the second set of guidelines and skips exposure tracking.
     * Any other source, including null, uses the first set and is tracked.
     */
    private fun showSvgaGuide(showSvgGuide: Boolean, source: Int? = null) {
        if (showSvgGuide) {
            Logz.tag("AppUserGuide").d("show svg LudoGuide is called: source =$source" )

            itemView.findViewById<SVGAImageView>(R.id.guide_svga)?.let { svgaImageView ->
                val layoutParams = svgaImageView.layoutParams
                // The layout params are changed in place, which is why requestLayout runs at the
                // end.
                adjustGuideConstraints(layoutParams, source)

                LayoutDirectionUtils.mirrorIfRtl(svgaImageView)

                SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", svgaImageView)
                svgaImageView.visibility = View.VISIBLE

                if (source != 4) {
                    CobubEventTracker.trackElementExposure(
                        elementName = "battle knight游戏手势引导",
                        title = "玩游戏页",
                        exclusiveId = "EE2023051804",
                        source = source?.toString(),
                    )
                }
                svgaImageView.requestLayout()
            }
        }
    }

    //游戏手势引导
    private fun adjustGuideConstraints(layoutParams: ViewGroup.LayoutParams, source: Int? = null) {
        (layoutParams as? ConstraintLayout.LayoutParams).let { params ->
            if (source == 4) {
                // -1 is ConstraintLayout's unset value. It clears the bottom anchor so the view
                // hangs from the top guideline only. If the params are not ConstraintLayout
                // params, the cast gives null and nothing changes.
                params?.startToStart = R.id.guide_start_gl2
                params?.topToTop = R.id.guide_top_gl2
                params?.bottomToBottom = -1
            } else {
                // This mirrors the other branch: the view is anchored to the bottom guideline and
                // the top anchor is cleared.
                params?.startToStart = R.id.guide_start_gl
                params?.bottomToBottom = R.id.guide_bottom_gl
                params?.topToTop = -1
            }
        }
    }

    /**
     * A level at or above the limit unlocks the card. For example, with a limit of 10, level 9
     * shows the mask and the tip, while level 10 hides the mask.
     */
    fun updateLevelLock(newLevel: Int,userLevelLimit: Int) {
        val nextLevel = currentLevel + 1
        currentLevel = newLevel

        if (newLevel >= userLevelLimit) {
            isUnlocked = true
            itemView.findViewById<Group>(R.id.group_mask_lock).visibility = View.GONE
        } else {
            itemView.findViewById<Group>(R.id.group_mask_lock).visibility = View.VISIBLE
            isUnlocked = false
            itemView.findViewById<StrokeStyleTextView>(R.id.unlock_tip).text =
                getFormattedString(R.string.game_unlock_level_tip, userLevelLimit)
        }
    }

    fun bind(item: FourGameModeCard, myLevel: Int) {
        // The level is stored before any lock check, so updateLevelLock compares later updates
        // against this value.
        currentLevel = myLevel

        item.mQuickMatchGame?.let { inner ->
            quickMatchGameId = inner.gameId.toString()
            quickMatchConfigId = inner.gameConfigId.toString()

            loadCosts(0, inner, null)
        }

        item.mFastAndClassicData?.let {
            fastClassicGameId = it.quickModeData.gameId.toString()
            // quickModeData is passed only to satisfy the signature; the type-1 path reads costs
            // from item.mFastAndClassicData.
            loadCosts(1, it.quickModeData, item.mFastAndClassicData)
        }


        item.m2V2GameGame?.let { inner ->
            twoVsTwoGameId = inner.gameId.toString()
            twoVsTwoConfigId = inner.gameConfigId.toString()

            // A missing level limit counts as 0, which leaves the card unlocked. When the card has
            // no 2v2 entry, the mask and isUnlocked are not touched.
            if (myLevel < (inner.userLevelLimit ?: 0)) {
                itemView.findViewById<Group>(R.id.group_mask_lock).visibility = View.VISIBLE
                itemView.findViewById<StrokeStyleTextView>(R.id.unlock_tip).text =
                    getFormattedString(R.string.game_unlock_level_tip, inner.userLevelLimit ?: 0)
            } else {
                itemView.findViewById<Group>(R.id.group_mask_lock).visibility = View.GONE
            }
            isUnlocked = myLevel >= (inner.userLevelLimit ?: 0)
            loadCosts(2, inner, null)
        }

        // The A/B-gated guide may show asynchronously. The following call does nothing when the
        // card's showSvgaGuide flag is false.
        showLudoGuide()

        showSvgaGuide(item.showSvgaGuide, item.svgaGuideSource)
    }
}
