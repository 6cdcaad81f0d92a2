/*
 * Action that completes a Play services TaskCompletionSource with a null result. trySetResult does
 * nothing if the task has already completed.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetResultCallback implements Action2 {
   public final TaskCompletionSource completionSource;

   public SetResultCallback(TaskCompletionSource completionSource) {
      this.completionSource = completionSource;
   }

   @Override
   public final void execute() {
      this.completionSource.trySetResult(null);
   }
}
