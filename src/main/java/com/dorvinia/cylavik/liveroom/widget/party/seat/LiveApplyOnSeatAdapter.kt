/*
 * Binds a mutable list of seat applications into rows that show a portrait, a name and a
 * description, with reject and agree buttons. The caller keeps the same list and receives row
 * indexes through two callbacks. At click time each button looks up its item's current index in
 * that list and passes it on, unless CommonSystemUtils.isWithinInterval(500) reports the click as
 * too soon.
 */
package com.dorvinia.cylavik.liveroom.widget.party.seat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortevan.protocol.live.bean.LiveApplyOnSeatInfo
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class LiveApplyOnSeatAdapter(
  val list: MutableList<LiveApplyOnSeatInfo>,
  private val rejectClickListener: ((position: Int) -> Unit),
  private val agreeClickListener: ((position: Int) -> Unit),
) : ItemListAdapter<LiveApplyOnSeatInfo>(list) {

  /**
   * Built once per adapter and reused for every row's portrait load, with caching, GIF decoding
   * and the default cover as fallback.
   */
  private val imageOptions = ImageLoaderOptions.Builder()
    .enableCache()
    .asGif()
    .setFallbackResId(R.drawable.default_user_cover)
    .build()

  override fun createItemView(parent: ViewGroup?, viewType: Int): View {
    return LayoutInflater.from(parent?.context)
      .inflate(R.layout.live_room_apply_on_seat_item, parent, false)
  }

  override fun bindItemView(holder: ViewHolderHelper?, position: Int, data: LiveApplyOnSeatInfo?) {
    // A null item returns early, so the recycled row keeps whatever it showed before.
    if (null == data) {
      return
    }

    val portrait = holder?.getImageView(R.id.iv_portrait)
    val userName = holder?.getTextView(R.id.tv_user_name)
    val desc = holder?.getTextView(R.id.tv_block_desc)
    val reject = holder?.getImageView(R.id.iv_reject)
    val agree = holder?.getImageView(R.id.iv_agree)

    // With no portrait no load is started, so the default cover is set in place of the old image.
    if (null == data.userInfo?.simpleUser?.portrait) {
      portrait?.setImageResource(R.drawable.default_user_cover)
    }
    data.userInfo?.simpleUser?.portrait?.let {
      if (null != portrait) {
        LZImageLoader.getInstance().displayImage(it, portrait, imageOptions)
      }
    }

    userName?.text = data.userInfo?.simpleUser?.name
    desc?.text = data.userInfo?.desc

    // The position is looked up at click time, since removing a row above shifts this one
    // without a new bind.
    if (reject != null) {
      // Identity comparison finds this exact object even if an equal entry exists elsewhere, and
      // yields -1 when the item is no longer in the list.
      ReplaceMethodProcessor.onClick(reject) { onRejectClicked(list.indexOfFirst { it === data }) }
    }
    if (agree != null) {
      ReplaceMethodProcessor.onClick(agree) { onAgreeClicked(list.indexOfFirst { it === data }) }
    }
  }

  private fun onRejectClicked(position: Int) {
    // A click that falls within the interval is dropped, and the callback is not invoked.
    if (!CommonSystemUtils.isWithinInterval(500)) {
      rejectClickListener.invoke(position)
    }
  }

  private fun onAgreeClicked(position: Int) {
    if (!CommonSystemUtils.isWithinInterval(500)) {
      agreeClickListener.invoke(position)
    }
  }
}
