/*
 * Stores one shared index, -1 until setIndex is called.
 */
package app.state

object SelectionHolder {
    private var index = -1
    fun getIndex() = index
    fun setIndex(index: Int) {
        this.index = index
    }
}
