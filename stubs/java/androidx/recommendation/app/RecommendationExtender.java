// Stand-in for androidx.recommendation's RecommendationExtender (not served): writes the running time
// into the notification's extras the way a TV launcher reads recommendation details.
package androidx.recommendation.app;

import android.app.Notification;
import android.os.Bundle;

public final class RecommendationExtender implements Notification.Extender {
    private static final String EXTRA_CONTENT_INFO_EXTENDER = "android.CONTENT_INFO_EXTENSIONS";
    private static final String KEY_CONTENT_RUN_LENGTH = "android.contentLength";

    private long runningTime = -1;

    public RecommendationExtender setRunningTime(long length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid value for Running Time");
        }
        runningTime = length;
        return this;
    }

    @Override
    public Notification.Builder extend(Notification.Builder builder) {
        Bundle content = new Bundle();
        if (runningTime >= 0) {
            content.putLong(KEY_CONTENT_RUN_LENGTH, runningTime);
        }
        builder.getExtras().putBundle(EXTRA_CONTENT_INFO_EXTENDER, content);
        return builder;
    }
}
