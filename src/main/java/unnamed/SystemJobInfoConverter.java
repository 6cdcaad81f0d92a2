/*
 * Keeps a ComponentName for WorkManager's SystemJobService in this app, built from the application
 * context, along with a prefixed log tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        this.componentName = new ComponentName(context.getApplicationContext(), (Class<?>) SystemJobService.class);
    }
}
