/*
 * Shows a refreshable list of in-app gift packs. A pull to refresh, or a PaymentPackRefreshEvent
 * whose refresh flag is true, calls requestData. requestData asks GiftPackModel for the pack list,
 * keeps the unexpired entries in giftPackList and redraws the adapter. The adapter is built lazily
 * over that same list, so the fragment and adapter share one mutable list and each change to it is
 * followed by a notify call. Item binders report when a countdown ends, and the fragment then
 * drops that row. The fragment registers on the EventBus once its view exists and unregisters in
 * onDestroy.
 */
package com.dorvinia.cylavik.wallet.iap.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.event.PaymentPackRefreshEvent
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData
import com.dorvinia.cylavik.wallet.iap.fragment.bean.removeExpiredData
import com.dorvinia.cylavik.wallet.iap.fragment.bean.toListGiftPackData
import com.dorvinia.cylavik.wallet.iap.fragment.view.adapter.GiftPackItemBinder
import com.dorvinia.cylavik.wallet.iap.fragment.view.adapter.GiftPackPageAdapter
import com.dorvinia.cylavik.wallet.iap.model.GiftPackModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：内购礼包页面
 */
class AppGiftPackFragment : BaseFragment() {

    companion object {
        const val TAG = "AppGiftPackFragment"

        fun newInstance(): AppGiftPackFragment {
            return AppGiftPackFragment()
        }
    }

    /**
     * Read by isLastPage of the refresh listener.
     */
    private var lastPage: Boolean = false

    /**
     * Handed to the adapter by reference, so requestData and the countdown listener change it in
     * place and must follow each change with a matching adapter notify.
     */
    private val giftPackList = arrayListOf<GiftPackData>()

    /**
     * Lazy creation matters because countDownListener is declared below: an eager initializer
     * would read it before it is assigned. The adapter is first built when initRecyclerView
     * touches the adapter delegate.
     */
    private val adapterLazy = lazy {
        GiftPackPageAdapter(giftPackList).apply {
            register(GiftPackData::class.java, GiftPackItemBinder(countDownListener))
        }
    }

    private val countDownListener: GiftPackPageAdapter.OnGiftPackListener =
        object : GiftPackPageAdapter.OnGiftPackListener {
            override fun onCountDown(position: Int) {
                Logz.tag(TAG).d("remove position: $position")
                // A position of -1 and indexes past the end are ignored, so with 3 items a
                // callback for position 3 returns without touching the list.
                if (position == -1 || position >= giftPackList.size) return
                // Removing from the shared list before notifying keeps the adapter's item count in
                // step with the data.
                giftPackList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.wallet_fragment_gift_pack_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and refresh listener are attached before any request, so the first response
        // has a list to update.
        initRecyclerView()
        initData()
        // The guard avoids the exception EventBus throws on a second register, which could happen
        // if the view is recreated while this fragment instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onViewCreated to onDestroy, so refresh events can still arrive
        // while the view is gone. requestData then reaches the view only through a null-safe
        // lookup.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private val adapter: GiftPackPageAdapter by adapterLazy

    private fun initRecyclerView() {
        // The layout is looked up from the fragment root; if it is absent, nothing is wired and no
        // loading starts.
        val swipeRv: RefreshLoadRecyclerLayout? = view?.findViewById(R.id.rv_gift_pack)
        swipeRv?.apply {
            swipeRecyclerView.adapter = adapter
            swipeRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            // The empty view is found through the fragment's view because inside apply the
            // receiver is the refresh layout.
            swipeRecyclerView.setEmptyView(this@AppGiftPackFragment.view?.findViewById(R.id.gift_pack_empty))
            setCanRefresh(true)
            setCanLoadMore(false)
            setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
                override fun onRefresh(isAutoRefresh: Boolean) {
                    // A pull to refresh passes true, which clears the old rows before the new data
                    // is added.
                    requestData(true)
                }

                override fun onLoadMore() {
                    requestData(false)
                }

                override fun isLoading(): Boolean {
                    return false
                }

                override fun isLastPage(): Boolean {
                    return lastPage
                }

                override fun showResult() {
                }
            })
            startLoadingWithState(true, true, true)
        }
    }

    private fun initData() {

    }

    private fun requestData(refresh: Boolean) {
        // The request runs in lifecycleScope, tying it to the fragment's lifecycle. If data is
        // null the list is left as it is, but the adapter is still notified and loading still
        // stops.
        GiftPackModel.requestGiftPackList(this.lifecycleScope) { data ->
            data?.let {
                if (refresh) {
                    // Only a refresh drops the old rows; a call with false appends the new entries
                    // after them.
                    giftPackList.clear()
                }
                // Server boxes are converted to GiftPackData, and expired ones are filtered out
                // before they reach the list.
                giftPackList.addAll(it.presentBoxList.toListGiftPackData().removeExpiredData())
            }
            // A full notify is used because a refresh may both clear rows and add them.
            adapter.notifyDataSetChanged()
            // The view may already be gone when the response arrives
            view?.findViewById<RefreshLoadRecyclerLayout>(R.id.rv_gift_pack)?.stopLoading()
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, whatever thread posted it, before requestData
     * is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPackList(event: PaymentPackRefreshEvent) {
        // An event whose flag is false is ignored.
        if (event.refresh) {
            requestData(true)
        }
    }
}
