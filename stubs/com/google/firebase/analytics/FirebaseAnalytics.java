/*
 * Always returns one shared instance; the context argument is ignored.
 */
package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for the Firebase Analytics service, which no registry here serves. TestFragment only
 * asks for the instance; this one sends nothing anywhere.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
