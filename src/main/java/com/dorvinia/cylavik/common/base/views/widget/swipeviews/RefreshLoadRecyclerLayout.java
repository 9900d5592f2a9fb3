/*
 * Wraps a caller's RecyclerView adapter in an inner adapter that adds one footer row, so this
 * pull-to-refresh layout can also page in more items as the user scrolls down. The constructor, or
 * bindInnerRecyclerView, installs a SwipeRecyclerView, sets the wrapping adapter on it and
 * attaches a scroll listener. setAdapter then plugs in the real adapter and copies its change
 * notifications onto the wrapper. On downward scrolls, checkLoadMore asks the
 * OnRefreshLoadListener whether the last page is reached or a page is in flight, measures distance
 * from the end through the layout manager, and posts one onLoadMore call.
 */
package com.dorvinia.cylavik.common.base.views.widget.swipeviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import ui.view.ViewUtils2;
import viewholder.FooterViewHolder;

/**
 * 结合{@link SwipeRecyclerView} 实现可以上拉加载和下拉刷新的RecyclerView
 */
public class RefreshLoadRecyclerLayout extends SwipeRefreshLoadRecyclerLayout {

    private static final int DEFAULT_PAGE = 1;

    private static final String TAG = RefreshLoadRecyclerLayout.class.getSimpleName();

    /**
     * checkLoadMore checks isLastPage and isLoading before every dispatch, and the scroll listener
     * copies isLastPage into the footer state on each downward scroll.
     */
    public interface OnRefreshLoadListener extends SwipeRefreshLoadRecyclerLayout.OnRefreshAndLoadingListener {

        /**
         * 返回true表示最后一页了，此时不会再触发LoadMore了
         */
        boolean isLastPage();

        /**
         * 如果为了避免连续触发上拉LoadMore，需要实现此接口做判断。
         * 当返回false的时候将会调用{@link #onLoadMore()}方法
         */
        boolean isLoading();
    }

    /**
     * Every row is delegated to realAdapter, and while load-more is enabled one footer row is
     * added at index realAdapter.getItemCount(). footerView holds the footer inflated most
     * recently, so visibility and background changes act on that one view.
     */
    private static class LoadMoreAdapter extends RecyclerView.Adapter {

        private RecyclerView.Adapter realAdapter;
        /**
         * A real adapter that uses view type 100 itself would reach onCreateViewHolder with the
         * footer type.
         */
        private final int footerViewType = 100;
        private View footerView;// 底部 ViewHolder View
        private View footerLoadingView;
        private boolean loadMoreEnabled = true;
        /**
         * Starts true, so a bound footer is hidden until setLastPage(false) flips the state.
         */
        private boolean lastPage = true;// 最后一页，此时隐藏footer

        @ColorRes
        private int footerBackgroundRes;

        public LoadMoreAdapter(Context context) {

        }

        /**
         * The id is stored even when it is zero, so onBindViewHolder can reapply a positive id to
         * any footer inflated later.
         */
        private void applyFooterBackground(@ColorRes int bgRes) {
            footerBackgroundRes = bgRes;
            if (bgRes > 0) {
                if (footerView != null) {
                    footerView.setBackgroundResource(bgRes);
                }
            }
        }

        /**
         * Showing resets the height to 48dp converted with the global density; setLayoutParams is
         * called with the same object so the view requests a new layout and the height or
         * visibility change takes effect.
         */
        private void updateFooterVisibility(boolean show) {
            if (footerView == null) return;
            if (show) {
                View view = footerView;
                view.getLayoutParams().height = ViewUtils2.dpToPxWithGlobalDensity(48.0F);

            }
            footerView.setVisibility(show ? View.VISIBLE : View.GONE);
            footerView.setLayoutParams(footerView.getLayoutParams());
        }

