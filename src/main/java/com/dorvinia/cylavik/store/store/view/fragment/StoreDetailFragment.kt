/*
 * Hosts a store goods detail page in a lazily loaded fragment, building display, preview, title
 * and sub-category blocks over one shared root layout on first load. A GoodsUnLockView overlay
 * sits on the hosting activity's content between attach and detach. Tab-selection events from
 * EventBus are forwarded into an activity-scoped GoodsViewModel. On becoming visible the page
 * refreshes the new-item list, the collect-tab red dot and the selected category tab. The category
 * block is built only when the asynchronous sub-category list request calls back.
 */
package com.dorvinia.cylavik.store.store.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.LazyLoadFragment
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.helper.StoreDataHelper
import com.dorvinia.cylavik.store.store.mvvm.model.GoodsSubCategoryModel
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.block.detail.GoodsDetailDisplayBlock
import com.dorvinia.cylavik.store.store.view.block.detail.GoodsDetailPreviewBlock
import com.dorvinia.cylavik.store.store.view.block.detail.GoodsDetailTitleBlock
import com.dorvinia.cylavik.store.store.view.block.detail.GoodsSubCategoryBlock
import com.dorvinia.cylavik.store.store.view.widgets.GoodsSubCategoryNavigationView
import com.dorvinia.cylavik.store.store.view.widgets.GoodsUnLockView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.GiftFragmentTracker

class StoreDetailFragment : LazyLoadFragment() {

    companion object {
        const val TAG = "StoreDetailFragment"

        private const val PROP_ID_KEY = "GOODS_PROP_ID"
        private const val PROP_TYPE_KEY = "GOODS_PROP_TYPE"

        /**
         * Both values go into the arguments bundle even when defaulted, so a null propId is stored
         * as null and propType -1 marks that no type was requested; onLazyLoad reads them back.
         */
        fun newInstance(
            propId: String? = null,
            propType: Int = -1
        ): StoreDetailFragment {
            val fragment = StoreDetailFragment()
            val bundle = Bundle()
            bundle.putString(PROP_ID_KEY, propId)
            bundle.putInt(PROP_TYPE_KEY, propType)
            fragment.arguments = bundle
            return fragment
        }
    }

    var categoryItem: GoodsSubCategoryItem? = null
    /**
     * Non-null only between onAttach and onDetach.
     */
    var unLockView: GoodsUnLockView? = null

    /**
     * Obtained from a ViewModelProvider on baseActivity, so every caller using that provider for
     * GoodsViewModel gets this same instance.
     */
    private val goodsViewModel by lazy {
        val viewModel = ViewModelProvider(baseActivity).get(GoodsViewModel::class.java)
        viewModel
    }

    private var propId: String? = null
    /**
     * Stays null until onLazyLoad copies it from the arguments; setupCategoryBlock compares it
     * against each category's propType.
     */
    private var propType: Int? = null
    private var categoryBlock: GoodsSubCategoryBlock? = null

