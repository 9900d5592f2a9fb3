// Stand-in for MultiType's Item (me.drakeet.multitype 2.x API; Maven Central serves only 3.5.0, which has no Item,
// ItemViewProvider or TypePool): the marker of a list item.
package me.drakeet.multitype;

public interface Item {
}
