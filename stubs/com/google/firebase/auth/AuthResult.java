// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, firebase-auth).
// Why: no registry here serves firebase-auth in a form this build can use (see FirebaseAuth).
package com.google.firebase.auth;

/** The outcome of a sign-in: the user who signed in. */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
