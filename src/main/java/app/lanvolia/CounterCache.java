/*
 * Keeps, for each id, the highest level recorded as sent and as received, in two separate maps on
 * one lazily created shared instance. Each record method asks the matching should-check first, so
 * a stored level only rises. The exception is received ids of zero or below, which are always
 * overwritten.
 */
package app.lanvolia;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.HashMap;
import java.util.Map;

public class CounterCache {
    private static CounterCache instance;

    private Map<Long, Integer> sentLevels = new HashMap<Long, Integer>();
    private Map<Long, Integer> receivedLevels = new HashMap<Long, Integer>();

    private CounterCache() {

    }

    public static CounterCache getInstance() {
        BlockTracer2.enter(37757);
        if(instance == null) {
            instance = new CounterCache();
        }
        BlockTracer2.exit(37757);
        return instance;
    }

    /**
     * Stores only a strictly higher level: with 3 stored, recordSent(id, 3) is ignored and
     * recordSent(id, 5) stores 5. An id not seen before always stores.
     */
    public void recordSent(long id, int value) {
        BlockTracer2.enter(37758);
        if(shouldSend(id, value)) {
            sentLevels.put(id, value);
        }
        BlockTracer2.exit(37758);
    }

    public void recordReceived(long id, int value) {
        BlockTracer2.enter(37761);
        if(shouldReceive(id, value)) {
            receivedLevels.put(id, value);
        }
        BlockTracer2.exit(37761);
    }

    /**
     * Returns 0 for an id never received, which reads the same as a stored level of 0.
     */
    public int getReceived(long id) {
        BlockTracer2.enter(37760);
        if(receivedLevels.get(id) != null) {
            int sendInt = receivedLevels.get(id);
            BlockTracer2.exit(37760);
            return sendInt;
        }
        BlockTracer2.exit(37760);
        return 0;
    }

    public boolean shouldSend(long id, int value) {
        BlockTracer2.enter(37759);
        if(sentLevels.get(id) != null && sentLevels.get(id) >= value) {
            BlockTracer2.exit(37759);
            return false;
        }
        BlockTracer2.exit(37759);
        return true;
    }

    public boolean shouldReceive(long id, int value) {
        BlockTracer2.enter(37762);
        // The id > 0 test lets every id of zero or below pass, so such ids also accept lower
        // levels: with 5 stored, a value of 2 stores 2.
        if(id > 0 && receivedLevels.get(id) != null && receivedLevels.get(id) >= value) {
            BlockTracer2.exit(37762);
            return false;
        }
        BlockTracer2.exit(37762);
        return true;
    }
}
