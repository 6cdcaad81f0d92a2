/*
 * Runs an image download on the calling thread and completes a task with either the Bitmap or the
 * thrown exception.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

public final class ImageDownloadTask implements Runnable {
    public final ImageDownload imageDownload;
    public final TaskCompletionSource taskSource;

    public ImageDownloadTask(ImageDownload imageDownload, TaskCompletionSource taskCompletionSource) {
        this.imageDownload = imageDownload;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        try {
            // Blocks the running thread until the download returns, so this task belongs on a
            // background executor.
            Bitmap bitmap = imageDownload.blockingDownload();
            taskSource.setResult(bitmap);
        } catch (Exception e) {
            // Any Exception fails the task instead of escaping run, but Errors still propagate.
            taskSource.setException(e);
        }
    }
}
