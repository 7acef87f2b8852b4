// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database, firebase-database).
// Why: no registry here serves firebase-database in a form this build can use (see FirebaseDatabase).
package com.google.firebase.database;

/**
 * Why a listener was cancelled (in the real client: permission denied, network, ...). The in-memory
 * database has no rules and no network, so it never cancels a listener and makes no DatabaseError;
 * the type is here for ValueEventListener.onCancelled.
 */
public class DatabaseError {

    private DatabaseError() {
    }
}
