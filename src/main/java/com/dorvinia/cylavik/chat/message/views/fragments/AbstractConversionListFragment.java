/*
 * Shows the user's conversations in a RecyclerView, filled from the ConversationDataManager cache,
 * with a friend-request row spliced in after the official conversations. Most reloads go through
 * initData, which rebuilds the list from the cache and then asks PCSocialCenter's friendship
 * controller for add-friends entrance data; that response creates or updates the friend-request
 * row. Reloads are triggered by lazy load, by each resume after the first, by friend-request
 * pushes, by ConversationRefreshEvent and by bottom-nav changes while the social tab is MESSAGE.
 * Deletions run on TaskExecutor and rebuild the list in their callbacks. Each rebuild posts the
 * manager's total unread count as a PrivateChatEvent, and a notification-permission banner is
 * refreshed on resume.
 */
package com.dorvinia.cylavik.chat.message.views.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tortevan.protocol.social.response.ResponseAddFriendsEntrance;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.AppStyleBackground;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.R2;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessElementName;
import com.dorvinia.cylavik.chat.cobubevent.IMAccountTypeForReport;
import com.dorvinia.cylavik.chat.cobubevent.IMPageBusinessTypeForReport;
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessReport;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.views.adapters.ConversationAdapter;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.PongCommonDialog;
import com.dorvinia.cylavik.common.base.views.fragment.LazyLoadFragment;
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum;
import com.dorvinia.cylavik.commonbusiness.event.ConversationRefreshEvent;
import com.dorvinia.cylavik.commonbusiness.event.FriendRequestUnreadEvent;
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent;
import com.dorvinia.cylavik.commonbusiness.executor.TaskExecutor;
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager;
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean;
import com.dorvinia.cylavik.commonbusiness.models.bean.IM5ConfigBean;
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel;
import com.dorvinia.cylavik.commonbusiness.mvvm.SocialNavViewModel;
import com.dorvinia.cylavik.commonbusiness.utils.NotificationUtils;
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.social_center.PCSocialCenter;
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController;
import com.dorvinia.cylavik.social_center.controller.def.ControllerType;
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.clickreport.ClickReporter;
import app.settings.SettingsStore;

/**
 * Implements ISocialFriendshipCenterEvent so PCSocialCenter can call it back. It registers in
 * onCreateView and unregisters in onDestroy, and only the add-friend-request callback does any
 * work. Subclasses supply the item-click, mark-all-read and related hooks.
 */
public abstract class AbstractConversionListFragment extends LazyLoadFragment implements ISocialFriendshipCenterEvent {
    private final String TAG = "AbstractConversionListFragment";

    ItemExposureRecyclerView conversationListView;
    RelativeLayout emptyStateView;
    protected LinearLayoutManager layoutManager;

    ConversationAdapter conversationAdapter;
    /**
     * Handed to ConversationAdapter in initRecyclerView and afterwards only changed in place, each
     * change followed by notifyDataSetChanged. Item listeners use the adapter position directly as
     * an index into this list.
     */
    List<Conversation> conversations = new ArrayList<>();

