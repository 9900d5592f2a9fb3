/*
 * Serves as a base activity that sets a flag in the app's private shared preferences when it is
 * created. It wraps finish, onCreate and onResume in BlockTracer2 begin/end calls, using one fixed
 * id per method. onNewIntent runs the default handling and then passes the intent to the push
 * helper.
 */
package com.dorvinia.cylavik.plugin.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BaseActivity extends Activity {

    /**
     * The preference key under which onCreate stores true. This class only ever writes true under
     * it.
     */
    private static final String IMAGE_PICKER_STATE_KEY = "image_picker_in_state";

    @Override
    public void finish() {
        BlockTracer2.begin(3689);
        super.finish();
        BlockTracer2.end(3689);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BlockTracer2.begin(3686);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Later reads in this process therefore see the flag before super.onCreate runs.
        getSharedPreferences("com.dorvinia.cylavik_preferences", MODE_PRIVATE)
                .edit()
                .putBoolean(IMAGE_PICKER_STATE_KEY, true)
                .apply();
        super.onCreate(savedInstanceState);
        BlockTracer2.end(3686);
    }


    @Override
    protected void onResume() {
        BlockTracer2.begin(3688);
        super.onResume();
        BlockTracer2.end(3688);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
