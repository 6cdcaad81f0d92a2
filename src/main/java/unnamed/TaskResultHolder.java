/*
 * Completes a TaskCompletionSource<Void> from Google API result callbacks. setFailedResult fails
 * the task with an ApiException wrapping the status. setResult passes the Status with a null value
 * to TaskUtil.setResultOrApiException, which succeeds or fails the task depending on that status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource<Void> taskSource;

    public TaskResultHolder(TaskCompletionSource<Void> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status status) {
        // A TaskCompletionSource completes only once, so a second completion through this holder
        // throws.
        this.taskSource.setException(new ApiException(status));
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object obj) {
        // The result must be a Status; any other type throws ClassCastException.
        Status status = (Status) obj;
        TaskUtil.setResultOrApiException(status, (Object) null, this.taskSource);
    }
}
