/*
 * Shows one user's received gifts in a four-column grid that loads page by page. onCreate reads
 * the uid extra, builds the grid and its load-more layout, then asks the presenter for page 0.
 * Each successful response stores the page number to request next, converts the gifts, replaces or
 * appends them, and refreshes the adapter. Load-more callbacks and a global layout listener both
 * call back into requestData, and the loading flag keeps requests to one at a time. A failed or
 * non-zero response hides the grid.
 */
package com.dorvinia.cylavik.user.gift.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zentezo.zalnera.ZalneRaBusiness
import com.trello.rxlifecycle2.android.ActivityEvent
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.common.bean.WallGift
import com.dorvinia.cylavik.user.gift.bean.LiveWallGift
import com.dorvinia.cylavik.user.gift.mvvm.presenter.GiftWallPresenter
import com.dorvinia.cylavik.user.gift.view.adapter.provider.GiftWallItemProvider
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.drakeet.multitype.Item

import app.clickreport.ClickReporter

class UserGiftWallActivity : BaseActivity() {
    private var uid: Long = 0
    /**
     * Set from each successful response: a returned pageNum of zero or less marks the end, and the
     * load-more layout reads it through isLastPage.
     */
    private var lastPage = false
    /**
     * True from onCreate until the first successful response. It is the only state in which
     * requestData accepts a page number of 0 or less.
     */
    private var firstPageRequest = false
    private val gifts: MutableList<Item> = ArrayList()
    private lateinit var adapter: ProviderAdapter
    lateinit var recyclerView: SwipeRecyclerView
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Page number from the last successful response, passed back as the page to request by
     * onLoadMore and LoadOnLayoutListener.
     */
    var pageNum = 0
    /**
     * 是否在加载礼物墙
     */
    private var loading = false
    /**
     * Sum of giftCount over the listed gifts, reset when page 1 arrives and added to for later
     * pages.
     */
    private var totalGiftCount = 0

    private val presenter: GiftWallPresenter = GiftWallPresenter()

    companion object {
        const val UID_KEY = "UID_KEY"
        private const val PAGE_SIZE = 16

        // A uid of 0 or less makes onCreate show the blank state without any request.
        fun toGiftWallActivity(context: Context, uid: Long) {
            val intent = Intent(context, UserGiftWallActivity::class.java)
            intent.putExtra(UID_KEY, uid)
            context.startActivity(intent)
        }
    }

    private fun readUidFromIntent() {
        val intent = intent
        if (intent != null) {
            // A missing extra leaves uid at 0, which blocks every request.
            uid = intent.getLongExtra(UID_KEY, 0)
        }
    }

    /**
     * True when the grid has children, its last adapter item is fully visible and scrolling is
     * idle, so the loaded items do not reach past the bottom. For example, 12 items with position
     * 11 fully visible at rest gives true.
     */
    private fun isRecyclerViewNotExceedBottom(): Boolean {
        val lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition()
        val visibleItemCount = gridLayoutManager.childCount
        val totalItemCount = gridLayoutManager.itemCount
        val state = recyclerView.scrollState
        val isNotExceed =
            (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && state == RecyclerView.SCROLL_STATE_IDLE)

        Logz.tag("gift_wall").i(
            "isNotExceed: $isNotExceed, lastVisibleItemPosition: $lastVisibleItemPosition, " +
                    "visibleItemCount: $visibleItemCount, totalItemCount: $totalItemCount, state: $state"
        )
        return isNotExceed
    }

    /**
     * Drops null entries and sums giftCount over the rest. Input counts 3, null and 5 give two
     * items and a sum of 8, which replaces totalGiftCount or is added to it.
     */
    private fun convertGifts(isToAddGiftCount: Boolean, list: List<WallGift?>): List<LiveWallGift> {
        val convertedGifts: MutableList<LiveWallGift> = ArrayList(list.size)
        var giftCount = 0
        for (gift in list) {
            if (gift != null) {
                giftCount += gift.giftCount
                convertedGifts.add(LiveWallGift(gift))
            }
        }

        if (isToAddGiftCount) {
            totalGiftCount += giftCount
        } else {
            totalGiftCount = giftCount
        }

        return convertedGifts
    }

