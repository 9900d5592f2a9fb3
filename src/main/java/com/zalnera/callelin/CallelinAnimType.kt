/*
 * Lists the animation kinds, each built with a fixed integer code.
 */
package com.zalnera.callelin

enum class CallelinAnimType constructor(type: Int) {
    TYPE_VAP(0x01),
    TYPE_SVGA(0x02),
    TYPE_LOTTIE(3),
    TYPE_WEB(4);

}
