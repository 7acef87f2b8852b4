// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, firebase-database).
// Why: no registry here serves firebase-database in a form this build can use, and no database server
// exists here; this is a small in-memory database with the members the app's callers use
// (Main.buildFirebaseData, the chat module: its queries for the last n messages, widened by "load more").
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

/**
 * One in-memory tree of values. A node is a map of keys to nodes, or a leaf: String, Long, Double or Boolean.
 * Stored maps are never changed after they are stored (a write copies the maps along its path), so a
 * snapshot can hold a node as it was. Listeners are called on the main thread, as the real client does.
 */
public class FirebaseDatabase {

    /** Keys in Firebase's order: integer keys first, by value; then the other keys, as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asIndex(a);
            Integer ib = asIndex(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new SecureRandom();
    private final int[] lastRandomChars = new int[12];
    private long lastPushTime;
    private Object root;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    // ---- used by DatabaseReference and DataSnapshot ----

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    static Integer asIndex(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    synchronized Object read(List<String> path) {
        return nodeAt(root, path);
    }

    /** Stores value at path (null or an empty map deletes), then tells the value listeners whose data changed. */
    synchronized void write(List<String> path, Object value) {
        root = withChild(root, path, 0, normalize(value, System.currentTimeMillis()));
        for (Registration registration : registrations) {
            Object node = registration.query.select(nodeAt(root, registration.path));
            if (!Objects.equals(node, registration.lastNode)) {
                registration.lastNode = node;
                deliver(registration, node);
            }
        }
    }

    /** A one-shot listener gets the current value once; a lasting one now and after every change. */
    synchronized void addListener(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener, once);
        registration.lastNode = query.select(nodeAt(root, registration.path));
        if (!once) {
            registrations.add(registration);
        }
        deliver(registration, registration.lastNode);
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.path.equals(path)) {
                registrations.remove(i);
            }
        }
    }

    /** A push key: 8 characters of the time in ms, then 12 random ones (counted up within one ms), so keys sort in time order. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now != lastPushTime) {
            for (int i = 0; i < lastRandomChars.length; i++) {
                lastRandomChars[i] = random.nextInt(64);
            }
        } else {
            int i = lastRandomChars.length - 1;
            while (i >= 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i--] = 0;
            }
            if (i >= 0) {
                lastRandomChars[i]++;
            }
        }
        lastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandomChars[i]);
        }
        return new String(key);
    }

    // ---- internals ----

    private void deliver(final Registration registration, final Object node) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    if (!registration.once && !registrations.contains(registration)) {
                        return;
                    }
                }
                registration.listener.onDataChange(new DataSnapshot(registration.ref, node));
            }
        });
    }

    private static Object withChild(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                map.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(depth);
        Object child = withChild(map.get(key), path, depth + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
    }

    /** Turns a caller's value into stored form; ServerValue.TIMESTAMP becomes the write's time. */
    private static Object normalize(Object value, long now) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && Math.abs(number) < 0x1p53 ? (Object) (long) number : (Object) number;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map && ServerValue.TIMESTAMP.equals(value)) {
            return now;
        }
        if (value instanceof Object[]) {
            value = Arrays.asList((Object[]) value);
        }
        if (value instanceof List) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i), now);
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue(), now);
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
        }
        throw new IllegalArgumentException("This database stores maps, lists, strings, numbers and booleans, not "
                + value.getClass().getName());
    }

    private static final class Registration {
        final Query query;
        final DatabaseReference ref;
        final List<String> path;
        final ValueEventListener listener;
        final boolean once;
        Object lastNode;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.ref = query.getRef();
            this.path = query.path;
            this.listener = listener;
            this.once = once;
        }
    }
}
