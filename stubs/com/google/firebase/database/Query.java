// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, firebase-database).
// Why: no registry here serves firebase-database in a form this build can use (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The children of a place in the database, in key order, optionally only the last n of them (the chat's
 * "load more" widens that window). A DatabaseReference is the query of the whole value.
 */
public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final Integer limitToLast;

    Query(FirebaseDatabase database, List<String> path, Integer limitToLast) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
        this.limitToLast = limitToLast;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** Children ordered by key: the order this database keeps them in. */
    public Query orderByKey() {
        return new Query(database, path, limitToLast);
    }

    /** Only the last {@code limit} children in order. */
    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("limitToLast must be positive");
        }
        return new Query(database, path, limit);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(this, listener, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /** The part of the node at this query's path that the query shows. */
    Object select(Object node) {
        if (limitToLast == null) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        List<Map.Entry<?, ?>> entries = new ArrayList<>(((Map<?, ?>) node).entrySet());
        TreeMap<String, Object> selected = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<?, ?> entry : entries.subList(Math.max(0, entries.size() - limitToLast), entries.size())) {
            selected.put((String) entry.getKey(), entry.getValue());
        }
        return selected.isEmpty() ? null : Collections.unmodifiableSortedMap(selected);
    }
}
