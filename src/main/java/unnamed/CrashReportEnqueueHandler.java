/*
 * Bundles unrelated callbacks and helpers: a Media3 Consumer that pauses an AudioVolumeController,
 * a Tasks Continuation that finishes a Crashlytics report enqueue, and static shortcuts that chain
 * StringBuilder appends and PathBuilder commands. The continuation turns the enqueue task's
 * outcome into a Boolean, and once the report is with DataTransport it deletes the local report
 * file.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.util.Consumer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import java.io.File;

public final class CrashReportEnqueueHandler implements Consumer, Continuation {
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((AudioVolumeController) obj).pause();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        boolean delete;
        // On success the result is read and its file deleted. A failed delete is only logged as a
        // warning, and the returned value still reports a successful enqueue.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) task.getResult();
            Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReportWithSessionId.getSessionId());
            File reportFile = crashlyticsReportWithSessionId.getReportFile();
            if (reportFile.delete()) {
                Logger.getLogger().d("Deleted report file: " + reportFile.getPath());
            } else {
                Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath());
            }
            delete = true;
        } else {
            // On failure the report file is kept, the task's exception goes into the warning, and
            // false is returned.
            Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
            delete = false;
        }
        return Boolean.valueOf(delete);
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * All coordinates are absolute. For example, (1, 2, 5, 3) moves to (1,2), draws a line to
     * (1,5), then draws one to (3,5).
     */
    public static void moveToVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Closes the current subpath before starting the next one. Here f3 is a vertical offset
     * relative to the pen, while f4 is an absolute x.
     */
    public static void closeMoveToVerticalRelativeHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }
}
