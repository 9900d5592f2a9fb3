/*
 * Shows the prizes for tomorrow's sign-in by switching between a special single-goods layout and
 * one of seven prize views chosen by prize count. Margins and heights are scaled from a 375dp
 * design width to the real device width. setPrizes sets prizeIndex before the margin helpers read
 * it, then reveals the OK button after a delay. For the beginner sign-in scene it also plays a
 * one-time guide animation.
 */
package com.dorvinia.cylavik.reward.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setBottomMargin
import com.dorvinia.cylavik.ext.setTopMargin
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.reward.helper.isSpecialType
import com.dorvinia.cylavik.reward.view.PrizeGroupView
import com.dorvinia.cylavik.reward.view.provider.FivePrizeView
import com.dorvinia.cylavik.reward.view.provider.FourPrizeView
import com.dorvinia.cylavik.reward.view.provider.SixPrizeView
import com.dorvinia.cylavik.reward.view.provider.ThreePrizeView
import com.dorvinia.cylavik.reward.view.provider.TwoPrizeView
import com.dorvinia.cylavik.rewards.R
import com.dorvinia.cylavik.store.store.view.widgets.GoodsPreviewWidget
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt
import app.activities.prize.PrizeItem
import app.reward.dialog.RewardDialogTracker

class TomorrowPrizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    // Inflates the layout into this view, so the findViewById calls in later property
    // initializers, such as prizeViews, can find their children.
    View.inflate(context, R.layout.tomorrow_prize_view, this)
    findViewById<PrizeItemView>(R.id.single_prize_view).updateNameVisibility()
  }

  /**
   * Index into prizeViews of the visible prize view; setPrizes writes it and both margin helpers
   * read it.
   */
  private var prizeIndex = 0

  private fun updateRewardTitleMargin() {
    val deviceWidth = ScreenUtils.getDeviceWidth(context)
    val margin = when (prizeIndex) {
      // Multiplying before dividing keeps integer precision; at 1080px width and density 3, -48 *
      // 1080 / 1125 truncates to -46px.
      0 -> -dpToPx(16f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
      1 -> dpToPx(24f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
      // Two to six prizes share one negative margin; seven or more fall to the else branch.
      2, 3, 4, 5 -> -dpToPx(24f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
      else -> dpToPx(10f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
    }
    findViewById<ImageView>(R.id.reward_title).setBottomMargin(margin)
  }

  /**
   * Pushes the OK area down by 14dp for one prize and 64dp for two, scaled by device width; all
   * other counts get zero.
   */
  private fun updateOkLayoutMargin() {
    val deviceWidth = ScreenUtils.getDeviceWidth(context)
    val margin = when (prizeIndex) {
      0 -> dpToPx(14f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
      1 -> dpToPx(64f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
      else -> dpToPx(0f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
    }
    findViewById<ConstraintLayout>(R.id.ok_state_layout).setTopMargin(margin)
  }

  fun hide() {
    this.setVisibleOrGone(false)
  }

  fun show() {
    // Reported on every call, so calling show repeatedly is counted each time.
    RewardDialogTracker.reportTomorrowRewardDialog()
    this.setVisibleOrGone(true)
  }

  /**
   * 根据奖励信息填充对应的view
   */
  fun setPrizes(prizeDatas: List<PrizeItem>, scene: String, finishCallback: () -> Unit = {}) {

    val okStateLayout = findViewById<ConstraintLayout>(R.id.ok_state_layout)
    // Hidden here and revealed by the delayed post below, so the OK button appears 500ms after the
    // prizes.
    okStateLayout.setVisibleOrGone(false)

    // A lone item of the special type takes the goods-preview layout instead of any numbered prize
    // view.
    if (prizeDatas.size == 1 && prizeDatas.getOrNull(0)?.isSpecialType() == true) {
      prizeViews.forEach { it?.setVisibleOrGone(false) }
      // 店铺导入样式
      findViewById<SingleGoodsPrizeView>(R.id.single_goods_prize_view).visible()
      // The preview widget is attached before setPrizeData, which receives the one item.
      findViewById<SingleGoodsPrizeView>(R.id.single_goods_prize_view)
        .goodsPreViewWidget = findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget)
      findViewById<SingleGoodsPrizeView>(R.id.single_goods_prize_view)
        .setPrizeData(prizeDatas.getOrNull(0))
    } else {
      findViewById<SingleGoodsPrizeView>(R.id.single_goods_prize_view).setVisibleOrGone(false)
      // 普通礼物奖品样式适配
      prizeIndex = if (prizeDatas.size > 6) 6 else prizeDatas.size - 1
      // Exactly the view at prizeIndex is shown and every other prize view is hidden.
      prizeViews.forEachIndexed { index, prizeView ->
        prizeView?.setVisibleOrGone(prizeIndex == index)
      }
      (prizeViews[prizeIndex] as? IPrizeView)?.isShowRandomEffect(false)
      (prizeViews[prizeIndex] as? IPrizeView)?.setData(prizeDatas)
      // These must run after prizeIndex is assigned because both read it.
      updateOkLayoutMargin()
      updateRewardTitleMargin()
      if (prizeIndex == 6) {
        // 适配otherView 高度
        val deviceWidth = ScreenUtils.getDeviceWidth(context)
        // Four prizes per row; for example, nine prizes give 3 rows.
        val prizeRow = if (prizeDatas.size <= 4) {
          1
        } else if (prizeDatas.size <= 8) {
          2
        } else if (prizeDatas.size <= 12) {
          3
        } else {
          4
        }
        val prizeRowIndex = prizeRow - 1
        // Rows one to three give 140, 230 and 320dp; four or more rows cap at 340dp, all scaled by
        // device width.
        findViewById<PrizeGroupView>(R.id.other_prize_view).layoutParams.height = if (prizeRowIndex < 3) {
          dpToPx(prizeRowIndex * 90f + 140f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
        } else {
          dpToPx(340f).roundToInt() * deviceWidth / dpToPx(375f).roundToInt()
        }
      }
    }

    findViewById<ConstraintLayout>(R.id.ok_state_layout).postDelayed(
      {
        findViewById<ConstraintLayout>(R.id.ok_state_layout).visible()
      },
      500L
    )
    // Each call installs the handler again; a click reports, runs the caller's callback, then
    // closes the sign-in activity, in that order.
    ReplaceMethodProcessor.onClick(findViewById<ConstraintLayout>(R.id.ok_btn)) {
      RewardDialogTracker.reportTomorrowRewardOk()
      finishCallback.invoke()
      ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.closeSignActivity()
    }

    findViewById<AppGuideTipsView>(R.id.tomorrow_tip_view).setVisibleOrGone(false)
    // 启动引导
    val loadIntoView = SVGACacheLoader.getInstance()
    // The animation is loaded and mirrored for right-to-left layouts now, but stays hidden unless
    // the guide step below matches.
    loadIntoView.loadIntoView("svga/ludo_guide.svga", findViewById(R.id.guide_svga))
    LayoutDirectionUtils.mirrorIfRtl(findViewById<SVGAImageView>(R.id.guide_svga))
    findViewById<SVGAImageView>(R.id.guide_svga).setVisibleOrGone(false)
    if (scene == "signInBeginner") {
      AppGuideDataController.getNodeFromTypeBunch(AppUserGuide.Type.DailySignIn) { list ->
        for (i in list.indices) {
          if (list[i].type == AppUserGuide.Type.DailySignIn && scene == "signInBeginner") {
            // Only a DailySignIn node at step 2 triggers the guide.
            if (list[i].step == 2) {
              RewardDialogTracker.reportSignInGuide()
              val signGuideView = findViewById<SVGAImageView>(R.id.guide_svga)
              // The tip and animation appear 600ms later, after the OK button's 500ms reveal.
              signGuideView.postDelayed(
                {
                  findViewById<SVGAImageView>(R.id.guide_svga).visible()
                  findViewById<AppGuideTipsView>(R.id.tomorrow_tip_view)
                    .setButtonVisible(false)
                  findViewById<AppGuideTipsView>(R.id.tomorrow_tip_view).setContentString(
                    getLocalizedString(R.string.activity_daily_sign_in_tomorrow_guide)
                  )
                  findViewById<AppGuideTipsView>(R.id.tomorrow_tip_view).visible()
                  findViewById<AppGuideTipsView>(R.id.tomorrow_tip_view).playGuideAnimation()
                },
                600L
              )
              // Moves the node to step 3 right away so the guide does not replay, and break stops
              // at the first match.
              AppGuideDataController.updateNode2(AppUserGuide.Type.DailySignIn, 3)
              break
            }
          }
        }
      }
    }
  }

  /**
   * Property initializers run in declaration order, so this array is built after the init block
   * has inflated the layout; the order must match prizeIndex, from one prize up to the group view.
   */
  private val prizeViews = arrayOf<View?>(
    findViewById<PrizeItemView>(R.id.single_prize_view),
    findViewById<TwoPrizeView>(R.id.two_prize_view),
    findViewById<ThreePrizeView>(R.id.three_prize_view),
    findViewById<FourPrizeView>(R.id.four_prize_view),
    findViewById<FivePrizeView>(R.id.five_prize_view),
    findViewById<SixPrizeView>(R.id.six_prize_view),
    findViewById<PrizeGroupView>(R.id.other_prize_view)
  )
}
