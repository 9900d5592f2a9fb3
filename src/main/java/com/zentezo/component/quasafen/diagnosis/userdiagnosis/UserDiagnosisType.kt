package com.zentezo.component.quasafen.diagnosis.userdiagnosis

/** The steps of a user diagnosis, in the order their results reach the observer; CANCEL ends a stopped run. */
enum class UserDiagnosisType {
    INFO, DNS, PING, HTTP, REQRESP, TRACEROUTE, CANCEL
}
