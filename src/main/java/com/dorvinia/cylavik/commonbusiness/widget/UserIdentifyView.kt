/*
 * Shows a user's identity badges in a horizontal list. setUserIdentifyData stamps every
 * PongUserIdentity with a source and sizes chosen from the location code, builds a
 * UserIdentifyAdapter and sends item clicks to onIdentifyItemClick. A type 3 badge opens the
 * guardian page when the session user owns it and otherwise runs the badge's encoded action; a
 * type 5 badge opens a user home page except at location 3. When the RecyclerView recycles a row,
 * the Glide image for that row's icon is cleared according to its view type.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.module.host.HostUserPlusHomeModule
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.user.bean.PongUserIdentity
import com.dorvinia.cylavik.commonbusiness.widget.adapter.UserIdentifyAdapter
import com.dorvinia.cylavik.ext.appendQueryParam
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.android.synthetic.main.view_user_identify_view.view.*
import java.net.URLDecoder
import org.json.JSONObject

class UserIdentifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced with a new adapter on every setUserIdentifyData call.
     */
    private var adapter: UserIdentifyAdapter? = null

    private var mContext: Context = context

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_identify_view, this, true)
        user_identify_recycler.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        initRecyclerListener()
    }

    private fun initRecyclerListener() {
        // Runs each time a row is recycled, before its holder is reused.
        user_identify_recycler.setRecyclerListener { holder ->
            clearRecycledIcon(holder)
        }
    }

    private fun clearRecycledIcon(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            val context = holder.itemView.context ?: return
            // Each view type maps to the one icon ImageView its row layout holds; rows of other
            // view types have nothing cleared.
            when (holder.itemViewType) {
                999 -> {
                    val defaultIcon =
                        holder.itemView.findViewById<ImageView>(R.id.user_identify_default_icon_iv)
                    defaultIcon?.let {
                        // Clearing cancels any pending load and releases the image, so a reused
                        // row does not show the old icon.
                        Glide.with(context).clear(it)
                    }
                }
                1 -> {
                    val reachWealthTopIcon =
                        holder.itemView.findViewById<ImageView>(R.id.weath_iv)
                    reachWealthTopIcon?.let {
                        Glide.with(context).clear(it)
                    }
                }
                3 -> {
                    val accessoryIcon =
                        holder.itemView.findViewById<ImageView>(R.id.name_plate_icon_iv)
                    accessoryIcon?.let {
                        Glide.with(context).clear(it)
                    }
                }
                5 -> {
                    val skillHubIcon =
                        holder.itemView.findViewById<ImageView>(R.id.user_skill_icon_iv)
                    skillHubIcon?.let {
                        Glide.with(context).clear(it)
                    }
                }
                6 -> {
                    val tarotIcon =
                        holder.itemView.findViewById<ImageView>(R.id.user_identify_tarot_icon_iv)
                    tarotIcon?.let {
                        Glide.with(context).clear(it)
                    }
                }
                7 -> {
                    val guardIcon =
                        holder.itemView.findViewById<ImageView>(R.id.noble_icon)
                    guardIcon?.let {
                        Glide.with(context).clear(it)
                    }
                }
                8 -> {
                    val authIcon =
                        holder.itemView.findViewById<ImageView>(R.id.user_identify_common_icon)
                    authIcon?.let {
                        Glide.with(context).clear(it)
                    }
                }
            }
        }
    }

    private fun openNamePlateAction(location: Int, actionStr: String?) {
        // Maps location to the "from" query value: 1 gives 1, 2 gives 3, 3 gives 2; any other
        // location gives -1, and then no parameter is added.
        val from = when (location) {
            1 -> 1
            2 -> 3
            3 -> 2
            else -> -1
        }

        try {
            if (actionStr.isNullOrBlank()) return
            // The action string is URL-encoded JSON; malformed escapes or JSON throw and are
            // logged by the catch below.
            val decode = URLDecoder.decode(actionStr, "utf-8")
            decode?.let {
                JSONObject(it).let { obj -> Action.parseJson(obj, "") }?.run {
                    // Example: location 2 gives from 3, so "from=3" is appended to a non-blank url
                    // before the action runs.
                    if (from > 0) {
                        this.url?.let { url ->
                            if (url.isNotBlank()) {
                                this.url =
                                    url.appendQueryParam("from", from.toString())
                            }
                        }
                    }
                    // If no action service is available, nothing happens.
                    ModuleServiceUtil.HostService.actionService?.action(this, context)
                }
            }
        } catch (e: Exception) {
            Logz.tag("setNamePlate").e(e)
        }

    }

    private fun openGuardianPage(location: Int, targetUid: Long) {
        // Nothing happens when the global config or its guardian gift bean is missing.
        val bean = GlobalConfigManager.getInstance().globalConfig
        bean?.let {
            it.getGuardianGiftBean()?.let { guardianBean ->
                val from = when (location) {
                    1 -> "liveBoard"
                    2 -> "usercard"
                    3 -> "userhome"
                    else -> ""
                }
                val guardPageUrl = guardianBean.guardPageUrl
                // A guardian url and a positive target uid are both required; otherwise the click
                // does nothing.
                if (guardPageUrl != null && targetUid > 0) {
                    val action = Action()
                    action.type = 84
                    action.url = buildGuardianUrl(guardPageUrl, targetUid, from)
                    ModuleServiceUtil.HostService.actionService?.action(action, context)
                }
            }

        }
    }

    private fun onIdentifyItemClick(
        identifyLists: List<PongUserIdentity>,
        identity: PongUserIdentity,
        view: UserIdentifyView,
        location: Int,
        quickAdapter: BaseQuickAdapter<*, *>,
        clickedView: View,
        position: Int
    ) {
        // The type is read from the list at the clicked position, which is the same element passed
        // in as identity.
        val current = identifyLists[position]
        when (current.type) {
            3 -> {
                val uid = SessionStorage.getInstance().getSessionUid()
                // Only a positive session uid equal to the badge's userId opens the guardian page;
                // every other case, uid 0 included, runs the badge's action.
                if (uid > 0 && uid == identity.userId) {
                    view.openGuardianPage(location, identity.targetUid)
                } else {
                    view.openNamePlateAction(location, identity.action)
                }
            }
            5 -> {
                // At location 3 a type 5 click does nothing.
                if (current.location != 3) {
                    HostUserPlusHomeModule(view.context, identity.userId, null).navigate()
                }
            }
            else -> {
            }
        }
    }

    fun setUserIdentifyData(identifyLists: List<PongUserIdentity>, location: Int) {
        // These defaults apply to any location without a branch below: source "live", icon height
        // 12, text size 8 and view height 12.
        var source = "live"
        var height = 12
        var textSize = 8f
        var viewHeight = 12f

        when (location) {
            2 -> {
                height = 20
                textSize = 10f
                viewHeight = 16f
            }
            3 -> {
                source = "userhome"
                height = 20
                textSize = 10f
                viewHeight = 16f
            }
            7 -> {
                source = "friendrequest"
                height = 16
                textSize = 10f
                viewHeight = 16f
            }
            1 -> {
                source = "live"
                height = 16
                textSize = 8f
                viewHeight = 12f
            }
        }
        // The passed-in objects are changed in place; the adapter gets a copied list holding these
        // same objects.
        identifyLists.forEach { identity ->
            identity.source = source
            identity.iconHeight = height
            identity.textSize = textSize
            identity.viewHeight = viewHeight
            identity.location = location
        }

        adapter = UserIdentifyAdapter(identifyLists.toMutableList())
        // The click handler indexes the original list by position, which matches the adapter's
        // copy as long as its order is unchanged.
        adapter?.setOnItemClickListener { adapter, view, position ->
            onIdentifyItemClick(identifyLists, identifyLists[position], this, location, adapter, view, position)
        }
        user_identify_recycler.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Example: appends "userid" set to the target uid, then "from" set to a value such as
     * "usercard", in that order.
     */
    private fun buildGuardianUrl(guardPageUrl: String, targetUid: Long, source: String) =
        guardPageUrl.appendQueryParam("userid", targetUid.toString())
            .appendQueryParam("from", source)

}
