@file:JvmName("HexParser")

package quasafen

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import kotlin.math.pow

/*
 * Parses the hex digits after a two-character prefix such as "0x" into an int;
 * only upper-case 'A'..'F' are handled as letter digits.
 */
fun parseHex(hex: String): Int {
    BlockTracer2.enter(7112)
    var result = 0
    var exponent = hex.length - 3
    for (i in 2 until hex.length) {
        val c = hex[i]
        val value = when {
            c == 'A' -> 10 * 16.0.pow(exponent).toInt()
            c == 'B' -> 11 * 16.0.pow(exponent).toInt()
            c == 'C' -> 12 * 16.0.pow(exponent).toInt()
            c == 'D' -> 13 * 16.0.pow(exponent).toInt()
            c == 'E' -> 14 * 16.0.pow(exponent).toInt()
            c == 'F' -> 15 * 16.0.pow(exponent).toInt()
            else -> (c.code - 48) * 16.0.pow(exponent).toInt()
        }
        result += value
        exponent--
    }
    BlockTracer2.exit(7112)
    return result
}
