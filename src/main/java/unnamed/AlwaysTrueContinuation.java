/*
 * A stateless continuation shared through INSTANCE: whatever the previous task's result, then
 * returns an already-completed task holding Boolean.TRUE, so the chain continues with true.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsl;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AlwaysTrueContinuation implements SuccessContinuation, zzsl {

  public static final AlwaysTrueContinuation INSTANCE = new AlwaysTrueContinuation();

  @Override
  public Task then(Object o) throws Exception {
    return Tasks.forResult(Boolean.TRUE); // always true
  }
}