    private var displayBlock: GoodsDetailDisplayBlock? = null
    private var previewBlock: GoodsDetailPreviewBlock? = null
    private var titleBlock: GoodsDetailTitleBlock? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = requireActivity()
        // Full-screen overlay on the activity's content, hidden until needed
        val view = GoodsUnLockView(activity)
        view.visibility = View.GONE
        // -1 is MATCH_PARENT for both sides. Each attach adds a new view, which onDetach removes
        // again.
        requireActivity().addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        unLockView = view
    }

    override fun onDetach() {
        super.onDetach()
        (unLockView?.parent as? ViewGroup)?.removeView(unLockView)
        unLockView = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Measures inflation time only, logged under the StorePreLoader tag.
        val timeMillis = System.currentTimeMillis()
        var inflate: View? = inflater.inflate(R.layout.fragment_store_detail, container, false)
        Logz.tag("StorePreLoader").i("time: " + (System.currentTimeMillis() - timeMillis))
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubpageTabSelectedEvent(event: HomeSubpageTabSelectedEvent) {
        // postValue reaches observers later on the main thread, so isInitialized is already true
        // when they receive this data.
        goodsViewModel.routerDataLiveData.postValue(event.data)
        goodsViewModel.isInitialized = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StoreDataHelper.preloadBgDrawable()
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        // The wallet is refreshed only when the fragment is both visible and resumed.
        if (isVisibleToUser && isResumed) {
            ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
        }
        if (isVisibleToUser) {
            GiftFragmentTracker.trackProductDetailPage()
            goodsViewModel.postNewItemList()
            this.initRedDotData()
            // If selectedType, its propType or the Int conversion is null, the navigation tab
            // keeps its current selection.
            GoodsSubCategoryModel.selectedType?.propType?.toInt()?.let { selprop ->
                val navTab = requireView().findViewById<GoodsSubCategoryNavigationView>(R.id.category_viewpager_indicator)
                navTab.setSelectedProp(selprop)
            }
        }
        // Before onLazyLoad, displayBlock is null and these calls do nothing.
        if (isVisibleToUser.not()) {
            displayBlock?.stateView?.showGuideView(false)
        }
        displayBlock?.onVisibleChanged(isVisibleToUser)
    }

    override fun onLazyLoad() {
        val timeMillis = System.currentTimeMillis()
        Logz.tag(StoreDetailFragment.TAG).d("onLazyLoad")
        super.onLazyLoad()
        val title = requireView().findViewById<ConstraintLayout>(R.id.store_detail_title)
        // Adds the status bar height on top of the layout's own top padding so the title clears
        // the status bar.
        title.setPadding(
            title.paddingLeft, title.paddingTop + getStatusBarHeight(), title.paddingEnd, title.paddingBottom
        )
        propId = arguments?.getString(PROP_ID_KEY)
        // Falls back to -1 when the key is missing; it is null only when the fragment has no
        // arguments.
        propType = arguments?.getInt(PROP_TYPE_KEY, -1)
        // The request is asynchronous, so the blocks below are usually created before the category
        // block.
        loadCategoryList()
        val rootLayout = requireView().findViewById<ConstraintLayout>(R.id.store_detail_parent_layout)
        displayBlock =
            GoodsDetailDisplayBlock(
                this,
                true,
                rootLayout
            ).apply {
                // Visibility changes before this point reached a null displayBlock, so the new
                // block is told the current state here.
                onVisibleChanged(userVisibleHint)
            }
        previewBlock =
            GoodsDetailPreviewBlock(this, rootLayout)
        titleBlock =
            GoodsDetailTitleBlock(this, rootLayout)
        this.initRedDotData()
        // Selects a fixed prop on first load; later visibility changes switch the tab to
        // GoodsSubCategoryModel.selectedType when that is set.
        requireView().findViewById<GoodsSubCategoryNavigationView>(R.id.category_viewpager_indicator).setSelectedProp(10003)
        Logz.tag("StorePreLoader").d("onLazyLoad time: " + (System.currentTimeMillis() - timeMillis))
    }

    private fun setupCategoryBlock() {
        val categoryList = StoreDataHelper.categoryList
        if (null != categoryList) {
            // Picks the category whose propType matches, e.g. propType 2 over types [1, 2] picks
            // the second. With no match, as for -1, the first entry is used. An empty list leaves
            // null, and a null list keeps any earlier value.
            this.categoryItem = categoryList.firstOrNull { this.propType == it.propType }
            if (this.categoryItem == null && categoryList.isNotEmpty()) {
                this.categoryItem = categoryList.getOrNull(0)
            }
        }
        // Built even when the category list is null, receiving null and whatever categoryItem
        // holds.
        this.categoryBlock =
            GoodsSubCategoryBlock(
                this.propId,
                this.categoryItem,
                StoreDataHelper.categoryList,
                this,
                requireView().findViewById<ConstraintLayout>(R.id.store_detail_parent_layout)
            )
    }

    private fun initRedDotData() {
        Logz.tag(TAG).d("init red dot data")
        // Runs in the fragment's lifecycleScope rather than the view's. A null response or count
        // skips the host red-dot update.
        GoodsSubCategoryModel.requestCollectTabRedDot(lifecycleScope) {
            it?.newlyObtainedGoodsCount?.toInt()?.let { redDotCount ->
                Logz.tag(TAG).d("init red dot data,red dot:${redDotCount}")
                ModuleServiceUtil.HostService.hostModuleService.showCollectTabRedDot(redDotCount)
            }
        }
    }

    private fun loadCategoryList() {
        // Uses the view lifecycle scope, so the callback does not run once the view is destroyed;
        // viewLifecycleOwner throws if there is no view yet.
        GoodsSubCategoryModel.getGoodsSubCategoryList(viewLifecycleOwner.lifecycleScope) {
            setupCategoryBlock()
        }
    }
}
