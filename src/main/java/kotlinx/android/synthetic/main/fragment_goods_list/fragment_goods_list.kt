// Kotlin Android Extensions properties for the views of R.layout.fragment_goods_list, looked up by id.
package kotlinx.android.synthetic.main.fragment_goods_list

import com.dorvinia.cylavik.R

val android.app.Activity.goods_empty_list: android.view.View get() = findViewById(R.id.goods_empty_list)
val androidx.fragment.app.Fragment.goods_empty_list get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.goods_empty_list)
val android.app.Activity.goods_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.goods_list)
val androidx.fragment.app.Fragment.goods_list get() = kotlinx.android.synthetic.Find.view<androidx.recyclerview.widget.RecyclerView>(this, R.id.goods_list)
