/*
 * Shows one subscription plan and lets the user buy it or collect its daily reward. The plan comes
 * in through setGoodsInfo before the view exists and is drawn once in onViewCreated: a logo image
 * with an optional animation, up to three daily-benefit views, a two-column grid of permissions,
 * protocol links, and the action button. updateButtonStyle stores the button's state in the
 * button's tag, and onSubscribeClicked reads that tag to choose between the PaymentCenter
 * subscribe flow and the award-collection request. The fragment listens on EventBus from
 * onViewCreated until onDestroy, so a subscribe-success event can reach it while it has no view.
 */
package com.dorvinia.cylavik.wallet.iap.fragment

import app.action.ActionServiceImpl
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.SubscriptionPermission
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.protocol.AppProtocol
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.ext.setProtocolLink
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.transaction_center.report.reportSubscribeApi
import com.dorvinia.cylavik.transaction_center.report.reportSubscribeFailed
import com.dorvinia.cylavik.transaction_center.report.reportSubscribeSuccess
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import com.dorvinia.cylavik.vip.common.bean.SubscribeGoodsWrapper
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.contract.IPaymentFlow
import com.dorvinia.cylavik.wallet.iap.def.VipPayStatus
import com.dorvinia.cylavik.wallet.iap.def.VipSubscribeButtonState
import com.dorvinia.cylavik.wallet.iap.event.SubscribeSuccessEvent
import com.dorvinia.cylavik.wallet.iap.fragment.view.VipDailyBenefitView
import com.dorvinia.cylavik.wallet.iap.model.SubscriptionModel
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import effectlistener.EffectAnimationAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import report.reportSubscribeResult
import app.payment.reporting.trackAppClick

class AppVipSubscribeFragment constructor() : BaseFragment() {
  /**
   * Set only through setGoodsInfo. While it is null, renderGoods draws nothing and button clicks
   * do nothing.
   */
  var goodsWrapper: SubscribeGoodsWrapper? = null
    private set
  /**
   * Set from the plan's paid status in setGoodsInfo and again after a successful purchase's order
   * query. While it is Pending, a subscribe click only shows a timeout toast.
   */
  private var payStatus = VipPayStatus.Normal
  /**
   * Built with requireView() on each read, so it must only be read while the view exists; it
   * always holds the views of the current view hierarchy.
   */
  private val dailyBenefitViews get() = run {
    arrayListOf(
      requireView().findViewById<VipDailyBenefitView>(R.id.iv_benefits_1),
      requireView().findViewById<VipDailyBenefitView>(R.id.iv_benefits_2),
      requireView().findViewById<VipDailyBenefitView>(R.id.iv_benefits_3),
    )
  }
  /**
   * The list the adapter reads. renderGoods replaces its whole contents each time it runs.
   */
  private val permissions = mutableListOf<SubscriptionPermission>()
  private val permissionAdapter = PermissionAdapter()

