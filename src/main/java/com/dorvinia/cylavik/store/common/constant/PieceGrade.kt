/*
 * Maps each piece grade to its display assets: a label string, a color resource, a PAG animation
 * asset path, and drawables for the icon, name label, list item, profile card and dialog. The
 * constructor arguments are evaluated when the enum class is first initialized. Each
 * getLocalizedString and getDrawableRes call therefore runs once, and every later access returns
 * the stored result for the rest of the process.
 */
package com.dorvinia.cylavik.store.common.constant

import android.graphics.drawable.Drawable
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.store.R

/**
 * 碎片等级
 */
enum class PieceGrade(
    val label: String,
    val gradleColor: Int,
    val icon: Drawable?,
    val nameLabel: Drawable?,
    val bgUnlockFlash: String,
    val listItemBg: Drawable?,
    val profileCardItemBg: Drawable?,
    val iconDialog: Drawable?
) {
    /**
     * Declaration order sets ordinals 0 to 3, from COMMON to LEGEND. gradleColor stores the
     * R.color id itself, so callers must resolve it to a color value.
     */
    COMMON(
        getLocalizedString(R.string.store_common),
        R.color.text_common_color,
        getDrawableRes(R.drawable.ic_common_piece),
        getDrawableRes(R.drawable.bg_common_goods_name_label),
        "pag/bg_common_sc_bmp.pag",
        getDrawableRes(R.drawable.bg_common_goods_item),
        getDrawableRes(R.drawable.bg_common_profile_card_item),
        getDrawableRes(R.drawable.ic_common_piece_dialog)
    ),
    RARE(
        getLocalizedString(R.string.store_rare),
        R.color.text_rare_color,
        getDrawableRes(R.drawable.ic_rare_piece),
        getDrawableRes(R.drawable.bg_rare_goods_name_label),
        "pag/bg_rare_sc_bmp.pag",
        getDrawableRes(R.drawable.bg_rare_goods_item),
        getDrawableRes(R.drawable.bg_rare_profile_card_item),
        getDrawableRes(R.drawable.ic_rare_piece_dialog)
    ),
    EPIC(
        getLocalizedString(R.string.store_epic),
        R.color.text_epic_color,
        getDrawableRes(R.drawable.ic_epic_piece),
        getDrawableRes(R.drawable.bg_epic_goods_name_label),
        "pag/bg_epic_sc_bmp.pag",
        getDrawableRes(R.drawable.bg_epic_goods_item),
        getDrawableRes(R.drawable.bg_epic_profile_card_item),
        getDrawableRes(R.drawable.ic_epic_piece_dialog)
    ),
    /**
     * bgUnlockFlash is a relative asset path string rather than a resource id, so the build does
     * not check it.
     */
    LEGEND(
        getLocalizedString(R.string.store_legend),
        R.color.text_legend_color,
        getDrawableRes(R.drawable.ic_legend_piece),
        getDrawableRes(R.drawable.bg_legend_goods_name_label),
        "pag/bg_legend_sc_bmp.pag",
        getDrawableRes(R.drawable.bg_legend_goods_item),
        getDrawableRes(R.drawable.bg_legend_profile_card_item),
        getDrawableRes(R.drawable.ic_legend_piece_dialog)
    );
}
