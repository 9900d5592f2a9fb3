/*
 * Carries one log entry's text, prefix (empty by default), compression flag, timestamp, size and
 * retry count; hasText is false for null or empty text.
 */
package logan;

import android.text.TextUtils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class LogEntry {

    public String text;

    public boolean compressed = false;

    public String prefix = "";

    public long timestamp;

    public long size;

    public int retryCount;

    public boolean hasText() {
        BlockTracer2.begin(1202);
        boolean hasText = !TextUtils.isEmpty(text);
        BlockTracer2.end(1202);
        return hasText;
    }

}
