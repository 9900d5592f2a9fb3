package app.platform

/**
 * Holds three integer mode constants, valued 0, 1 and 2.
 */
object ModeConstants {
    const val modeZero: Int = 0
    const val modeOne: Int = 1
    const val modeTwo: Int = 2
}
