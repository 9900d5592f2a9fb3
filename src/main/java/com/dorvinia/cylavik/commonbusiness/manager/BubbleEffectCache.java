/*
 * Keeps bubble effects in memory by effect id and asks for a refresh when a lookup misses. A miss
 * in getBubbleEffect posts a RefreshBubbleEffectEvent and sets the refreshing flag. The receiver
 * of that event is expected to fill the cache through refreshEffects and then call onRefreshFinish
 * or onRefreshError, and only those two calls clear the flag. Per-id miss counts stop an id that
 * keeps missing from triggering more than three refreshes, and a failed refresh blocks new
 * requests until a later refresh finishes.
 */
package com.dorvinia.cylavik.commonbusiness.manager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.bean.BubbleEffect;
import com.dorvinia.cylavik.commonbusiness.event.RefreshBubbleEffectEvent;
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class BubbleEffectCache {
    public static final String TAG = "LiveBubbleEffectCache";
    private static final int MAX_INVALID_COUNT = 3;
    private static final BubbleEffectCache INSTANCE = new BubbleEffectCache();
    /**
     * Set when a refresh event is posted. While it is set, no further events are posted, whichever
     * id misses.
     */
    private boolean refreshing = false;
    /**
     * Set by onRefreshError and cleared by onRefreshFinish. While it is set, misses return null
     * without posting anything.
     */
    private boolean refreshFailed = false;
    /**
     * Holds the whole current set of effects, replaced on each refreshEffects call.
     */
    private final Map<Long, BubbleEffect> effects = new ConcurrentHashMap();

    // Number of refreshes requested per effect id that did not yield the effect
    private final Map<Long, Integer> failCounts = new ConcurrentHashMap();

    public static BubbleEffectCache getInstance() {
        return INSTANCE;
    }

    public boolean hasEffects() {
        BlockTracer2.enter(74631);
        if (this.effects.size() > 0) {
            BlockTracer2.exit(74631);
            return true;
        }
        BlockTracer2.exit(74631);
        return false;
    }

    /**
     * Counts one more refresh request for the id, starting at 1 on its first miss.
     */
    private void incrementFailCount(long effectId) {
        BlockTracer2.enter(74637);
        if (this.failCounts == null) {
            BlockTracer2.exit(74637);
            return;
        }
        if (this.failCounts.containsKey(Long.valueOf(effectId))) {
            this.failCounts.put(Long.valueOf(effectId), Integer.valueOf(this.failCounts.get(Long.valueOf(effectId)).intValue() + 1));
        } else {
            this.failCounts.put(Long.valueOf(effectId), 1);
        }
        BlockTracer2.exit(74637);
    }

    /**
     * Clears an id's count once a refresh delivers it, so a later miss for that id can request
     * again.
     */
    private void removeFailCount(long effectId) {
        BlockTracer2.enter(74638);
        if (this.failCounts == null) {
            BlockTracer2.exit(74638);
            return;
        }
        if (this.failCounts.containsKey(Long.valueOf(effectId))) {
            this.failCounts.remove(Long.valueOf(effectId));
        }
        BlockTracer2.exit(74638);
    }

    /**
     * Treats an id as invalid once three refreshes were requested for it. For example, id 7
     * missing three times gives counts 1, 2 and 3, and the fourth miss finds 3 >= 3, so no event
     * is posted.
     */
    private boolean isValidId(long effectId) {
        BlockTracer2.enter(74636);
        if (this.failCounts == null) {
            BlockTracer2.exit(74636);
            return true;
        } else if (this.failCounts.containsKey(Long.valueOf(effectId)) && this.failCounts.get(Long.valueOf(effectId)).intValue() >= 3) {
            Logz.debug("LiveBubbleEffectCache bubbleEffectId:%s is invalid\u3002\u3002\u3002", effectId + "");
            BlockTracer2.exit(74636);
            return false;
        } else {
            BlockTracer2.exit(74636);
            return true;
        }
    }

    /**
     * Returns the cached effect or null. A miss never waits for the refresh it triggers, so the
     * effect can only appear on a later call. Ids of zero or below never trigger a refresh.
     */
    public synchronized BubbleEffect getBubbleEffect(long effectId) {
        BlockTracer2.enter(74635);
        BubbleEffect bubbleEffect = null;
        if (this.effects != null && this.effects.size() > 0) {
            bubbleEffect = this.effects.get(Long.valueOf(effectId));
        }
        if (bubbleEffect == null && effectId > 0 && !this.refreshing) {
            if (this.refreshFailed) {
                BlockTracer2.exit(74635);
                return null;
            } else if (isValidId(effectId)) {
                // The count goes up before posting, so it counts requests made, not answers
                // received.
                incrementFailCount(effectId);
                this.refreshing = true;
                EventBus.getDefault().post(new RefreshBubbleEffectEvent());
                Logz.debug("LiveBubbleEffectCache post RefreshBubbleEffectEvent...");
            }
        }
        BlockTracer2.exit(74635);
        return bubbleEffect;
    }

    /**
     * Shares this object's lock with getBubbleEffect, so a lookup never sees the cache half
     * rebuilt. A null list leaves the old effects in place. An empty list passes the size check
     * and empties the cache. The refreshing flags are left alone.
     */
    public synchronized void refreshEffects(List<LZModelsPtlbuf.liveCommentBubbleEffect> list) {
        BlockTracer2.enter(74634);
        if (list == null || list.size() < 0) {
            Logz.debug("%s", "This source of BubbleEffect is empty!");
            BlockTracer2.exit(74634);
            return;
        }
        // Clearing first drops effects that are missing from the new list.
        this.effects.clear();
        for (LZModelsPtlbuf.liveCommentBubbleEffect source : list) {
            if (source != null) {
                BubbleEffect bubbleEffect = new BubbleEffect(source.getEffectId(), source.getTextColor(), source.getBackgroundImage().toString());
                this.effects.put(Long.valueOf(source.getEffectId()), bubbleEffect);
                removeFailCount(bubbleEffect.effectId);
                // Starts loading each background image now, so it is ready before a bubble shows
                // it.
                LiveImageLoader.newBuilder().preload(bubbleEffect.backgroundImage);
            }
        }
        Logz.debug("LiveBubbleEffectCache refresh successfully, BubbleEffectCache size(): %d", Integer.valueOf(this.effects.size()));
        BlockTracer2.exit(74634);
    }

    public void onRefreshError() {
        BlockTracer2.enter(74632);
        Logz.debug("%s", "LiveBubbleEffectCache refreshError");
        this.refreshing = false;
        this.refreshFailed = true;
        BlockTracer2.exit(74632);
    }

    /**
     * Lets the next miss post a refresh again, including misses after an earlier failure.
     */
    public void onRefreshFinish() {
        BlockTracer2.enter(74633);
        Logz.debug("%s", "LiveBubbleEffectCache refreshFinish");
        this.refreshing = false;
        this.refreshFailed = false;
        BlockTracer2.exit(74633);
    }
}
