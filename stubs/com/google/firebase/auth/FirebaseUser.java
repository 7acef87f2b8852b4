// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication, firebase-auth).
// Why: no registry here serves firebase-auth in a form this build can use (see FirebaseAuth).
package com.google.firebase.auth;

/** A signed-in user, known by the uid of the token it signed in with. */
public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
