/*
 * Writes a snapshot of Crashlytics user metadata for one session through the metadata's sink. The
 * user id, the custom attributes and the rollout assignments are written in that order, and each
 * is written only when present.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;

public final class MetadataPersistTask implements Runnable {
    public final UserMetadata metadata;
    public final String sessionId;
    public final Map attributes;
    public final List rolloutAssignments;

    public MetadataPersistTask(UserMetadata metadata, String sessionId, Map attributes, List rolloutAssignments) {
        this.metadata = metadata;
        this.sessionId = sessionId;
        this.attributes = attributes;
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final void run() {
        UserMetadata metadata = this.metadata;
        MetadataSink metadataSink = metadata.a;
        String userId = metadata.getUserId();
        String sessionId = this.sessionId;
        // A null user id means no user-id write happens; the id is read again for the write
        // itself.
        if (userId != null) {
            metadataSink.writeUserId(sessionId, metadata.getUserId());
        }
        Map attributes = this.attributes;
        // An empty attribute map or an empty rollout list means no call to the sink for that part.
        if (!attributes.isEmpty()) {
            metadataSink.writeAttributes(sessionId, attributes, false);
        }
        List rolloutAssignments = this.rolloutAssignments;
        if (!rolloutAssignments.isEmpty()) {
            metadataSink.writeRolloutAssignments(sessionId, rolloutAssignments);
        }
    }
}
