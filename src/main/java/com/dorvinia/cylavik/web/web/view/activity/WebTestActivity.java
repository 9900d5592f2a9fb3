/*
 * Lets the user type an address into a search box and open it in WebViewActivity. Each submitted
 * address is kept in a static list shown below, which is filtered as the user types. Tapping an
 * entry opens that address again. Because the list is static, its entries last across instances
 * for the life of the process.
 */
package com.dorvinia.cylavik.web.web.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.web.R;

import app.clickreport.ClickReporter;

import java.util.ArrayList;
import java.util.List;

public class WebTestActivity extends BaseActivity {
    Header header;
    SearchView searchView;
    ListView listView;
    private ArrayAdapter adapter;
    /**
     * Static backing list for the adapter, shared by every instance of this screen.
     */
    public static List<String> mList = new ArrayList<String>();


    public static Intent intentFor(Context context) {
        BlockTracer2.enter(68351);
        IntentBuilder builder = new IntentBuilder(context, WebTestActivity.class);
        Intent intent = builder.build();
        BlockTracer2.exit(68351);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(68352);
        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_web_test, false);
        initView();
        BlockTracer2.exit(68352);
    }

    private void initView() {
        BlockTracer2.enter(68353);
        header = findViewById(R.id.web_test_header);
        searchView = findViewById(R.id.searchView);
        listView = findViewById(R.id.listView);
        header.setLeftButtonOnClickListener(v -> onBackButtonClick(v));
        // Each string is shown as a single text row of the list.
        adapter = new ArrayAdapter(this,
                android.R.layout.simple_list_item_1, mList);
        listView.setAdapter(adapter);
        // Required for the setFilterText and clearTextFilter calls in the query listener.
        listView.setTextFilterEnabled(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                BlockTracer2.enter(68269);
                // Non-empty text filters the rows and empty text restores them all; returning
                // false leaves SearchView's own handling in place.
                if (!StringUtils.isEmpty(newText)) {
                    listView.setFilterText(newText);
                } else {
                    listView.clearTextFilter();
                }
                BlockTracer2.exit(68269);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                BlockTracer2.enter(68268);
                // A null or empty query is ignored.
                if (StringUtils.isNullOrEmpty(query)) {
                    BlockTracer2.exit(68268);
                    return false;
                }
                if (!query.startsWith("http://") && !query.startsWith("https://")) {
                    query = "http://" + query;
                }
                // The same string is passed as both arguments, and the page opens before the
                // address is recorded.
                startActivity(WebViewActivity.intentFor(WebTestActivity.this, query, query));
                int sizeBefore = mList.size();
                adapter.add(query);
                // If adapter.add did not grow mList, as when the adapter holds its own copy during
                // a filter, the query is added to mList directly, so the static list keeps it
                // either way.
                if (mList.size() == sizeBefore) {
                    mList.add(query);
                }
                BlockTracer2.exit(68268);
                return false;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> onListItemClicked(parent, view, position, id));
        BlockTracer2.exit(68353);
    }

    @SensorsDataInstrumented
    private void onBackButtonClick(View v) {
        BlockTracer2.enter(68355);
        finish();
        BlockTracer2.exit(68355);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onListItemClicked(AdapterView<?> parent, View view, int position, long id) {
        BlockTracer2.enter(68354);
        // The tapped row's string is opened with an empty second argument, unlike a submit, which
        // passes the address twice.
        startActivity(WebViewActivity.intentFor(WebTestActivity.this, (String) adapter.getItem(position), ""));
        BlockTracer2.exit(68354);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(68356);
        super.onBackPressed();
        // Reports the back press after super has handled it.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(68356);
    }
}