    /**
     * Set in onPause and cleared in onResume. While it is true, onRereshListView ignores refresh
     * events.
     */
    private boolean isPaused = false;//当前页面是否为暂停状态
    /**
     * Lets onResume skip initData on the very first resume. Every later resume reloads the list.
     */
    private boolean isFirstResume = true;
    /**
     * Updated from CommonNavViewModel through onTabIndexChanged and compared against chatTabIndex
     * before reloading.
     */
    private int currentTabIndex = 0;//当前主底部导航tab index
    /**
     * Updated from SocialNavViewModel through setCurrentTab. Changing it alone never triggers a
     * reload.
     */
    private SocialTabEnum currentTab = SocialTabEnum.FACEBOOK_FRIENDS;//当前社交Tab
    /**
     * Read once when the fragment is constructed from the host module service.
     */
    private final int chatTabIndex = ModuleServiceUtil.HostService.hostModuleService.getChatTabIndex();
    /**
     * Makes the banner exposure event in setUserVisibleHint fire at most once per fragment
     * instance.
     */
    private boolean exposureReported;//标记是否已上报过曝光事件
    /**
     * Kept so inflateEmptyView can find the empty-state ViewStub after onCreateView.
     */
    private View rootView;
    private Unbinder unbinder;
    @BindView(R2.id.conversation_rl_root_view)
    ConstraintLayout mRootViewCl;//root
    @BindView(R2.id.conversation_notification_rl)
    RelativeLayout mNotificationRl;//通知更新
    @BindView(R2.id.conversation_notification_tv)
    TextView mNotificationTipsTv;//通知更新
    @BindView(R2.id.conversation_notification_open_tv)
    TextView mNotificationOpenTv;//通知更新
    @BindView(R2.id.conversation_notification_close_tv)
    TextView mNotificationCloseTv;//通知更新
    /**
     * randomNotificationTip picks one of these string ids at random each time the banner text is
     * set.
     */
    private final List<Integer> tipTextIds = Arrays.asList(R.string.follow_loop_notificaiton_tips_one
        , R.string.follow_loop_notificaiton_tips_two
        , R.string.follow_loop_notificaiton_tips_three);
    /**
     * Never cleared in this class, so each conversation id is reported for exposure at most once
     * per fragment instance, even across reloads and deletions.
     */
    private final Set<Long> reportedConversationIds = new HashSet<>();//已上报的会话ID集合
    /**
     * Set in onActivityCreated from the global config. While it is null, every exposure is
     * reported with the Normal account type.
     */
    protected IM5ConfigBean im5Config = null;//im5配置

    /**
     * Builds the clear-all confirmation; the Runnable passed to showConfirmDialog is the only path
     * here that calls deleteAllConversations.
     */
    private void showClearConfirmDialog(String msg) {
        String prefix = "";
        String title = prefix;
        showConfirmDialog(
            title,
            msg,
            StringUtilsKt.getLocalizedString(R.string.dialog_conversation_delete_cancel),
            StringUtilsKt.getLocalizedString(R.string.dialog_conversation_delet_ok),
            new Runnable() {
                public void run() {
                    AbstractConversionListFragment.this.deleteAllConversations();
                }
            }
        );
    }

    private void deleteConversation(long conversationId, int unreadCount) {
        // The first Runnable does the store work and the second rebuilds the list through initData
        // once that work completes, so the list is reloaded from the cache after the removal.
        TaskExecutor.INSTANCE.executeWithCallback(new Runnable() {
            public void run() {
                // Clears the unread status only when the row still had unread messages, so rows
                // that are already read skip that extra call.
                if (unreadCount > 0) {
                    IM5MessageUtils.clearUnreadStatus(String.valueOf(conversationId));
                }

                // The id is passed as a string and the conversation is always treated as PRIVATE,
                // whichever messageType allowed the delete.
                IM5MessageUtils.deleteConversation(IM5ConversationType.PRIVATE, String.valueOf(conversationId));
                // 同时从内存缓存中删除该会话
                ConversationDataManager.INSTANCE.removeConversation(conversationId);
            }
        }, new Runnable() {
            public void run() {
                AbstractConversionListFragment.this.initData();
            }
        });
    }

    private void requestAddFriendsEntrance() {
        // With no social center or friendship controller, nothing is requested and an existing
        // friend-request row keeps its old unread count.
        if (PCSocialCenter.Companion.getCenter() == null) return;

        PCSocialCenter center = PCSocialCenter.Companion.getCenter();
        if (center != null) {
            // The FRIENDSHIP controller is cast to SocialFriendshipController. A null controller
            // is skipped. The request runs in this fragment's lifecycle scope.
            SocialFriendshipController abstractController = (SocialFriendshipController) center.getController(ControllerType.FRIENDSHIP);
            if (abstractController != null) {
                abstractController.getAddFriendsEntranceData(LifecycleOwnerKt.getLifecycleScope(this),
                    (responseAddFriendsEntrance) -> updateAddFriendsEntrance(responseAddFriendsEntrance));
            }
        }
    }


    private String randomNotificationTip() {
        // nextInt(size) returns 0 to size-1. With three tips, a draw of 1 shows the second tip.
        int randInt = new Random().nextInt(tipTextIds.size());
        return StringUtilsKt.getLocalizedString(tipTextIds.get(randInt));
    }


