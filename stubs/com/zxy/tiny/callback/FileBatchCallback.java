// Stand-in for Tiny's (com.zxy.tiny, not on Maven Central) batch compress callback: the output
// files in the order of the sources.
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile);
}
