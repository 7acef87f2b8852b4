// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, firebase-auth).
// Why: no registry here serves firebase-auth in a form this build can use; signing in is an outside
// service, so this stand-in only does what the app's callers (Main.buildFirebaseData) ask of it.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Signs in with a Firebase custom token. A custom token is a JWT (header.payload.signature, base64url)
 * whose payload carries the user's "uid"; the signed-in user is the one the token names.
 * The signature is not checked: that is the server's part, and there is no server here.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        try {
            source.setResult(new AuthResult(new FirebaseUser(uidOf(token))));
        } catch (IllegalArgumentException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    private static String uidOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The custom token is not a JWT (header.payload.signature)");
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            String uid = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("uid", "");
            if (uid.isEmpty()) {
                throw new IllegalArgumentException("The custom token's payload has no \"uid\"");
            }
            return uid;
        } catch (JSONException e) {
            throw new IllegalArgumentException("The custom token's payload is not JSON", e);
        }
    }
}
