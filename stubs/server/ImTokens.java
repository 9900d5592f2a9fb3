// Part of the server stand-ins (IdlStandInServer and ImStandInServer): the IM tokens that the app
// server issues and the IM server checks, kept in this process as a real server pair keeps them in
// one token store. The real servers are not rebuilt.
package server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The IM token issued for each account (a user id as a string); a new issue replaces the old one. */
public final class ImTokens {

    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();

    private ImTokens() {
    }

    /** The token of [accid]: the one issued before, or a new one when there is none or [renew] asks. */
    public static String issue(String accid, boolean renew) {
        if (renew) {
            ISSUED.remove(accid);
        }
        return ISSUED.computeIfAbsent(accid, id -> "im-" + id + "-" + UUID.randomUUID());
    }

    /** The token last issued for [accid], or null. */
    public static String issued(String accid) {
        return ISSUED.get(accid);
    }
}
