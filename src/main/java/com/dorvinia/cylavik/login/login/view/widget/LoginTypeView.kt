/*
 * Lists the available login methods in a RecyclerView whose layout manager depends on a location
 * constant. `setData` asks `LoginTypeRegistry` for every supported type except the one to skip,
 * and passes the map to `setupRecyclerView`. That method picks a grid or a horizontal row, binds a
 * `LoginTypeAdapter`, and turns item clicks back into `LoginType` values for the listener.
 */
package com.dorvinia.cylavik.login.login.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.bean.LoginTypeInfo
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.manager.LoginTypeRegistry
import com.dorvinia.cylavik.login.login.view.adapter.LoginTypeAdapter
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginTypeListener

class LoginTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Location constants choose the layout in `setupRecyclerView` and are also passed to the
     * adapter. Values outside these four keep the layout manager from the XML.
     */
    companion object {
        const val LOCATION_GRID: Int = 1
        const val LOCATION_ROW_A: Int = 2
        const val LOCATION_ROW_B: Int = 3
        const val LOCATION_ROW_C: Int = 4
    }

    init {
        inflate(context, R.layout.login_view_login_type_option, this)
    }

    private fun setupRecyclerView(location: Int, loginMap: LinkedHashMap<LoginType, LoginTypeInfo>, onItemClickAction: ILoginTypeListener?) {
        val recyclerView = findViewById<RecyclerView>(R.id.login_type_recycler_view)
        when (location) {
            // All three row locations give the same wrap-content width and horizontal list.
            LOCATION_ROW_A -> {
                recyclerView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }

            LOCATION_ROW_B -> {
                recyclerView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }

            LOCATION_ROW_C -> {
                recyclerView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            }

            LOCATION_GRID -> {
                // Up to four entries fill one grid row with one column each: 3 entries give 3
                // columns. Five or more switch to a scrolling horizontal row.
                if (loginMap.size <= 4) {
                    recyclerView.layoutManager =
                        GridLayoutManager(recyclerView.context, loginMap.size)
                } else {
                    recyclerView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                }
            }
        }
        // Map order is kept, so item positions follow the registry's insertion order.
        val list = loginMap.values.toMutableList()
        val adapter = LoginTypeAdapter(R.layout.login_item_option_login, list, location)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // The click position indexes the same list handed to the adapter. The item's network type
        // is mapped back to a `LoginType` before the listener is called.
        adapter.setOnItemClickListener { _, _, position ->
            val loginTypeInfo = list[position]
            val loginType = LoginType.fromNetWorkType(loginTypeInfo.type)
            onItemClickAction?.onItemClickListener(loginType)
        }
    }

    /**
     * The skipped type is the one already offered on the current page, so it is not listed twice.
     */
    fun setData(location: Int, skipLoginType: LoginType, onItemClickAction: ILoginTypeListener? = null) {
        setupRecyclerView(location, LoginTypeRegistry.getSupportedLoginTypesExcept(skipLoginType), onItemClickAction)
    }
}
