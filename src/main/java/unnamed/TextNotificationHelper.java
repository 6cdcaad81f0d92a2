/*
 * Two static platform shortcuts: one makes Google Play services the notification delegate, and one
 * finds a cursor position within a text run.
 */
package unnamed;

import android.app.NotificationManager;
import android.text.TextPaint;

public final class TextNotificationHelper {
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static int getTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // The context spans 0 to i and isRtl is false. Option 2 is Paint.CURSOR_BEFORE, so the
        // result is the valid cursor position before offset i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }
}
