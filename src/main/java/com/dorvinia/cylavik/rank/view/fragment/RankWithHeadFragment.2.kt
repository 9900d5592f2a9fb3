package com.dorvinia.cylavik.rank.view.fragment

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.adapter.RankListAdapter
import com.dorvinia.cylavik.rank.adapter.provider.MaxLoadItemProvider
import com.dorvinia.cylavik.rank.adapter.provider.RankListProvider
import com.dorvinia.cylavik.rank.bean.MaxLoadBean
import com.dorvinia.cylavik.rank.bean.RankItem
import app.ranking.cobub.RankingCobub
import me.drakeet.multitype.Item

class RankWithHeadFragment : BaseFragment() {

    private var items: MutableList<Item> = mutableListOf()
    private var pageIndex = 0
    private lateinit var adapter: ProviderAdapter
    private var anchorId: Long? = null


    private var likeCount: Int = 0
    private var columnCount: Int = 5
    private var rankType: Int = -1
    private var no1LikeCount = 0//第一名分数
    private var loading = false
    private val toast by lazy { Toast(requireContext()) }

    private fun setupRecyclerView() {
        adapter = ProviderAdapter(items)
        // The rank type and likeCount are read once here, so changes after setup do not reach this
        // provider.
        adapter.register(RankItem::class.java,
                RankListProvider(getViewModel().getRankType(), likeCount,
                        object : RankListAdapter.OnAvatarClickListener {
                            // The id is reported by the row; rechargeRank, GIFT_SEND_WEEK and
                            // GIFT_SEND_MONTH deliberately do nothing on tap, and unknown rank
                            // types fall through silently.
                            override fun onclick(user: Long?) {
                                //点击头像
                                user?.let {
                                    when (getViewModel().getRankType()) {
                                        "rechargeRank" -> {
                                        }
                                        "globalRank" -> {
                                            // Only globalRank also reports the avatar tap; the
                                            // weekly and monthly received-gift lists open the same
                                            // profile without reporting.
                                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), user, "rank_list")
                                            RankingCobub.reportAvatarTap(user.toString())
                                        }
                                        "GIFT_RECEIVED_WEEK" -> {
                                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), user, "rank_list")
                                        }
                                        "GIFT_SEND_WEEK" -> {

                                        }
                                        "GIFT_RECEIVED_MONTH" -> {
                                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(requireActivity(), user, "rank_list")
                                        }
                                        "GIFT_SEND_MONTH" -> {

                                        }

                                        "ROOM_GIFT_WEEK" -> {
                                            // For room rankings the clicked id is a room, so it is
                                            // passed as a string to open a party live room instead
                                            // of a user profile.
                                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivityDefault(
                                                requireActivity(),
                                                user.toString(),
                                                LiveType.PARTY,
                                            )
                                        }
                                        "ROOM_GIFT_MONTH" -> {
                                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivityDefault(
                                                requireActivity(),
                                                user.toString(),
                                                LiveType.PARTY,
                                            )
                                        }

                                    }
                                }


                            }

                        }
                ))
        //最大加载bean
        adapter.register(MaxLoadBean::class.java, MaxLoadItemProvider())

        val rvRank: RefreshLoadRecyclerLayout = requireView().findViewById(R.id.rank_list)
        rvRank.swipeRecyclerView.adapter = adapter
        rvRank.swipeRecyclerView.setItemViewCacheSize(-1)
        rvRank.swipeRecyclerView.layoutManager = LinearLayoutManager(rvRank.context, RecyclerView.VERTICAL, false)
        rvRank.swipeRecyclerView.setEmptyView(view?.findViewById(R.id.empty_view))
        rvRank.swipeRecyclerView.addItemDecoration(RankItemDecoration())
        rvRank.setCanRefresh(true)
        rvRank.setCanLoadMore(true)

        rvRank.setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {


            override fun showResult() {
            }


            override fun isLoading(): Boolean {
                return false
            }

            override fun isLastPage(): Boolean {
                return loading
            }

            // Pull-to-refresh always restarts from page 0 and passes true, while load-more passes
            // false with the current pageIndex.
            override fun onRefresh(auto: Boolean) {
                //下拉刷新
                requestRankList(true, 0)

            }

            // Load-more is switched off before the request so the list cannot fire a second
            // load-more for the same page while this one is pending.
            override fun onLoadMore() {
                //加载更多
                view?.findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list)?.setCanLoadMore(false);
                requestRankList(false, pageIndex)
            }

        })
        // Runs only after the adapter, layout manager and listener are in place, so the first load
        // goes through onRefresh or onLoadMore above.
        rvRank.startLoading(false, false)

    }


    private fun showNoobGuide() {
        AppGuideDataController.getNodeFromTypeBunch(arrayOf(AppUserGuide.Type.RankList)) { nodeList ->
            val count = nodeList.size
            for (i in 0 until count) {
                // Only the RankList guide type is handled; step 0 means the guide has not been
                // shown yet, so it waits until the list has loaded, any other step just refreshes
                // the header.
                when (nodeList[i].type) {
                    AppUserGuide.Type.RankList -> {
                        if (0 == nodeList[i].step) {
                            runAfterLoad(NoobGuideAction(this))
                        } else {
                            refreshHeaderView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Weekly and monthly variants of the same list report the same label, so reports cannot tell
     * the period apart; unmatched rank types report nothing.
     */
    private fun trackRankTab() {
        //上报当前榜单
        when (getViewModel().getRankType()) {
            "GIFT_RECEIVED_MONTH" -> {
                RankingCobub.reportExternalRanking("celebrities")
            }
            "GIFT_SEND_MONTH" -> {
                RankingCobub.reportExternalRanking("generosity")
            }
            "ROOM_GIFT_MONTH" -> {
                RankingCobub.reportExternalRanking("earning_hubs")
            }
            "rechargeRank" -> {
                RankingCobub.reportTopupRanking()
            }
            "globalRank" -> {
                RankingCobub.reportCoinRankingView()
            }
            "GIFT_SEND_WEEK" -> {
                RankingCobub.reportExternalRanking("generosity")
            }
            "ROOM_GIFT_WEEK" -> {
                RankingCobub.reportExternalRanking("earning_hubs")
            }
            "GIFT_RECEIVED_WEEK" -> {
                RankingCobub.reportExternalRanking("celebrities")
            }
            else -> {

            }
        }
    }
}