  /**
   * An inner class, so its click handler reads the fragment's current goodsWrapper at click time,
   * not at bind time.
   */
  private inner class PermissionViewHolder(
    parent: ViewGroup,
  ) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
      .inflate(R.layout.wallet_view_vip_content, parent, false)
  ) {
    // Fills the icon and texts, then sets a click that runs the plan's permission-detail action
    // after filling its placeholders. For example, permissionType null and vipUserLevel 2 turn
    // "#{selectedType}" into "0" and "#{vipSubscribeType}" into "2".
    fun bindPermission(permission: SubscriptionPermission) {
      itemView.findViewById<ImageView>(R.id.iv_icon).loadImage(permission.permissionIcon)
      itemView.findViewById<TextView>(R.id.tv_main_title).text = permission.permissionName
      itemView.findViewById<TextView>(R.id.tv_sub_title).text = permission.permissionDesc
      ReplaceMethodProcessor.onClick(itemView) {
        // When the plan has no detail action, nothing is opened, but the click is still tracked
        // below.
        goodsWrapper?.permissionDetailAction?.apply {
          ActionServiceImpl.getInstance().action(
            this
              .replace("#{selectedType}", (permission.permissionType ?: 0).toString())
              .replace("#{vipSubscribeType}", (goodsWrapper?.subscribeGoods?.vipUserLevel ?: 0).toString()),
            context
          )
        }
        // The third value is "1" only when vipUserLevel is exactly -1. A missing plan or level
        // compares unequal, so it gives "0".
        trackAppClick(
          "特权",
          CurrencyType.Subscribe,
          (goodsWrapper?.subscribeGoods?.vipUserLevel == -1).let { if (it) "1" else "0" },
          permission.permissionName ?: "",
          goodsId = (goodsWrapper?.subscribeGoods?.goodsId) ?: "",
        )
      }
    }
  }

  /**
   * Reads the fragment's permissions list directly. Item changes reach the grid only through the
   * notifyDataSetChanged call in renderGoods.
   */
  private inner class PermissionAdapter : RecyclerView.Adapter<PermissionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder =
      PermissionViewHolder(parent)

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
      holder.bindPermission(permissions[position])
    }

    override fun getItemCount(): Int {
      return permissions.size
    }
  }

  /**
   * Only stores the plan and derives payStatus from it; it does not redraw. If it is called after
   * the view exists, the screen keeps the old plan until the view is created again.
   */
  fun setGoodsInfo(value: SubscribeGoodsWrapper?) {
    goodsWrapper = value
    // A null wrapper or a missing paid status is passed to fromValue as null.
    payStatus = VipPayStatus.fromValue(value?.subscribeGoods?.vipUserLevelPaidStatus)
  }

  /**
   * Puts the formatted protocol sentence, containing the plan name, into the tips text. Then it
   * attaches the privacy and user-agreement links to that same TextView. Each link opens
   * WebViewActivity with the protocol URL and its localized label.
   */
  private fun configureProtocolLinks() {
    requireView().findViewById<TextView>(R.id.tv_tips_subscribe).apply {
      text = R.string.payment_subscribe_protocol_gp.getFormattedString(goodsWrapper?.subscribeGoods?.goodsName ?: "")
    }
    R.string.app_protocol_privacy.getLocalizedString().let { configText ->
      requireView().findViewById<TextView>(R.id.tv_tips_subscribe).setProtocolLink(configText, false)
      {
        // If the fragment has lost its context by the time of the click, the link does nothing.
        context?.startActivity(
          WebViewActivity.intentFor(
            context,
            AppProtocol.PrivacyPolicy.getUrl(),
            configText
          )
        )
      }
    }
    R.string.app_protocol_user.getLocalizedString().let { configText ->
      requireView().findViewById<TextView>(R.id.tv_tips_subscribe).setProtocolLink(configText, false)
      {
        context?.startActivity(
          WebViewActivity.intentFor(
            context,
            AppProtocol.UserAgreement.getUrl(),
            configText
          )
        )
      }
    }
  }

  /**
   * Must run before renderGoods: it attaches the adapter and two-column grid that renderGoods
   * later notifies.
   */
  private fun initViews() {
    requireView().findViewById<TextView>(R.id.tv_tips_subscribe).apply {
      movementMethod = ScrollingMovementMethod()
    }
    requireView().findViewById<RecyclerView>(R.id.rv_content).apply {
      adapter = permissionAdapter
      layoutManager = GridLayoutManager(context, 2)
      addItemDecoration(PermissionItemDecoration())
    }
    configureProtocolLinks()
  }

  /**
   * Draws every part of the plan from goodsWrapper in a fixed order and ends by styling the
   * button. The click listener only forwards to onSubscribeClicked, which trusts the tag that
   * updateButtonStyle sets right afterwards.
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun renderGoods() {
    val dataWrapper = goodsWrapper ?: return
    val buttonStatus = VipSubscribeButtonState.fromValue(dataWrapper.subscribeGoods.buttonStatus)
    renderValidTime(dataWrapper.subscribeGoods.subscribeEndTime, buttonStatus)
    requireView().findViewById<ImageView>(R.id.iv_logo_img)
      .loadImage(dataWrapper.subscribeGoods.goodsLargeIcon)
    // The static logo stays visible until the animation actually starts. The listener then hides
    // it, so a file that never plays leaves the image showing.
    dataWrapper.subscribeGoods.goodsLargeIconPag?.let { pagUrl ->
      requireView().findViewById<EffectPlayerView>(R.id.iv_logo).apply {
        setRepeatCount(0)
        loadFile(pagUrl)
        addListener(object : EffectAnimationAdapter() {
          override fun onAnimationStart(player: IEffectPlayer) {
            super.onAnimationStart(player)
            requireView().findViewById<ImageView>(R.id.iv_logo_img).setVisibleOrGone(false)
          }
        })
        play()
      }
    }
    // All three views are first made INVISIBLE, which keeps their layout space, and then only the
    // first entries are filled and shown. With one benefit, the first view shows and the other two
    // stay blank. When dailyBenefit is null, the views keep whatever visibility they already had.
    dataWrapper.subscribeGoods.dailyBenefit?.let {
      dailyBenefitViews.forEach {
        it.visibility = View.INVISIBLE
      }
      // Caps the count at the three available views. For example, five benefits show the first
      // three.
      val validCount = if (it.size <= 3) it.size else 3
      for (idx in 0..<validCount) {
        dailyBenefitViews[idx].data = it[idx]
        dailyBenefitViews[idx].visibility = View.VISIBLE
      }
    }
    permissions.clear()
    // A null permission list clears the grid.
    permissions.addAll(dataWrapper.subscribeGoods.permissions ?: listOf())
    permissionAdapter.notifyDataSetChanged()
    ReplaceMethodProcessor.onClick(requireView().findViewById<LinearLayout>(R.id.btn_subscribe)) {
      onSubscribeClicked(it)
    }
    updateButtonStyle(dataWrapper)
  }

  /**
   * Ignores rapid repeat taps, a missing plan, and a tag that is not a button state. Only
   * CanSubscribe and CanCollect do anything; every other state falls through to the empty branch.
   */
  private fun onSubscribeClicked(v: View) {
    if (CommonSystemUtils.isDoubleClick()) return

    val dataWrapper = goodsWrapper ?: return
    val buttonStatus = v.tag as? VipSubscribeButtonState ?: return
    when (buttonStatus) {
      VipSubscribeButtonState.CanSubscribe -> {
        PaymentCenter.instance.let { center ->
          val entryExtra = center.navigator.entryExtra
          // An empty page point becomes "{}" so the JSONObject parse succeeds. optString returns
          // "" for a missing key.
          val pagePoint = entryExtra.pagePoint.ifEmpty { "{}" }
          val pagePointJson = JSONObject(pagePoint)
          // page content and menu are only read from the page point for source 26
          val pageContent = if (entryExtra.sourceValue == 26) {
            pagePointJson.optString("page_content")
          } else {
            ""
          }
          val menu = if (entryExtra.sourceValue == 26) {
            pagePointJson.optString("menu")
          } else {
            ""
          }
          // Checked after the page point is read and before any purchase or tracking, so a Pending
          // status blocks both.
          if (payStatus == VipPayStatus.Pending) {
            ToastUtils.showShortToastText(R.string.payment_subscribe_timeout.getLocalizedString())
            return
          }
          val activity = baseActivity
          val planId = dataWrapper.planId
          val goods = dataWrapper.subscribeGoods
          val payMethods = dataWrapper.payMethod
          // Nothing is bought or tracked unless the activity, plan id, goods and pay methods are
          // all present.
          if (activity != null && planId != null && goods != null && payMethods != null) {
            // With an empty pay-method list, no purchase is started, but the click is still
            // tracked below. The first pay method is always the one used.
            if (payMethods.isNotEmpty()) {
              center.flow.subscribe(
                activity,
                goods.goodsId ?: "",
                payMethods[0].code ?: "",
                "",
                planId,
                goods.productId ?: "",
                object : IPaymentFlow.PurchaseResultCallback {
                  override fun onCall(
                    isSuccess: Boolean,
                    orderId: String,
                    msg: String
                  ) {
                    // On success, both reports run first, and then the order status is queried. A
                    // true status sets payStatus to Normal; anything else sets it to Pending,
                    // which blocks the next subscribe click.
                    if (isSuccess) {
                      reportSubscribeResult(
                        "SubscribeResult",
                        "0",
                        goodsWrapper?.subscribeGoods?.goodsId,
                        orderId,
                        pageContent,
                        menu,
                        "success",
                        null,
                        entryExtra.sourceValue.toString(),
                      )
                      reportSubscribeSuccess(
                        goods.goodsId ?: "",
                        goods.productId ?: "",
                        payMethods[0].code ?: "",
                        planId,
                        orderId,
                        entryExtra.sourceValue.toString(),
                      )
                      SubscriptionModel.queryOrderStatus(
                        lifecycleScope,
                        dataWrapper.subscribeGoods.vipUserLevel ?: -1,
                      ) { status ->
                        payStatus = if (status) VipPayStatus.Normal else VipPayStatus.Pending
                        // renderValidTime calls requireView, which throws without a view, so a
                        // result that arrives after the view is gone only updates payStatus. The
                        // redraw reuses the plan's stored end time and button status.
                        if (view == null) return@queryOrderStatus
                        renderValidTime(
                          dataWrapper.subscribeGoods.subscribeEndTime,
                          VipSubscribeButtonState.fromValue(dataWrapper.subscribeGoods.buttonStatus)
                        )
                      }
                    } else {
                      // On failure, a toast is shown and the failure is reported with an empty
                      // order id and the flow's message.
                      ToastUtils.showShortToastResource(R.string.pay_result_fail)
                      reportSubscribeResult(
                        "SubscribeResult",
                        "0",
                        goodsWrapper?.subscribeGoods?.goodsId,
                        "",
                        pageContent,
                        menu,
                        "fail",
                        msg,
                        entryExtra.sourceValue.toString(),
                      )
                      reportSubscribeFailed(
                        goods.goodsId ?: "",
                        goods.productId ?: "",
                        payMethods[0].code ?: "",
                        planId,
                        msg,
                      )
                    }
                  }

                }
              )
              // Runs as soon as the flow is started, before and regardless of its callback.
              reportSubscribeApi(
                goods.goodsId ?: "",
                goods.productId ?: "",
                payMethods[0].code ?: "",
                planId
              )
            }
            // Runs whenever the four required values are present, including when the pay-method
            // list is empty.
            trackAppClick(
              "订阅",
              CurrencyType.Subscribe,
              businessType = pageContent,
              businessId = menu,
              source = entryExtra.sourceValue.toString(),
              goodsId = (goods.goodsId) ?: "",
            )
          }
        }
      }

      // A null result is ignored. Code 0 plays a sound, stores the serialized daily benefit as
      // SubscriptionModel.orderId (null when there is none), and shows the reward page. It then
      // marks the button collected, refreshes the wallet, and reports and tracks the collection.
      // Any other code reports a failure with that code. Any exception is caught and printed, and
      // the steps after it are skipped.
      VipSubscribeButtonState.CanCollect -> {
        SubscriptionModel.requestCollectVipAwards(lifecycleScope) { result ->
          if (result == null) return@requestCollectVipAwards
          try {
            if (result.code == 0) {
              ReplaceMethodProcessor.playMusicOrSoundEffect("A5")
              val dailyBenefit = result.data?.dailyBenefit
              val orderId = dailyBenefit?.let {
                dailyBenefit.toJsonString()
              }
              SubscriptionModel.orderId = orderId
              context?.apply {
                ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                  this,
                  "",
                  result.data?.prizeList,
                  null,
                  0,
                  null,
                  null,
                  null
                )
              }
              // The new status is written into the shared plan object, so later styling and
              // renders also show IsCollected. updateButtonStyle needs the view; without it, it
              // throws, and the catch below skips the remaining steps.
              goodsWrapper?.apply {
                this.subscribeGoods.buttonStatus = VipSubscribeButtonState.IsCollected.value
                updateButtonStyle(this)
              }
              PaymentCenter.instance.wallet.update()
              reportSubscribeResult(
                "SubscribeCollect",
                "0",
                goodsWrapper?.subscribeGoods?.goodsId,
                null,
                null,
                null,
                "success",
                null,
                null,
              )
              trackAppClick(
                "收集",
                CurrencyType.Subscribe,
                goodsId = (goodsWrapper?.subscribeGoods?.goodsId) ?: "",
              )
            } else {
              reportSubscribeResult(
                "SubscribeCollect",
                "0",
                goodsWrapper?.subscribeGoods?.goodsId,
                null,
                null,
                null,
                "fail",
                result.code.toString(),
                null
              )
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }

      else -> {}
    }
  }

  /**
   * Sets the tag before branching, so the tag always matches the current status even for states
   * that have no styling here. CanSubscribe shows the price with the subtitle. Disable shows the
   * price greyed. SubscribeUpdate shows the upgrade label. CanCollect shows the collect label, and
   * IsCollected shows it greyed. Any other state leaves the previous look in place.
   */
  private fun updateButtonStyle(dataWrapper: SubscribeGoodsWrapper) {
    val btnSubscribe = requireView().findViewById<LinearLayout>(R.id.btn_subscribe)
    val buttonStatus = VipSubscribeButtonState.fromValue(dataWrapper.subscribeGoods.buttonStatus)
    btnSubscribe.tag = buttonStatus
    when (buttonStatus) {
      VipSubscribeButtonState.CanSubscribe -> {
        btnSubscribe.setBackgroundResource(R.drawable.wallet_bg_btn_subscribe)
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_sub)
          .visibility = View.VISIBLE
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_main).apply {
          text = dataWrapper.originalPrice
          strokeColor = AppStyleColor(0xFFFFF266.toInt())
          setTextColor(0xFF7C4907.toInt())
        }
      }

      VipSubscribeButtonState.Disable -> {
        btnSubscribe.setBackgroundResource(R.drawable.wallet_bg_btn_subscribe_disable)
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_sub)
          .visibility = View.GONE
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_main).apply {
          text = dataWrapper.originalPrice
          strokeColor = AppStyleColor(ContextCompat.getColor(context, R.color.white_50))
          setTextColor(ContextCompat.getColor(context, R.color.black_50))
        }
      }

      VipSubscribeButtonState.SubscribeUpdate -> {
        btnSubscribe.setBackgroundResource(R.drawable.wallet_bg_btn_subscribe)
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_sub)
          .visibility = View.GONE
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_main).apply {
          text = R.string.payment_subscribe_upgrade.getLocalizedString()
          strokeColor = AppStyleColor(0xFFFFF266.toInt())
          setTextColor(0xFF7C4907.toInt())
        }
      }

      VipSubscribeButtonState.CanCollect -> {
        btnSubscribe.setBackgroundResource(R.drawable.wallet_bg_btn_subscribe)
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_sub)
          .visibility = View.GONE
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_main).apply {
          text = R.string.payment_subscribe_collect.getLocalizedString()
          strokeColor = AppStyleColor(0xFFFFF266.toInt())
          setTextColor(0xFF7C4907.toInt())
        }
      }

      VipSubscribeButtonState.IsCollected -> {
        btnSubscribe.setBackgroundResource(R.drawable.wallet_bg_btn_subscribe_disable)
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_sub)
          .visibility = View.GONE
        requireView().findViewById<StrokeStyleTextView>(R.id.btn_subscribe_tv_main).apply {
          text = R.string.payment_subscribe_collect.getLocalizedString()
          strokeColor = AppStyleColor(ContextCompat.getColor(context, R.color.white_50))
          setTextColor(ContextCompat.getColor(context, R.color.black_50))
        }
      }

      else -> {}
    }
  }

  /**
   * The valid-until row is shown only for CanCollect or IsCollected with a non-null end time;
   * every other combination hides it. The month is written without padding and the day with two
   * digits.
   */
  private fun renderValidTime(time: Long?, subscribeStatus: VipSubscribeButtonState) {
    Logz.tag(LOG_TAG).d("render valid time: $time")
    if (subscribeStatus != VipSubscribeButtonState.CanCollect &&
      subscribeStatus != VipSubscribeButtonState.IsCollected) {
      requireView().findViewById<LinearLayout>(R.id.valid_time)
        .setVisibleOrGone(false)
    } else {
      if (time != null) {
        requireView().findViewById<LinearLayout>(R.id.valid_time)
          .setVisibleOrGone(true)
        val format = with(DateTimeUtils) { time.formatTimestamp("yyyy/M/dd") }
        requireView().findViewById<StrokeStyleTextView>(R.id.count_down_time)
          .text = format
      } else {
        requireView().findViewById<LinearLayout>(R.id.valid_time)
          .setVisibleOrGone(false)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.wallet_fragment_vip_subscribe, container, false)
  }

  /**
   * The isRegistered check avoids registering twice when the view is created again, since
   * unregistering only happens in onDestroy and EventBus rejects a second registration.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    initViews()
    renderGoods()
  }

  /**
   * Unregistering here rather than when the view is destroyed means events can arrive while no
   * view exists.
   */
  override fun onDestroy() {
    super.onDestroy()
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
  }

  /**
   * Runs on the main thread. Only a plan whose vipUserLevel is 0 is switched to Disable. The
   * status is changed even without a view, so the next render shows it, and the button is restyled
   * only while the view exists.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventSubscribeSuccess(event: SubscribeSuccessEvent) {
    if (goodsWrapper?.subscribeGoods?.vipUserLevel == 0) {
      goodsWrapper?.apply {
        this.subscribeGoods.buttonStatus = VipSubscribeButtonState.Disable.value
        if (view != null) updateButtonStyle(this)
      }
    }
  }

  companion object {
    /**
     * Tag used for the valid-time log line.
     */
    const val LOG_TAG = "AppViewSubscribeFragment"

    /**
     * Stores the plan before any view exists, so the first onViewCreated draws it. The arguments
     * bundle is empty; the plan is kept only in the field.
     */
    fun newInstance(goodsInfo: SubscribeGoodsWrapper): AppVipSubscribeFragment {
      return AppVipSubscribeFragment().apply {
        setGoodsInfo(goodsInfo)
        arguments = Bundle()
      }
    }
  }
}
