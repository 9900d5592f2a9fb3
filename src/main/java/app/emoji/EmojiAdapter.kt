/*
 * Supplies a list of MicEmoji items to a list-style view, showing each row as an image loaded by
 * LZImageLoader plus the emoji's name. Rows are recycled through a ViewHolder kept in the view's
 * tag, so a row is inflated only when no view is passed in. The list and its count are captured at
 * construction and are not reassigned afterwards.
 */
package app.emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.tortevan.protocol.live.bean.MicEmoji
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.liveroom.R

/**
 * 底部弹窗表情适配器
 */
class EmojiAdapter(
    private val context: Context,
    list: List<MicEmoji>
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    private var emojis: List<MicEmoji>? = list

    /**
     * The count is fixed when the adapter is built. Items later added to the passed-in list are
     * not counted.
     */
    private var count: Int = emojis?.size ?: 0

    override fun getCount(): Int = count

    override fun getItem(position: Int): Any {
        BlockTracer2.enter(41435)
        // The position must be within 0 until count, otherwise the list index throws.
        val item = emojis!![position]
        BlockTracer2.exit(41435)
        return item
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        BlockTracer2.enter(41436)
        val viewHolder: ViewHolder
        val view: View
        val emoji: MicEmoji? = emojis?.get(position)
        if (convertView == null) {
            viewHolder = ViewHolder()
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_bottom_emotion, null)
            viewHolder.emojiImage = view.findViewById<View>(R.id.iv_bottom_emotion_item) as ImageView
            viewHolder.nameView = view.findViewById<View>(R.id.tv_bottom_emotion_item) as TextView
            view.tag = viewHolder
        } else {
            // This relies on every recycled view having been created by this method. Any other
            // view would fail the cast.
            viewHolder = convertView.tag as ViewHolder
            view = convertView
        }

        if (emoji != null) {
            LZImageLoader.getInstance().displayImage(emoji.imageUrl, viewHolder.emojiImage)
            viewHolder.nameView?.text = emoji.name
        }
        BlockTracer2.exit(41436)
        return view
    }

    class ViewHolder {
        var emojiImage: ImageView? = null
        var nameView: TextView? = null
    }
}
