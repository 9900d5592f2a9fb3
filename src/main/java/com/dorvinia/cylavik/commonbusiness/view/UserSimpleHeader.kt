/*
 * A frame layout that inflates view_user_simple_header into itself and fills a level icon, a level
 * number and a portrait from caller data. setLevel shows or hides the icon and the number
 * independently of each other. setPortrait and setWidget pass their data on to the
 * FunBoxUserPortraitView child. Every child lookup goes through findView, which caches views by id
 * so later calls skip findViewById.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader

class UserSimpleHeader : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this as the root attaches the layout's views as children, which findView relies
        // on to locate them.
        View.inflate(context, R.layout.view_user_simple_header, this)

    }

    fun setLevel(url: String?, level: Int?) {
        // Only a null url hides the icon; any other url makes the icon visible and starts loading
        // the image with a cross-fade.
        if (url != null) {
            findView<ImageView>(R.id.iv_level)!!.setVisibleOrGone(true)
            LZImageLoader.getInstance().displayImage(
                url,
                findView(R.id.iv_level),
                ImageLoaderOptions.Builder().enableCrossFade().build()
            )
        } else {
            findView<ImageView>(R.id.iv_level)!!.setVisibleOrGone(false)
        }
        // Level 0 still shows "0"; only a null level hides the text.
        level?.let {
            findView<TextView>(R.id.tv_level)!!.text = it.toString()
            findView<TextView>(R.id.tv_level)!!.setVisibleOrGone(true)
        } ?: run {
            findView<TextView>(R.id.tv_level)!!.setVisibleOrGone(false)
        }
    }

    fun setPortrait(portraitUrl: String?, animPortraitUrl: String?) {
        findView<FunBoxUserPortraitView>(R.id.v_portrait)!!.setAvatar(portraitUrl, animPortraitUrl)
    }

    fun setWidget(widgetData: ChatRoomUserWidget?, forceRefresh:Boolean) {
        // The flag is set before widgetData, so it is already in place when the widget value is
        // assigned.
        findView<FunBoxUserPortraitView>(R.id.v_portrait)!!.forceRefresh = forceRefresh
        findView<FunBoxUserPortraitView>(R.id.v_portrait)!!.widgetData = widgetData
        // A null widget also clears what the portrait shows through resetWidget.
        if (widgetData == null) {
            findView<FunBoxUserPortraitView>(R.id.v_portrait)!!.resetWidget()
        }

    }

    private val views = mutableMapOf<Int, View>()


    /**
     * A view is cached only once it is found, so an id that is not in the layout is looked up
     * again on every call and yields null.
     */
    private fun <T : View> findView(@IdRes id: Int): T? {
        val view = views[id] ?: findViewById<T>(id)

        if (view != null) {
            views[id] = view
        }

        return view as? T
    }

}
