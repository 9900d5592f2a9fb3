/*
 * Hosts a screen built from activity_my_activity with a back button and a notification red dot.
 * onCreate sets up the status bar, inflates the layout and finds the views. onResume re-reads two
 * session values to decide whether to show the dot, so the dot reflects changes made while the
 * screen was hidden. Both the back button and the back key close the screen and report the click,
 * and onDestroy removes notification observers registered for this activity.
 */
package com.dorvinia.cylavik.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.common.base.views.activitys.NeedLoginOrRegisterActivity;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.utils.StatusBarUtils2;

import app.clickreport.ClickReporter;

public class MyActivity extends NeedLoginOrRegisterActivity  {
    /**
     * Evaluates to 0x01 + 1000 = 1001.
     */
    public final static int RECORD_REQUEST_CODE = 0x01 + 1000;
    public static final int RESULT_FOR_NAV = 1000;
    /** 通知红点*/
    private View notifyDotView;

    private void refreshNotifyDot() {
        BlockTracer2.begin(1045);
        // An unset key 26 yields -1, which is neither accepted type, so the dot keeps whatever
        // visibility it already has.
        int observingType = PongCore.Companion.getInstance().getSessionDb().getValue(26, -1).intValue();
        boolean observing = observingType == 17 || observingType == 16;
        if (observing) {
            int status = PongCore.Companion.getInstance().getSessionDb().getValue(51, 1).intValue();
            // The dot is visible only when key 51 is exactly 0, and an unset value defaults to 1,
            // which hides it. For example, type 16 with status 0 shows the dot, while type 17 with
            // no stored status hides it.
            notifyDotView.setVisibility(status != 0 ? View.GONE : View.VISIBLE);
        }
        BlockTracer2.end(1045);
    }

    private void initView() {
        BlockTracer2.begin(1042);

        View backIcon = findViewById(R.id.header_left_button);
        ReplaceMethodProcessor.onClick(backIcon, view -> closeActivity(view));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) backIcon.getLayoutParams();
        // Adds the status bar height to the existing top margin, moving the button down by that
        // amount. A second call would add it again, and initView runs only once, from onCreate.
        layoutParams.topMargin += StatusBarUtils2.getStatusBarHeight(this);

        // Must be set before onResume calls refreshNotifyDot, which dereferences it whenever the
        // observed type matches.
        notifyDotView = findViewById(R.id.settting_notify_dot);
        BlockTracer2.end(1042);
    }

    public static Intent intentFor(Context context) {
        BlockTracer2.begin(1040);
        Intent intent = new IntentBuilder(context, MyActivity.class).build();
        BlockTracer2.end(1040);

        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BlockTracer2.begin(1043);
        super.onActivityResult(requestCode, resultCode, data);
        BlockTracer2.end(1043);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.begin(1041);

        StatusBarUtils2.setupStatusBar(this);
        StatusBarUtils2.setStatusBarStyle(this, false);

        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_my_activity, false);
        // initView relies on the layout inflated just above for findViewById, and runs before
        // onResume touches notifyDotView.
        initView();
        BlockTracer2.end(1041);
    }

    @Override
    public void onDestroy() {
        BlockTracer2.begin(1046);
        super.onDestroy();
        // Called after super.onDestroy; it drops every observer registered under this activity so
        // the notification center no longer references it.
        AppManager.getNotificationCenter().removeObservers(this);
        BlockTracer2.end(1046);
    }

    @Override
    protected void onResume() {
        BlockTracer2.begin(1044);
        super.onResume();
        refreshNotifyDot();
        BlockTracer2.end(1044);
    }

    @SensorsDataInstrumented
    private void closeActivity(View v) {
        BlockTracer2.begin(1047);
        finish();
        BlockTracer2.end(1047);
        // The click is tracked after finish has been requested, so it is reported even though the
        // activity is already closing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.begin(1048);
        super.onBackPressed();
        // Reported after super.onBackPressed has handled the key.
        ClickReporter.reportBackPressed();
        BlockTracer2.end(1048);
    }

}
