/*
 * Renders a row of user identity badges in a list, one badge per PongUserIdentity, with the layout
 * picked by the item's type code registered in init. convert switches on item.type and calls a
 * bind routine that sizes views in dp, styles text and loads icons or backgrounds. Three helpers
 * do the shared work: setTextStyle for text color and size, setBgColor for rounded solid or
 * gradient backgrounds, and loadIcon to load an icon or hide it. The rtl flag decides padding
 * sides, gradient direction and mirroring. For the noble badge, the target view's tag is set to
 * the URL before an image load starts; each listener keeps that tag when it is built, and a result
 * that arrives after a rebind has changed the tag is dropped.
 */
package com.dorvinia.cylavik.commonbusiness.widget.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.user.bean.PongUserIdentity
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.commonbusiness.utils.shape.ShapeUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class UserIdentifyAdapter(list: MutableList<PongUserIdentity>?) :
    BaseMultiItemQuickAdapter<PongUserIdentity, BaseViewHolder>(list) {

    /**
     * Read once when the adapter is built and never reassigned in this class, so a later layout
     * direction change does not affect this adapter.
     */
    private var rtl = LayoutDirectionUtils.isRtl()

    /**
     * Built once and shared by the icon load and the background load of the noble badge.
     */
    private val imageOptions = ImageLoaderOptions.Builder()
        .enableCache()
        .asGif()
        .build()

    /**
     * Maps each type code to its layout. The bind routines find views by ids from these layouts,
     * so a code's layout and the routine convert picks for it must match.
     */
    init {
        addItemType(1, R.layout.view_user_identify_wealth);
        addItemType(3, R.layout.view_user_identify_name_paltte);
        addItemType(
            4,
            R.layout.view_user_identify_model_name
        );
        addItemType(5, R.layout.view_user_identify_user_skill);
        addItemType(
            6,
            R.layout.view_tarot_plate_identify
        );
        addItemType(101, R.layout.view_user_identify_gender);
        addItemType(
            999,
            R.layout.view_user_identify_default
        );
        addItemType(7, R.layout.view_user_identify_noble)
        addItemType(8, R.layout.view_user_identify_common)
        addItemType(9, R.layout.view_user_identify_new_lovely)
    }


    /**
     * The base adapter has already inflated the layout registered for this row's view type.
     * item.type must agree with it, because every branch looks up ids that exist only in that one
     * layout.
     */
    override fun convert(holder: BaseViewHolder, item: PongUserIdentity) {
        when(item.type) {
            1 -> {
                bindWealth(
                    holder, item.iconURL, item.textColor, item.levelValue, item.viewHeight, item.textSize, item.levelStatus, item.bgColors?.toTypedArray()
                )
            }
            7 -> bindNoble(holder, item)
            8 -> bindCommonIcon(holder, item.bgUrl, item.viewHeight,item.aspect)
            9 -> bindNewLovely(holder, item.textColor, item.viewHeight, item.textSize, item.describe, item.bgColors?.toTypedArray())
            3 -> {
                bindNamePlate(holder, item.iconURL, item.textColor, item.viewHeight, item.textSize, item.describe, item.bgColors?.toTypedArray())
            }
            4 -> {
                bindModelName(holder, item)
            }
            5 -> {
                bindUserSkill(holder, item.iconURL, item.textColor, item.viewHeight, item.textSize, item.describe, item.bgColors?.toTypedArray())
            }
            6 -> {
                bindTarot(holder,item.iconURL, item.viewHeight)
            }
            101 -> {
                // viewHeight and textSize are truncated toward zero here, so 15.8 becomes 15.
                bindGender(
                    holder,
                    item.gender,
                    item.age,
                    item.viewHeight.toInt(),
                    item.iconHeight,
                    item.textSize.toInt(),
                )
            }
            else -> {
                // Any code without a branch above, 999 included, is bound with ids from the
                // default layout.
                bindDefault(holder, item.iconURL, item.textColor, item.textSize, item.describe, item.bgColors?.toTypedArray())
            }
        }
    }

    /**
     * 新官昵称
     */
    private fun bindNewLovely(
        holder: BaseViewHolder,
        textColor: String?,
        viewHeight: Float,
        textSize: Float,
        describe: String?,
        bgColors: Array<String>?
    ) {
        // Text first, then the frame's height, then the frame's rounded background.
        val tv = holder.itemView.findViewById<TextView>(R.id.user_identify_new_lovely_tv)
        tv.let {
            setTextStyle(it, textColor, textSize, describe)
        }
        val layoutNewLovely = holder.itemView.findViewById<FrameLayout>(R.id.layout_new_lovely)
        // The height is written into the frame's existing layout params in place.
        layoutNewLovely.layoutParams.height = ScreenUtils.dp2px(viewHeight)
        // Same view as layoutNewLovely, found again by the same id.
        val container = holder.itemView.findViewById<FrameLayout>(R.id.layout_new_lovely)
        container.let {
            setBgColor(it, bgColors)
        }
    }

    /**
     * Null or empty bgColors gives solid black, one color gives a solid fill, and two or more give
     * a linear gradient. All three use a 14 corner radius. For example, ["#FF0000","#0000FF"] runs
     * red to blue left to right, or right to left when rtl. An exception from building or applying
     * the shape is logged, and the view keeps whatever background it had.
     */
    private fun setBgColor(view: View, bgColors: Array<String>?) {
        try {
            if (bgColors.isNullOrEmpty()) ShapeUtils.createDevShape(
                0
            ).setCornerRadius(14f).setSolidColorHex("#000000").into(
                view
            ) else if (bgColors.size == 1) {
                ShapeUtils.createDevShape(
                    0
                ).setCornerRadius(14f).setSolidColorHex(
                    bgColors[0]
                ).into(
                    view
                )
            } else {
                ShapeUtils.createDevShape(
                    0
                ).setCornerRadius(14f).setLinearGradientHexList(
                    *bgColors
                ).setOrientation(if (rtl) "RIGHT_LEFT" else "LEFT_RIGHT").into(view)
            }
        } catch (e: Exception) {
            Logz.tag("setBgColor").e(e)
        }
    }


    /**
     * Shows the default badge: optional text, a background on the container, and an icon that
     * appears only when iconURL is not blank.
     */
    private fun bindDefault(
        holder: BaseViewHolder,
        iconURL: String?,
        textColor: String?,
        textSize: Float,
        describe: String?,
        bgColors: Array<String>?
    ) {
        // Blank or null text hides the label instead of showing an empty one.
        if (describe.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.user_identify_default_text_tv).visibility =
                View.GONE
        } else {

            holder.itemView.findViewById<TextView>(R.id.user_identify_default_text_tv).visibility =
                View.VISIBLE
            val tv =
                holder.itemView.findViewById<TextView>(R.id.user_identify_default_text_tv)
            tv.let {
                setTextStyle(it, textColor, textSize, describe)
            }
        }

        val container =
            holder.itemView.findViewById<LinearLayout>(R.id.user_identify_default_container_rl)
        container.let {
            setBgColor(it, bgColors)
        }
        val iconIv =
            holder.itemView.findViewById<ImageView>(R.id.user_identify_default_icon_iv)
        iconIv.let {
            loadIcon(it, iconURL)
        }
    }

    /**
     * 身份标签
     */
    private fun bindNoble(holder: BaseViewHolder, identity: PongUserIdentity?) {
        // Binds the noble badge. Icon size and padding come from iconHeight, the image loads are
        // asynchronous, and the background is either a sized image from bgUrl or the bgColors
        // shape.
        if (identity == null) return
        val leftIcon = holder.itemView.findViewById<ImageView>(R.id.noble_icon)
        val nameText = holder.itemView.findViewById<TextView>(R.id.noble_name)
        // Clears both tags before any new load. A late result from an earlier bind of this
        // recycled holder then no longer matches, unless this bind sets the same URL again.
        leftIcon.tag = null
        nameText.tag = null
        // Records whether nameText's params were changed, so they are assigned back once after the
        // size and margin changes.
        var setLayoutParam = false
        // A viewHeight of zero or less leaves the name view's height unchanged.
        if (identity.viewHeight > 0f && nameText.layoutParams != null) {
            nameText.layoutParams.height = ScreenUtils.dp2px(identity.viewHeight)
            setLayoutParam = true
        }
        if (identity.iconHeight > 0) {
            leftIcon.layoutParams?.apply {
                width = ScreenUtils.dp2px(identity.iconHeight.toFloat())
                height = ScreenUtils.dp2px(identity.iconHeight.toFloat())
                leftIcon.layoutParams = this
            }

            // Half the icon height plus 1 dp. A 20 dp icon gives dp2px(11f) of padding on the icon
            // side and 6 dp on the other side. The two sides swap when rtl.
            val leftMargin = identity.iconHeight.toFloat().div(2).let {
                ScreenUtils.dp2px(it + 1)
            }
            val padding = ScreenUtils.dp2px(6f)
            if (rtl) {
                nameText.setPadding(padding, 0, leftMargin, 0)
            } else {
                nameText.setPadding(leftMargin, 0, padding, 0)
            }
            val layoutParams = nameText.layoutParams
            // A margin of half the icon height is added only when the name sits in a
            // ConstraintLayout. It goes on the start side, the right side under rtl, so a 20 dp
            // icon gives 10 dp.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val ml = ScreenUtils.dp2px(identity.iconHeight.toFloat().div(2))
                if (rtl) {
                    layoutParams.setMargins(0, 0, ml, 0)
                } else {
                    layoutParams.setMargins(ml, 0, 0, 0)
                }
                setLayoutParam = true
            }
        }
        if (setLayoutParam) {
            // Assigns the mutated params back to the view.
            nameText.layoutParams?.let { nameText.layoutParams = it }
        }
        // Uses sp units, whereas setTextStyle and bindWealth use dip.
        if (identity.textSize > 0) {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, identity.textSize)
        }
        val nobleRightInfo = identity.nobleRightInfo
        if (nobleRightInfo != null) {
            // Null and blank values of url and nobleName both become "", so the checks below only
            // need isNotBlank.
            var url = nobleRightInfo.url
            url = if (url?.isNotBlank() == true) url else ""
            var showText = nobleRightInfo.nobleName
            showText = if (showText?.isNotBlank() == true) showText else ""
            // The tag is set before the listener is built, because the listener keeps the tag it
            // sees at that moment.
            if (url.isNotBlank()) {
                leftIcon.tag = url
                LZImageLoader.getInstance()
                    .loadImage(url, imageOptions, NobleIconLoadListener(leftIcon))
            }
            // A blank name leaves the text the view already holds.
            if (showText.isNotBlank()) {
                nameText.text = showText
            }
            // Registers a click handler on the whole row; it returns at once when
            // CommonSystemUtils.isDoubleClick reports a repeat click.
            ReplaceMethodProcessor.onClick(holder.itemView) {
                if (CommonSystemUtils.isDoubleClick()) return@onClick
            }
        }

        // The image background needs both a non-blank bgUrl and a non-blank noble name, because
        // the requested width is measured from the name. Otherwise bgColors is used.
        if (identity.bgUrl.isNotBlank() && nobleRightInfo?.nobleName?.isNotBlank() == true) {
            var bgUrl = identity.bgUrl
            val bounds = Rect()
            // Copied from the name view's paint, so the width follows the name view's text size.
            val paint = Paint(nameText.paint)
            paint.getTextBounds(
                identity.nobleRightInfo.nobleName,
                0,
                identity.nobleRightInfo.nobleName.length,
                bounds
            )
            // Icon-side padding, plus the text width, plus the 6 dp far padding. If dp2px scales
            // by a density of 3, a 20 dp icon and an 80 px name give 33 + 80 + 18 = 131 px.
            val width =
                ScreenUtils.dp2px(identity.iconHeight.toFloat().div(2) + 1) + bounds.width() + ScreenUtils.dp2px(
                    6f
                )
            // With bgUrl "x/bg.png", width 131 and viewHeight 18 at that density, the request
            // becomes "x/bg_131x54.png". A URL with no dot is requested unchanged.
            val bgUrlPoint = identity.bgUrl.lastIndexOf(".")
            if (bgUrlPoint != -1) {
                // Append the pixel size before the file extension
                bgUrl = identity.bgUrl.substring(0, bgUrlPoint)
                    .plus("_${width}x${ScreenUtils.dp2px(identity.viewHeight)}")
                    .plus(identity.bgUrl.substring(bgUrlPoint))
            }
            // The tag holds the final sized URL, and the background listener built next keeps this
            // value.
            nameText.tag = bgUrl
            LZImageLoader.getInstance()
                .loadImage(bgUrl, imageOptions, NobleBgLoadListener(holder, this))
        } else {
            // Null bgColors leaves the name's background untouched; an empty list still paints
            // black through setBgColor.
            identity.bgColors?.let {
                setBgColor(nameText, it.toTypedArray())
            }
        }

    }


    /**
     * Sizes the icon from its height and aspect ratio, then loads it through loadIcon. At a
     * density of 3, a height of 20 dp gives 60 px, and an aspect of 2.5 gives a width of 150 px,
     * truncated to an Int.
     */
    private fun bindCommonIcon(
        holder: BaseViewHolder,
        url: String?,
        viewHeight: Float,
        aspect: Float
    ) {
        val height = viewHeight.dpToPx().toInt()
        val container = holder.itemView.findViewById<ImageView>(R.id.user_identify_common_icon)
        val params = container.layoutParams
        params.apply {
            width = (height.times(aspect)).toInt()
            this.height = height
        }

        // Same view as container, found again by the same id.
        val real = holder.itemView.findViewById<ImageView>(R.id.user_identify_common_icon)
        real.let {
            loadIcon(it, url)
        }
    }


    /**
     * Sets the container height to viewHeight and makes the icon a viewHeight square. The image is
     * loaded resized to that pixel square. A blank URL leaves the icon as it was rather than
     * hiding it.
     */
    private fun bindTarot(
        holder: BaseViewHolder,
        iconURL: String?,
        viewHeight: Float
    ) {
        val container =
            holder.itemView.findViewById<RelativeLayout>(R.id.user_identify_tarot_container_rl)
        val params = container.layoutParams
        params.height = ScreenUtils.dp2px(viewHeight)
        container.layoutParams = params

        val iconIv =
            holder.itemView.findViewById<ImageView>(R.id.user_identify_tarot_icon_iv)
        val iconIvLayoutParams = iconIv.layoutParams
        iconIvLayoutParams.width = ScreenUtils.dp2px(viewHeight)
        iconIvLayoutParams.height = ScreenUtils.dp2px(viewHeight)
        if (iconURL.isNullOrBlank().not()) {
            iconIv.let {
                val left = ScreenUtils.dp2px(viewHeight)
                val height = ScreenUtils.dp2px(viewHeight)
                LiveImageLoader.newBuilder()
                    .load(iconURL.toString())
                    .resize(left, height)
                    .into(it)
            }
        }
    }

    /**
     * 模版名
     */
    private fun bindModelName(holder: BaseViewHolder, item: PongUserIdentity) {
        // A null describe returns early, leaving the label's earlier text and visibility.
        if (item.type != 4) return
        item.describe ?: return
        if (item.describe.isBlank()) {
            holder.itemView.findViewById<TextView>(R.id.tv_user_model_name).visibility =
                View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_user_model_name).text = item.describe
            holder.itemView.findViewById<TextView>(R.id.tv_user_model_name).visibility =
                View.VISIBLE
        }
    }

    /**
     * 用户能力
     */
    private fun bindUserSkill(
        holder: BaseViewHolder,
        iconURL: String?,
        textColor: String?,
        viewHeight: Float,
        textSize: Float,
        describe: String?,
        bgColors: Array<String>?
    ) {

        // The label is as tall as the badge. On the icon side it gets dp2px(viewHeight - 12) +
        // dp2px(10f) of padding, and 3 dp on the far side; a 20 dp badge gives 8 + 10 = 18 dp. The
        // background is painted on the label, not on the container.
        val tv = holder.itemView.findViewById<TextView>(R.id.user_skill_text_tv)
        tv.let {
            setTextStyle(it, textColor, textSize, describe)
        }
        val container =
            holder.itemView.findViewById<RelativeLayout>(R.id.user_skill_container_rl)
        val params = container.layoutParams
        params.height = ScreenUtils.dp2px(viewHeight)
        container.layoutParams = params

        val iconIv =
            holder.itemView.findViewById<ImageView>(R.id.user_skill_icon_iv)
        val iconIvLayoutParams = iconIv.layoutParams
        iconIvLayoutParams.width = ScreenUtils.dp2px(viewHeight)
        iconIvLayoutParams.height = ScreenUtils.dp2px(viewHeight)


        // This cast throws if the label's parent in the layout is not a RelativeLayout.
        val tvLayoutParams = tv.layoutParams as RelativeLayout.LayoutParams

        tvLayoutParams.let {
            it.height = ScreenUtils.dp2px(viewHeight)
        }
        // Under rtl the icon-side padding moves to the right edge.
        if (rtl) {
            tv.setPadding(
                ScreenUtils.dp2px(3f),
                0,
                ScreenUtils.dp2px(viewHeight - 12) + ScreenUtils.dp2px(10f),
                0
            )
        } else {
            tv.setPadding(
                ScreenUtils.dp2px(viewHeight - 12) + ScreenUtils.dp2px(10f),
                0,
                ScreenUtils.dp2px(3f),
                0
            )
        }
        tv.layoutParams = tvLayoutParams
        tv.let {
            setBgColor(it, bgColors )
        }
        iconIv.let {
            loadIcon(it, iconURL)
        }
    }

    /**
     * 桌牌,铭牌身份
     */
    fun bindNamePlate(
        holder: BaseViewHolder,
        iconURL: String?,
        textColor: String?,
        viewHeight: Float,
        textSize: Float,
        describe: String?,
        bgColors: Array<String>?
    ) {

        // Works like bindUserSkill on the name plate layout, and also mirrors the icon under rtl.
        val tv = holder.itemView.findViewById<TextView>(R.id.name_plate_text_tv)
        tv.let {
            setTextStyle(it, textColor, textSize, describe)
        }

        val container =
            holder.itemView.findViewById<RelativeLayout>(R.id.name_plate_container_rl)
        val params = container.layoutParams
        params.height = ScreenUtils.dp2px(viewHeight)
        container.layoutParams = params

        val iconIv =
            holder.itemView.findViewById<ImageView>(R.id.name_plate_icon_iv)
        val iconIvLayoutParams = iconIv.layoutParams
        iconIvLayoutParams.width = ScreenUtils.dp2px(viewHeight)
        iconIvLayoutParams.height = ScreenUtils.dp2px(viewHeight)


        val tvLayoutParams = tv.layoutParams as RelativeLayout.LayoutParams

        tvLayoutParams.let {
            it.height = ScreenUtils.dp2px(viewHeight)
        }
        if (rtl) {
            tv.setPadding(
                ScreenUtils.dp2px(3f),
                0,
                ScreenUtils.dp2px(viewHeight - 12) + ScreenUtils.dp2px(10f),
                0
            )
            // Only the rtl branch mirrors the icon; the padding swap matches bindUserSkill.
            LayoutDirectionUtils.mirrorIfRtl(iconIv)
        } else {
            tv.setPadding(
                ScreenUtils.dp2px(viewHeight - 12) + ScreenUtils.dp2px(10f),
                0,
                ScreenUtils.dp2px(3f),
                0
            )
        }
        tv.layoutParams = tvLayoutParams
        tv.let {
            setBgColor(it, bgColors )
        }
        iconIv.let {
            loadIcon(it, iconURL)
        }
    }

    /**
     * The container height is fixed at 16 dp whatever height is passed. Gender 0 shows the male
     * drawable and 1 the female one. Any other value keeps the drawable the recycled view already
     * had.
     */
    fun bindGender(
        holder: BaseViewHolder,
        gender: Int,
        age: Int,
        height: Int,
        iconHeight: Int,
        textSize: Int
    ) {
        val container =
            holder.itemView.findViewById<RelativeLayout>(R.id.gender_ll)

        val params = container.layoutParams
        params.height = ScreenUtils.dp2px(16f)
        container.layoutParams = params

        when (gender) {
            0 -> {
                holder.itemView.findViewById<ImageView>(R.id.gender_icon)
                    .setImageDrawable(ColorResUtils.getDrawable(R.drawable.common_gender_male))
            }
            1 -> {
                holder.itemView.findViewById<ImageView>(R.id.gender_icon)
                    .setImageDrawable(ColorResUtils.getDrawable(R.drawable.common_gender_female))
            }
        }
    }

    /**
     * Blank or null textColor means white. Size is in dip. The color is parsed first, so an
     * unparseable color throws from Color.parseColor before the size and text are set. The error
     * is logged and the view keeps its previous size and text.
     */
    private fun setTextStyle(
        tv: TextView,
        textColor: String?,
        textSize: Float,
        describe: String?
    ) {
        try {
            if (textColor.isNullOrBlank()) {
                tv.setTextColor(Color.parseColor("#ffffff"))
            } else {
                tv.setTextColor(Color.parseColor(textColor))
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            tv.text = describe
        } catch (e: Exception) {
            Logz.tag("UserIdentifyView").e(e)
        }
    }

    /**
     * 等级
     */
    private fun bindWealth(
        holder: BaseViewHolder,
        iconURL: String,
        textColor: String,
        levelValue: Int,
        viewHeight: Float,
        textSize: Float,
        levelStatus: Int,
        bgColors: Array<String>?
    ) {
        // An unparseable textColor is logged and the text keeps its previous color.
        try {
            holder.itemView.findViewById<TextView>(R.id.weath_tv)
                .setTextColor(Color.parseColor(textColor))
        } catch (e: IllegalArgumentException) {
            Logz.tag("UserIdentifyView").e(e)
        }
        // levelValue 12 shows as "Lv12".
        holder.itemView.findViewById<TextView>(R.id.weath_tv).text = "Lv${levelValue}"
        holder.itemView.findViewById<TextView>(R.id.weath_tv).setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            textSize
        )
        // Sets the badge height in pixels and assigns the same params object back to the view.
        holder.itemView.findViewById<ConstraintLayout>(R.id.user_weath_ll).layoutParams.apply {
            height = ScreenUtils.dp2px(viewHeight)
            holder.itemView.findViewById<ConstraintLayout>(R.id.user_weath_ll).layoutParams =
                this
        }
        // Status 0 paints a solid first color, where a null or empty bgColors passes null. Status 1
        // uses the full setBgColor rules. Any other status leaves the background as it was.
        when (levelStatus) {
            0 -> holder.itemView.findViewById<ConstraintLayout>(R.id.user_weath_ll)
                .let {
                    ShapeUtils.createDevShape(
                        0
                    ).setCornerRadius(14f).setSolidColorHex(bgColors?.getOrNull(0)).into(
                        it
                    )
                }
            1 -> holder.itemView.findViewById<ConstraintLayout>(R.id.user_weath_ll)
                .let {
                    setBgColor(it, bgColors)
                }
        }

        // The icon is loaded last, after the text and background are set.
        val iconIv =
            holder.itemView.findViewById<ImageView>(R.id.weath_iv)
        iconIv.let {
            loadIcon(it, iconURL)
        }
    }

    /**
     * A non-blank URL starts the load and shows the view; a null or blank URL hides it with no
     * load.
     */
    private fun loadIcon(it: ImageView, iconURL: String?) {
        if (iconURL.isNullOrBlank().not()) {
            it.let {
                LiveImageLoader.newBuilder()
                    .load(iconURL.toString())
                    .into(it)
            }
            it.setVisibleOrGone(true)
        } else {
            it.setVisibleOrGone(false)
        }
    }

    /**
     * Keeps the icon's tag from when it was built. The bitmap is applied only if the tag is still
     * the same, so a view rebound to another URL ignores this result. Failures are only logged.
     */
    class NobleIconLoadListener(private val imageView: ImageView) : ImageLoadListener<String, Bitmap> {
        private val requestTag = imageView.tag

        override fun onResourceReady(model: String?, target: View?, resource: Bitmap?) {
            if (resource != null && imageView.tag == requestTag) {
                imageView.setImageBitmap(resource)
            }
        }

        override fun onException(model: String?, target: View?, e: Exception?) {
            if (e != null) {
                Logz.tag("test_noble").d(e.message)
                e.printStackTrace()
            }
        }

    }

    /**
     * Keeps the noble name's tag from when it was built and applies the bitmap only while the tag
     * is unchanged. Under rtl the image goes on the separate bg_noble view, which is mirrored, and
     * the name's own background is cleared. Otherwise bg_noble is hidden and the image becomes the
     * name's background.
     */
    class NobleBgLoadListener(private val holder: BaseViewHolder, private val adapter: UserIdentifyAdapter) : ImageLoadListener<String, Bitmap> {
        private val requestTag = holder.itemView.findViewById<TextView>(R.id.noble_name).tag

        override fun onResourceReady(model: String?, target: View?, resource: Bitmap?) {
            holder.let {holder ->
                if (resource != null && holder.itemView.findViewById<TextView>(R.id.noble_name).tag == requestTag) {
                    val drawable = BitmapDrawable(holder.itemView.context.resources, resource)
                    if (adapter.rtl) {
                        holder.itemView.findViewById<View>(R.id.bg_noble).visibility = View.VISIBLE
                        holder.itemView.findViewById<View>(R.id.bg_noble).background = drawable
                        LayoutDirectionUtils.mirrorIfRtl(holder.itemView.findViewById<View>(R.id.bg_noble))
                        holder.itemView.findViewById<TextView>(R.id.noble_name).setBackgroundResource(0)
                    } else {
                        holder.itemView.findViewById<View>(R.id.bg_noble).visibility = View.GONE
                        holder.itemView.findViewById<TextView>(R.id.noble_name).background = drawable
                    }
                }
            }

        }

        /**
         * A failed background load is logged and the name keeps its current background.
         */
        override fun onException(model: String?, target: View?, e: Exception?) {
            if (e != null) {
                Logz.tag("test_noble").d(e.message)
                e.printStackTrace()
            }
        }
    }

}