        public void setLastPage(boolean lastPage) {
            // Repeated values return early, so the scroll listener, which calls this on every
            // downward scroll, only touches the footer when the state flips.
            if (this.lastPage == lastPage) return;
            this.lastPage = lastPage;
            // 已经是最后一页就不显示footer视图
            updateFooterVisibility(!lastPage);
        }

        @Override
        public int getItemCount() {
            // An empty real adapter yields zero rows, so a lone footer never shows; for example 10
            // real items with load-more enabled give 11 rows, and 10 with it disabled.
            if (realAdapter == null || realAdapter.getItemCount() <= 0) return 0;
            return realAdapter.getItemCount() + (loadMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // With 10 real items, position 10 is the footer.
            if (loadMoreEnabled && isFooterPosition(position)) {
                return footerViewType;
            }
            // Positions past the real count are also reported as footer type instead of being
            // forwarded to the real adapter.
            if (position > realAdapter.getItemCount()) {
                Logz.info("wxf position：%d,mRealAdapter.getItemCount():%d", position, realAdapter.getItemCount());
                return footerViewType;
            }
            return realAdapter.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A footer row is detected either by being the latest inflated footer view or by its
            // view type.
            if (holder.itemView == footerView || getItemViewType(position) == footerViewType) {
                if (footerBackgroundRes > 0) {
                    footerView.setBackgroundResource(footerBackgroundRes);
                }
                // 只有footer一项或已是最后一页时隐藏footer
                if (getItemCount() == 1 || lastPage) {
                    updateFooterVisibility(false);
                }
            } else {
                Logz.info("wxf load ,position=%d",position);
                Logz.info("wxf load ,getItemCount()=%d",getItemCount());
                Logz.info("wxf load ,getItemViewType(%d)=%d",position ,getItemViewType(position));
                // Real rows keep their positions because the footer comes after them, so the
                // wrapped position is passed on unchanged.
                realAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == footerViewType) {
                // Each footer inflation replaces footerView and footerLoadingView, so later
                // visibility and background calls reach only the newest footer.
                footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_footer, parent, false);
                footerLoadingView = footerView.findViewById(R.id.footer_loading);

                return new FooterViewHolder(footerView);
            } else {
                return realAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid the footer spans all columns while other rows take one span.
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p =
                        (StaggeredGridLayoutManager.LayoutParams) lp;
                if (getItemViewType(holder.getLayoutPosition()) == footerViewType) {
                    //占一行
                    p.setFullSpan(true);
                } else {
                    //让footer占一行, 其他item占的span数为1
                    p.setFullSpan(false);
                }
            }
            // Attach and detach are forwarded to the real adapter for every holder, footer holders
            // included.
            realAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            realAdapter.onViewDetachedFromWindow(holder);
        }

        private boolean isFooterPosition(int position) {
            // Also true for every position when getItemCount() is 0.
            return getItemCount() == 0 || realAdapter.getItemCount() == position;
        }

        public boolean isLoadMoreEnabled() {
            return loadMoreEnabled;
        }

        public void setLoadMoreEnabled(boolean loadMoreEnabled) {
            // Only the flag changes; getItemCount reflects it the next time it is queried, with no
            // notify here.
            this.loadMoreEnabled = loadMoreEnabled;
        }

        public void setRealAdapter(RecyclerView.Adapter realAdapter) {
            this.realAdapter = realAdapter;
        }
    }

    /**
     * Replaced with a new instance each time setupRecyclerView runs.
     */
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Kept with realAdapterObserver so setAdapter can unregister the previous observer before
     * registering a new one.
     */
    private RecyclerView.Adapter observedRealAdapter;
    private RecyclerView.AdapterDataObserver realAdapterObserver;
    private SwipeRecyclerView recyclerView;
    private OnRefreshLoadListener refreshLoadListener;
    @ColorRes
    private int footerColor;
    @ColorRes
    private int recyclerBackgroundColor;
    @ColorRes
    private int statusTextColor;
    /**
     * 用于控制滑动距离尾部多少项目数量时就触发LoadMore，单位：项目个数，默认1，
     * 也就是说如果显示了footer则表示处于0的状态，及开始加载更多。
     * 为了让其可以提前加载可设置一个正整数提前加载
     */
    private int toggleLoadCount = 1;
    /**
     * updateEmptyState compares the wrapped count, footer included, with this: 9 real items plus a
     * footer give 10, which is not below 10, while 8 plus a footer give 9 and mark the last page.
     */
    private int pageSize = 10;

