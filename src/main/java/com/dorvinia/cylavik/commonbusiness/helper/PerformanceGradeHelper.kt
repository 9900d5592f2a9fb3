/*
 * Keeps a single process-wide grade, starting at 4, that any caller can read or overwrite.
 */
package com.dorvinia.cylavik.commonbusiness.helper

class PerformanceGradeHelper {
    companion object {
        private var currentGrade = 4
        var grade: Int
            get() = currentGrade
            set(value){
                currentGrade = value
            }
    }
}
