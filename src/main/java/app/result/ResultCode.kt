/*
 * Holds integer result codes as compile-time constants, each named after its own value.
 */
package app.result

object ResultCode {
    const val CODE_1 = 1

    const val CODE_20 = 20

    const val CODE_51 = 51

    const val CODE_24 = 24

    const val CODE_29 = 29

    const val CODE_30 = 30

    const val CODE_36 = 36

    const val CODE_44 = 44

    const val CODE_45 = 45

    const val CODE_47 = 47

    const val CODE_48 = 48

    const val CODE_49 = 49

    const val CODE_50 = 50
}
