/*
 * Binds each CountryTag into a list row: a GIF-capable image loaded through LZImageLoader with
 * rounded corners, the name text, a corner-mark icon shown only for hot tags, and a divider hidden
 * on the final row. convert hands every row straight to bindCountryItem, which does all the view
 * work.
 */
package com.dorvinia.cylavik.room_home.home.adapter

import android.view.View
import android.widget.ImageView
import com.tortevan.protocol.live.bean.CountryTag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.room_home.R
import kotlin.math.roundToInt

class CountryItemAdapter(layoutResId: Int,data: MutableList<CountryTag>?) : BaseQuickAdapter<CountryTag, BaseViewHolder>(layoutResId, data) {
    /**
     * Built on first use and then shared by every row; the corner radius is 4 dp converted to
     * pixels and rounded to a whole number.
     */
    val options: ImageLoaderOptions by lazy {
        ImageLoaderOptions.Builder()
            .asGif()
            .roundedCorners(
                dpToPx(4f).roundToInt()
            )
            .build()
    }

    val options1: ImageLoaderOptions by lazy {
        ImageLoaderOptions.Builder()
            .asGif()
            .build()
    }

    override fun convert(holder: BaseViewHolder, countryTag: CountryTag) {
        bindCountryItem(holder, countryTag)
    }

    protected open fun bindCountryItem(
        holder: BaseViewHolder,
        countryTag: CountryTag,
    ) {
        // When imgUrl is null no load is made and the image view is cleared.
        if (countryTag.imgUrl == null) holder.getView<ImageView>(R.id.country_iv).setImageDrawable(null)
        countryTag.imgUrl?.let {
            LZImageLoader.getInstance().displayImage(
                it,
                holder.getView(R.id.country_iv),
                options
            )
        }
        // A null name skips setText, so the text view keeps whatever the reused holder already
        // showed.
        countryTag.name?.let {
            holder.setText(R.id.country_name_tv, it)
        }


        // 角标 - Corner Mark - Sudut Tanda
        val cornerMarkIv = holder.getView<ImageView>(R.id.tag_iv)
        // isHot is nullable; null is treated the same as false.
        cornerMarkIv.setVisibleOrGone(countryTag.isHot == true)

        // 分割线
        val dividerLineView = holder.getView<View>(R.id.divider_line)
        // Both branches below set visibility because holders are reused across rows. The divider
        // is hidden only on the last row (position data.size - 1).
        val position = getItemPosition(countryTag)
        // getItemPosition locates countryTag in data; with 5 items only position 4 matches, so
        // only that row hides its divider.
        if (position == data.size - 1) {
            dividerLineView.visibility = View.GONE
        } else {
            dividerLineView.visibility = View.VISIBLE
        }
    }
}
