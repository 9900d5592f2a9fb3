// Stand-in for the maker's DNS library's Record (com.yibansan.dns, not served by Maven Central): one resolved address.
// The program loads the resolvers by name and works without them; none is present here.
package com.yibansan.dns.model;

public class Record {
    public String ip;
    public int ttl;
    public long timeStamp;

    public Record(String ip, int ttl, long timeStamp) {
        this.ip = ip;
        this.ttl = ttl;
        this.timeStamp = timeStamp;
    }
}
