/*
 * Holds integer result codes 182 to 186 as compile-time constants, declared out of numeric order.
 */
package app.codes

object ResultCodes {
    const val RESULT_CODE_184 = 184
    const val RESULT_CODE_182 = 182
    const val RESULT_CODE_183 = 183
    const val RESULT_CODE_186 = 186
    const val RESULT_CODE_185 = 185
}
