/*
 * Task that copies a pending user id into the metadata store. It acts only when the id's mark is
 * set, and clears the mark so the same id is not written twice.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

public final class UserIdSyncTask implements Runnable {
    public final UserMetadata userMetadata;

    public UserIdSyncTask(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }

    @Override
    public final void run() {
        String userId;
        boolean changed;
        UserMetadata userMetadata = this.userMetadata;
        // The mark is checked and cleared under the userId lock, so two runs cannot both see it
        // set and both write.
        synchronized (userMetadata.userId) {
            if (!userMetadata.userId.isMarked()) {
                userId = null;
                changed = false;
            } else {
                userId = userMetadata.getUserId();
                // The value stays the same and only the mark is cleared, which signals that this
                // id has been handled.
                userMetadata.userId.set(userId, false);
                changed = true;
            }
        }
        if (changed) {
            // The write happens after the lock is released, so the store call does not hold up
            // other users of userId.
            userMetadata.metaDataStore.writeUserData(userMetadata.sessionIdentifier, userId);
        }
    }
}
