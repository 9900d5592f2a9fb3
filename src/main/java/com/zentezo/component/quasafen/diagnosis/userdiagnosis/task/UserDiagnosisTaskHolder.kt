/*
 * Holds the coroutine job, result callback, trigger type and id of one user diagnosis so it can be
 * cancelled. isRunning reads the job's active state.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.task

import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.Job

class UserDiagnosisTaskHolder {

    private val TAG = "Diagnosis.UserDiagnosisTask"

    var job: Job? = null
    var callback: ((userDiagnosisType: UserDiagnosisType, data: Any?) -> Unit)? = null
    var triggerType: Int = 999
    var diagnosisId: String? = null

    val isRunning: Boolean
        get() = job?.isActive == true

    /**
     * Acts only on an active job: it is cancelled, the callback gets CANCEL, then every field
     * returns to its initial value, so a second stop does nothing.
     */
    fun stop() {
        if (isRunning) {
            QuasafenLogger.logWarn(
                TAG,
                "stop diagnosis! triggerType=$triggerType, diagnosisId=${diagnosisId}"
            )
            job?.cancel()
            callback?.invoke(UserDiagnosisType.CANCEL, null)
            // reset all params
            job = null
            callback = null
            triggerType = 999
            diagnosisId = null
        }
    }
}
