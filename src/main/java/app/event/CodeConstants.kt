/*
 * Nine integer code constants, visible only inside this module; callers must match the values
 * exactly.
 */
package app.event

internal object CodeConstants {
    const val CODE_ONE = 12593
    const val CODE_TWO = 24613
    const val CODE_THREE = 24614
    const val CODE_FOUR = 24620
    const val CODE_FIVE = 24618
    const val CODE_SIX = 24906
    const val CODE_SEVEN = 24936
    const val CODE_EIGHT = 24896
    const val CODE_NINE = 12339
}
