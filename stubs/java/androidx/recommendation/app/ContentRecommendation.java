// Stand-in for androidx.recommendation's ContentRecommendation (not served): builds the recommendation
// and turns it into a notification with its title, text, badge, image, running time and content intent.
package androidx.recommendation.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class ContentRecommendation {
    public static final int INTENT_TYPE_ACTIVITY = 1;
    public static final int INTENT_TYPE_BROADCAST = 2;
    public static final int INTENT_TYPE_SERVICE = 3;

    private final Builder b;

    private ContentRecommendation(Builder builder) {
        this.b = builder;
    }

    public Notification getNotificationObject(Context context) {
        Notification.Builder builder = new Notification.Builder(context)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setContentTitle(b.title)
                .setContentText(b.text)
                .setLargeIcon(b.contentImage)
                .setSmallIcon(b.badgeIcon)
                .setContentIntent(pendingIntent(context))
                .setOnlyAlertOnce(true);
        builder.getExtras().putString("android.idTag", b.idTag);
        if (b.runningTime >= 0) {
            new RecommendationExtender().setRunningTime(b.runningTime).extend(builder);
        }
        return builder.build();
    }

    private PendingIntent pendingIntent(Context context) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        switch (b.intentType) {
            case INTENT_TYPE_BROADCAST:
                return PendingIntent.getBroadcast(context, b.requestCode, b.intent, flags);
            case INTENT_TYPE_SERVICE:
                return PendingIntent.getService(context, b.requestCode, b.intent, flags);
            default:
                return PendingIntent.getActivity(context, b.requestCode, b.intent, flags, b.options);
        }
    }

    public static final class Builder {
        private String idTag;
        private String title;
        private String text;
        private int badgeIcon;
        private long runningTime = -1;
        private int intentType;
        private Intent intent;
        private int requestCode;
        private Bundle options;
        private Bitmap contentImage;

        public Builder setIdTag(String idTag) {
            this.idTag = idTag;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBadgeIcon(int iconResourceId) {
            this.badgeIcon = iconResourceId;
            return this;
        }

        public Builder setRunningTime(long length) {
            this.runningTime = length;
            return this;
        }

        /**
         * This stub keeps any intent type and later treats an unknown one as an activity, unlike
         * androidx, which throws IllegalArgumentException for a type other than the three
         * constants.
         */
        public Builder setContentIntentData(int intentType, Intent intent, int requestCode, Bundle options) {
            this.intentType = intentType;
            this.intent = intent;
            this.requestCode = requestCode;
            this.options = options;
            return this;
        }

        public Builder setContentImage(Bitmap image) {
            this.contentImage = image;
            return this;
        }

        public ContentRecommendation build() {
            return new ContentRecommendation(this);
        }
    }
}
