/*
 * Delivers a finished Task's result to the success listener of an OnSuccessCompletionListener. It
 * holds that object's lock while it reads the listener and calls it.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class OnSuccessNotifier implements Runnable {
    public final OnSuccessCompletionListener task;
    public final Task completedTask;

    public OnSuccessNotifier(OnSuccessCompletionListener task, Task completedTask) {
        this.task = task;
        this.completedTask = completedTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.task.lock) {
            OnSuccessListener listener = this.task.listener;
            // A null listener skips delivery, so getResult is never called.
            if (listener != null) {
                listener.onSuccess(this.completedTask.getResult());
            }
        }
    }
}
