/*
 * A colour-flip red-point pager title whose only change is the background-music tab layout.
 */
package com.dorvinia.cylavik.commonbusiness.view.magicindicator.view

import android.content.Context
import com.dorvinia.cylavik.common.R

class BgMusicTabTitleView(context: Context) :
        ColorFlipRedPointPagerTitleView(context) {

    override fun getLayoutId() = R.layout.view_bg_music_tab_pager_title
}
