/*
 * Tree node that adds a mutable enabled flag, which is true by default.
 */
package app.tree

abstract class SwitchableNode : TreeNode() {
    var enabled: Boolean = true
}
