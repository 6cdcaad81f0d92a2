/*
 * Writes one timestamped message through the controller h of a CrashlyticsCore. The controller's
 * fields n and i are read when the runnable runs, not when it is built.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsLogRunnable implements Runnable {
    public final CrashlyticsCore crashlyticsCore;
    public final long timestamp;
    public final String logMessage;

    public CrashlyticsLogRunnable(CrashlyticsCore crashlyticsCore, long timestamp, String logMessage) {
        this.crashlyticsCore = crashlyticsCore;
        this.timestamp = timestamp;
        this.logMessage = logMessage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.firebase.crashlytics.internal.common.c controller = this.crashlyticsCore.h;
        // A null n counts as not raised, so the message is still written.
        CrashFlag crashFlag = controller.n;
        // Skip writing while the flag is raised
        if (crashFlag != null && crashFlag.active.get()) {
            return;
        }
        controller.i.writeToLog(this.timestamp, this.logMessage);
    }
}
