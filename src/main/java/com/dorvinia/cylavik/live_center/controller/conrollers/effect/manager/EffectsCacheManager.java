/*
 * Keeps three per-producer values in maps keyed by producer id: an index, a sequence and a
 * timestamp. updateIndex and updateSequence write only through their shouldUpdate checks, which
 * accept a value when none is stored or the stored one is strictly smaller, so these values only
 * rise. updateTimestamp writes unconditionally, while updateTimestamps keeps the largest timestamp
 * seen. Every getter returns 0 when nothing is stored, which cannot be told apart from a stored 0.
 * A single shared instance is handed out by getInstance.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.manager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EffectsCacheManager {

    /**
     * Created on the first getInstance call and then reused for every caller.
     */
    private static EffectsCacheManager instance;

    private Map<Long, Integer> effectIndexes = new HashMap<>();

    private Map<Long, Long> effectTimestamps = new HashMap<>();

    private Map<Long, Integer> effectSequences = new HashMap<>();

    private EffectsCacheManager() {
    }

    public static EffectsCacheManager getInstance() {
        BlockTracer2.enter(38114);
        if (instance == null) {
            instance = new EffectsCacheManager();
        }
        EffectsCacheManager effectsCacheManager = instance;
        BlockTracer2.exit(38114);
        return effectsCacheManager;
    }

    /**
     * Example: with 5 stored, sequence 3 or 5 is ignored because the comparison is strict, and 7
     * replaces it.
     */
    public void updateSequence(long producerId, int sequence) {
        BlockTracer2.enter(38116);
        if (shouldUpdateSequence(producerId, sequence)) {
            effectSequences.put(producerId, sequence);
        }
        BlockTracer2.exit(38116);
    }

    public void updateIndex(long producerId, int index) {
        BlockTracer2.enter(38124);
        if (shouldUpdateIndex(producerId, index)) {
            effectIndexes.put(producerId, index);
        }
        BlockTracer2.exit(38124);
    }

    /**
     * No comparison is made here, so this can lower a stored timestamp; updateTimestamps is the
     * path that only raises it.
     */
    public void updateTimestamp(long producerId, long currentTimeStamp) {
        BlockTracer2.enter(38118);
        effectTimestamps.put(producerId, currentTimeStamp);
        BlockTracer2.exit(38118);
    }

    public long getTimestamp(long producerId) {
        BlockTracer2.enter(38119);
        // The null check comes before unboxing to avoid a NullPointerException for an unknown
        // producer.
        if (effectTimestamps.get(producerId) != null) {
            long longValue = effectTimestamps.get(producerId).longValue();
            BlockTracer2.exit(38119);
            return longValue;
        }
        BlockTracer2.exit(38119);
        return 0;
    }

    public int getSequence(long producerId) {
        BlockTracer2.enter(38131);
        if (effectSequences.get(producerId) != null) {
            int intValue = effectSequences.get(producerId).intValue();
            BlockTracer2.exit(38131);
            return intValue;
        }
        BlockTracer2.exit(38131);
        return 0;
    }

    public int getIndex(long producerId) {
        BlockTracer2.enter(38129);
        if (effectIndexes.get(producerId) != null) {
            int intValue = effectIndexes.get(producerId).intValue();
            BlockTracer2.exit(38129);
            return intValue;
        }
        BlockTracer2.exit(38129);
        return 0;
    }

    public boolean shouldUpdateSequence(long producerId, int sequence) {
        BlockTracer2.enter(38127);
        if (effectSequences.get(producerId) == null || effectSequences.get(producerId).intValue() < sequence) {
            BlockTracer2.exit(38127);
            return true;
        }
        BlockTracer2.exit(38127);
        return false;
    }

    public boolean shouldUpdateIndex(long producerId, int index) {
        BlockTracer2.enter(38125);
        if (effectIndexes.get(producerId) == null || effectIndexes.get(producerId).intValue() < index) {
            BlockTracer2.exit(38125);
            return true;
        }
        BlockTracer2.exit(38125);
        return false;
    }

    public boolean shouldUpdateTimestamp(long producerId, long currentTimeStamp) {
        BlockTracer2.enter(38120);
        if (effectTimestamps.get(producerId) == null || effectTimestamps.get(producerId).longValue() < currentTimeStamp) {
            BlockTracer2.exit(38120);
            return true;
        }
        BlockTracer2.exit(38120);
        return false;
    }

    /**
     * Each element is compared with the value as just updated, so the result is the maximum of the
     * stored value and all list timestamps. Example: stored 100 and list 120, 90, 150 writes 120,
     * skips 90, then writes 150. A null list throws on iteration.
     */
    public void updateTimestamps(long producerId, List<LiveWelvaLio> giftEffects) {
        BlockTracer2.enter(38122);
        for (LiveWelvaLio liveWelvaLio : giftEffects) {
            if (shouldUpdateTimestamp(producerId, liveWelvaLio.getTimestamp())) {
                updateTimestamp(producerId, liveWelvaLio.getTimestamp());
            }
        }
        BlockTracer2.exit(38122);
    }
}
