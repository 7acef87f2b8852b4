// Stand-in for com.google.firebase.database.OnDisconnect (Firebase Realtime Database, firebase-database).
// Why: no registry here serves firebase-database in a form this build can use (see FirebaseDatabase).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Writes the server makes when this client disconnects. The in-memory database lives inside the client
 * and goes away with it, so there is no moment at which such a write could be seen: registering one
 * succeeds and nothing more happens.
 */
public class OnDisconnect {

    OnDisconnect() {
    }

    public Task<Void> removeValue() {
        return Tasks.forResult(null);
    }
}