    /**
     * Set when a load is posted and cleared when that runnable runs, so several scroll events
     * before it runs post only one load.
     */
    private boolean loadMorePending = false;

    private boolean refreshPending = true;

    // 数据变化后延迟100ms回调onRequestRefresh，连续变化只触发一次
    public RecyclerView.AdapterDataObserver refreshDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            refreshPending = true;
            // Each change posts its own runnable; the first to run calls onRequestRefresh and
            // clears the flag, so three changes within 100ms give one call.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (refreshPending) {
                        onRequestRefresh();
                        refreshPending = false;
                    }
                }
            }, 100L);
        }
    };

    public RefreshLoadRecyclerLayout(Context context) {
        this(context, null);
    }

    public RefreshLoadRecyclerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLoadRecyclerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Footer and recycler colors fall back to resource defaults, while the status text color
        // falls back to 0.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RefreshLoadRecyclerLayout, defStyleAttr, 0);
        footerColor = typedArray.getResourceId(R.styleable.RefreshLoadRecyclerLayout_load_footer_color, R.color.color_fffcf5);
        statusTextColor = typedArray.getResourceId(R.styleable.RefreshLoadRecyclerLayout_load_status_text_color, 0);
        recyclerBackgroundColor = typedArray.getResourceId(R.styleable.RefreshLoadRecyclerLayout_default_recycler_view_background, R.color.transparent);
        typedArray.recycle();
        // The refresh view's background is cleared and its status text color applied only when
        // that view exists.
        if (getLizhiRefreshView() != null) {
            getLizhiRefreshView().setBackgroundResource(0);
        }
        if (getLizhiRefreshView() != null) {
            getLizhiRefreshView().setStatusTextViewColor(statusTextColor);
        }
        // The layout's own attrs are passed on, so XML attributes given to this layout also reach
        // the inner recycler view; a generated id gives the child a distinct id.
        recyclerView = new SwipeRecyclerView(context, attrs);
        recyclerView.setBackgroundColor(getResources().getColor(recyclerBackgroundColor));
        recyclerView.setId(View.generateViewId());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.addView(recyclerView);
        setupRecyclerView();
    }

    @Override
    public SwipeRecyclerView getSwipeRecyclerView() {
        return recyclerView;
    }

    @Override
    public void bindInnerRecyclerView(@IdRes int recyclerViewId) {
        // Removes the recycler this layout added itself before binding one found by id.
        if (recyclerView != null && indexOfChild(recyclerView) >= 0) {
            removeView(recyclerView);
        }
        super.bindInnerRecyclerView(recyclerViewId);
        // The id must name an existing SwipeRecyclerView inside this layout, since
        // setupRecyclerView uses the result at once.
        recyclerView = (SwipeRecyclerView) findViewById(recyclerViewId);
        // A new wrapper is built here, so a real adapter set earlier is not in it until setAdapter
        // is called again.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Order: the created hook runs before the wrapper is set on the view and the ready hook
        // after, then refresh state, scroll listener and footer background follow.
        onLoadMoreAdapterCreated(loadMoreAdapter = new LoadMoreAdapter(getContext()));
        recyclerView.setAdapter(loadMoreAdapter);
        onLoadMoreAdapterReady(loadMoreAdapter);
        initRefreshState();
        addScrollListeners();
        loadMoreAdapter.applyFooterBackground(footerColor);
    }

    // 子类可重写，在LoadMoreAdapter设置给RecyclerView之后回调
    public  void onLoadMoreAdapterReady(RecyclerView.Adapter adapter) {

    }

    /**
     * Subclass hook, called before the new LoadMoreAdapter is set on the RecyclerView.
     */
    public void onLoadMoreAdapterCreated(RecyclerView.Adapter adapter) {

    }

    private void addScrollListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle calls onRequestRefresh, which does nothing here unless a subclass
                // overrides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onRequestRefresh();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only positive dy, where content moves toward the end, can trigger loading or
                // update the last-page flag.
                if (dy > 0) {
                    checkLoadMore(recyclerView);
                    if (refreshLoadListener != null) {
                        loadMoreAdapter.setLastPage(refreshLoadListener.isLastPage());
                    }
                }
            }
        });
    }

    // 初始化由Layout继承的SwipeLoadingView的刷新状态
    private void initRefreshState() {
        // Reapplies the inherited refresh flag and turns load-more on, which makes the wrapper
        // count a footer row.
        setCanRefresh(isCanRefresh());
        setCanLoadMore(true);
    }

    public void onRequestRefresh() {

    }

    /**
     * Subclasses can override this to change what happens when a load is due; without a listener
     * nothing is called.
     */
    protected void dispatchLoadMore() {
        if (refreshLoadListener != null) {
            refreshLoadListener.onLoadMore();
        }
    }

    /** Whether the refresh-load listener reports a page in flight (false without a listener). */
    public boolean isLoading() {
        return refreshLoadListener != null && refreshLoadListener.isLoading();
    }

    public void checkLoadMore(RecyclerView recyclerView) {
        // Loading is skipped when the footer is disabled, no listener is set, the listener reports
        // the last page, or a page is already loading.
        if (!loadMoreAdapter.isLoadMoreEnabled()
                || refreshLoadListener == null
                || refreshLoadListener.isLastPage()
                || refreshLoadListener.isLoading()) return;
        if (!loadMorePending && isNearEnd(recyclerView)) {
            loadMorePending = true;
            // 这里采用post延迟执行，并记录此次loading状态，避免重复加载
            post(new Runnable() {
                @Override
                public void run() {
                    loadMorePending = false;
                    LegacyLog.debug("%s onLoadMore", TAG);
                    dispatchLoadMore();
                }
            });
        }
    }

    /**
     * itemCount comes from the layout manager and so includes the footer: with 11 rows and the
     * footer at 10 visible, 11 - 10 = 1 is within the default count of 1; with toggleLoadCount 3,
     * a last visible index of 8 already triggers. Other layout manager types return false.
     */
    private boolean isNearEnd(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        final int itemCount = layoutManager.getItemCount();
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
            if (itemCount - lm.findLastVisibleItemPosition() <= toggleLoadCount) return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) layoutManager;
            // Each span reports its own last visible position, and the largest is taken, starting
            // from -1.
            int[] lastItems = new int[lm.getSpanCount()];
            lm.findLastVisibleItemPositions(lastItems);
            // The largest index across all spans is used.
            int lastVisibleItem = -1;
            for (int item : lastItems) lastVisibleItem = Math.max(lastVisibleItem, item);
            if (itemCount - lastVisibleItem <= toggleLoadCount) return true;
        }
        return false;
    }

    public void smoothScrollByOffset(int offset) {
        // Scrolls vertically by a pixel offset, and only when the wrapper has more than two rows.
        if (recyclerView != null && loadMoreAdapter.getItemCount() > 2) {
            Logz.tag("game_ad_2").d("scrollTo index: %d", offset);
            recyclerView.smoothScrollBy(0, offset);
        }
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 标记最后一页，隐藏footer
     */
    public void markLastPage() {
        // Goes through setLastPage, so the footer is hidden only if it was not already marked
        // last.
        loadMoreAdapter.setLastPage(true);
    }

    public void setAdapter(RecyclerView.Adapter realAdapter) {
        // A null adapter is ignored and leaves the current one in place.
        if (realAdapter != null) {
            if (loadMoreAdapter == null) {
                loadMoreAdapter = new LoadMoreAdapter(getContext());
            }
            if (observedRealAdapter != null && realAdapterObserver != null) {
                observedRealAdapter.unregisterAdapterDataObserver(realAdapterObserver);
            }
            observedRealAdapter = realAdapter;
            // The observer translates each real-adapter notification into the matching wrapper
            // notification, since the wrapper has no data of its own.
            realAdapter.registerAdapterDataObserver(realAdapterObserver = new RecyclerView.AdapterDataObserver() {

                @Override
                public void onChanged() {
                    super.onChanged();
                    loadMoreAdapter.notifyDataSetChanged();
                    updateEmptyState();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    super.onItemRangeChanged(positionStart, itemCount);
                    loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);
                    loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    super.onItemRangeRemoved(positionStart, itemCount);
                    // When nothing is left the footer disappears as well, so a full refresh
                    // replaces the range removal.
                    if (loadMoreAdapter.getItemCount() == 0) {
                        loadMoreAdapter.notifyDataSetChanged();
                    } else {
                        loadMoreAdapter.notifyItemRangeRemoved(positionStart, itemCount);
                    }
                    updateEmptyState();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    // The first insert into an empty list also brings the footer in, so a full
                    // refresh replaces the range insert.
                    if (realAdapter.getItemCount() == itemCount) {
                        loadMoreAdapter.notifyDataSetChanged();
                    } else {
                        loadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
                    }
                    updateEmptyState();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                    loadMoreAdapter.notifyItemMoved(fromPosition ,toPosition);
                }

                private void updateEmptyState() {
                    // 只统计真实数据项，不含FooterView
                    final boolean hasItemsBesidesFooter = realAdapter.getItemCount() > 0;
                    recyclerView.setEmptyViewVisible(!hasItemsBesidesFooter);
                    // 当项目数小于PageSize的时候标记为最后一页
                    if (loadMoreAdapter.getItemCount() < pageSize) {
                        loadMoreAdapter.setLastPage(true);
                    }
                }
            });
            loadMoreAdapter.setRealAdapter(realAdapter);
            // Setting the wrapper again makes the RecyclerView rebind against the new real
            // adapter.
            recyclerView.setAdapter(loadMoreAdapter);
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        // Only the flag changes, with no notify, so the footer row appears or goes at the next
        // count query.
        loadMoreAdapter.setLoadMoreEnabled(canLoadMore);
    }

    public void setFooterBackground(@ColorRes int resId) {
        loadMoreAdapter.applyFooterBackground(resId);
    }

    public void setIsLastPage(boolean isLastPage) {
        loadMoreAdapter.setLastPage(isLastPage);
    }

    public void setItemAnimator(@Nullable RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public void setOnRefreshLoadListener(OnRefreshLoadListener listener) {
        // The listener is also given to the superclass so its refresh and loading callbacks use
        // it.
        super.setOnRefreshAndLoadingListener(listener);
        this.refreshLoadListener = listener;
    }

    /**
     * 用于控制滑动距离尾部多少项目数量时就触发LoadMore，单位：项目个数，默认1，
     * 也就是说如果显示了footer则表示处于0的状态，及开始加载更多。
     * 为了让其可以提前加载可设置一个正整数提前加载
     * @param triggerEndCount 触发距离，以项目个数为单位，如果小于<code>0</code>会被设置为<code>1</code>
     */
    public void setToggleLoadCount(int triggerEndCount) {
        // Zero is kept as given, while negative values become 1.
        if (triggerEndCount >= 0) {
            this.toggleLoadCount = triggerEndCount;
        } else {
            this.toggleLoadCount = 1;
        }
    }

    public void setPageSize(int pageSize) {
        // Stored without checks and read only in updateEmptyState.
        this.pageSize = pageSize;
    }
}
