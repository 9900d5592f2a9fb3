/*
 * Checks how CountryCodeSelectAdapter binds rows and routes clicks without a RecyclerView. One
 * holder is created on a bare FrameLayout parent and then bound by hand to two PPCountryCode rows
 * in turn. The second bind reuses that same holder.
 */
package com.dorvinia.cylavik.login.login.view.adapter

import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountryCodeSelectAdapterTest {

    @Test
    fun itemLayoutInflatesAndBindsEachRow() {
        // Only row 0 sets showDivider. Its divider must be visible, and rebinding the holder to
        // row 1 must hide it again.
        val china = PPCountryCode("China", "+86", "CN", null).apply { showDivider = true }
        val ghana = PPCountryCode("Ghana", "+233", "GH", null)
        val clicked = mutableListOf<Int>()
        val adapter = CountryCodeSelectAdapter(object : CountryCodeSelectAdapter.RecyclerItemClickListener {
            override fun onRecyclerViewItemClick(view: View, position: Int) {
                clicked.add(position)
            }
        }, listOf(china, ghana))

        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        // The title joins the name and the third constructor value with a space: "China" and "CN"
        // give "China CN".
        assertEquals("China CN", holder.titleView.text.toString())
        assertEquals("+86", holder.codeView.text.toString())
        assertEquals(View.VISIBLE, holder.dividerView.visibility)

        // a recycled holder takes the next row's text and hides the divider again
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Ghana GH", holder.titleView.text.toString())
        assertEquals(View.GONE, holder.dividerView.visibility)
        // The click reports position 1, the row bound last. The listener therefore follows the
        // holder's current row, not the row it was created for.
        holder.containerView.performClick()
        assertEquals(listOf(1), clicked)
    }
}
