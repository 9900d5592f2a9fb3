/*
 * Holds one method that does nothing and returns immediately.
 */
package util.noop

class EmptyHolder {
    fun doNothing() {

    }
}
