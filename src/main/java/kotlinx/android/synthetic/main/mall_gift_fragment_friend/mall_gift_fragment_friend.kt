// Kotlin Android Extensions properties for the views of R.layout.mall_gift_fragment_friend, looked up by id.
package kotlinx.android.synthetic.main.mall_gift_fragment_friend

import com.dorvinia.cylavik.R

/**
 * Each id is declared twice, once for an Activity through findViewById on each read and once for a
 * Fragment through Find.view. The same name therefore works in either host as long as this package
 * is imported.
 */
val android.app.Activity.friend_title: android.view.View get() = findViewById(R.id.friend_title)
val androidx.fragment.app.Fragment.friend_title get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.friend_title)
/**
 * mall_gift_exit and mall_gift_rule are plain View. That is enough for click listeners and
 * visibility, but typed calls need a cast.
 */
val android.app.Activity.mall_gift_exit: android.view.View get() = findViewById(R.id.mall_gift_exit)
val androidx.fragment.app.Fragment.mall_gift_exit get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.mall_gift_exit)
val android.app.Activity.mall_gift_friend_title: android.view.View get() = findViewById(R.id.mall_gift_friend_title)
val androidx.fragment.app.Fragment.mall_gift_friend_title get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.mall_gift_friend_title)
val android.app.Activity.mall_gift_rule: android.view.View get() = findViewById(R.id.mall_gift_rule)
val androidx.fragment.app.Fragment.mall_gift_rule get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.mall_gift_rule)
/**
 * pv_common, pv_epic, pv_legend and pv_rare share one type, MallGiftPiecesView, and differ only in
 * id. Swapping two of these ids in the layout would still compile and would read the other slot.
 */
val android.app.Activity.pv_common: com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView get() = findViewById(R.id.pv_common)
val androidx.fragment.app.Fragment.pv_common get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView>(this, R.id.pv_common)
val android.app.Activity.pv_epic: com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView get() = findViewById(R.id.pv_epic)
val androidx.fragment.app.Fragment.pv_epic get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView>(this, R.id.pv_epic)
val android.app.Activity.pv_legend: com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView get() = findViewById(R.id.pv_legend)
val androidx.fragment.app.Fragment.pv_legend get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView>(this, R.id.pv_legend)
val android.app.Activity.pv_rare: com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView get() = findViewById(R.id.pv_rare)
val androidx.fragment.app.Fragment.pv_rare get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView>(this, R.id.pv_rare)
/**
 * rv_mall_gift_friend_send is the RefreshLoadRecyclerLayout wrapper, not a RecyclerView, even
 * though its name begins with rv_.
 */
val android.app.Activity.rv_mall_gift_friend_send: com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout get() = findViewById(R.id.rv_mall_gift_friend_send)
val androidx.fragment.app.Fragment.rv_mall_gift_friend_send get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout>(this, R.id.rv_mall_gift_friend_send)
/**
 * swipeRecyclerView is a separate SwipeRecyclerView found by its own id, and nothing in this file
 * ties it to rv_mall_gift_friend_send.
 */
val android.app.Activity.swipeRecyclerView: com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRecyclerView get() = findViewById(R.id.swipeRecyclerView)
val androidx.fragment.app.Fragment.swipeRecyclerView get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRecyclerView>(this, R.id.swipeRecyclerView)
