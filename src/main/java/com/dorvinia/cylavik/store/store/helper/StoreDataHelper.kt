/*
 * Holds store data shared process-wide in companion-object fields, and loads the store detail
 * background drawable off the main thread so later screens can reuse it.
 */
package com.dorvinia.cylavik.store.store.helper

import android.graphics.drawable.Drawable
import com.tortevan.protocol.business.bean.PieceManageInfo
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class StoreDataHelper {

    companion object {

        var categoryList: List<GoodsSubCategoryItem>? = null

        var pieceManageInfo: PieceManageInfo? = null

        var bgDrawable: Drawable? = null

        fun clearBgDrawable() {
            bgDrawable = null
        }

        fun preloadBgDrawable() {
            // Runs on the IO dispatcher in a new scope that nothing cancels; until it finishes,
            // bgDrawable keeps its previous value, which may be null.
            CoroutineScope(Dispatchers.IO).launch {
                bgDrawable = R.drawable.bg_store_detail_list.getDrawableRes()
            }
        }
    }
}
