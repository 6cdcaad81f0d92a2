/*
 * Notification id provider that hands out one fixed id.
 */
package unnamed;

import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

public final class ConstantNotificationIdProvider implements DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int notificationId;

    public ConstantNotificationIdProvider(int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public final int getNotificationId(MediaSession mediaSession) {
        // The session argument is ignored, so every media session shares this single notification
        // id.
        return this.notificationId;
    }
}
