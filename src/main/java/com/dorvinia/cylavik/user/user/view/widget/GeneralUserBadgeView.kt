/*
 * Shows a user's medals in a horizontal RecyclerView and opens a medal's detail action on tap. The
 * constructor inflates the layout and sets a linear layout manager with a spacing decoration.
 * setUserMedalsData must then supply the user id, medal list and action template, and it builds a
 * fresh MedalAdapter and click listener on each call. A tap passes a double-click guard, then
 * jumpToMedal fills the template's placeholders and hands the result to the host action service.
 * Child views come from the memoizing viewCache, which clearCache empties.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.medal.bean.MedalActionTemplate
import com.tortevan.protocol.medal.bean.SuccessMedal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.view.adapter.MedalAdapter
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt

class GeneralUserBadgeView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View?>()
    private var userId: Long = 0L
    private var actionTemplate: MedalActionTemplate? = null

    private var medalAdapter: MedalAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.general_user_medals_view, this, true)

        (getCachedView(R.id.user_medals_recycler) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecoration())
        }
    }

    /**
     * Puts 12dp between neighbours and nothing before the first item; in right-to-left layouts the
     * gap goes on the right edge instead of the left.
     */
    private class SpaceItemDecoration internal constructor() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            // spacing goes on the side facing the previous item
            if (itemPosition != 0) {
                if (LayoutDirectionUtils.isRtl()) {
                    outRect.right = dpToPx(12f).roundToInt()
                } else {
                    outRect.left = dpToPx(12f).roundToInt()
                }
            }
        }
    }

    private fun jumpToMedal(medal: SuccessMedal) {
        // Nothing happens when no template was given or it has no singleMedalDetail. Each
        // placeholder is replaced wherever it occurs: with userId 42 and medalId 7,
        // "#{userId}/#{medalId}" becomes "42/7". curUserId is taken from SessionStorage.
        actionTemplate?.singleMedalDetail?.let { template ->
            // fill the placeholders of the action template
            val url = template.replace("#{userId}", userId.toString())
                .replace("#{curUserId}", SessionStorage.instance().userId().toString())
                .replace("#{medalId}", medal.medalId.toString())
                .replace("#{medalType}", medal.type.toString())
            Logz.tag("JumpToMedal").d(url)
            ModuleServiceUtil.HostService.actionService.action(url, context)
        }
    }

    private fun onMedalItemClick(
        list: List<SuccessMedal>,
        view: GeneralUserBadgeView,
        adapter: BaseQuickAdapter<*, *>,
        itemView: View,
        i: Int
    ) {
        if (CommonSystemUtils.isDoubleClick()) {
            return
        }
        // i is the adapter position and indexes the list given to setUserMedalsData, which lines
        // up with the adapter's own copy as long as neither list changes.
        view.jumpToMedal(list[i])
    }

    fun setUserMedalsData(
        userId: Long,
        identifyLists: List<SuccessMedal>,
        medalAction: MedalActionTemplate?
    ) {
        this.actionTemplate = medalAction
        this.userId = userId
        // toMutableList gives the adapter a new list rather than the caller's one; userId stays 0
        // and the template null until this is first called.
        medalAdapter = MedalAdapter(R.layout.layout_item_medal, identifyLists.toMutableList())
        medalAdapter?.setOnItemClickListener { adapter, view, i ->
            onMedalItemClick(identifyLists, this, adapter, view, i)
        }
        (getCachedView(R.id.user_medals_recycler) as RecyclerView).apply {
            adapter = medalAdapter
        }
    }

    fun clearCache() {
        viewCache.clear()
    }

    private fun getCachedView(id: Int): View? {
        val view = viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
        return view
    }
}
