/*
 * Adapts the FileWriter interface onto an Lmmap binding. Each instance creates one context handle,
 * and every init, open, write and flush call passes that same handle, so all four calls act on
 * shared state.
 */
package app.filewriter;

import com.cylavik.lmmap.FileWriter;
import com.cylavik.lmmap.Lmmap;

public class LmmapFileWriter implements FileWriter {

    private final Lmmap lmmap = new Lmmap();
    private final long context = lmmap.nNewLmmapContext();

    @Override
    public int flush() {
        return lmmap.nFlush(context);
    }

    @Override
    public int init(String logPath, String logName, int maxSize, String pKey, String pIV) {
        return lmmap.nInit(context, logPath, logName, maxSize, pKey, pIV);
    }

    @Override
    public int open(String logPath) {
        return lmmap.nOpen(context, logPath);
    }

    @Override
    public int write(String content) {
        // A newline is appended, so each write call produces exactly one line.
        return lmmap.nWrite(context, content + "\n");
    }
}
