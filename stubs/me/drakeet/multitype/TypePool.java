// Stand-in for MultiType 2.x's TypePool (me.drakeet.multitype, not served in that API): the item classes and their
// binders, in the order registered; a class's index is its view type.
package me.drakeet.multitype;

import java.util.ArrayList;
import java.util.List;

public class TypePool {
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();

    public void register(Class<?> clazz, ItemViewBinder<?, ?> binder) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            binders.set(index, binder);
        } else {
            classes.add(clazz);
            binders.add(binder);
        }
    }

    /** The index of the class, or of its nearest registered superclass or interface; -1 if none. */
    public int indexOf(Class<?> clazz) {
        int index = classes.indexOf(clazz);
        if (index >= 0) return index;
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) return i;
        }
        return -1;
    }

    public ItemViewBinder<?, ?> getBinder(int index) {
        return binders.get(index);
    }
}
