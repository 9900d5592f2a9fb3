// Stand-in for the maker's lmmap log library (com.cylavik.lmmap): its native mmap writer is not
// rebuilt. Each context appends plain UTF-8 text to a file: init names the folder, the file and the
// size cap (a write that would pass the cap is refused); open switches to another file in that
// folder; nothing is encrypted. Calls answer 0 on success and a negative code otherwise.
package com.cylavik.lmmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Lmmap {
    private static final int ERROR_NOT_INIT = -1;
    private static final int ERROR_IO = -2;
    private static final int ERROR_FULL = -3;

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, State> CONTEXTS = new ConcurrentHashMap<>();

    private static final class State {
        File dir;
        File file;
        long maxSize;
        OutputStream out;
    }

    public long nNewLmmapContext() {
        long id = NEXT.getAndIncrement();
        CONTEXTS.put(id, new State());
        return id;
    }

    public int nInit(long context, String logPath, String logName, int maxSize, String pKey, String pIV) {
        State state = CONTEXTS.get(context);
        if (state == null || logPath == null || logName == null) {
            return ERROR_NOT_INIT;
        }
        state.dir = new File(logPath);
        state.maxSize = maxSize;
        if (!state.dir.isDirectory() && !state.dir.mkdirs()) {
            return ERROR_IO;
        }
        return open(state, new File(state.dir, logName));
    }

    public int nOpen(long context, String logPath) {
        State state = CONTEXTS.get(context);
        if (state == null || state.dir == null || logPath == null) {
            return ERROR_NOT_INIT;
        }
        File file = new File(logPath);
        return open(state, file.isAbsolute() ? file : new File(state.dir, logPath));
    }

    public synchronized int nWrite(long context, String content) {
        State state = CONTEXTS.get(context);
        if (state == null || state.out == null) {
            return ERROR_NOT_INIT;
        }
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        if (state.maxSize > 0 && state.file.length() + bytes.length > state.maxSize) {
            return ERROR_FULL;
        }
        try {
            state.out.write(bytes);
            return 0;
        } catch (IOException e) {
            return ERROR_IO;
        }
    }

    public synchronized int nFlush(long context) {
        State state = CONTEXTS.get(context);
        if (state == null || state.out == null) {
            return ERROR_NOT_INIT;
        }
        try {
            state.out.flush();
            return 0;
        } catch (IOException e) {
            return ERROR_IO;
        }
    }

    private static synchronized int open(State state, File file) {
        try {
            if (state.out != null) {
                state.out.close();
            }
            state.file = file;
            state.out = new FileOutputStream(file, true);
            return 0;
        } catch (IOException e) {
            state.out = null;
            return ERROR_IO;
        }
    }
}
