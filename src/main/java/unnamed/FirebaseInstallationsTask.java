/*
 * Runnable that passes a stored boolean to the Firebase installations instance's a method, so the
 * call can run on any executor.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean forceRefresh;

    public FirebaseInstallationsTask(FirebaseInstallations firebaseInstallations, boolean forceRefresh) {
        this.installations = firebaseInstallations;
        this.forceRefresh = forceRefresh;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object lock = FirebaseInstallations.m;
        // The flag given at construction is passed through unchanged on every run.
        this.installations.a(this.forceRefresh);
    }
}
