/*
 * Runnable that unbinds an UnusedAppRestrictionsConnection from its context's service binding,
 * clearing the bound flag first.
 */
package unnamed;

public final class ServiceUnbindRunnable implements Runnable {
    public final UnusedAppRestrictionsConnection connection;

    public ServiceUnbindRunnable(UnusedAppRestrictionsConnection unusedAppRestrictionsConnection) {
        this.connection = unusedAppRestrictionsConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UnusedAppRestrictionsConnection unusedAppRestrictionsConnection = this.connection;
        if (unusedAppRestrictionsConnection.bound) {
            // Clearing the flag before unbindService makes a second run take the failure branch
            // instead of unbinding twice.
            unusedAppRestrictionsConnection.bound = false;
            unusedAppRestrictionsConnection.context.unbindService(unusedAppRestrictionsConnection);
            return;
        }
        // Without an earlier bind the flag is false, and the failure is reported through
        // CoroutineErrors.fail with this message.
        CoroutineErrors.fail("bindService must be called before unbind");
    }
}
