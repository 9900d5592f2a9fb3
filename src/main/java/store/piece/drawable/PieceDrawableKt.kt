/*
 * Extension functions that map a piece grade to drawables and turn integer codes into grades. Each
 * lookup of a drawable sits between BlockTracer2 start and end calls that share one id. The two
 * Int-to-grade functions map codes the same way, and getMysteryGoodsBackground reads its Int code
 * directly rather than going through PieceGrade.
 */
package store.piece.drawable

import android.graphics.drawable.Drawable
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade


// 根据品质获取预览背景图
fun PieceGrade.getPreviewImage(): Drawable? {
    BlockTracer2.start(59946)
    // The when is used as an expression with no else branch, so it compiles only because it covers
    // every PieceGrade value. A new grade would need a branch here and in getProgressBar.
    val drawable = when (this) {
        PieceGrade.COMMON -> R.drawable.bg_common_preview_image.getDrawableRes()
        PieceGrade.RARE -> R.drawable.bg_rare_preview_image.getDrawableRes()
        PieceGrade.EPIC -> R.drawable.bg_epic_preview_image.getDrawableRes()
        PieceGrade.LEGEND -> R.drawable.bg_legned_preview_image.getDrawableRes()
    }
    BlockTracer2.end(59946)
    return drawable;
}

// 根据品质获取进度条
fun PieceGrade.getProgressBar(): Drawable? {
    BlockTracer2.start(59945)
    val drawable = when (this) {
        PieceGrade.COMMON -> R.drawable.common_piece_progress_bar.getDrawableRes()
        PieceGrade.RARE -> R.drawable.rare_piece_progress_bar.getDrawableRes()
        PieceGrade.EPIC -> R.drawable.epic_piece_progress_bar.getDrawableRes()
        PieceGrade.LEGEND -> R.drawable.legend_piece_progress_bar.getDrawableRes()
    }
    BlockTracer2.end(59945)
    return drawable;
}

fun Int.pieceGradeOf(): PieceGrade {
    // Codes 0 to 3 map to COMMON, RARE, EPIC and LEGEND. Any other value, such as -1 or 7, falls
    // back to COMMON instead of failing.
    return when (this) {
        0 -> PieceGrade.COMMON
        1 -> PieceGrade.RARE
        2 -> PieceGrade.EPIC
        3 -> PieceGrade.LEGEND
        else -> PieceGrade.COMMON
    }
}

/**
 * 根据等级获取对应的品质，未知值按普通品质处理
 * @receiver Int
 * @return PieceGrade
 */
fun Int.pieceGradeFromLevel(): PieceGrade {
    // The mapping is the same as in pieceGradeOf, so the two must be changed together to stay in
    // step.
    return when (this) {
        0 -> PieceGrade.COMMON
        1 -> PieceGrade.RARE
        2 -> PieceGrade.EPIC
        3 -> PieceGrade.LEGEND
        else -> PieceGrade.COMMON
    }
}

/**
 * 根据品质获取神秘商品卡片背景，未知品质使用普通背景
 * @receiver Int
 * @return Drawable
 */
fun Int.getMysteryGoodsBackground(): Drawable? {
    BlockTracer2.start(59947)
    // An unknown code such as 5 gets the common background, matching the COMMON fallback in
    // pieceGradeOf.
    val drawable = when(this){
        0 -> R.drawable.bg_common_mystery_goods_item.getDrawableRes()
        1 -> R.drawable.bg_rare_mystery_goods_item.getDrawableRes()
        2 -> R.drawable.bg_epic_mystery_goods_item.getDrawableRes()
        3 -> R.drawable.bg_legend_mystery_goods_item.getDrawableRes()
        else -> R.drawable.bg_common_mystery_goods_item.getDrawableRes()
    }
    BlockTracer2.end(59947)
    return drawable
}
