/*
 * Shows the current user's name styled with the goods' nickname font and effect colors, and hides
 * the loading view once the name is drawn. setGoodsDetail draws the name at once with whatever
 * userName holds and also starts a profile fetch. That fetch's callback stores the name and
 * redraws it if the inherited goods is non-null. The label can therefore show the "User" fallback
 * first and then switch to the real name.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.emoji.EmojiConversionUtil
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import java.util.LinkedHashMap

/**
 * 彩色名字详情视图
 */
class ColorfulNameDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {

    /**
     * Views are memoised by id through findCachedViewById; lookups that return null are not
     * stored, so they are retried on the next call.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Shown until a profile arrives, and kept when the profile or its name is null or empty.
     */
    private var userName = "User"
    
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_colorful_name_detail, this)
        loadUserName()
    }
    
    override fun clearViews() {
        viewCache.clear()
    }
    
    fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
    
    /**
     * Does nothing when the context is not a FragmentActivity, because the request is given that
     * activity's lifecycleScope.
     */
    private fun loadUserName() {
        (context as? FragmentActivity)?.lifecycleScope?.let { scope ->
            ModuleServiceUtil.UserService.userModuleService.getUserProfile(
                scope,
                SessionStorage.getSessionDBHelper()?.getCurrentUid().toString()
            ) { profile ->
                userName = profile?.userInfo?.name?.takeIf { it.isNotEmpty() } ?: "User"
                // 在用户名加载完成后更新FbNameView
                goods?.let { goods ->
                    loadingView?.setVisibleOrGone(false)
                    // Repeats the drawing in setGoodsDetail so that a name arriving after the
                    // first draw replaces the fallback.
                    val nameView = findCachedViewById(R.id.user_colorful_name) as FbNameView
                    nameView.setUserName(
                        EmojiConversionUtil.getInstance().toEmojiSpannable(userName),
                        goods.nickNameEffect?.fontColor,
                        goods.nickNameEffect?.effectColor
                    )
                }
            }
        }
    }
    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        // Each call starts a new profile request; the drawing below does not wait for it.
        loadUserName()
        
        // 显示商品信息，隐藏loading
        goods?.let {
            loadingView?.setVisibleOrGone(false)
            val nameView = findCachedViewById(R.id.user_colorful_name) as FbNameView
            nameView.setUserName(
                EmojiConversionUtil.getInstance().toEmojiSpannable(userName),
                it.nickNameEffect?.fontColor,
                it.nickNameEffect?.effectColor
            )
        }
    }
}
