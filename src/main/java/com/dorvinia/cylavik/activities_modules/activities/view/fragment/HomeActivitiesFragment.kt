/*
 * Drives the activities tab: it renders the task and banner list from a ViewModel shared with the
 * host activity, reports item exposure, and mirrors the server's red-dot count onto the home tab.
 * onViewCreated fixes the order: it attaches the red-dot observer before the first red-dot
 * request, then registers for events, builds the views, attaches the list observer and requests
 * everything. A daily-task guide bubble lives on the list items as showGuide. It is carried across
 * list reloads and, once dismissed, is stored per user in SettingsStore. The first red-dot
 * response can schedule a one-shot refresh timer, which logout and onDestroy cancel.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tortevan.protocol.activities.response.ResponseActivitiesTabRedotShow
import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.activities.event.OpenNotificationEvent
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesBanner
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesBannerItem
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesTask
import com.dorvinia.cylavik.activities_modules.activities.view.itemprovider.ActivitiesBannerItemProvider
import com.dorvinia.cylavik.activities_modules.activities.view.itemprovider.ActivitiesBannerProvider
import com.dorvinia.cylavik.activities_modules.activities.view.itemprovider.ActivitiesTaskProvider
import com.dorvinia.cylavik.activities_modules.activities.viewmodel.ActivitiesViewModel
import com.dorvinia.cylavik.assets_module.controller.component.IAvatarWidgetController
import com.dorvinia.cylavik.assets_module.controller.component.IInfoController
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserInfoUpdateEvent
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.event.ActivitiesGuideEvent
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import com.dorvinia.cylavik.commonbusiness.event.UpdateActTabDataEvent
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationHelper
import com.dorvinia.cylavik.commonbusiness.view.TortevanGameHeader
import com.dorvinia.cylavik.commonbusiness.view.OnAvatarClickListener
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.ext.registerEventBus
import com.dorvinia.cylavik.ext.unregisterEventBus
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.StatusBarUtils2
import com.youth.banner.Banner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Item
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import app.activities.notify.OpenNotificationDialog
import app.event3.RecordedIdSet
import app.event3.recordBannerVisit
import app.event3.trackBoxPopupShow
import app.event3.trackMyAvatarClick
import app.settings.SettingsStore
import assets.controller.UserAssetsManager
import adapter.ActivitiesAdapter

class HomeActivitiesFragment : BaseFragment(), NotificationObserver {

  /**
   * Scoped to the host activity, not the fragment, so the list and red-dot LiveData are shared
   * with anything else that asks the same activity's ViewModelProvider.
   */
  private val activitiesViewModel: ActivitiesViewModel by lazy {
        // 初始化任务列表监听数据
        checkBaseActivity(activity)
        val activity = activity as BaseActivity
        ViewModelProvider(activity).get(ActivitiesViewModel::class.java)
    }

  /**
   * Also activity-scoped. Its nav LiveData reports which home tab is selected, and observeNavTab
   * uses it to arm or drop the daily guide.
   */
  private val navViewModel: CommonNavViewModel by lazy {
        ViewModelProvider(getBaseActivity()).get(CommonNavViewModel::class.java)
    }

  /**
     * 用户头像挂件事件监听，进入页面监听、退出页面取消监听
     */
  private val avatarWidgetObserver: AvatarWidgetObserver by lazy {
        // The user id is read once, on first access. The callback still compares each incoming id
        // with the live session id before touching the header.
        AvatarWidgetObserver(SessionStorage.getInstance().getUserId())
    }

  /**
     * 用户信息更新，主要为等级
     */
  private val userInfoObserver: UserInfoObserver by lazy {
        UserInfoObserver(SessionStorage.getInstance().getUserId())
    }

  /** banner 的状态变更*/
  private val bannerPageCallback = object : ViewPager2.OnPageChangeCallback() {
        // Works only while the tab is visible, and uses the last ActivitiesBanner in items. For
        // example, position 1 maps to raw[0]. Position 0, or any position past the list, gives
        // null from getOrNull, so nothing is reported.
        override fun onPageSelected(position: Int) {
            // 当前页面可见并且切换了 banner
            if (visibleToUser) {
                // banner 从 1 开始，这里需要 -1，判断新 position 在有效范围内
                (items.lastOrNull { it is ActivitiesBanner } as? ActivitiesBanner)?.raw?.getOrNull(position - 1)?.let { dispatch ->
                    dispatch.dispatchId64?.takeIf {
                        // Ids already in RecordedIdSet are skipped here, so a banner already
                        // recorded is not reported again on later page changes.
                        !RecordedIdSet.instance.containsId(it)
                    }?.let { bannerId ->
                        Logz.tag(TAG).e("上报自动选中的 bannerId ：$bannerId，position：$position，trueIndex：${position - 1}")
                        recordBannerVisit(bannerId.toString(), null)
                    }
                }
            }
        }
    }

  /**
     * 当前可见
     */
  private var visibleToUser = false

  companion object {

    /**
     * Log tag used for every log line of this fragment except the inflate timing.
     */
    const val TAG = "HomeActivitiesFragmentGG"

    // 免费领
    const val TASK_ID_COLLECT = 2

    /**
     * activitiesId of the daily task item, which carries the daily-task guide bubble that
     * checkDailyDorvoLix can dismiss.
     */
    const val TASK_ID_DAILY = 11

    /**
     * activitiesId whose item view findTaskItemView returns.
     */
    const val TASK_ID_REDDOT = 4

    /**
     * 新订阅
     */
    const val TASK_ID_SUBSCRIBE = 8

    @JvmStatic
    fun newInstance(): HomeActivitiesFragment {
            return HomeActivitiesFragment()
        }
  }

  /**
     * 上次拿到的红点数据
     */
  private var redDotShow: ResponseActivitiesTabRedotShow? = null

  /**
     * 定时刷新
     */
  private var refreshDisposable: Disposable? = null

  /**
     * 每日任务引导挂起
     */
  private var guidePending = false

  /**
     * 每日任务引导：用户主动清哟个商城闭后，自动消失，不再显示
     */
  private var guideDismissed: Boolean = false

  /**
   * Single list backing the adapter. Reloads clear and refill it in place, so the adapter, the
   * exposure callback and the guide helpers always see the same reference, indexed by adapter
   * position.
   */
  private val items: MutableList<Item> = mutableListOf()

  /**
   * Created on first use with one provider per item class. The task provider receives
   * checkDailyDorvoLix as its callback, so an action on a task row can dismiss the daily guide.
   * The banner provider receives bannerPageCallback for page reports.
   */
  private val adapter: ActivitiesAdapter by lazy {
        ActivitiesAdapter(items).apply {
            register(ActivitiesBanner::class.java, ActivitiesBannerProvider(bannerPageCallback))
            register(ActivitiesTask::class.java, ActivitiesTaskProvider({ checkDailyDorvoLix() }))
            register(ActivitiesBannerItem::class.java, ActivitiesBannerItemProvider())
        }
    }

  /**
   * Does nothing unless the fragment is resumed and the guide is not dismissed. The guide nodes
   * arrive in a callback, and a DailyTaskListNode at step 4 turns the bubble on for the daily
   * task. checkDailyDorvoLix moves that node to step 5, so a dismissed guide no longer matches
   * here.
   */
  private fun checkToShowMysteryStoreGuide() {

      // Matches only a daily task that is not already showing the guide, so repeated callbacks
      // find nothing and change nothing.
      fun getDailyDorvoLixItem(): ActivitiesTask? {
          val item = items.find {
                      it is ActivitiesTask && it.raw.activitiesId == TASK_ID_DAILY && !it.showGuide
                  }
        return item as? ActivitiesTask
      }

      if (!isResumed || guideDismissed) {
          return
      }
      AppGuideDataController.getNodeFromTypeBunch(
                  *arrayOf(AppUserGuide.Type.DailyTaskListNode)
              ) { guides ->
          for (i in guides.indices) {
              val guide: AppUserGuide.Guide = guides[i]
              if (guide.type == AppUserGuide.Type.DailyTaskListNode && guide.step == 4) {
                  val dailyTaskItem = getDailyDorvoLixItem()
                  dailyTaskItem?.showGuide = true
              }
          }
      }
  }

  /**
   * New list items come with their own showGuide flags, so this carries a shown guide over to the
   * reloaded item with the same activitiesId. Only true is copied: if the old flag is false, the
   * new item keeps whatever it had. For example, if the old daily task at index 3 shows the guide
   * and the new one sits at index 5, new[5].showGuide becomes true.
   */
  private fun copyGuideState(
        oldDataList: List<Item>,
        newDataList: List<Item>,
        type: Int
    ) {
        fun getActivitiesGuideListIndex(taskList: List<Item>, type: Int): Int {
            return taskList.indexOfFirst {
                it is ActivitiesTask && it.raw.activitiesId == type
            }
        }

        // 拿到旧数据中的指定活动位置
        val oldItemIndex = getActivitiesGuideListIndex(oldDataList, type)
        if (oldItemIndex < 0) return
    // 确实包含了这个指定活动
        val oldItem = oldDataList.getOrNull(oldItemIndex) as? ActivitiesTask ?: return
    // 没有引导
        if (!oldItem.showGuide) return
    // 拿到新数据中的指定活动位置
        val newItemIndex = getActivitiesGuideListIndex(newDataList, type)
        if (newItemIndex < 0) return
    // 确实包含了这个指定活动
        val newItem = newDataList.getOrNull(newItemIndex) as? ActivitiesTask ?: return
        newItem.showGuide = oldItem.showGuide
    }

  @SuppressLint("NotifyDataSetChanged")
    private fun initTaskListObserver() {
        checkBaseActivity(activity)
        // A null or empty result returns early, so the previous items stay on screen.
        activitiesViewModel.activitiesList.observe(viewLifecycleOwner) { dataStruct ->
            dataStruct ?: return@observe
            Logz.tag(TAG).d("列表长度：${dataStruct.data.size}")
      if (dataStruct.data.isNotEmpty()) {
          // 先传递一次免费领的引导
                copyGuideState(
                            oldDataList = items,
                            newDataList = dataStruct.data,
                            type = TASK_ID_COLLECT
                        )

        copyGuideState(
                            oldDataList = items,
                            newDataList = dataStruct.data,
                            type = TASK_ID_DAILY
                        )
                // Must come after both copyGuideState calls, because items is their old list.
                // Clearing first would leave nothing to copy the flags from.
                items.clear()
                items.addAll(dataStruct.data)
                // Runs against the freshly filled list, so a guide node at step 4 can flag the new
                // daily task item.
                checkToShowMysteryStoreGuide()
                adapter.notifyDataSetChanged()
            }
        }
    // 状态导航
    observeNavTab()
  }

  // 导航状态变更
  private fun observeNavTab() {
    // If the guide is already dismissed for this user, the nav observer is never attached, so
    // guidePending stays false for the life of this view.
    guideDismissed = SettingsStore.isDailyDorvoLixDismissed(SessionStorage.getInstance().getUserId().toString())
        if (guideDismissed) return
    navViewModel.getNavLiveData().observe(viewLifecycleOwner) { tabIndex ->
      // 可能从别处改变过了,自己应该更新下新状态
      guideDismissed = SettingsStore.isDailyDorvoLixDismissed(SessionStorage.getInstance().getUserId().toString())
            // 引导未消失，只有引导未主动取消才显示
            if (!guideDismissed) {
        // Host-supplied index of the activities tab, compared with each emitted tab index.
        val activityTabIndex = ModuleServiceUtil.HostService.hostModuleService.getActivitiesTabIndex()
                // Entering the tab only sets guidePending, and onResume acts on it. Leaving the
                // tab runs checkDailyDorvoLix, which dismisses a showing guide for good.
                if (tabIndex == activityTabIndex) {
          // 切换到活动 tab，挂起本次引导
          guidePending = true
                } else {
          // 离开活动 tab，撤销挂起
          guidePending = false
          // 检查每日任务引导
          checkDailyDorvoLix()
                }
            }
        }
  }

  // 为 view 加上状态栏高度的顶部内边距
  private fun setStatusBarPadding(view: View) {
        // Falls back to 20dp when the utility reports 0. The height grows by the same amount as
        // the top padding, keeping the content area unchanged: a fixed 56px view with a 24px
        // status bar becomes 80px tall with 24px of top padding.
        var statusBarHeight = StatusBarUtils2.getStatusBarHeight(activity)
        if (statusBarHeight == 0) {
            statusBarHeight = dpToPx(20.0f).toInt()
        }
        view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
        view.layoutParams.height += statusBarHeight
  }

  // 红点展示观察者
  private fun initRedDotObserver() {
        // The first emission shows the dot and may start the refresh timer. Later emissions are
        // applied only when both the stored and the new serverTimeStamp exist and the new one is
        // not older, so an older, out-of-order response cannot undo a newer count. If the stored
        // serverTimeStamp is null, later emissions leave the dot unchanged.
        checkBaseActivity(activity)

        activitiesViewModel.redDotShow.observe(viewLifecycleOwner) { data ->

            // 没拿过红点数据
            if (redDotShow == null) {
                Logz.tag(TAG).d("View 层首次拿到了红点数据结构体")
                // A null, zero or negative redDot becomes showRedDot(0), which hides the dot. For
                // example, redDot 3 shows it.
                data.redDot?.takeIf { it > 0 }?.let { showRedDot(data.redDot!!) } ?: showRedDot(0)
                if (refreshDisposable == null) {
                    // The delay is refreshTimeStamp minus now, used only when it is positive. A
                    // timestamp 60000 ms ahead fires refreshAll once on the main thread after a
                    // minute. Because redDotShow is null only before the first emission, at most
                    // one timer is started per fragment.
                    data.refreshTimeStamp?.minus(System.currentTimeMillis())?.takeIf { it > 0 }?.let { delay ->
                        refreshDisposable = io.reactivex.Observable.timer(
                                            delay,
                                            TimeUnit.MILLISECONDS
                                        )
                                            .subscribeOn(Schedulers.computation())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe {
                      Logz.tag(TAG).d("刷新时间到了，refreshTabData")
                      refreshAll()
                                            }
                    }
                }
            } else {
                // 之前拿过红点数据时间戳
                val oldRedDotShow = redDotShow!!
                // 拿到时间戳
                if (oldRedDotShow.serverTimeStamp != null) {
                    // 新拿到的时间戳
                    if (data.serverTimeStamp?.takeIf { it >= oldRedDotShow.serverTimeStamp!! } != null) {
                        // 用最新的数据判断
                        Logz.tag(TAG).d("用最新的数据判断红点是否应该展示")
                        // Uses the same rule as the first emission: only a positive count shows
                        // the dot.
                        data.redDot?.takeIf { it > 0 }?.let { showRedDot(data.redDot!!) } ?: showRedDot(0)
                    }
                }
            }
            // Stored even when the emission was skipped for being older. The next comparison is
            // therefore against the last received data, not the last applied data.
            redDotShow = data
        }
    }

  /**
   * Pads the header by the status bar height, wires the list and its exposure and scroll reports,
   * then hooks the header observers into UserAssetsManager and seeds them with the current avatar
   * widget and level.
   */
  private fun initView() {
        val topPadding = getStatusBarHeight()
        requireView().findViewById<FrameLayout>(R.id.activities_header_fl)
            .apply { setPadding(paddingLeft, paddingTop + topPadding, paddingEnd, paddingBottom) }
    requireView().findViewById<TortevanGameHeader>(R.id.activities_header).currentTab = 0

    requireView().findViewById<TortevanGameHeader>(R.id.activities_header).onAvatarClickListener = AvatarClickListener()

    requireView().findViewById<ItemExposureRecyclerView>(R.id.activities_rcv).apply {
            layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
            adapter = this@HomeActivitiesFragment.adapter
      // 激活全量缓存
      setItemViewCacheSize(-1)
      // 设置 item 内曝光的代理方法
      setOnItemExposureImpl(
                    object : ItemExposureRecyclerView.OnItemExposure {
                        // Receives a range of adapter positions. Already recorded task ids are
                        // skipped. The subscribe task is reported after an async subscription
                        // lookup, other tasks by their id, and a banner by the dispatchId of its
                        // current page. Nothing is reported while the tab is hidden.
                        override fun onExposure(firstVisible: Int, lastVisible: Int) {
                            for (index in firstVisible..lastVisible) {

                                // The range can reach past items, for example right after a
                                // reload, so out-of-range positions are skipped.
                                val item = (if (index < items.size) items[index] else null) ?: continue
                                if (!visibleToUser) {
                                    continue
                                }
                                when (item) {
                                    is ActivitiesTask -> {
                                        if (RecordedIdSet.instance.containsId(item.raw.activitiesId!!.toLong())) {
                                            continue
                                        }
                                        if (item.raw.activitiesId == TASK_ID_SUBSCRIBE) {
                                            // 新订阅
                                            ModuleServiceUtil.WalletService.transactionService.getUserSubscribeDetail { response ->
                                                response?.let {
                                                    val type = (item as? ActivitiesTask)?.raw?.activitiesId.toString()
                                                    // A subscribeLevel of -1 reports version "1". Any
                                                    // other level reports "0".
                                                    val version = if (response.subscribeLevel == -1) "1" else "0"
                                                    recordBannerVisit(type, version)
                                                }
                                            }
                                            continue
                                        }
                                        recordBannerVisit(item.raw.activitiesId!!.toString(), null)
                                    }
                                    is ActivitiesBanner -> {
                                        // 获取 RecyclerView 的布局管理器
                                        val layoutManager = layoutManager as LinearLayoutManager

                                        // 获取当前 item 的 View
                                        val view = layoutManager.findViewByPosition(index)
                                        val banner = view?.findViewById<Banner<*, *>>(
                                                        R.id.activities_banner_view
                                                    )
                                        banner?.apply {
                                            // 上报当前选中的 banner
                                            // 取当前页 position - 1 并校验范围
                                            val idx = banner.currentItem - 1
                                            // Banner pages start at 1, so currentItem 2 maps to
                                            // raw[1]. currentItem 0 gives -1, which is rejected,
                                            // and so is an index past raw.
                                            val selectedBannerId = idx.takeIf { it >= 0 && idx < item.raw.size }
                                                ?.let { item.raw[it] }
                                                ?.dispatchId
                                                ?.toLong()
                                            if (selectedBannerId != null && !RecordedIdSet.instance.containsId(selectedBannerId)) {
                                                recordBannerVisit(selectedBannerId.toString(), null)
                                            }
                                        }
                                    }
                                    else -> {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                // On every scroll, each attached child whose holder implements IViewHolderReport
                // is told whether its position lies in the first-to-last visible range
                // (inclusive). Children that are attached but outside that range get
                // onViewInVisible.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 获取 RecyclerView 的布局管理器
                    val layoutManager = requireView().findViewById<ItemExposureRecyclerView>(R.id.activities_rcv).layoutManager

                    // 检查布局管理器是否为 LinearLayoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // 获取第一个和最后一个可见项的位置
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        for (index in 0 until recyclerView.childCount) {
                            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))
                            if (holder is IViewHolderReport) {
                                if (firstVisibleItemPosition <= holder.holderPosition && holder.holderPosition <= lastVisibleItemPosition) {
                                    holder.onViewVisible()
                                } else {
                                    holder.onViewInVisible()
                                }
                            }
                        }
                    }
                }
            })
        }

    // *********** 用户状态变更 ***********
        UserAssetsManager.apply {
      // The observer is handed to UserAssetsManager, and onDestroy later passes the same object to
      // dispatchAssetsUpdate. Seeding it from the controller shows the current widget without
      // waiting for an update event.
      dispatchAssetsEvent(avatarWidgetObserver)
            getAvatarWidgetController()?.let { avatarWidgetController: IAvatarWidgetController ->
                // 先拿一次数据
                avatarWidgetObserver.onAvatarWidgetUpdate(
                            userId = avatarWidgetObserver.getUserId(),
                            widgetData = avatarWidgetController.getAvatarWidget(avatarWidgetObserver.getUserId())
                        )
            }
      // Same pattern for the level. The header gets the current level at once, and later changes
      // arrive through userInfoObserver.
      dispatchAssetsEvent(userInfoObserver)
            getInfoController()?.let { controller: IInfoController ->
                // 先拿一次数据
                userInfoObserver.onUserLevelUpdate(
                            userId = userInfoObserver.getUserId(),
                            levelInfo = controller.getUserLevel(userInfoObserver.getUserId())
                        )
            }
        }
  }

  // 挂载后，请求列表数据
  private fun requestTaskList() {
        activitiesViewModel.loadActivitiesTabList()
  }

  // 请求红点数据
  private fun requestRedDot() {
        activitiesViewModel.loadTabRedDotShow()
  }

  // 整个页面刷新
  private fun refreshAll() {
        // Requests only. The results arrive through the list and red-dot observers, which must
        // already be attached to the view lifecycle.
        this.requestTaskList()
        this.requestRedDot()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Times only the inflate call and logs it under the LoadTest tag.
        val start = System.currentTimeMillis()
    return inflater.inflate(
                    R.layout.fragment_home_activities,
                    container,
                    false
                )
                    .also {
                        Logz.tag("LoadTest")
                            .d("Activities time: ${System.currentTimeMillis() - start}")
                    }
  }

  /**
   * The observers use viewLifecycleOwner, so they are attached here rather than earlier. The
   * red-dot observer goes first so the first response takes its first-data branch. refreshAll at
   * the end sends another red-dot request along with the list request.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    // 首先拿到红点数据，判断是否展示红点
    initRedDotObserver()
    this.requestRedDot()

    this.registerEventBus()
        this.initView()
    this.initTaskListObserver()
    this.refreshAll()
    PongCore.getInstance().notificationCenter.addObserver("notifiLogOutOk", this)
  }

  /**
   * Any non-null activitiesId targets the collect task, whatever its value, and turns on its
   * guide. If no collect task exists, the inner let yields null and the elvis branch runs instead,
   * picking the first task with status 1. A match is scrolled to the top with offset 0.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollToCollectableItem(ev: ActivitiesGuideEvent) {
        var index = -1
        ev.activitiesId?.toInt()?.let {
            index = items.indexOfFirst { item ->
        item is ActivitiesTask &&
                        item.raw.activitiesId == TASK_ID_COLLECT
            }
            (items.getOrNull(index) as? ActivitiesTask)?.let { task ->
        // 设置是否显示
        task.showGuide = true
            }
        } ?: let {
            index = items.indexOfFirst {
        it is ActivitiesTask && it.raw.status == 1
            }
        }
        if (index >= 0) {
        // 滚动到指定位置
        requireView().findViewById<ItemExposureRecyclerView>(R.id.activities_rcv).layoutManager.let { layoutManager ->
          (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                        }
        }
    }

  /**
     * tab 可见变化
     */
  override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)

        // Visibility alone is not enough: the fragment must also be resumed, otherwise
        // visibleToUser is set to false and exposure reports stay off.
        if (isVisibleToUser && this.isResumed) {
            visibleToUser = true
      Logz.tag(TAG).d("任务 Tab 可见时，刷新列表、资产")
            ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
      this.refreshAll()
            requireView().findViewById<TortevanGameHeader>(R.id.activities_header).refreshLoginState()
            requireView().findViewById<TortevanGameHeader>(R.id.activities_header).refreshVipCartStatus()
        } else {
            visibleToUser = false
        }
  }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchUserResultEvent(event: UpdateActTabDataEvent) {
        // Each UpdateActTabDataEvent reloads the list and the red dot, then refreshes the wallet.
        Logz.tag(TAG).d("收到 event，刷新列表、红点、资产")
        this.refreshAll()
        // 钱包余额更新下
        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubpageTabSelectedEvent(event: HomeSubpageTabSelectedEvent) {
        // Only fingerGuideType 3 acts here. It reuses scrollToCollectableItem with a collect id,
        // so the collect task is flagged and scrolled into view.
        event.data.fingerGuideType?.let {
      if (it == 3) {
        scrollToCollectableItem(ActivitiesGuideEvent(TASK_ID_COLLECT, true))
      }
    }
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenNotificationEvent(event: OpenNotificationEvent) {
    // 未开启通知，弹窗提醒
        if (!PushNotificationHelper.isNotificationEnabled(activity) &&
            !SettingsStore.isNoLongerRemind()) {
      // Reached only when notifications are off and the user has not chosen to stop reminders. The
      // dialog gets a lambda that rechecks canShowNotification, and the popup-show tracking fires
      // right after show.
      Logz.tag(TAG).d("没有打开通知权限")
      // 申请权限弹窗
      OpenNotificationDialog.Builder(
                        activity as AppCompatActivity,
                        { PushNotificationHelper.canShowNotification(activity) }
                    )
                        .createDialog()
                        .show()
            // 打开通知权限弹窗，埋点
            trackBoxPopupShow()
        } else {
      Logz.tag(TAG).d("已经打开通知权限 or 已经不再提醒")
    }
    }

  override fun onResume() {
        super.onResume()
    // Rebinds the avatar widget on every resume, using the controller's current value.
    UserAssetsManager.getAvatarWidgetController()?.let { avatarWidgetController: IAvatarWidgetController ->
            avatarWidgetObserver.onAvatarWidgetUpdate(
                        userId = avatarWidgetObserver.getUserId(),
                        widgetData = avatarWidgetController.getAvatarWidget(avatarWidgetObserver.getUserId())
                    )
        }
    // guidePending is not cleared here, so each resume while it is set runs the check again until
    // a tab change resets it.
    if (guidePending) {
      checkDailyDorvoLix()
    }
  }

  override fun onDestroyView() {
        super.onDestroyView()
        // Matches registerEventBus in onViewCreated, so event handlers stop with the view.
        unregisterEventBus()
  }

  private fun showRedDot(redDot: Int) {
        if (redDot > 0) {
      Logz.tag(TAG).d("展示红点")
    } else {
      Logz.tag(TAG).d("隐藏红点")
    }
    // The count itself is handed to the host, and 0 is what the callers pass to hide the dot.
    ModuleServiceUtil.HostService.hostModuleService.showHomeActTabRedDot(redDot)
  }

    private fun checkDailyDorvoLix() {
        // Acts only while the daily task is showing the guide. It moves the guide node to step 5,
        // marks the guide dismissed in memory and in SettingsStore for this user, and hides the
        // bubble. Callers are the task provider callback, leaving the tab, and resume with
        // guidePending set.
        val dailyTask = items.firstOrNull { it is ActivitiesTask && it.raw.activitiesId == TASK_ID_DAILY } as? ActivitiesTask
        if (dailyTask != null && dailyTask.showGuide) {
            AppGuideDataController.updateNodeStep(AppUserGuide.Type.DailyTaskListNode, 5)
            guideDismissed = true
            setDorvoLix(TASK_ID_DAILY, false)
            SettingsStore.setDailyDorvoLixDismissed(SessionStorage.getInstance().getUserId().toString(), true)
        }
    }

    private fun setDorvoLix(type: Int, isShow: Boolean) {
        // Changes only the first item with the given activitiesId and redraws only that row.
        val index = items.indexOfFirst {  it is ActivitiesTask && it.raw.activitiesId == type }
        if (index >= 0) {
            (items[index] as? ActivitiesTask)?.let {
                it.showGuide = isShow
                adapter.notifyItemChanged(index)
            }
        }
    }

  override fun onDestroy() {
        super.onDestroy()
        // 停止定时刷新
    refreshDisposable?.dispose()
    refreshDisposable = null
    // Stops the timer, the bus, the notification observers and both asset observers. The last two
    // go to dispatchAssetsUpdate, paired with the dispatchAssetsEvent calls in initView.
    EventBus.getDefault().unregister(this)
    // 取消通知监听
    PongCore.getInstance().notificationCenter.removeObservers(context)
    // 结束用户信息监听
    UserAssetsManager.apply {
      dispatchAssetsUpdate(avatarWidgetObserver)
      dispatchAssetsUpdate(userInfoObserver)
        }
  }

  override fun onNotify(key: String?, obj: Any?) {
        when (key) {
            "notifiLogOutOk" -> {
        // Only the timer is dropped on logout. redDotShow stays set, so later red-dot emissions in
        // this fragment will not start a new timer.
        Logz.tag(TAG).d("退出登录，移除 timer")
        refreshDisposable?.dispose()
        refreshDisposable = null
      }
    }
  }
    // 返回任务 item 的 View
    fun findTaskItemView(): View?{
        // Returns null when there is no such task or its row is not laid out, since
        // findViewByPosition only finds attached views.
        val index = items.indexOfFirst {  it is ActivitiesTask && it.raw.activitiesId == TASK_ID_REDDOT }
        if (index >= 0) {
            return requireView().findViewById<ItemExposureRecyclerView>(R.id.activities_rcv).layoutManager?.findViewByPosition(index)
        }
        return null
    }

  /**
     * 实现自己想被监听得 Context 即可
     */
  override fun getObserverContext(): Context {
        // requireActivity throws if the fragment is not attached, so this is valid only while
        // attached.
        return requireActivity()
    }

  inner class AvatarWidgetObserver(private val userId: Long) : PCUserAssetsAvatarWidgetEvent {

    /**
         * 动态头像刷新
         */
    override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
            // Ignores updates for other users. The nullable view makes calls that arrive after the
            // view is destroyed do nothing.
            if (SessionStorage.getInstance().getUserId() == userId) {
                view?.findViewById<TortevanGameHeader>(R.id.activities_header)?.bindUserWidget(widgetData, true)
            }
    }

    fun getUserId(): Long {
            return userId
        }
  }

  inner class UserInfoObserver(private val userId: Long) : PCUserInfoUpdateEvent {

    fun getUserId(): Long {
            return userId
        }

    /**
         * 等级刷新
         */
    override fun onUserLevelUpdate(userId: Long, levelInfo: UserAssectsLevel?) {
            // Same user filter and null-view guard as the avatar observer, applied to level
            // updates.
            if (SessionStorage.getInstance().getUserId() == userId) {
                view?.findViewById<TortevanGameHeader>(R.id.activities_header)?.updateLevel(levelInfo)
            }
    }
  }

  /**
   * A nested class, not inner, so it holds no reference to the fragment. It only tracks the avatar
   * click.
   */
  class AvatarClickListener : OnAvatarClickListener {

    override fun onAvatarClick() {
            trackMyAvatarClick()
        }
  }
}
