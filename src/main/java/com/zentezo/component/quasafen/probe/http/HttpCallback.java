/*
 * Callback that receives each probe round's aggregated result together with its task status.
 */
package com.zentezo.component.quasafen.probe.http;

import com.zentezo.component.quasafen.probe.module.TaskStatus;

public interface HttpCallback {

    public void onHttpFinish(HttpResult2 result, TaskStatus status);
}
