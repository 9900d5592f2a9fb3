/*
 * Declares an empty class with no members or behavior.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis

class UserDiagnosisStub
