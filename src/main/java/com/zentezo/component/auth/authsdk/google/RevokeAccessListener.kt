/*
 * Logs completion of the revoke-access task started by clearAccount. It never inspects the task,
 * so success and failure log alike.
 */
package com.zentezo.component.auth.authsdk.google

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zentezo.component.auth.base.utils.AuthLog

internal object RevokeAccessListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        AuthLog.debug(GoogleAuthProxy.TAG, "google revoke access complete")
    }
}
