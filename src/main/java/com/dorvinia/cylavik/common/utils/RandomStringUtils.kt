/*
 * Builds random alphanumeric strings by drawing characters uniformly from a fixed 62-character
 * pool with java.util.Random.
 */
package com.dorvinia.cylavik.common.utils

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.util.Random

class RandomStringUtils {

    companion object {

        /**
         * 26 lowercase letters, 26 uppercase letters and 10 digits, 62 characters in all.
         */
        private val charGroup: CharArray = ("qwertyuiopasdfghjklzxcvbnm"
                + "qwertyuiopasdfghjklzxcvbnm".uppercase()
                + "1234567890").toCharArray()

        /**
         * Each of the num draws picks an index from 0 to 61; a num of 0 or less returns an empty
         * string, and the default length is 6.
         */
        fun getRandomString(num: Int = 6): String {
            BlockTracer2.enter(19157)
            val r = Random()
            var pwd = ""
            if (num > 0) {
                for (i in 0 until num) {
                    val rs = r.nextInt(getCharGroup().size)
                    pwd += getCharGroup()[rs]
                }
            }
            BlockTracer2.exit(19157)
            return pwd
        }

        fun getCharGroup(): CharArray {
            BlockTracer2.enter(19156)
            val g = charGroup
            BlockTracer2.exit(19156)
            return g
        }
    }
}
