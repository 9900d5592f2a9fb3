/*
 * Shows the signed-in user's blocked users as a paged list and lets them unblock one. Each page
 * comes from BlackListViewModel.loadBlackList, keyed by the performanceId cursor from the previous
 * response. Pages land in blackListObserver, which appends to blackList, the same list object the
 * adapter displays. Unblocking runs in a fixed order: the adapter's remove listener stores
 * selectedUser, a confirm dialog calls removeUser, and the server result reaches
 * removeResultObserver. Only when that result is zero is the user also removed from the IM5
 * blacklist through RemoveUserCallback, which then updates the list and the local
 * UserBlackStorage, or reblocks the user if the IM call fails.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.base.CommCallback;
import com.zentezo.pongpong.PongpongBasic;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView;
import com.dorvinia.cylavik.commonbusiness.user.db.UserBlackStorage;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.user.mvvm.repository.BlackListRepository;
import com.dorvinia.cylavik.user.user.mvvm.viewmodel.BlackListViewModel;
import com.dorvinia.cylavik.user.user.view.adapter.BlackListAdapter;
import app.clickreport.ClickReporter;
import app.rxobserver.BaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 所有黑名单用户列表页
 */
public class BlackListInfoActivity extends BaseActivity {
    /**
     * Type codes passed to pullBlack and fetchPullBlack to choose between unblocking and blocking.
     */
    public static final int OUT_BLACK_TYPE = 2;//移除黑名单的type
    public static final int IN_BLACK_TYPE = 1;//拉入黑名单的type
    /**
     * Passed as the duration argument to every ToastUtils2.showToast call here.
     */
    public static final int TOAST_MSG_TIME = 5000;
    /**
     * Shared by reference with the adapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<LZModelsPtlbuf.simpleUser> blackList;
    private BlackListAdapter adapter;
    private PersonalTitleBarView titleBar;
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    /**
     * Set by onUserSelected and read later by removeUser and both IM callbacks, which use whatever
     * user it holds when they run.
     */
    private LZModelsPtlbuf.simpleUser selectedUser;
    /**
     * Paging cursor: empty for the first request, then replaced by the performanceId of each
     * response.
     */
    private String performanceId = "";
    private BlackListViewModel viewModel;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every BlockTracer2.start in this class is matched by an end with the same id before the
        // method returns.
        BlockTracer2.start(40423);
        ActivityUtils.onPreCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        // Views and the adapter must exist before the first page is observed, because the observer
        // touches refreshLayout and adapter.
        init();
        viewModel = new ViewModelProvider(this).get(BlackListViewModel.class);
        viewModel.loadBlackList(performanceId).observe(this, blackListObserver);
        BlockTracer2.end(40423);
    }

    private final Observer blackListObserver = new Observer<PongpongBasic.ResponseMyBlackList>() {
        @Override
        public void onChanged(PongpongBasic.ResponseMyBlackList response) {
            BlockTracer2.start(40385);
            // Nested traces are closed in reverse order at the end of the method.
            BlockTracer2.start(40384);
            if (response != null) {
                // A load-more keeps existing rows and appends; the initial load is not a
                // load-more, so it replaces the list.
                if (!refreshLayout.isLoading()) {
                    blackList.clear();
                }
                blackList.addAll(response.getBlackListList());
                adapter.notifyDataSetChanged();
                performanceId = response.getPerformanceId();
                // Any non-zero isLastPage disables further load-more; onLoadMore clears this flag
                // again before each request.
                refreshLayout.setNoMoreData(response.getIsLastPage() != 0);
            }
            // Runs even for a null response so the footer never stays in its loading state.
            refreshLayout.finishLoadMore();
            // The list and the empty placeholder are shown exclusively: with 0 rows only
            // emptyLayout is visible.
            refreshLayout.setVisibility(blackList.size() > 0 ? View.VISIBLE : View.GONE);
            emptyLayout.setVisibility(blackList.size() > 0 ? View.GONE : View.VISIBLE);
            BlockTracer2.end(40384);
            BlockTracer2.end(40385);
        }
    };

    /**
     * 初始化视图
     */
    private void init() {
        BlockTracer2.start(40424);
        blackList = new ArrayList<>();
        initView();
        BlockTracer2.end(40424);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        BlockTracer2.start(40425);
        titleBar = findViewById(R.id.header);
        // The title bar's back icon finishes the activity directly rather than going through
        // onBackPressed.
        titleBar.setLeftIconFontClickListener(this::onTitleBackClicked);
        emptyLayout = findViewById(R.id.empty_layout);
        recyclerView = findViewById(R.id.black_list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        setupAdapter();
        setupRefreshLayout();
        BlockTracer2.end(40425);
    }

    @SensorsDataInstrumented
    private void onTitleBackClicked(View view) {
        BlockTracer2.start(40432);
        finish();
        BlockTracer2.end(40432);

        // The click is reported only after finish() has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.start(40433);
        super.onBackPressed();
        // Reported after super.onBackPressed(), so it runs once the activity has begun finishing.
        ClickReporter.reportBackPressed();
        BlockTracer2.end(40433);
    }

    /**
     * 黑名单操作接口返回结果
     */
    private final Observer removeResultObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer rcode) {
            BlockTracer2.start(40359);
            BlockTracer2.start(40357);
            // A code of 0 means the server removed the block; only then is the IM side changed, so
            // a server failure leaves both sides unchanged.
            if (rcode == 0) {
                // IM5 takes user ids as strings, so the numeric id is converted.
                IM5Client.getInstance().removeFromBlacklist(String.valueOf(selectedUser.getUserId()),
                        new RemoveUserCallback(BlackListInfoActivity.this));
            } else {
                // The progress dialog shown by removeUser is closed here on failure, and by
                // RemoveUserCallback otherwise.
                dismissProgressDialog();
                ToastUtils2.showToast(BlackListInfoActivity.this, StringUtilsKt.getLocalizedString(R.string.user_block_action_fail), TOAST_MSG_TIME);
            }
            BlockTracer2.end(40357);
            BlockTracer2.end(40359);
        }
    };

    /**
     * im移出黑名单回调
     */
    private class RemoveUserCallback implements CommCallback {

        /**
         * Captured when the callback is created, so onFail reblocks for the user who was signed in
         * when removal started.
         */
        private final long sessionUserId = SessionStorage.getInstance().getSessionUserId();
        /**
         * Held weakly so a pending IM callback does not keep the activity alive; the toast gets
         * null if it has been collected.
         */
        private final WeakReference<Context> contextRef;

        public RemoveUserCallback(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void onSuccess() {
            BlockTracer2.start(40409);
            dismissProgressDialog();
            // The contains check keeps notifyDataSetChanged from running when the row is already
            // gone.
            if (blackList.contains(selectedUser)) {
                blackList.remove(selectedUser);
                adapter.notifyDataSetChanged();
            }
            IHostModuleService moduleService = ModuleServiceUtil.HostService.hostModuleService;
            long oneUserId = SessionStorage.getInstance().getSessionUserId();
            // Removes the pair from local storage using the session id read at this moment.
            UserBlackStorage.getInstance().deleteBlack(oneUserId, selectedUser.getUserId());
            // Recomputed because removing the last row must switch to the empty placeholder.
            refreshLayout.setVisibility(blackList.size() > 0 ? View.VISIBLE : View.GONE);
            emptyLayout.setVisibility(blackList.size() > 0 ? View.GONE : View.VISIBLE);
            ToastUtils2.showToast(contextRef.get(), StringUtilsKt.getLocalizedString(R.string.user_pullblack_remove_suc), TOAST_MSG_TIME);
            BlockTracer2.end(40409);
        }

        @Override
        public void onFail(int errorType, int errorCode, String desc) {
            BlockTracer2.start(40410);
            dismissProgressDialog();
            ToastUtils2.showToast(contextRef.get(), StringUtilsKt.getLocalizedString(R.string.user_block_action_fail), TOAST_MSG_TIME);
            // The IM removal failed after the server removal succeeded. The user is restored
            // locally and on the server, and the server result of this restore is not acted on.
            UserBlackStorage.getInstance().addBlack(sessionUserId, selectedUser.getUserId());
            // Sent past the view model, whose shared LiveData removeResultObserver still watches.
            BlackListRepository.getInstance().fetchPullBlack(selectedUser.getUserId(), IN_BLACK_TYPE, new BaseObserver<PongpongBasic.ResponsePullBlack>() {
                @Override
                public void onNext(PongpongBasic.ResponsePullBlack data) {
                }
            });
            BlockTracer2.end(40410);
        }
    }

    /**
     * 设置recyclerView的adapter
     */
    private void setupAdapter() {
        BlockTracer2.start(40427);
        // The adapter receives blackList itself, not a copy, which is why observers mutate the
        // list instead of replacing it.
        adapter = new BlackListAdapter(R.layout.black_list_item, blackList);
        recyclerView.setAdapter(adapter);
        // Row remove taps are routed to onUserSelected.
        adapter.setOnRemoveListener(this::onUserSelected);
        BlockTracer2.end(40427);
    }

    /**
     * 初始化刷新框
     */
    private void setupRefreshLayout() {
        BlockTracer2.start(40426);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        // A finish duration of 0 makes the footer hide as soon as finishLoadMore is called.
        classicsFooter.setFinishDuration(0);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        // Pull-to-refresh is off; data only grows through load-more from the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(classicsFooter);
        // With no more data, the footer stays after the last item instead of sitting at the bottom
        // of the screen.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        BlockTracer2.end(40426);
    }

    /**
     * 选择了要移出黑名单的项
     */
    private void onUserSelected(LZModelsPtlbuf.simpleUser user) {
        BlockTracer2.start(40430);
        // A null row is ignored, so no dialog is shown and selectedUser keeps its previous value.
        if (user != null) {
            selectedUser = user;
            showRemoveDialog();
        }
        BlockTracer2.end(40430);
    }

    /**
     * 加载更多黑名单用户
     */
    private void onLoadMore(RefreshLayout layout) {
        BlockTracer2.start(40431);
        // Cleared first so the footer can show loading again; the response then sets the real
        // last-page state.
        refreshLayout.setNoMoreData(false);
        // Requests the page after the stored cursor; blackListObserver appends it because
        // refreshLayout is loading at that point.
        viewModel.loadBlackList(performanceId).observe(this, blackListObserver);
        BlockTracer2.end(40431);
    }

    /**
     * 将该用户移出黑名单
     */
    private void removeUser() {
        BlockTracer2.start(40429);
        // Stays visible until removeResultObserver or RemoveUserCallback dismisses it.
        showProgressDialog("", false, null);
        // Server unblock for selectedUser; the result code is handled by removeResultObserver.
        viewModel.pullBlack(selectedUser.getUserId(), OUT_BLACK_TYPE).observe(this, removeResultObserver);
        BlockTracer2.end(40429);
    }

    /**
     * 显示移出黑名单弹窗
     */
    public void showRemoveDialog() {
        BlockTracer2.start(40428);
        // removeUser runs only when the dialog's positive action is taken; dismissing it changes
        // nothing.
        showPosiNaviDialog(R.string.user_remove_black_list_title, R.string.user_pullblack_remove_alert_title, this::removeUser);
        BlockTracer2.end(40428);
    }
}
