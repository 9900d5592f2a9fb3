/*
 * Defines three hit kinds, each constructed with an integer code 1 through 3.
 */
package com.zalnera.callelin.hit

enum class CallelinHitType(type: Int) {
    TYPE_NONE(1),
    TYPE_NROMAL(2),
    TYPE_REAL(3)

}
