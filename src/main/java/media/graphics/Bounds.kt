/*
 * Holds a rectangle as read-only x, y, width and height doubles.
 */
package media.graphics

class Bounds(val x: Double, val y: Double, val width: Double, val height: Double)
