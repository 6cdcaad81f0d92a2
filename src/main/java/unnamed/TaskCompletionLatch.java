/*
 * Listener that opens a single-count latch on success, failure or cancellation. A thread waiting
 * on latch is released by whichever outcome comes first, and later countDown calls have no effect
 * once the count is zero.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class TaskCompletionLatch<T> implements OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public final void onCanceled() {
        this.latch.countDown();
    }

    public final void onFailure(Exception e) {
        this.latch.countDown();
    }

    public final void onSuccess(T result) {
        this.latch.countDown();
    }
}
