/*
 * Creates an empty marker file with the given name through the Crashlytics FileStore; an
 * IOException is logged together with the marker name instead of being thrown.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.IOException;

public final class MarkerFileCreator {
    public final String markerName;
    public final FileStore fileStore;

    public MarkerFileCreator(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    public final void createMarkerFile() {
        try {
            // createNewFile returns false, without an error, when the file already exists, so
            // calling this again is harmless.
            this.fileStore.getCommonFile(this.markerName).createNewFile();
        } catch (IOException e) {
            Logger.getLogger().e("Error creating marker: " + this.markerName, e);
        }
    }
}
