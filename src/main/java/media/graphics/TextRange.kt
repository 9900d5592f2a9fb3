/*
 * Holds an integer span as a location and a length.
 */
package media.graphics

class TextRange(val location: Int, val length: Int)
