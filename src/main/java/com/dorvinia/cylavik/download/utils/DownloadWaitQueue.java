/*
 * A LinkedList whose contains check walks the elements in order and skips null elements, so a
 * match depends only on a non-null element's equals.
 */
package com.dorvinia.cylavik.download.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.LinkedList;

public class DownloadWaitQueue<E> extends LinkedList<E> {

    // 判断当前的指定对象o是否在这个队列中
    @Override
    public boolean contains(Object o) {
        BlockTracer2.enter(32079);
        for (E e : this) {
            // Calling equals on the element rather than on the argument means a null argument is
            // handed to each element's equals instead of being compared by reference.
            if (e != null && e.equals(o)) {
                BlockTracer2.exit(32079);
                return true;
            }
        }
        BlockTracer2.exit(32079);
        return false;
    }
}