    //主底部导航位于聊天tab且社交tab为消息时刷新
    private void refreshIfMessageTabShown() {
        // Both checks must pass. If the bottom nav moves to the chat tab while the social tab is
        // FACEBOOK_FRIENDS, nothing reloads.
        if (currentTabIndex == chatTabIndex && currentTab == SocialTabEnum.MESSAGE) {//仅在二个相应的tab时候才处理
            Logz.tag(TAG).d("监听Tab发生变化，initData");
            initData();
        }
    }

    // The friend-request row goes right after the official conversations, or first when the list is shorter.
    private void insertFriendRequestRow(Conversation c) {
        int officialCount = ConversationDataManager.INSTANCE.getOfficialCount();
        // Worked example: officialCount 2 with 5 rows inserts at index 2. Officials occupy 0 and
        // 1, so the row lands right after them. With only 1 row, 1 < 2, so it goes to index 0.
        conversations.add(conversations.size() >= officialCount ? officialCount : 0, c);
    }

    /**
     * Rebuilds the list from the cache, puts the friend-request row back, asks for VIP badges,
     * then updates the adapter and the empty state. It does not request entrance data.
     */
    @SuppressLint("NotifyDataSetChanged")
    protected void loadConversations() {
        // 从缓存管理器加载会话数据
        List<Conversation> conversationList = ConversationDataManager.INSTANCE.getConversationList();
        // Clear-then-addAll keeps the same list instance the adapter holds, rather than replacing
        // it.
        conversations.clear();
        conversations.addAll(conversationList);
        // 好友申请会话不在缓存列表中，重新插入到官方会话之后
        Conversation friendRequest = ConversationDataManager.INSTANCE.getFriendRequestConversation();
        if (friendRequest != null) {
            insertFriendRequestRow(friendRequest);
        }
        // The ids come from conversationList, the cache copy, so the inserted friend-request row
        // is not included in the badge lookup.
        long[] userIds = new long[conversationList.size()];
        for (int i = 0; i < conversationList.size(); i++) {
            userIds[i] = conversationList.get(i).id;
        }
        // An empty cache skips the badge call entirely.
        if (userIds.length > 0) {
            VipBadgeHelper.getVipBadges(userIds);
        }
        conversationAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void initData() {
        // The local rebuild happens first. The entrance response may later add or update the
        // friend-request row and notify the adapter again.
        loadConversations();
        requestAddFriendsEntrance();//更新加好友入口
    }

    private void inflateEmptyView() {
        // A ViewStub can be inflated only once and leaves the hierarchy afterwards. Checking
        // emptyStateView for null keeps the later calls from looking up the stub again.
        if (emptyStateView == null) {
            ViewStub viewstub = (ViewStub) rootView.findViewById(R.id.empty_view_view_stub);
            emptyStateView = viewstub.inflate().findViewById(R.id.empty_conversations_view);
        }
    }

    private void initRecyclerView(View rootView) {
        conversationListView = rootView.findViewById(R.id.conversations_list_view);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        conversationListView.setLayoutManager(layoutManager);

        conversationAdapter = new ConversationAdapter(R.layout.social_conversation_item, conversations);
        conversationListView.setAdapter(conversationAdapter);
        // The exposure callback passes the first and last attached positions, both inclusive, to
        // reportExposure.
        conversationListView.setOnItemExposureImpl((firstAttachedPosition, lastAttachedPosition) -> reportExposure(firstAttachedPosition, lastAttachedPosition));
        setItemListeners();
    }

    private void observeViewModels() {
        BaseActivity activity = getBaseActivity();
        // Both ViewModels are scoped to the activity, so they share navigation state with the
        // host. Observers bound to the view lifecycle are dropped when the view is destroyed, and
        // LiveData delivers its current value on observe.
        if (activity != null && getViewLifecycleOwner() != null) {
            CommonNavViewModel commonNavViewModel = new ViewModelProvider(activity).get(CommonNavViewModel.class);
            SocialNavViewModel socialNavViewModel = new ViewModelProvider(activity).get(SocialNavViewModel.class);
            if (commonNavViewModel != null && socialNavViewModel != null) {
                // A tab-index change may reload the list, while a social-tab change only records
                // the new tab.
                commonNavViewModel.getNavLiveData().observe(getViewLifecycleOwner(), (integer) -> onTabIndexChanged(integer));
                socialNavViewModel.getSocialNavLD().observe(getViewLifecycleOwner(), (ste) -> setCurrentTab(ste));
            }
        }
    }

    private Unit updateAddFriendsEntrance(ResponseAddFriendsEntrance responseAddFriendsEntrance) {
        // A null response is ignored. Otherwise the friend-request row is created once in the
        // manager and then only has its unread count updated.
        if (responseAddFriendsEntrance != null) {
            boolean isFirst = false;
            // The local variable is named like its class, so the calls below go to the INSTANCE,
            // not to static members.
            ConversationDataManager ConversationDataManager = com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager.INSTANCE;
            if (ConversationDataManager.getFriendRequestConversation() == null) {
                Logz.tag(TAG).d("构造 ConversationDataManager 的 Conversation");
                Conversation conversation = new Conversation();
                // Id 101 is the same id that syncFriendRequestUnread and isAssistantConversation
                // check, so this row is found by id and cannot be long-press deleted.
                conversation.id = 101;
                conversation.messageType = 7;
                conversation.title = responseAddFriendsEntrance.title;
                conversation.portrait = responseAddFriendsEntrance.avatar;
                ConversationDataManager.setFriendRequestConversation(conversation);
                isFirst = true;
            }

            // A null unreadCount becomes 0. Example: a response with 3 sets the manager's row to
            // 3, passes 3 to setFriendRequestUnread, and the list row then shows 3.
            ConversationDataManager.getFriendRequestConversation().unreadCount = responseAddFriendsEntrance.unreadCount == null ? 0 : responseAddFriendsEntrance.unreadCount;
            ConversationDataManager.setFriendRequestUnread(ConversationDataManager.getFriendRequestConversation().unreadCount);
            // A newly built row is not yet in conversations, so it is inserted. An existing row
            // only needs its unread count copied into the list element with id 101.
            if (isFirst) {
                // 首次构造时插入到官方会话之后
                insertFriendRequestRow(ConversationDataManager.getFriendRequestConversation());
            } else {
                syncFriendRequestUnread();
            }
            // The adapter is notified and the empty state recomputed on both paths, which also
            // posts the updated total unread count.
            conversationAdapter.notifyDataSetChanged();
            updateEmptyState();
        }

        return null;
    }

    private void reportExposure(int firstAttachedPosition, int lastAttachedPosition) {
        // The range is inclusive. Positions at or beyond the list size are skipped, e.g. positions
        // 0..3 over 3 rows check only 0, 1 and 2.
        for (int pos = firstAttachedPosition; pos <= lastAttachedPosition; ++pos) {
            if (pos < conversations.size()) {
                Conversation conversation = conversations.get(pos);
                // 避免重复上报
                if (!reportedConversationIds.contains(conversation.id)) {
                    // The id is turned into a string because the official-uid list from im5Config
                    // is matched as strings.
                    String targetUid = conversation.id + "";
                    IMAccountTypeForReport accType = IMAccountTypeForReport.Normal;
                    if (im5Config != null) {
                        if (im5Config.getOfficialActivityUids().contains(targetUid)) {
                            accType = IMAccountTypeForReport.Official;
                        }
                    }
                    HomeActivityBusinessReport.reportElementExposure(
                        targetUid,
                        IMPageBusinessTypeForReport.Normal,
                        accType,
                        HomeActivityBusinessElementName.Conversation);
                    // The id is recorded only after the report call, so a later pass over the same
                    // row skips it.
                    reportedConversationIds.add(conversation.id);
                }
            }
        }
    }

    private void onTabIndexChanged(Integer integer) {
        // The value is stored before the check, so refreshIfMessageTabShown compares the new
        // index.
        currentTabIndex = integer;
        refreshIfMessageTabShown();
    }

    private void setCurrentTab(SocialTabEnum tab) {
        // Stored only. It takes effect on the next tab-index change through
        // refreshIfMessageTabShown.
        this.currentTab = tab;
    }

    public void setRootBackground(Drawable background) {
        // Valid only after onCreateView has bound mRootViewCl; before that the field is null.
        mRootViewCl.setBackground(background);
    }

    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        {
            // The dialog is dismissed if present, and the tracking call below runs either way.
            if (dialog != null) {
                dialog.dismiss();
            }

        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    private void setItemListeners() {
        // A click hands the non-null row at that position to the subclass through
        // onConversationClick.
        conversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Conversation conversation = conversations.get(position);
                if (conversation != null) {
                    AbstractConversionListFragment.this.onConversationClick(conversation);
                }

            }
        });
        conversationAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Conversation conversation = conversations.get(position);
                // Rows for official activity users and the row with id 101 never get the delete
                // dialog.
                if (conversation != null
                    && !ConversationDataManager.INSTANCE.isOfficialActivityUser(conversation.id)
                    && !isAssistantConversation(conversation.id)) {
                    AbstractConversionListFragment.this.showDeleteDialog(conversation);
                }
                // Returns true in every case, so the long press is consumed even when no dialog
                // opens.
                return true;
            }
        });
    }

    private void showDeleteDialog(final Conversation conversation) {
        // Without an attached activity, no dialog is shown. Confirm goes to onDeleteConfirmed and
        // cancel goes to onDeleteCancelled.
        if (getActivity() != null) {
            new PongCommonDialog.CommonDialogBuilder(getActivity())
                    .setTitle(StringUtilsKt.getLocalizedString(R.string.dialog_user_protocol_title))
                    .setMessage(StringUtilsKt.getLocalizedString(R.string.dialog_conversation_delete_msg))
                    .setOkText(StringUtilsKt.getLocalizedString(R.string.dialog_general_delete))
                    .setOkListener((dialog, which) -> onDeleteConfirmed(conversation, dialog, which))
                    .setCancelText(StringUtilsKt.getLocalizedString(R.string.dialog_general_cancel))
                    .setCancelListener((dialog, which) -> onDeleteCancelled(dialog, which))
                    .setCancelable(true)
                    .create()
                    .show();
        }
    }

    private void showMoreDialog() {
        if (getActivity() != null) {
            // A bottom sheet with three actions: mark read calls the subclass markAllRead, clear
            // opens the clear-all confirmation, and cancel just closes. Each click reports how
            // long its handler took.
            final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomDialogTheme);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_fragment_dialog_more_layout, null);
            TextView tvMarkRead = view.findViewById(R.id.mark_read_tv);
            TextView tvMarkClear = view.findViewById(R.id.mark_clear_tv);
            TextView tvCancel = view.findViewById(R.id.cancel_tv);
             ReplaceMethodProcessor.onClick(tvMarkRead, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view1) {
                    // 统计点击处理耗时
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    markAllRead();
                    dialog.dismiss();
                    // The elapsed time spans the work above it, including markAllRead and the
                    // dismiss.
                    ClickReporter.reportObjectClick(view1, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                }
            });
             ReplaceMethodProcessor.onClick(tvMarkClear, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view1) {
                    // 统计点击处理耗时
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    showClearConfirmDialog(StringUtilsKt.getLocalizedString(R.string.dialog_conversation_all_clear_msg));
                    dialog.dismiss();
                    ClickReporter.reportObjectClick(view1, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                }
            });
             ReplaceMethodProcessor.onClick(tvCancel, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view1) {
                    // 统计点击处理耗时
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    dialog.dismiss();
                    ClickReporter.reportObjectClick(view1, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                }
            });
            dialog.setContentView(view);
            dialog.show();
        }
    }

    protected abstract void onPrepareData();

    /**
     * Called from the mark-read action of the bottom sheet built in showMoreDialog.
     */
    protected abstract void markAllRead();

    /**
     * Receives the row at the clicked adapter position, which is never null.
     */
    protected abstract void onConversationClick(Conversation c);

    protected abstract void onConversationLongClick(Conversation c);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts observing nav state, then reads the IM5 config once. Later config changes are not
        // picked up by this fragment.
        observeViewModels();
        GlobalConfigBean globalConfigBean = GlobalConfigManager.getInstance().getGlobalConfig();
        if (globalConfigBean != null) {
            im5Config = globalConfigBean.getIm5ConfigBean();
        }
    }

    /**
     * Inflates the layout, binds the ButterKnife fields, registers with the social center and sets
     * up the list. No data is loaded here; initial loading happens in onLazyLoad.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.social_conversion_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        PCSocialCenter center = PCSocialCenter.Companion.getCenter();
        if (center != null) {
            center.registerEvent(this);
        }
        initRecyclerView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unbinds the views, unregisters from the social center and stops the friend-request
        // listener that onLazyLoad turned on. This happens in onDestroy, not when the view is
        // destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
        PCSocialCenter center = PCSocialCenter.Companion.getCenter();
        if (center != null) {
            center.unregisterEvent(this);
        }
        // 注销好友申请监听器
        ConversationDataManager.INSTANCE.unregisterFriendRequestListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next resume, refresh events are dropped. The next resume reloads
        // anyway.
        isPaused = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRereshListView(ConversationRefreshEvent event) {
        if (isPaused) {
            return;
        }
        if (currentTabIndex == chatTabIndex
                && !ConversationDataManager.INSTANCE.isAtListEdge()) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        boolean isNotificationClose = SettingsStore.isNotificationClose();
        AppCompatActivity activity = getBaseActivity();
        boolean isNoEnableNotification = !NotificationUtils.areNotificationsEnabled(AppContext.getContext());
        // The banner shows only while system notifications are off and the user has not closed it.
        // Listeners, styling and a fresh random tip are reapplied on each such resume.
        if (isNoEnableNotification && !isNotificationClose) {
            mNotificationRl.setVisibility(View.VISIBLE);
            // The close click persists the dismissal, so later resumes and visibility changes keep
            // the banner hidden.
            ReplaceMethodProcessor.onClick(mNotificationCloseTv, (v)-> onNotificationCloseClick(v));
            mNotificationRl.setBackgroundDrawable(AppStyleBackground.Factory.liveBlueStyle(12f, 1f));
            mNotificationTipsTv.setText(randomNotificationTip());
            mNotificationOpenTv.setBackground(AppStyleBackground.Factory.greenStyle(24f, 2f));
            ReplaceMethodProcessor.onClick(mNotificationOpenTv, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // 统计点击处理耗时
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    CobubEvents.reportEventWithMap("EVENT_PUBLIC_MESSAGE_REMINDER_OPEN_CLICK", null);
                    NotificationUtils.openNotificationSettings(activity);
                    ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            mNotificationRl.setVisibility(View.GONE);
        }
        // The first resume only clears the flag. Every later resume rebuilds the list and
        // re-requests entrance data.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            initData();
        }

    }

    @Override
    public void onSocialEventAddFriendRequest() {
        // A friend-request push triggers a full reload, including a fresh entrance request that
        // updates the row's unread count.
        Logz.tag(TAG).d("会话列表收到好友申请 push，initData");
        initData();
    }

    @Override
    public void onSocialEventAddFriends(@Nullable String ids) {
    }

    @Override
    public void onSocialEventRemoveFriends(@Nullable String ids) {
    }

    /**
     * 通知弹窗close点击
     */
    @SensorsDataInstrumented
    private void onNotificationCloseClick(View view) {
        // Hides the banner now and stores the flag that both onResume and setUserVisibleHint check
        // before showing it again.
        mNotificationRl.setVisibility(View.GONE);
        SettingsStore.setNotificationClose(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected void deleteAllConversations() {
        // The loading dialog stays up until the callback below has cleared the cache and rebuilt
        // the list.
        showDefaultLoading("", false, null);
        TaskExecutor.INSTANCE.executeWithCallback(new Runnable() {
            public void run() {
                ConversationDataManager.INSTANCE.reportConversations();
            }
        }, new Runnable() {
            public void run() {
                // Clears the cache, then rebuilds through loadConversations rather than initData,
                // so no entrance request is made. Any friend-request row still held by the manager
                // is re-inserted.
                ConversationDataManager.INSTANCE.clearConversations();
                AbstractConversionListFragment.this.loadConversations();
                AbstractConversionListFragment.this.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //通知权限未开启且提示未被关闭
            if (getActivity() == null) {
                return;
            }
            boolean isNotificationClose = SettingsStore.isNotificationClose();
            boolean isEnableNotification = NotificationUtils.areNotificationsEnabled(AppContext.getContext());
            boolean isNoEnableNotification = !isEnableNotification;
            if (isNoEnableNotification && !isNotificationClose) {
                if (!exposureReported) {
                    exposureReported = true;
                    CobubEvents.reportEventWithMap("EVENT_PUBLIC_MESSAGE_REMINDER_EXPOSURE", null);
                }
                // The text view may not be bound yet when this runs, so the tip is set only if it
                // exists.
                if (mNotificationTipsTv != null) {
                    mNotificationTipsTv.setText(randomNotificationTip());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUnReadFriendRequest(FriendRequestUnreadEvent event) {
        // 更新好友申请会话的未读数并同步到列表
        ConversationDataManager ConversationDataManager = com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager.INSTANCE;
        // Acts only when the friend-request row already exists: it copies the event's unread count
        // into the manager's row, then into the list row, then notifies. updateEmptyState is not
        // called, so no PrivateChatEvent is posted from here.
        if (ConversationDataManager.getFriendRequestConversation() != null) {
            ConversationDataManager.getFriendRequestConversation().unreadCount = event.getUnread();
            syncFriendRequestUnread();
            conversationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        Logz.tag(TAG).d("IM 会话 onLazyLoad，initData");
        // Turns on friend-request listening before the first load. onDestroy unregisters it.
        ConversationDataManager.INSTANCE.setFriendRequestListening(true);
        initData();
    }

    /**
     * 同步未读数：将内存中最新的未读数应用到缓存的会话对象中
     */
    private void syncFriendRequestUnread() {
        // Stops at the first row with id 101. If the manager has no friend-request row, the list
        // row keeps its value.
        for (final Conversation conversation : conversations) {
            if (conversation.id == 101) {
                Logz.tag(TAG).d("更新好友申请的未读数");
                ConversationDataManager ConversationDataManager = com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager.INSTANCE;
                if (ConversationDataManager.getFriendRequestConversation() != null) {
                    conversation.unreadCount = ConversationDataManager.getFriendRequestConversation().unreadCount;
                }
                break;
            }
        }
    }
    /**
     * 更新空状态显示
     */
    protected void updateEmptyState() {
        // A null adapter means onCreateView has not run, so there are no views to update yet.
        if (conversationAdapter == null) {
            return;
        }
        inflateEmptyView();
        // Counts every adapter item, so a list holding only the friend-request row still hides the
        // empty view.
        boolean isEmpty =   conversationAdapter.getItemCount() == 0 ;
        if (!isEmpty) {
            emptyStateView.setVisibility(View.GONE);
        } else {
            emptyStateView.setVisibility(View.VISIBLE);
        }
        //通知刷新tab未读数
        int totalUnreadCount = ConversationDataManager.INSTANCE.getTotalUnreadCount();
        // Posted on every call, even when nothing changed, carrying the manager's total unread
        // count rather than a count over this list.
        EventBus.getDefault().post(new PrivateChatEvent(totalUnreadCount));
    }

    private boolean isAssistantConversation(long userId) {
        // Matches id 101, the id updateAddFriendsEntrance gives the friend-request row, which is
        // why that row is excluded from long-press deletion.
        return userId == 101;
    }

    protected void confirmDeleteConversation(final Conversation c, String title) {
        showConfirmDialog(
            StringUtilsKt.getLocalizedString(R.string.dialog_conversation_delete_title),
            StringUtilsKt.getLocalizedString(R.string.dialog_conversation_delete_msg),
            StringUtilsKt.getLocalizedString(R.string.dialog_conversation_delete_cancel),
            StringUtilsKt.getLocalizedString(R.string.dialog_conversation_delet_ok),
            new Runnable() {
                public void run() {
                    // Only messageType 5, 6 or 7 is deleted. For any other type the confirmation
                    // does nothing.
                    if (c.messageType == 5 || c.messageType == 7 || c.messageType == 6) {
                        AbstractConversionListFragment.this.deleteConversation(c.id, c.unreadCount);
                    }

                }
            }
        );
    }

    /**
     * 对话框确认删除点击
     */
    @SensorsDataInstrumented
    private void onDeleteConfirmed(Conversation conversation, DialogInterface dialog, int which) {
        int msgType = conversation.messageType;
        // The same type filter as confirmDeleteConversation. For other types, this code neither
        // deletes nor dismisses the dialog, while the click is still tracked below.
        if (msgType == 5 || msgType == 7 || msgType == 6) {
            deleteConversation(conversation.id, conversation.unreadCount);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

}
