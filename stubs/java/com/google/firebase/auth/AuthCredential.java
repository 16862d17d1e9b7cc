// Stand-in for firebase-auth's AuthCredential: what a sign-in presents.
package com.google.firebase.auth;

public class AuthCredential {
    AuthCredential() {
    }
}
