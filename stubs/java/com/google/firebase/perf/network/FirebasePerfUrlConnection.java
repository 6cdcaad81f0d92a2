// Stand-in for Firebase Performance Monitoring (firebase-perf is not served): instrument hands the
// connection back unchanged, so requests run as they would without network tracing.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
