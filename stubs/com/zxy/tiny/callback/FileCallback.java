// Stand-in for Tiny's (com.zxy.tiny, not on Maven Central) single-file compress callback.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
