/*
 * Copies a finished task's outcome into its own TaskCompletionSource and returns that source's
 * task. A successful result is offered as a Location, and a failure's exception is set on the
 * source.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskContinuation implements Continuation {
  public final TaskCompletionSource taskSource;
  
  public LocationTaskContinuation(TaskCompletionSource taskSource) {
  this.taskSource = taskSource;
 }
 
 @Override
 public final Object then(Task task) {
  // trySetResult does nothing if the source is already complete, whereas setException throws in
  // that case.
  if (task.isSuccessful()) {
   this.taskSource.trySetResult((Location) task.getResult());
  } else {
   Exception exception = task.getException();

   // A failed task with no exception, such as a canceled one, leaves the source incomplete.
   if (exception != null) {
    this.taskSource.setException(exception);
   }
  };

  return this.taskSource.getTask();
 }
}
