// Stand-in for the maker's lmmap log library (com.cylavik.lmmap, an mmap-backed native log writer,
// not on Maven Central): the writer interface its callers implement.
package com.cylavik.lmmap;

public interface FileWriter {
    int flush();

    int init(String logPath, String logName, int maxSize, String pKey, String pIV);

    int open(String logPath);

    int write(String content);
}
