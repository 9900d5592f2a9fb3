/*
 * Binds login-method items in a BaseQuickAdapter list, with layoutLocation choosing icon size and
 * source. A value of 3 or 4 gives 56dp icons, 2 gives 62dp, and any other value keeps the layout's
 * own size. For 2, 3 and 4, the item's alternate icon is used and the row width wraps its content.
 */
package com.dorvinia.cylavik.login.login.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.bean.LoginTypeInfo

class LoginTypeAdapter(
    layoutResId: Int,
    data: MutableList<LoginTypeInfo>,
    private val layoutLocation: Int
) : BaseQuickAdapter<LoginTypeInfo, BaseViewHolder>(layoutResId, data) {

    protected fun bindLoginItem(helper: BaseViewHolder, item: LoginTypeInfo) {
        val icon: ImageView = helper.getView<ImageView>(R.id.icon)
        if (layoutLocation == 3 || layoutLocation == 4) {
            val layoutParams: ViewGroup.LayoutParams = icon.layoutParams
            // The icon's existing LayoutParams object is edited in place rather than replaced.
            layoutParams.width = 56f.dpToPx().toInt()
            layoutParams.height = 56f.dpToPx().toInt()
        } else if (layoutLocation == 2) {
            val layoutParams: ViewGroup.LayoutParams = icon.layoutParams
            layoutParams.width = 62f.dpToPx().toInt()
            layoutParams.height = 62f.dpToPx().toInt()
        }
        // Typed Any? since the icon may be a String or an Int; null or any other type leaves the
        // ImageView unchanged.
        var iconId: Any? = item.loginIcon

        if (layoutLocation == 2 || layoutLocation == 3 || layoutLocation == 4) {
            iconId = item.loginOtherIcon
            val layoutParams: ViewGroup.LayoutParams = helper.itemView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        if (iconId != null) {
            if (iconId is String) {
                LZImageLoader.getInstance().displayImage(iconId, icon)
            } else if (iconId is Int) {
                // The null options are cast so that the call resolves to the displayImage overload
                // taking ImageLoaderOptions.
                LZImageLoader.getInstance().displayImage(iconId, icon, null as com.dorvinia.cylavik.library.ImageLoaderOptions?)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: LoginTypeInfo) {
        bindLoginItem(helper, item)
    }
}
