/*
 * Base tree node whose subclasses supply children. The list is nullable, so callers must handle
 * both null and empty.
 */
package app.tree

abstract class TreeNode {

    abstract val children: List<TreeNode>?
}
