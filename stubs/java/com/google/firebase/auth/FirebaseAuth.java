// Stand-in for firebase-auth's FirebaseAuth (not served; sign-in is not rebuilt here): it answers
// as a service that can't be reached, so every sign-in fails with FirebaseNetworkException.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseNetworkException("Firebase Authentication can't be reached here."));
    }
}
