/*
 * Binds one ActivitiesTask to a list row and routes its clicks. setData picks a local drawable or
 * a remote image for the background and icon, and colours the stroked title. From the status it
 * shows one of three sections: a button with a light effect, a ticking countdown or a progress
 * bar, or it hides that area. The countdown runs on an Rx interval whose disposable is kept in
 * timerDisposable, and every bind disposes it first. The timer keeps remainingTime up to date, and
 * the click handler reads it so the routed action carries the live countdown. Guide views are
 * refreshed on bind, when the row becomes visible and after a click.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.opensource.svgaplayer.SVGAImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesTask
import com.dorvinia.cylavik.activities_modules.activities.view.guide.MysteryGoodsGuideView
import com.dorvinia.cylavik.activities_modules.dailyreward.view.activity.DailyRewardActivity
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.commonbusiness.event.UpdateActTabDataEvent
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor

import app.event3.trackBannerClick

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.net.URLDecoder
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * 活动任务列表中的单个 Item ViewHolder
 */
class ActivitiesTaskHolder(view: View) : RecyclerView.ViewHolder(view), IViewHolderReport {

    /**
     * Last task bound by setData; the guide helpers read it, so before the first bind it is null
     * and both guides are hidden.
     */
    private var task: ActivitiesTask? = null
    /**
     * Seconds left on the running countdown; setData resets it to 0, so rows without a countdown
     * send countdownTime 0 when clicked.
     */
    private var remainingTime: Long = 0L
    /**
     * Kept as a builder; build() is called for each remote image load.
     */
    private val imageOptions = ImageLoaderOptions.Builder().enableCache()
    /**
     * Subscription of the countdown ticker; it is disposed on rebind, in clearCountdown and when
     * the count reaches 0.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Same view id that the normal-state branch of setData starts playing; clearCountdown stops it
     * through this field.
     */
    private val btnEffectView: EffectPlayerView = itemView.findViewById<EffectPlayerView>(R.id.task_item_btn_svga)
    private val timerText =  itemView.findViewById<TextView>(R.id.task_item_timer_tv)
    /**
     * Read once from the layout at construction, so a reused row can restore the default stroke
     * after showing the server colours of activity 8 or 11.
     */
    private val strokeColor: AppStyleColor? = itemView.findViewById<StrokeStyleTextView>(R.id.task_item_title_tv).strokeColor

/**
 * 在 action 的 url 上追加 status 和 countdownTime，存在 page 时写入 flutterData。
 * @param action 原始 action JSON 字符串（URL 编码）
 * @param status 任务状态
 * @param countdownTime 剩余倒计时秒数
 * @return 处理后的 action JSON 字符串，若为 null 则表示构建失败
 */
private fun buildActionJson(action: String, status: Int, countdownTime: Long): String? {
    BlockTracer2.begin(40919)
    try {
        val jsonString = URLDecoder.decode(action, "utf-8")
        val actionObject = Action.parseJson(JSONObject(jsonString), "")
        if (actionObject.url != null) {
            val decodedUrl = Uri.parse(actionObject.url)
            val builder = decodedUrl.buildUpon()
            builder.appendQueryParameter("status", status.toString())
            builder.appendQueryParameter("countdownTime", countdownTime.toString())
            actionObject.url = builder.toString()
        }
        if (actionObject.page != null) {
            val flutterData = JSONObject()
            flutterData.put("status", status)
            flutterData.put("countdownTime", countdownTime)
            // Assigning this replaces any flutterData the action already had.
            actionObject.flutterData = flutterData.toString()
        }
        Logz.tag("net_name_err").d("首页 item 跳转的 url：${actionObject.url}")
        val result = actionObject.toJsonString()
        BlockTracer2.end(40919)
        return result
    } catch (e: Exception) {
        Logz.tag("build_action").d("获取action异常 exception: $e")
        BlockTracer2.end(40919)
        return null
    }
}

/**
 * A missing iconType becomes -1 and falls to 0. setData treats 0 as "load task.raw.icon remotely".
 * Type 10 uses activity_icon_9, and types 7 and 9 have no local icon.
 */
private fun getIconResId(task: ActivitiesTask): Int {
    BlockTracer2.begin(40908)
    val iconType = task.raw.iconType?.toInt() ?: -1
    val iconResId = when (iconType) {
        1 -> R.drawable.activity_icon_1
        2 -> R.drawable.activity_icon_2
        3 -> R.drawable.activity_icon_3
        4 -> R.drawable.activity_icon_4
        5 -> R.drawable.activity_icon_5
        6 -> R.drawable.activity_icon_6
        8 -> R.drawable.activity_icon_8
        10 -> R.drawable.activity_icon_9
        ACTIVITIES_ID_MYSTERY_GOODS -> R.drawable.activity_icon_11
        else -> 0
    }
    BlockTracer2.end(40908)
    return  iconResId
}

/**
 * Same 0-means-remote rule as getIconResId, with task.raw.bgImg as the fallback. Type 10 reuses
 * the type 2 background, and 4 and 8 have none.
 */
private fun getBgResId(task: ActivitiesTask): Int {
    BlockTracer2.begin(40907)
    val imgType = task.raw.imgType?.toInt() ?: -1
    val bgResId = when (imgType) {
        1 -> R.drawable.bg_activities_1
        2 -> R.drawable.bg_activities_2
        3 -> R.drawable.bg_activities_3
        5 -> R.drawable.bg_activities_5
        6 -> R.drawable.bg_activities_6
        10 -> R.drawable.bg_activities_2
        ACTIVITIES_ID_MYSTERY_GOODS -> R.drawable.bg_activities_11
        else -> 0
    }
    BlockTracer2.end(40907)
    return bgResId
}

// 切换状态动图状态
private fun setBtnEffectState(show: Boolean, view: EffectPlayerView, context: Context) {
    BlockTracer2.begin(40911)
    // true loads the light SVGA from assets and plays it; false clears the view.
    if (show) {
        view.loadFile("svga/activities_item_btn_light.svga")
        view.play()
    } else {
        view.clear()
    }
    BlockTracer2.end(40911)
}

/**
 * Stops the button light and the ticker. Disposing an already disposed Rx Disposable has no
 * effect, so repeated calls are harmless. remainingTime is not reset here; setData does that.
 */
fun clearCountdown() {
    BlockTracer2.begin(40904)
    setBtnEffectState(false, btnEffectView, itemView.context)
    timerDisposable?.dispose()
    BlockTracer2.end(40904)
}

// 根据 showGuide 刷新引导显示
private fun refreshGuide() {
    // Both guide views follow the same showGuide flag stored on the task, so the state survives
    // rebinding.
    BlockTracer2.begin(40913)
    val isShow = task?.showGuide ?: false
    setMysteryGuideVisible(isShow)
    updateGuideSvga(isShow)
    BlockTracer2.end(40913)
}

// 盲盒引导布局
private fun setMysteryGuideVisible(isShow: Boolean) {
    BlockTracer2.begin(40917)
    // The lookup can return null when the layout lacks the guide view, and then nothing changes.
    val mysteryGoodsGuide = itemView.findViewById<MysteryGoodsGuideView>(R.id.view_mystery_goods_guide)
    if (mysteryGoodsGuide != null) {
        // When the flag is true but the task is not activity 11, the guide view's visibility is
        // left as it was.
        if (isShow) {
            // 只能展示在对应的奖励上
            if (task?.raw?.activitiesId == ACTIVITIES_ID_MYSTERY_GOODS) {
                mysteryGoodsGuide.visibility = View.VISIBLE
            }
        } else {
            mysteryGoodsGuide.visibility = View.GONE
        }
    }
    BlockTracer2.end(40917)
}

private fun switchStateViews(index: Int,
                             btnCl: View,
                             timerCl: View,
                             progressCl: View) {
    // Exactly one of the three sections ends up visible for index 1, 2 or 3; any other index
    // leaves all three unchanged.
    BlockTracer2.begin(40918)
    when (index) {
        1 -> { // 按钮态
            btnCl.setVisibility(View.VISIBLE)
            timerCl.setVisibility(View.GONE)
            progressCl.setVisibility(View.GONE)
        }
        2 -> { // 倒计时
            timerCl.setVisibility(View.VISIBLE)
            btnCl.setVisibility(View.GONE)
            progressCl.setVisibility(View.GONE)
        }
        3 -> { // 进度条
            progressCl.setVisibility(View.VISIBLE)
            btnCl.setVisibility(View.GONE)
            timerCl.setVisibility(View.GONE)
        }
    }
    BlockTracer2.end(40918)
}

// 气泡小手引导动图
private fun updateGuideSvga(isShow: Boolean) {
    // The hand guide appears only for activitiesId 2. Hiding also calls stopAnimation(true).
    BlockTracer2.begin(40915)
    val svgaGuide = itemView.findViewById<SVGAImageView>(R.id.svag_guide)
    svgaGuide?.let {
        if (isShow) {
            if (task?.raw?.activitiesId == 2) {
                svgaGuide.setVisibility(View.VISIBLE)
                LayoutDirectionUtils.mirrorIfRtl(svgaGuide)
                SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", svgaGuide)
            }
        } else {
            svgaGuide.setVisibility(View.GONE)
            svgaGuide.stopAnimation(true)
        }
    }
    BlockTracer2.end(40915)
}

fun setData(task: ActivitiesTask, onItemClickListener: () -> Unit) {
    BlockTracer2.begin(40898)
    // The task is stored first so that refreshGuide at the end sees it. The old ticker is cleared
    // before anything else so it cannot write the previous task's time into this row.
    this.task = task
    clearCountdown() // 清理之前的定时器
    remainingTime = 0L

    // 背景图
    itemView.findViewById<ImageView>(R.id.task_item_bg_iv)?.let {
        val bgResId = getBgResId(task)
        if (bgResId != 0) {
            it.setImageResource(bgResId)
        } else {
            // No local background for this type, so the server image is loaded.
            LZImageLoader.getInstance().displayImage(task.raw.bgImg, it, imageOptions.build())
        }
        // RTL 时镜像背景图
        if (LayoutDirectionUtils.isRtl()) {
            LayoutDirectionUtils.mirrorIfRtl(it)
        }
    }

    // icon
    itemView.findViewById<ImageView>(R.id.task_item_icon_iv)?.let {
        val iconResId = getIconResId(task)
        if (iconResId != 0) {
            it.setImageResource(iconResId)
        } else {
            LZImageLoader.getInstance().displayImage(task.raw.icon, it, imageOptions.build())
        }
    }

    // 标题
    itemView.findViewById<TextView>(R.id.task_item_title_tv).text = task.raw.title

    // Same view as the line above, looked up as StrokeStyleTextView to reach its stroke colour.
    val titleTv = itemView.findViewById<StrokeStyleTextView>(R.id.task_item_title_tv)
    if (titleTv != null) {
        // 活动 8 和盲盒 11 使用服务端下发的描边色和文字色
        if (task.raw.activitiesId == 8 || task.raw.activitiesId == ACTIVITIES_ID_MYSTERY_GOODS) {
            titleTv.strokeColor = AppStyleColor(Color.parseColor(task.raw.buttonContourColor))
            titleTv.setTextColor(Color.parseColor(task.raw.buttonTitleColor))
        } else {
            // 恢复初始颜色值
            titleTv.strokeColor = strokeColor
            titleTv.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    // 动态区域显示逻辑 ConstraintLayout(动态按钮、倒计时、进度条共享的区域)
    // 控制显示状态
    task.raw.status?.let {
        val adaptStatus = it
        itemView.findViewById<ConstraintLayout>(R.id.task_item_dynamic_cl).visibility = View.VISIBLE
        when (adaptStatus) {
            ITEM_TYPE_NORMAL -> {
                // 跳转按钮
                val btnCl = itemView.findViewById<View>(R.id.task_item_btn_cl)
                val timerCl = itemView.findViewById<View>(R.id.task_item_timer_cl)
                val progressCl = itemView.findViewById<View>(R.id.task_item_progress_cl)
                // Normal state shows the jump button with the server button title and starts the
                // light effect.
                switchStateViews(1, btnCl, timerCl, progressCl)

                val text = task.raw.buttonTitle
                itemView.findViewById<TextView>(R.id.task_item_btn).text = text
                // 播放按钮特效
                itemView.findViewById<EffectPlayerView>(R.id.task_item_btn_svga).let {
                    setBtnEffectState(true, it, itemView.context)
                }
            }
            ITEM_TYPE_COUNTDOWN -> {
                // 优先判断倒计时是否存在，存在显示倒计时 否则显示进行中
                val countdown = task.raw.countdownTime
                // Only a positive countdownTime starts the timer; null or 0 falls through to the
                // progress display.
                if (countdown != null && countdown > 0) {
                    // 倒计时
                    val btnCl = itemView.findViewById<View>(R.id.task_item_btn_cl)
                    val timerCl = itemView.findViewById<View>(R.id.task_item_timer_cl)
                    val progressCl = itemView.findViewById<View>(R.id.task_item_progress_cl)
                    switchStateViews(2, btnCl, timerCl, progressCl)
                    var timerStr = DateTimeUtils.formatDurationHms(countdown)
                    timerText.text = timerStr
                    Logz.tag(TAG).d("倒计时：$countdown 秒")
                    this.remainingTime = countdown // 记录总剩余时间
                    // 开 0 - countdown 秒的倒计时（总秒数 = countdown+1）
                    val totalCount = countdown + 1
                    val timer = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
                        .take(totalCount)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread()) // 确保回调在主线程
                    // The callback runs on the main thread because of observeOn, so it can update
                    // timerText directly.
                    timerDisposable = timer.subscribe {
                        remainingTime = countdown - it
                        timerStr = DateTimeUtils.formatDurationHms(remainingTime)
                        timerText.text = timerStr

                        // 到 0 后手动终止 + 回调刷新
                        if (remainingTime <= 0L) {
                            Logz.tag(TAG).d("倒计时完成，取消倒计时，刷新列表和红点")
                            timerDisposable?.dispose()
                            // 延迟 1 秒通知刷新活动 tab 数据
                            AppDebugFlags.handler.postDelayed({
                                UpdateActTabDataEvent.post()
                            }, 1000)
                        }
                    }
                } else {
                    // 没有有效倒计时时显示进行中的进度：从 API 拿 total 和 progress
                    val total = task.raw.total
                    // The progress bar needs a positive total; null or non-positive totals hide
                    // the whole dynamic area.
                    if (total != null) {
                        if (total > 0) {
                            val btnCl = itemView.findViewById<View>(R.id.task_item_btn_cl)
                            val timerCl = itemView.findViewById<View>(R.id.task_item_timer_cl)
                            val progressCl = itemView.findViewById<View>(R.id.task_item_progress_cl)
                            switchStateViews(3, btnCl, timerCl, progressCl)
                            itemView.findViewById<ProgressBar>(R.id.task_item_progress_bar).let {
                                // max is set before progress because ProgressBar clamps progress
                                // to its current max. Example: progress 3 of total 5 shows "3/5".
                                it.max = total
                                val progress = task.raw.progress!!
                                it.progress = progress
                                itemView.findViewById<TextView>(R.id.task_item_progress_tv).text =
                                    "$progress/$total"
                            }
                        } else {
                            // 数据不合法，隐藏动态区域
                            Logz.tag(TAG).e("进行中返回的数据，不符合要求，隐藏动态区域")
                            itemView.findViewById<ConstraintLayout>(R.id.task_item_dynamic_cl).visibility = View.GONE
                        }
                    } else {
                        // 数据不合法，隐藏动态区域
                        Logz.tag(TAG).e("进行中返回的数据，不符合要求，隐藏动态区域")
                        itemView.findViewById<ConstraintLayout>(R.id.task_item_dynamic_cl).visibility = View.GONE
                    }
                }
            }
            // Status 3 shows no dynamic section at all.
            ITEM_TYPE_PROGRESS -> {
                // 状态 3：隐藏动态区域
                itemView.findViewById<ConstraintLayout>(R.id.task_item_dynamic_cl).visibility = View.GONE
            }
            else -> {
                // 其他状态：隐藏动态区域 兼容兜底
                Logz.tag(TAG).e("其他类型，兼容兜底")
                itemView.findViewById<ConstraintLayout>(R.id.task_item_dynamic_cl).visibility = View.GONE
            }
        }
    }

    // new 图标：活动 8 且 markType 为 1 时显示
    task.raw.markType?.let {
        if (task.raw.activitiesId == 8 && it == 1) {
            itemView.findViewById<ImageView>(R.id.task_item_icon_new).visibility = View.VISIBLE
        } else {
            // 其他类型不显示
            itemView.findViewById<ImageView>(R.id.task_item_icon_new).visibility = View.GONE
        }
    } ?: run {
        // markType 为空时隐藏
        itemView.findViewById<ImageView>(R.id.task_item_icon_new).visibility = View.GONE
    }

    // The listener is rebound on each bind so the click captures the current task and callback.
    refreshGuide() // 处理引导气泡以及提示 svag 显隐
    ReplaceMethodProcessor.onClick(itemView, View.OnClickListener { v: View? ->
        onItemClick(onItemClickListener, task, this, v)
    })
    BlockTracer2.end(40898)
}

    // 可见性回调
    override fun onViewVisible() {
        // Re-applies the guide state when the row becomes visible again.
        BlockTracer2.begin(40902)
        refreshGuide()
        BlockTracer2.end(40902)
    }
    override fun onViewInVisible() { /* 不上报 */ }
    override fun onReport() { /* 不上报 */ }

    /**
     * Reports the adapter position inside a tracer block.
     */
    override val holderPosition: Int get() {
        BlockTracer2.begin(40903)
        val adapterPosition = adapterPosition
        BlockTracer2.end(40903)
        return adapterPosition
    }

    companion object {
        const val TAG = "ActivitiesTaskHolder"

        const val ITEM_TYPE_NORMAL = 1
        const val ITEM_TYPE_COUNTDOWN = 2
        const val ITEM_TYPE_PROGRESS = 3 // 进行中

        /**
         * Same value that setData and onItemClick also compare as the literal 8.
         */
        const val SUBSCRIBE_ACTIVITY_ID = 8
        // 盲盒 id
        const val ACTIVITIES_ID_MYSTERY_GOODS = 11

        /**
         * Kept static, with the holder passed in explicitly. When
         * CommonSystemUtils.isWithinInterval(500) returns true the click is dropped. Both the
         * dropped path and the full path end the tracer and call trackViewOnClick.
         */
        @SensorsDataInstrumented
        private fun onItemClick(
            onItemClickListener: () -> Unit,
            task: ActivitiesTask,
            holder: ActivitiesTaskHolder,
            v: View?
        ) {
            BlockTracer2.begin(40921)
            if (CommonSystemUtils.isWithinInterval(500)) {
                BlockTracer2.end(40921)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // The external callback runs before the guide is dismissed and before any routing.
            onItemClickListener.invoke() // 调用外部点击回调
            // 点击后关闭引导
            val guideWasShown = task.showGuide
            if (task.showGuide) {
                task.showGuide = false
                holder.refreshGuide()
            }

            // 活动 1 本地写死 action
            if (task.raw.activitiesId == 1) {
                // Overwrites the action on the task object itself, so later reads of this task see
                // it too.
                task.raw.action = "{\"type\": 118}"
            }
            // 路由跳转（含 status & countdownTime）
            fun navigateWithStatus() {
                // A null status sends nothing and logs instead. holder.remainingTime passes the
                // live countdown value at click time.
                val adaptStatus = task.raw.status
                val actionStr = if (adaptStatus == null) null else holder.buildActionJson(task.raw.action!!, adaptStatus, holder.remainingTime)
                if (actionStr == null) {
                    Logz.tag(TAG).e("actionStr is null")
                } else {
                    ModuleServiceUtil.HostService.actionService.action(actionStr, holder.itemView.context)
                }
            }
            // 活动 4 打开每日奖励页，其余有 action 的活动走跳转
            if (task.raw.activitiesId != 4 && !task.raw.action.isNullOrEmpty()) {
                if (task.raw.activitiesId == SUBSCRIBE_ACTIVITY_ID) {
                    // 解析 action 中的 source
                    val jsonString = URLDecoder.decode(task.raw.action, "utf-8")
                    val actionObject = Action.parseJson(JSONObject(jsonString), "")
                    val sourceStr = actionObject.extraData.optString("source")
                    // Tracking waits for the asynchronous subscribe info and sends nothing if info
                    // is null. The recharge page opens right away, without waiting for it.
                    ModuleServiceUtil.WalletService.transactionService.getUserSubscribeDetail { info: ResponseGetUserSubsribeInfo? ->
                        // subscribeLevel 为 -1 时上报 "1"，否则上报 "0"
                        if (info != null) {
                            trackBannerClick(task.raw.activitiesId.toString(),
                                if (info.subscribeLevel == -1) "1" else "0")
                        }
                    }
                    // 用 action 中的 source 打开订阅充值页
                    val paymentEntryExtra = PaymentEntryExtra(sourceStr.toInt())
                    val intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(holder.itemView.context, CurrencyType.Subscribe, paymentEntryExtra.toBundle())
                    holder.itemView.context?.startActivity(intent)
                    // markType 1 records step 1 of the VIPBanner guide.
                    if (task.raw.markType == 1) {
                        // 记录 VIP Banner 引导状态
                        AppGuideDataController.updateNodeStep(AppUserGuide.Type.VIPBanner, 1)
                    }
                } else if (task.raw.activitiesId == ACTIVITIES_ID_MYSTERY_GOODS) {
                    // 盲盒：埋点时带上当前引导状态
                    val isShow = if (guideWasShown) "0" else "1"
                    trackBannerClick(task.raw.activitiesId.toString(), null, element_business_type = isShow)
                    navigateWithStatus()
                } else {
                    trackBannerClick(task.raw.activitiesId.toString(), null)
                    navigateWithStatus()
                }
            } else if (task.raw.activitiesId == 4) {
                // Opens the daily reward screen directly, with no action or tracking call.
                DailyRewardActivity.start(holder.itemView.context)
            }
            BlockTracer2.end(40921)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
