// Part of the IDL server stand-in (see IdlStandInServer): the users the server holds, which its
// answers read and change. The real server is not rebuilt.
package server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Users by id. A phone number or a device signs up once and signs in to the same user after that.
 * A few other users are there from the start ({@link #OTHERS}), for lists, rooms and chats to show;
 * each has a number too ("1-555" and its id, as the login sends the number with its area code).
 */
public final class StandInUsers {

    /** The ids of the users there from the start. */
    public static final long[] OTHERS = {2001, 2002, 2003, 2004};

    public static final class User {
        public final long id;
        public volatile String name;
        public volatile String portrait = "";
        public volatile int gender;
        public volatile String country = "US";
        public volatile String signature = "";
        public volatile long birthday;
        /**
         * The coins in the user's wallet: what the store's and the room's answers take a price from
         * and the rewards pay into (each change made while holding the user's lock). A new account
         * starts with 1000.
         */
        public volatile long coins = 1000;
        /** Users this one follows. */
        public final List<Long> follows = new CopyOnWriteArrayList<>();
        /** Users this one is friends with. */
        public final List<Long> friends = new CopyOnWriteArrayList<>();
        /** Users who asked this one to be friends and have no answer yet, oldest first. */
        public final List<Long> friendRequests = new CopyOnWriteArrayList<>();
        /** The ids of the profile tags this one picked. */
        public final List<Long> tags = new CopyOnWriteArrayList<>();
        /** The gifts this one got: how many of each, by the gift's product id. */
        public final Map<Long, Integer> giftsGot = new ConcurrentHashMap<>();
        /** When this one last changed country (ms), 0 if never. */
        public volatile long countryChangedAt;

        User(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Map<Long, User> byId = new ConcurrentHashMap<>();
    private final Map<String, Long> byPhone = new ConcurrentHashMap<>();
    private final Map<String, Long> byDevice = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(10001);

    StandInUsers() {
        String[] names = {"Amira", "Bilal", "Chen", "Dana"};
        for (int i = 0; i < OTHERS.length; i++) {
            User user = new User(OTHERS[i], names[i]);
            user.gender = i % 2;
            byId.put(user.id, user);
            byPhone.put("1-555" + user.id, user.id);
        }
        for (int i = 0; i < OTHERS.length; i++) {
            User user = byId.get(OTHERS[i]);
            user.follows.add(i == 0 ? OTHERS[1] : OTHERS[0]);
            // gifts 1 and 2 (the room's "Gift <id>"), a different number for each, so ranks tell them apart
            user.giftsGot.put(1L, i + 1);
            user.giftsGot.put(2L, 2 * (i + 1));
        }
        // the users there from the start are friends with each other, and the last of them has too few coins for a gift
        for (long id : OTHERS) {
            for (long other : OTHERS) {
                if (other != id) {
                    byId.get(id).friends.add(other);
                }
            }
        }
        byId.get(OTHERS[OTHERS.length - 1]).coins = 5;
    }

    /** The user with this id, or null. */
    public User get(long id) {
        return byId.get(id);
    }

    public java.util.Collection<User> all() {
        return byId.values();
    }

    /** The user of this phone number, signed up now if new. */
    public User byPhone(String phone) {
        return byId.get(byPhone.computeIfAbsent(phone, p -> signUp("User " + p.substring(Math.max(0, p.length() - 4)))));
    }

    /** Whether this device has signed up as a guest. */
    public boolean hasDevice(String device) {
        return byDevice.containsKey(device);
    }

    /** Whether the user signed up as a guest and has bound no number since. */
    public boolean isGuest(long id) {
        return byDevice.containsValue(id) && !byPhone.containsValue(id);
    }

    /** The guest user of this device, signed up now if new. */
    public User byDevice(String device) {
        return byId.get(byDevice.computeIfAbsent(device, d -> signUp("Guest " + nextId.get())));
    }

    /** Binds the number to the user, in place of its former ones for a [change]; false if the number is another user's. */
    public boolean bindPhone(String phone, long id, boolean change) {
        if (byPhone.getOrDefault(phone, id) != id) {
            return false;
        }
        if (change) {
            byPhone.values().removeIf(v -> v == id);
        }
        byPhone.put(phone, id);
        return true;
    }

    /** Whether the number leads to the user. */
    public boolean hasPhone(long id, String phone) {
        return byPhone.getOrDefault(phone, -1L) == id;
    }

    /** A number bound to the user, or null. */
    public String phoneOf(long id) {
        return byPhone.entrySet().stream().filter(e -> e.getValue() == id).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** Cancels the user's account: it is gone, and its number and device sign up anew. */
    public void cancel(long id) {
        byId.remove(id);
        byPhone.values().removeIf(v -> v == id);
        byDevice.values().removeIf(v -> v == id);
    }

    private long signUp(String name) {
        User user = new User(nextId.getAndIncrement(), name);
        // the first of the others asks each new user to be friends, so that a new user's requests list has one
        user.friendRequests.add(OTHERS[0]);
        byId.put(user.id, user);
        return user.id;
    }
}
