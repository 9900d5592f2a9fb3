// Stand-in for the Logan log library's (com.dianping.logan, the maker's fork) protocol status callback.
package com.dianping.logan.protocol;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
