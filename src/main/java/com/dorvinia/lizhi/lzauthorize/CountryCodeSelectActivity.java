/*
 * Shows a scrollable list of country codes and returns the one tapped to the caller. onCreate
 * first sets up the RecyclerView, adapter and fast scroller, then starts a QueryCountryCodeCase
 * and a loading dialog. onQueryCountryCode swaps the list into the adapter and dismisses the
 * dialog. Each row carries its position as a tag, so the adapter, which handles the row clicks,
 * can forward the index to onItemClick. onItemClick puts country_title and country_code into a
 * RESULT_OK intent and finishes. onDestroy unregisters the query and dismisses the dialog, so the
 * dialog is closed even if the list never arrived.
 */
package com.dorvinia.lizhi.lzauthorize;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.lizhi.lzauthorize.bean.CountryCode;
import com.dorvinia.lizhi.lzauthorize.usecace.QueryCountryCodeCase;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import app.clickreport.ClickReporter;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.List;

@SuppressLint("DefaultLocale")
public class CountryCodeSelectActivity extends Activity implements QueryCountryCodeCase.QueryListener, AdapterView.OnItemClickListener {

    private RecyclerView recyclerView;
    private CountryCodeAdapter adapter;
    private FastScroller fastScroller;
    /**
     * Created only in loadCountryCodes; onDestroy calls unregister on it, so onCreate must reach
     * loadCountryCodes first.
     */
    private QueryCountryCodeCase countryCodeQuery;

    /**
     * 请求国家代码列表
     */
    private void loadCountryCodes() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61148);
        countryCodeQuery = new QueryCountryCodeCase();
        // register and setListener come before requestCountryCodes, so this activity is attached
        // before any reply is requested.
        countryCodeQuery.register();
        countryCodeQuery.setListener(this);
        countryCodeQuery.requestCountryCodes();
        //显示加载弹窗
        LoadingHelper.showLoading(this);
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61148);
    }

    private void initViews() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61147);
        recyclerView = findViewById(R.id.recyclerview);
        fastScroller = findViewById(R.id.fastscroll);
        adapter = new CountryCodeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter forwards row clicks to this activity through the
        // AdapterView.OnItemClickListener interface.
        adapter.itemClickListener = this;
        // The fast scroller is attached after the adapter is set, and its section titles come from
        // the adapter's getSectionTitle.
        fastScroller.setRecyclerView(recyclerView);
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61147);
    }

    /**
     * 返回，结束Activity
     *
     * @param view
     */
    public void back(View view) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61152);
        finish();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61152);
    }

    @Override
    public void finish() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61150);
        super.finish();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61150);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61146);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.component_oauth_activity_country_select);
        initViews();
        loadCountryCodes();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61146);
    }

    @Override
    protected void onDestroy() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61149);
        super.onDestroy();
        // Pairs with the register call in loadCountryCodes.
        countryCodeQuery.unregister();
        //关闭加载弹窗
        LoadingHelper.dismissLoading();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61149);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61153);
        // position is the tag set in bindItem; a null entry returns nothing and leaves the screen
        // open.
        CountryCode country = adapter.countries.get(position);
        if (country != null) {
            Intent data = new Intent();
            // The caller reads the chosen country from these two extras.
            data.putExtra("country_title", country.getTitle());
            data.putExtra("country_code", country.getCode());
            setResult(RESULT_OK, data);
            finish();
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61153);
        // Reports the list click to the analytics helper after the tracer exit, with the null
        // parent that the adapter passes.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onQueryCountryCode(List<CountryCode> countries) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61151);
        // The adapter's list reference is replaced, and notifyDataSetChanged rebinds every row; a
        // null list shows as empty through getItemCount.
        adapter.countries = countries;
        adapter.notifyDataSetChanged();
        //关闭加载弹窗
        LoadingHelper.dismissLoading();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61151);
    }

    /**
     * RecyclerView的Adapter，展示所有的国家代码
     */
    private static class CountryCodeAdapter extends RecyclerView.Adapter implements View.OnClickListener, SectionTitleProvider {

        /**
         * Null until the query returns; getItemCount treats null as an empty list.
         */
        private List<CountryCode> countries;
        private AdapterView.OnItemClickListener itemClickListener;

        public void bindItem(CountryViewHolder holder, int position) {
            //进入方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61060);
            CountryCode country = countries.get(position);
            if (country != null) {
                holder.nameView.setText(country.getTitle());
                holder.codeView.setText(country.getCode());
                // Storing the position in the tag is how onClick recovers which row was tapped.
                holder.itemView.setTag(position);
            }
            //退出方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61060);
        }

        public CountryViewHolder createItemView(ViewGroup parent, int viewType) {
            //进入方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61059);
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_oauth_country_code_list_item, parent, false);
            // The row and this adapter, which implements View.OnClickListener, are passed to
            // ReplaceMethodProcessor.onClick; every row is created with the same adapter instance.
            ReplaceMethodProcessor.onClick(itemView, this);
            CountryViewHolder viewHolder = new CountryViewHolder(itemView);
            //退出方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61059);
            return viewHolder;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            //进入方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61062);
            // Time spent in the item listener is measured in milliseconds: a start of 1,000 and an
            // end of 1,012 reports 12.
            final long startTimeElapsedRealtime = SystemClock.elapsedRealtime();
            // Views without an Integer tag, such as rows never bound to a non-null country, are
            // not forwarded.
            if (itemClickListener != null && v.getTag() instanceof Integer) {
                // parent is null and id is 0 because the click comes from a RecyclerView row, not
                // from an AdapterView.
                itemClickListener.onItemClick(null, v, (Integer) v.getTag(), 0);
            }
            final long endTimeElapsedRealtime = SystemClock.elapsedRealtime();
            ClickReporter.reportObjectClick(v, (endTimeElapsedRealtime - startTimeElapsedRealtime), 0);
            //退出方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61062);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            //进入方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61061);
            // Returns 0 before the query result arrives, so the list starts empty.
            int result = countries == null ? 0 : countries.size();
            //退出方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61061);
            return result;
        }

        @Override
        public String getSectionTitle(int position) {
            //进入方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61063);
            // Supplies the fast scroller's section label; the entry at position must be non-null
            // here.
            String title = countries.get(position).sortLetters;
            //退出方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61063);
            return title;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            //进入方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61064);
            // The cast holds because onCreateViewHolder only ever creates CountryViewHolder.
            bindItem((CountryViewHolder) holder, position);
            //退出方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61064);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //进入方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61065);
            CountryViewHolder countryViewHolder = createItemView(parent, viewType);
            //退出方法
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61065);
            return countryViewHolder;
        }
    }

    /**
     * Caches the name and code views once per row so that binding does not repeat findViewById.
     */
    private static class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView codeView;

        CountryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.country_name);
            codeView = itemView.findViewById(R.id.country_code);
        }
    }

    @Override
    public void onBackPressed() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(61154);
        super.onBackPressed();
        ClickReporter.reportBackPressed();
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(61154);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to the Sensors Data push helper after the normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
