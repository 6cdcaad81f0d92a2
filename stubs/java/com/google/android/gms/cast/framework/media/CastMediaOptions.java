// Stand-in for the Cast framework's CastMediaOptions (see CastContext): the image picker and notification options
// the app gives the framework.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    /**
     * Neither field can be read back here, unlike the public CastMediaOptions with getImagePicker
     * and getNotificationOptions.
     */
    private final ImagePicker imagePicker;
    private final NotificationOptions notificationOptions;

    private CastMediaOptions(ImagePicker imagePicker, NotificationOptions notificationOptions) {
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
    }

    public static class Builder {
        private ImagePicker imagePicker;
        private NotificationOptions notificationOptions;

        public Builder setImagePicker(ImagePicker imagePicker) {
            this.imagePicker = imagePicker;
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(imagePicker, notificationOptions);
        }
    }
}
