/*
 * Walks a copy of a url list in order. next takes the head of pending and pushes it onto the front
 * of completed, so completed holds the used urls newest first. A null list gives a queue that
 * never has anything pending.
 */
package app.url;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.LinkedList;
import java.util.List;

/**
 * Url queue. <br/>
 * <b>Not thread safe.</b>
 *
 *
 */
public class UrlQueue {

    private List<String> pending;
    private final List<String> completed;

    public UrlQueue(List<String> pending) {
        // The list is copied, so later changes to the caller's list do not affect the queue.
        this.pending = (pending != null ? new LinkedList<>(pending) : null);
        this.completed = new LinkedList<>();
    }

    /**
     * When forget is set, drops the most recently used url (index 0) before returning the live
     * completed list.
     */
    public List<String> getCompleted(boolean forget) {
        BlockTracer2.enter(64838);
        if (forget && completed.size() > 0) {
            completed.remove(0);
        }
        BlockTracer2.exit(64838);
        return completed;
    }

    @Nullable
    public String next() {
        BlockTracer2.enter(64837);
        if (pending == null || pending.isEmpty()) {
            BlockTracer2.exit(64837);
            return null;
        }
        String next = pending.remove(0);
        completed.add(0, next);
        BlockTracer2.exit(64837);
        return next;
    }

    public boolean hasPending() {
        BlockTracer2.enter(64836);
        boolean hasPending = (pending != null && !pending.isEmpty());
        BlockTracer2.exit(64836);
        return hasPending;
    }
}
