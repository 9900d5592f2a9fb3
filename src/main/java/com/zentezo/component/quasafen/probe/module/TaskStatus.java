package com.zentezo.component.quasafen.probe.module;

/** How a probe task ended; its name goes into the probe's JSON as "status". */
public enum TaskStatus {
    TASK_STATUS_SUCCESSFUL,
    TASK_STATUS_USER_STOP,
    TASK_STATUS_ERROR_UNKNOW_HOST
}
