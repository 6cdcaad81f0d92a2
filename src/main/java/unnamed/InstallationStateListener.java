/*
 * A contract with two checks: whether an exception is fatal, and whether a persisted installation
 * entry counts as registered.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationStateListener {
    boolean isErrorFatal(Exception exc);

    boolean isRegistered(PersistedInstallationEntry persistedInstallationEntry);
}
