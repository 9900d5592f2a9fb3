/*
 * Keeps one shared, ordered list of CDN hosts. setHosts builds the list from a primary host plus
 * candidates, puts host names ahead of IPv4 addresses, drops duplicates and swaps the new list in
 * under the lock. mergeHosts moves the given entries to the end of the existing list and does
 * nothing until setHosts has run. getHosts returns the live list without locking.
 */
package app.url;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class HostListManager {

    /**
     * Host names first, IP addresses after them.
     */
    @Nullable
    private static List<String> hosts;

    private final static Object lock = new Object();

    public static void mergeHosts(List<String> list) {
        BlockTracer2.enter(64855);
        if (hosts == null) {
            BlockTracer2.exit(64855);
            return;
        }
        synchronized (lock) {
            // Removing and then re-adding moves entries that are already present to the tail, in
            // the order given.
            hosts.removeAll(list);
            hosts.addAll(list);
        }
        BlockTracer2.exit(64855);
    }

    public static void setHosts(String hostString, List<String> list) {
        BlockTracer2.enter(64856);
        // An empty primary host or an empty list leaves any earlier list in place.
        if(StringUtils.isEmpty(hostString) || list == null || list.isEmpty()) {
            BlockTracer2.exit(64856);
            return;
        }

        List<String> ipAddressList = new LinkedList<>();
        List<String> flatList = new LinkedList<>(list);

        LinkedHashSet<String> hostsLinkSet = new LinkedHashSet<>(list.size());
        // The primary host leads the set when it is a name; when it is an IP address it is left
        // out entirely.
        if (!CdnUrlUtils.isIpAddress(hostString)) {
            hostsLinkSet.add(hostString);
        }
        Iterator<String> iterator = flatList.iterator();
        while (iterator.hasNext()) {
            String tmpHost = iterator.next();
            if (StringUtils.isEmpty(tmpHost)) {
                iterator.remove();
            } else if (CdnUrlUtils.isIpAddress(tmpHost)) {
                // Entries may carry a "---->" suffix, and only the text before it is kept, so
                // "a.com---->x" becomes "a.com".
                String[] tmpHostArr = tmpHost.split("---->");
                ipAddressList.add(tmpHostArr[0]);
            } else {
                String[] tmpHostArr = tmpHost.split("---->");
                hostsLinkSet.add(tmpHostArr[0]);
            }
        }
        // Adding the IP addresses after the loop places them behind every name; the set drops any
        // address that is already present.
        hostsLinkSet.addAll(ipAddressList);

        synchronized (lock) {
            hosts = new LinkedList<>(hostsLinkSet);
        }
        BlockTracer2.exit(64856);
    }

    public static List<String> getHosts() {
        return hosts;
    }

}
