/*
 * Shows the screen for a failed connection to the server, offering either to leave or to start a
 * network diagnosis. intentFor builds the launch intent. onCreate inflates the layout, binds the
 * header and check button through ButterKnife, and then wires the header's back button. Both the
 * header button and the check button finish the activity; the check button does so only after
 * opening the diagnosis screen. Methods are bracketed by paired BlockTracer2 start and end calls,
 * and click handlers report the view to Sensors Data afterwards.
 */
package com.dorvinia.cylavik.network.checker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.clickreport.ClickReporter;

import com.zentezo.component.quasafen.diagnosis.QuasaFenDiagnosis;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;

public class NetConnToServerFailActivity extends BaseActivity {
    @BindView(R.id.header)
    Header mHeader;
    @BindView(R.id.tv_start_check)
    TextView tvStartCheck;
    public static Intent intentFor(Context context) {
        BlockTracer2.start(639);
        Intent i = new IntentBuilder(context, NetConnToServerFailActivity.class)
                .build();
        BlockTracer2.end(639);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.start(640);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_conn_to_server_fail);
        // Must run before initHeader, because mHeader is only assigned by the binding; calling
        // initHeader first would dereference null.
        ButterKnife.bind(this);
        initHeader();
        BlockTracer2.end(640);
    }

    private void initHeader() {
        BlockTracer2.start(641);
        mHeader.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderBackClick(view);
            }
        });
        BlockTracer2.end(641);
    }

    /**
     * Reached through the debounced listener set in the generated binding. Finishing after opening
     * diagnosis keeps this screen out of the back stack beneath the diagnosis screen.
     */
    @OnClick(R.id.tv_start_check)
    @SensorsDataInstrumented
    public void onClick(View view) {
        BlockTracer2.start(650);
        QuasaFenDiagnosis.openDiagnosisActivity(this);
        finish();
        BlockTracer2.end(650);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHeaderBackClick(View view) {
        BlockTracer2.start(651);
        finish();
        BlockTracer2.end(651);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    @Override
    public void onBackPressed() {
        BlockTracer2.start(653);
        super.onBackPressed();
        ClickReporter.reportBackPressed();
        BlockTracer2.end(653);
    }
}
