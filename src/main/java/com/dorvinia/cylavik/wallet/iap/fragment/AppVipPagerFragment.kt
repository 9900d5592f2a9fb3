/*
 * Shows a two-tab pager of subscription plans that fills in once the plan query returns.
 * onViewCreated lays out the page, reads which page to open from the arguments, binds the help
 * icon and starts the plan query. A non-null result is stored in `plan` and then passed to
 * refreshPager. refreshPager attaches the adapter, switches the arrow-hint callback, builds or
 * refreshes the tab indicator, and then jumps to the requested page. The adapter, the tab titles
 * and the help action all read that one shared `plan` field.
 */
package com.dorvinia.cylavik.wallet.iap.fragment

import app.action.ActionServiceImpl
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cocos.lib.dip2px
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager.MagicIndicatorMediator
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.vip.common.bean.SubscribePlanWrapper
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.view.VipTabTitleView
import com.dorvinia.cylavik.wallet.iap.model.SubscriptionModel
import navigator.NavigatorAdapter
import org.json.JSONObject
import app.payment.reporting.trackAppClick as reportClick
import app.transaction.PCTransactionCenter

class AppVipPagerFragment : BaseFragment() {
    companion object {
        private const val TAG = "AppVipSubscribeFragment"
        private const val VIP_TYPE_KEY = "VIP_TYPE"

        /**
         * `type` is stored under VIP_TYPE_KEY and later becomes the page index selected once the
         * plan loads. The default 0 opens the first page.
         */
        fun newInstance(type: Int = 0): AppVipPagerFragment {
            BlockTracer.enter(17409)
            return AppVipPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt(VIP_TYPE_KEY, type)
                }
            }.also { BlockTracer.exit(17409) }
        }
    }

    /**
     * Index of the page to open, copied from the arguments in readArguments.
     */
    private var vipType = 0
    /**
     * Stays null until the query returns. While null, the adapter reports zero pages and the help
     * icon dispatches nothing.
     */
    private var plan: SubscribePlanWrapper? = null

    /**
     * Lazy, so the same instance is passed to both register and unregister in refreshPager and the
     * unregister call matches.
     */
    private val pageChangeCallback by lazy {
        HintPageChangeCallback()
    }

    /**
     * Page fragments live under childFragmentManager and follow this fragment's lifecycle. The
     * adapter is created on first use in refreshPager.
     */
    private val pagerAdapter by lazy {
        VipPagerAdapter(
            fragmentManager = childFragmentManager,
            lifeCycle = lifecycle
        )
    }

    /**
     * Parses `subHelpAction` as JSON into an Action and runs it. Malformed JSON is caught and
     * printed. The click is reported even when the plan or its action is null or fails to parse.
     */
    @SensorsDataInstrumented
    private fun onFaqClick(view: View) {
        BlockTracer.enter(17718)
        plan?.subHelpAction?.let { actionJson ->
            try {
                val jsonObject = JSONObject(actionJson)
                ActionServiceImpl.getInstance().action(Action.parseJson(jsonObject, ""), view.context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        reportClick("问号")
        BlockTracer.exit(17718)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Missing arguments, or a missing key, leave vipType at 0.
     */
    private fun readArguments() {
        BlockTracer.enter(17707)
        arguments?.let {
            vipType = it.getInt(VIP_TYPE_KEY, 0)
        }
        BlockTracer.exit(17707)
    }

    private fun bindFaqClick(){
        BlockTracer.enter(17713)
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.ic_vip_faq)) { onFaqClick(it) }
        BlockTracer.exit(17713)
    }

    private fun loadSubscribePlan() {
        BlockTracer.enter(17709)
        // The query is bound to the view's lifecycleScope. A null result leaves the pager
        // without pages.
        PCTransactionCenter.getSubscriptionController()?.querySubscribePlan(viewLifecycleOwner.lifecycleScope) {
            it?.let { updatePlan(it) }
        }
        BlockTracer.exit(17709)
    }

    /**
     * Runs after each plan update. The adapter is set only when the pager has none, so later runs
     * reuse the same adapter.
     */
    private fun refreshPager() {
        BlockTracer.enter(17711)
        val pager = requireView().findViewById<ViewPager2>(R.id.vip_pager)

        if (pager.adapter == null) {
            pager.adapter = pagerAdapter
        }

        // The arrow hints track page changes only when there are two pages. With one page or none,
        // the callback is removed.
        if (pagerAdapter.itemCount > 1) {
            pager.registerOnPageChangeCallback(pageChangeCallback)
        } else {
            pager.unregisterOnPageChangeCallback(pageChangeCallback)
        }

        updateIndicator()

        // Jumps to the requested page without animation.
        if (pagerAdapter.itemCount >= vipType) {
            pager.setCurrentItem(vipType, false)
        }
        BlockTracer.exit(17711)
    }

    /**
     * An inner class, so it reads the fragment's current `plan` each time it is asked.
     */
    private inner class VipPagerAdapter(
        fragmentManager: FragmentManager,
        lifeCycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifeCycle) {

        /**
         * Publishes the plan to SubscriptionModel before building each page. A null plan, or a
         * position with no goods entry, yields an empty Fragment.
         */
        override fun createFragment(position: Int): Fragment {
            BlockTracer.enter(17508)
            val fragment = plan?.goods?.get(position)?.let {
                SubscriptionModel.plan = plan
                AppVipSubscribeFragment.newInstance(it)
            } ?: Fragment()
            BlockTracer.exit(17508)
            return fragment
        }

        /**
         * For example, a plan with three goods yields 2, one good yields 1, and a null plan or
         * null goods list yields 0.
         */
        override fun getItemCount(): Int {
            BlockTracer.enter(17506)
            // At most two pages are shown
            val itemCount = plan?.goods?.size?.let { minOf(it, 2) } ?: 0
            BlockTracer.exit(17506)
            return itemCount
        }
    }

    /**
     * The plan must be stored before refreshPager runs, because the adapter and the indicator read
     * it.
     */
    private fun updatePlan(newPlan: SubscribePlanWrapper) {
        BlockTracer.enter(17700)
        plan = newPlan
        refreshPager()
        BlockTracer.exit(17700)
    }

    private fun updateIndicator() {
        BlockTracer.enter(17715)
        val indicatorLayout = requireView().findViewById<MagicIndicator>(R.id.v_vip_indicator)
        // With zero or one page the tabs are hidden. INVISIBLE keeps their space in the layout.
        if (pagerAdapter.itemCount <= 1) {
            indicatorLayout.visibility = View.INVISIBLE
        } else {
            indicatorLayout.visibility = View.VISIBLE

            // The navigator is built only once. Later updates just make it re-read the count and
            // the titles.
            if (indicatorLayout.navigator != null) {
                indicatorLayout.navigator?.notifyDataSetChanged()
            } else {
                val navigator = CommonNavigator(requireContext())
                navigator.adapter = object : NavigatorAdapter() {
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        BlockTracer.enter(17566)
                        val iPagerTitleView = createTitleView(context, index)
                        BlockTracer.exit(17566)
                        return iPagerTitleView
                    }

                    // The title falls back to an empty string when the good or its name is
                    // missing. An icon is set only when a URL exists. Tapping a tab moves the
                    // pager to that index.
                    private fun createTitleView(context: Context, index: Int): IPagerTitleView {
                        BlockTracer.enter(17563)
                        return VipTabTitleView(context, index).also {
                            val goodsName = plan?.goods?.getOrNull(index)?.subscribeGoods?.goodsName
                                ?: ""
                            it.title = goodsName


                            plan?.goods?.getOrNull(index)?.subscribeGoods?.goodsIcon?.let { iconUrl ->
                                it.setIconUrl(iconUrl)
                            }
                            ReplaceMethodProcessor.onClick(it) { clickedView ->
                                BlockTracer.enter(17565)
                                requireView().findViewById<ViewPager2>(R.id.vip_pager)
                                    .setCurrentItem(index)
                                BlockTracer.exit(17565)
                                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                            }
                        }.also { BlockTracer.exit(17563) }
                    }

                    // Mirrors the pager's count, so there are never more tabs than pages.
                    override fun getCount(): Int {
                        BlockTracer.enter(17562)
                        val itemCount = pagerAdapter.itemCount
                        BlockTracer.exit(17562)
                        return itemCount
                    }

                    // Returns null, so no indicator is drawn under the tabs.
                    override fun getIndicator(context: Context): IPagerIndicator? {
                        BlockTracer.enter(17567)
                        val iPagerIndicator: IPagerIndicator? = null
                        BlockTracer.exit(17567)
                        return iPagerIndicator
                    }
                }
                navigator.isAdjustMode = true
                indicatorLayout.navigator = navigator

                // Links the tabs to the pager. This branch runs only while no navigator exists, so
                // the link is made once per indicator view.
                val viewPager = requireView().findViewById<ViewPager2>(R.id.vip_pager)
                MagicIndicatorMediator(indicatorLayout, viewPager)
                    .attach()
            }
        }
        BlockTracer.exit(17715)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BlockTracer.enter(17702)
        return inflater.inflate(R.layout.wallet_fragment_vip_subscribe_pager, container, false)
            .also { BlockTracer.exit(17702) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BlockTracer.enter(17705)
        super.onViewCreated(view, savedInstanceState)
        // Top padding is the status bar height plus 44dp in pixels. For example, a 72px status bar
        // with 44dp at density 3 (132px) gives 204px.
        val topPadding = ActivityUtils.getStatusBarHeight(context) + dip2px(44f)
        requireView().findViewById<ConstraintLayout>(R.id.vip_subscribe_page)
            .setPadding(0, topPadding, 0, 0)
        requireView().findViewById<ImageView>(R.id.hint_page_left).mirrorForRtl()
        requireView().findViewById<ImageView>(R.id.hint_page_right).mirrorForRtl()
        // The arguments are read before the query starts, so vipType is already set when the
        // result arrives.
        readArguments()
        bindFaqClick()
        loadSubscribePlan()
        BlockTracer.exit(17705)
    }

    override fun onDestroyView() {
        BlockTracer.enter(17722)
        super.onDestroyView()
        BlockTracer.exit(17722)
    }

    /**
     * Shows the right arrow on the first page and the left arrow on the second. Any other position
     * changes nothing; the adapter caps the page count at two.
     */
    private inner class HintPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            BlockTracer.enter(17469)
            when (position) {
                0 -> {
                    requireView().findViewById<ImageView>(R.id.hint_page_left).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.hint_page_right).visibility = View.VISIBLE
                }

                1 -> {
                    requireView().findViewById<ImageView>(R.id.hint_page_left).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.hint_page_right).visibility = View.GONE
                }
            }
            BlockTracer.exit(17469)
        }
    }
}
