/*
 * Listens for a broadcast whose action is this app's package name followed by
 * POST_ARCHIVED_SUFFIX. On a match it asks RDSAgent to post archived data; a null intent or any
 * other action is ignored.
 */
package com.dorvinia.cylavik.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.rds.RDSAgent;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

public class InterProcessReceiverMain extends BroadcastReceiver {

    public static final String POST_ARCHIVED_SUFFIX = ".rds.postarchived";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The enter call is paired with the exit call at the end, which runs on every path because
        // onReceive has no early return.
        BlockTracer2.enter(1313);
        // Only the action made of this app's package name plus the suffix is handled
        if (intent != null) {
            String action = intent.getAction();
            // The isEmpty check runs first, so a null action never reaches equals. The package
            // name comes from the receiving context, so for package a.b the expected action is
            // a.b.rds.postarchived.
            if (!StringUtils.isEmpty(action)
                    && action.equals(
                            context.getApplicationInfo().packageName
                                    + POST_ARCHIVED_SUFFIX)) {
                Logz.error("onReceive rds");
                RDSAgent.postArchivedData(AppContext.getContext());
            }
        }
        BlockTracer2.exit(1313);
    }
}