    @SuppressLint("CheckResult")
    private fun requestData(pageNum: Int) {
        // Without a user there is nothing to fetch, and the loading check stops overlapping pages.
        if (uid <= 0 || loading) {
            return
        }

        // After the first response, a page of 0 or less means the end was reached, so no further
        // request is sent.
        if (!firstPageRequest && pageNum <= 0) {
            return
        }

        // Set before subscribing so load-more and layout callbacks see the request as in flight.
        loading = true
        // The call is disposed when the activity is destroyed, runs on the IO scheduler, and
        // delivers on the main thread so views can be touched.
        presenter.requestLZPPGetWallGiftList(uid, pageNum)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnError {
                // Clears the flag so later requests can run, and hides the grid.
                loading = false
                showBlankView()
                if (it != null) {
                    Logz.tag("gift_wall").e(it)
                }
            }.subscribe({
                if (it == null) {
                    return@subscribe
                }

                Logz.tag("gift_wall").i("rcode: ${it.rcode}")
                if (it.rcode == 0) {
                    // The returned pageNum decides both the end and the next page asked for.
                    lastPage = it.pageNum <= 0
                    this.pageNum = it.pageNum
                    // Read before clearing so showDataView can tell whether an empty answer
                    // belongs to the first request.
                    val isFirstPageReq = firstPageRequest
                    firstPageRequest = false
                    showDataView(isFirstPageReq, it)
                    Logz.tag("gift_wall").i("pageNum: ${this.pageNum}")
                    loading = false
                    // After this layout pass, the listener fetches another page if the current
                    // items do not fill the screen.
                    recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LoadOnLayoutListener(this))
                } else {
                    showBlankView()
                    loading = false
                }
            }, { /* logged by doOnError above */ })
    }

    private fun setupItemDecoration() {
        recyclerView.addItemDecoration(GridSpacingItemDecoration())
    }

    private fun showBlankView() {
        findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).visibility = View.GONE
    }

    private fun showDataView(isFirstPageReq: Boolean, data: ZalneRaBusiness.ResponseLZPPGetWallGiftList) {
        Logz.tag("gift_wall").i("giftsCount: %d", data.giftsCount)
        if (data.giftsCount > 0) {
            val list = WallGift.from(data.giftsList)
            // The pageNum field was just set from this response; a value of 1 rebuilds the list,
            // and any other value appends.
            if (pageNum == 1) {
                gifts.clear()
                val liveGifts = convertGifts(false, list)
                gifts.addAll(liveGifts)
            } else {
                val liveGifts = convertGifts(true, list)
                gifts.addAll(liveGifts)
            }
            adapter.notifyDataSetChanged()
            // The header shows the response's giftTotal, not totalGiftCount.
            findViewById<TextView>(R.id.gift_value).text = data.giftTotal.toString()
            findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).visibility = View.VISIBLE
        } else {
            // An empty later page leaves the current grid as it is; only an empty first answer
            // hides it.
            if (isFirstPageReq) {
                showBlankView()
            }
        }
    }

    private fun initView() {
        ReplaceMethodProcessor.onClick(findViewById<IconFontTextView>(R.id.icon_back)) {
            finish()
        }
        LayoutDirectionUtils.mirrorIfRtl(findViewById<IconFontTextView>(R.id.icon_back))

        recyclerView = findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall)
            .swipeRecyclerView

        // The span count of 4 must match the 4 hard-coded in GridSpacingItemDecoration.
        gridLayoutManager = GridLayoutManager(baseContext, 4)
        recyclerView.layoutManager = gridLayoutManager
        setupItemDecoration()

        adapter = ProviderAdapter(gifts)
        val provider = GiftWallItemProvider()
        adapter.register(LiveWallGift::class.java, provider)
        findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).setAdapter(adapter)
        // Page size and toggle count both use PAGE_SIZE. Pull-to-refresh is off, and only
        // load-more is on.
        findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).setPageSize(PAGE_SIZE)
        findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).setCanRefresh(false)
        findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).setCanLoadMore(true)
        findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).setToggleLoadCount(PAGE_SIZE)
        findViewById<RefreshLoadRecyclerLayout>(R.id.refresh_gift_wall).setOnRefreshLoadListener(object :
            RefreshLoadRecyclerLayout.OnRefreshLoadListener {
            override fun onRefresh(auto: Boolean) {}

            override fun onLoadMore() {
                // Requests the page number kept from the last response; requestData ignores the
                // call while loading or after the end.
                requestData(pageNum)
            }

            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun showResult() {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateContentLayout(R.layout.activity_my_gift_wall, false)
        readUidFromIntent()
        initView()
        if (uid > 0) {
            firstPageRequest = true
            // firstPageRequest must be set first, or requestData rejects page 0.
            requestData(0)
        } else {
            showBlankView()
        }
    }

    override fun onBackPressed() {
        // The report is made after the default back handling.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    private class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val spacingTop: Int
            val spacingLeftRight: Int
            // The first four positions form the top row and get no top gap; later rows get 6dp
            // above.
            if (position < 4) {
                spacingTop = 0
                // Every fourth item, at positions 3, 7, 11 and so on, sits in the last column and
                // gets no side gap; the others get 6dp.
                spacingLeftRight = if (((position + 1) % 4 == 0)) 0 else 6.0f.dpToPx().toInt()
            } else {
                spacingTop = 6.0f.dpToPx().toInt()
                spacingLeftRight = if (((position + 1) % 4 == 0)) 0 else 6.0f.dpToPx().toInt()
            }
            outRect.top = spacingTop
            // The gap goes on the right in left-to-right layouts and on the left in right-to-left
            // layouts.
            if (LayoutDirectionUtils.isRtl()) {
                outRect.left = spacingLeftRight
            } else {
                outRect.right = spacingLeftRight
            }
        }
    }

    private class LoadOnLayoutListener(private val activity: UserGiftWallActivity) :
        ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            Logz.tag("gift_wall").i("onGlobalLayout.")
            // Fires on each layout pass, but only fetches once the last item is fully visible at
            // rest and a next page number of at least 1 is known.
            if (activity.isRecyclerViewNotExceedBottom() && activity.pageNum >= 1) {
                activity.requestData(activity.pageNum)
                // Removed only after it triggers a request, so a full screen keeps it waiting for
                // later layouts.
                activity.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
