/*
 * Shows a country-code picker and returns the chosen code to the caller. onCreate inflates the
 * layout, initView starts the presenter and the list layout, and setupListeners wires the back
 * button and asks the presenter for the countries. The presenter answers through showCountries,
 * which stores the list and attaches the adapter. Tapping a row sets RESULT_OK with that
 * PPCountryCode under "country_code" and finishes.
 */
package com.dorvinia.cylavik.login.login.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.login.login.mvvm.component.login.CountryCodeSelectComponent
import com.dorvinia.cylavik.login.login.mvvm.presenter.CountryCodePresenter
import com.dorvinia.cylavik.login.login.view.adapter.CountryCodeSelectAdapter
import kotlinx.android.synthetic.main.login_activity_country_code_select.*
import app.clickreport.ClickReporter

class PongCountryCodeActivity : BaseActivity(),
    CountryCodeSelectComponent.IView,
    CountryCodeSelectAdapter.RecyclerItemClickListener {

    companion object {

        const val TAG = "PongCountryCodeActivityTag"

        fun intentFor(context: Context): Intent =
            Intent(context, PongCountryCodeActivity::class.java)
    }

    private val presenter: CountryCodePresenter by lazy {
        CountryCodePresenter(this)
    }

    /**
     * Starts empty until showCountries replaces it. Click positions index this same list that the
     * adapter was built with.
     */
    private var countries: List<PPCountryCode> = ArrayList()

    private fun setupListeners() {
        country_code_back.setOnClickListener {
            finish()
        }

        // Runs after initView, so presenter.onCreate has already been called and the layout
        // manager is set before any countries arrive.
        presenter.getCountries()
    }

    private fun initView() {
        presenter.onCreate()
        country_code_rc.layoutManager = LinearLayoutManager(this)
        country_code_rc.setHasFixedSize(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_country_code_select)
        initView()
        setupListeners()
        // 头部下移状态栏高度
        (country_code_header.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ActivityUtils.getStatusBarHeight(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * The position comes from the adapter, which was built on countries, so it stays in range of
     * that list.
     */
    override fun onRecyclerViewItemClick(view: View, position: Int) {
        val code = countries[position]
        val intent = Intent().apply {
            putExtra("country_code", code)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showCountries(countryCodes: ArrayList<PPCountryCode>) {
        countries = countryCodes
        country_code_rc.adapter = CountryCodeSelectAdapter(this, countries)
    }

    /**
     * Backing out sets no result, so the caller receives RESULT_CANCELED with no country code. The
     * back press is reported after the activity starts finishing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

}
