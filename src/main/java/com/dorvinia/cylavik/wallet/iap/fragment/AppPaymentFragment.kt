/*
 * Shows a vertical list of payment products for one currency type, followed by fixed protocol and
 * record rows. newInstance stores the currency type in the arguments, and onViewCreated reads it
 * back. It then attaches the lazily built adapter to the RecyclerView and observes the product
 * store's LiveData for that currency. Each emission replaces the old product-group rows and
 * redraws the list. initArguments must run before the adapter is first read, because the binders
 * capture currencyType when the adapter is built.
 */
package com.dorvinia.cylavik.wallet.iap.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.PayCurrencyStruct
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentBannerDataWrapper
import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentProductsGroupWrapper
import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentProtocolItem
import com.dorvinia.cylavik.wallet.iap.fragment.bean.PaymentRecordItem
import com.dorvinia.cylavik.wallet.iap.fragment.bean.splitProductsToGroup
import com.dorvinia.cylavik.wallet.iap.fragment.view.adapter.ItemListAdapter
import com.dorvinia.cylavik.wallet.iap.fragment.view.adapter.PaymentProductsGroupBinder
import com.dorvinia.cylavik.wallet.iap.fragment.view.adapter.PaymentProtocolViewBinder
import com.dorvinia.cylavik.wallet.iap.fragment.view.adapter.PaymentRecordViewBinder
import kotlinx.android.synthetic.main.wallet_fragment_app_payment.*
import app.payment.reporting.reportObserverOriginalPaymentDataChange
import app.payment.reporting.reportObserverPaymentData
import app.payment.reporting.reportObserverPaymentDataChange
import me.drakeet.multitype.Item

/**
 * 商品展示
 */
class AppPaymentFragment : BaseFragment() {

    companion object {
        private const val TAG = "AppPaymentFragment"
        /**
         * Bundle key written by newInstance and read by initArguments.
         */
        const val CURRENCY_TYPE_KEY = "currency_type"

        fun newInstance(currencyType: Int): AppPaymentFragment {
            val fragment = AppPaymentFragment()
            val args = Bundle().apply {
                putInt(CURRENCY_TYPE_KEY, currencyType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays Coin unless initArguments finds a known value; the binders keep whatever value it
     * holds when the adapter is first built.
     */
    private var currencyType = CurrencyType.Coin

    /**
     * Starts with only the protocol and record rows, which are never removed, so the list always
     * has at least two items. The adapter is built on this same list, so edits here show after a
     * notify.
     */
    private val items = arrayListOf<Item>(PaymentProtocolItem(), PaymentRecordItem())
    /**
     * Built lazily, on first use in setupRecyclerView after initArguments, so the binders receive
     * the currency type from the arguments rather than the default.
     */
    private val adapterLazy = lazy {
        ItemListAdapter(items).apply {
            register(PaymentProductsGroupWrapper::class.java, PaymentProductsGroupBinder())
            register(
                PaymentProtocolItem::class.java,
                PaymentProtocolViewBinder(currencyType)
            )
            register(
                PaymentRecordItem::class.java,
                PaymentRecordViewBinder(currencyType)
            )
        }
    }

    private val adapter by adapterLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.wallet_fragment_app_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initArguments()
        setupRecyclerView()
        observeProducts(currencyType)
    }

    private fun initArguments() {
        // Missing arguments leave Coin in place, and a raw value that fromValue does not recognise
        // also falls back to Coin.
        arguments?.let { arg ->
            arg.getInt(CURRENCY_TYPE_KEY, CurrencyType.Coin.raw).let {
                currencyType = CurrencyType.fromValue(it) ?: CurrencyType.Coin
            }
        }
    }

    /**
     * 设置RecyclerView
     *
     */
    private fun setupRecyclerView() {
        v_rcv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@AppPaymentFragment.adapter
        }
    }

    /**
     * 监听商品变化并更新列表
     *
     */
    private fun observeProducts(currencyType: CurrencyType) {
        reportObserverPaymentData()
        // If the store returns no LiveData, no observer is attached and only the fixed rows show.
        // Observation is bound to the view lifecycle, so it stops when the view is destroyed.
        PaymentCenter
            .instance
            .productStore.getCurrencyLiveData(currencyType)
            ?.observe(viewLifecycleOwner, ProductsObserver())
    }

    private inner class ProductsObserver : Observer<PayCurrencyStruct?> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged(data: PayCurrencyStruct?) {

            // Reports the raw data as JSON, or a fixed message when the data or its JSON form is
            // null.
            reportObserverOriginalPaymentDataChange(if (data == null) "data is null" else data.toJsonString() ?: "data is null")
            // Clearing the old groups first makes each emission replace the groups rather than add
            // to them; null data leaves the list with no products.
            items.removeAll { it is PaymentProductsGroupWrapper }
            if (data != null) {
                // Groups go after a leading banner, otherwise at the top. With [Protocol, Record]
                // and two groups, the result is [G1, G2, Protocol, Record].
                if (items[0] is PaymentBannerDataWrapper) {
                    items.addAll(1, data.splitProductsToGroup)
                    reportObserverPaymentDataChange(data.splitProductsToGroup.toJsonString())
                } else {
                    items.addAll(0, data.splitProductsToGroup)
                    reportObserverPaymentDataChange(data.splitProductsToGroup.toJsonString())
                }

            }

            // Rows are both removed and inserted at shifting positions, so the whole list is
            // redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
