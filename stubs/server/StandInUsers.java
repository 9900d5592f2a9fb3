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
 * A few other users are there from the start ({@link #OTHERS}), for lists, rooms and chats to show.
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
        /** Users this one follows. */
        public final List<Long> follows = new CopyOnWriteArrayList<>();
        /** Users this one is friends with. */
        public final List<Long> friends = new CopyOnWriteArrayList<>();
        /** The user's coins (the wallet's game coins); a new user has 100. */
        public volatile long coins = 100;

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
        }
        for (long id : OTHERS) {
            byId.get(id).follows.add(OTHERS[0] == id ? OTHERS[1] : OTHERS[0]);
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

    /** The guest user of this device, signed up now if new. */
    public User byDevice(String device) {
        return byId.get(byDevice.computeIfAbsent(device, d -> signUp("Guest " + nextId.get())));
    }

    private long signUp(String name) {
        User user = new User(nextId.getAndIncrement(), name);
        byId.put(user.id, user);
        return user.id;
    }
}
