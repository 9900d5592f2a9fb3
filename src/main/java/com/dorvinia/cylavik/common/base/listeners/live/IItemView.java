package com.dorvinia.cylavik.common.base.listeners.live;

/**
 * A list row view that shows one item; BaseItemBinder hands it each item with its position.
 */
public interface IItemView<T> {

    void setData(int position, T data);
}
