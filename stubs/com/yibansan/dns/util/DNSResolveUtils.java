// Stand-in for the maker's DNS library's DNSResolveUtils (com.yibansan.dns, not served by Maven Central): the default
// resolve timeout, in milliseconds.
package com.yibansan.dns.util;

public final class DNSResolveUtils {
    public static final long DEFAULT_TIMEOUT = 5000L;
}
